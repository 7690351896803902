/*
 * Declares one method that supplies a RogSomuhoFragment with its dependencies.
 */
package com.raldatia.call.ui.rogsomuho;

public interface RogSomuhoFragment_GeneratedInjector {
  void injectRogSomuhoFragment(RogSomuhoFragment rogSomuhoFragment);
}
