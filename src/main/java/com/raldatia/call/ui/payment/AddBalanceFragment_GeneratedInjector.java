/*
 * Single-method interface through which an AddBalanceFragment instance is handed over for
 * injection.
 */
package com.raldatia.call.ui.payment;

public interface AddBalanceFragment_GeneratedInjector {
  void injectAddBalanceFragment(AddBalanceFragment addBalanceFragment);
}
