/*
 * Declares one method that takes a PoramorshoFragment for an implementer to inject into.
 */
package com.raldatia.call.ui;

public interface PoramorshoFragment_GeneratedInjector {
  void injectPoramorshoFragment(PoramorshoFragment fragment);
}
