/*
 * Declares one method that receives an AllQuesBlogFragment for injection.
 */
package com.raldatia.call.ui.prosnoprobaho;

public interface AllQuesBlogFragment_GeneratedInjector {
  void injectAllQuesBlogFragment(AllQuesBlogFragment fragment);
}
