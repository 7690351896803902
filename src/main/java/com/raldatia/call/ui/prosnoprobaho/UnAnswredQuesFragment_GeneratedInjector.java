/*
 * Declares one method that receives an UnAnswredQuesFragment for injection.
 */
package com.raldatia.call.ui.prosnoprobaho;

public interface UnAnswredQuesFragment_GeneratedInjector {
  void injectUnAnswredQuesFragment(UnAnswredQuesFragment fragment);
}
