/*
 * Declares the single hook that injects dependencies into Special_Profile_Fragment.
 */
package com.raldatia.call.ui;

public interface Special_Profile_Fragment_GeneratedInjector {
  void injectSpecial_Profile_Fragment(Special_Profile_Fragment special_Profile_Fragment);
}
