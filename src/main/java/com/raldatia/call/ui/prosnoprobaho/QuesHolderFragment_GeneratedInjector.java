/*
 * Declares one method that receives a QuesHolderFragment for injection.
 */
package com.raldatia.call.ui.prosnoprobaho;

public interface QuesHolderFragment_GeneratedInjector {
  void injectQuesHolderFragment(QuesHolderFragment fragment);
}
