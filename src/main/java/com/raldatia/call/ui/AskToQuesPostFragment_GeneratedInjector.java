/*
 * One-method interface whose implementer receives an AskToQuesPostFragment to inject.
 */
package com.raldatia.call.ui;

public interface AskToQuesPostFragment_GeneratedInjector {
  void injectAskToQuesPostFragment(AskToQuesPostFragment askToQuesPostFragment);
}
