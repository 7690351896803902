/*
 * Declares one method that receives an AllQuesFragment for injection.
 */
package com.raldatia.call.ui.prosnoprobaho;

public interface AllQuesFragment_GeneratedInjector {
  void injectAllQuesFragment(AllQuesFragment fragment);
}
