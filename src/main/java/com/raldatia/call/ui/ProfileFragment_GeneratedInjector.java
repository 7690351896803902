/*
 * Declares one method that takes a ProfileFragment for an implementer to inject into.
 */
package com.raldatia.call.ui;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment fragment);
}
