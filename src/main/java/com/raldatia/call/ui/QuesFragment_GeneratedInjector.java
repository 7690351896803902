/*
 * One-method interface: injectQuesFragment takes the QuesFragment instance to act on.
 */
package com.raldatia.call.ui;

public interface QuesFragment_GeneratedInjector {
  void injectQuesFragment(QuesFragment quesFragment);
}
