/*
 * Single-method interface through which an AddPaymentFragment instance is handed over for
 * injection.
 */
package com.raldatia.call.ui.payment;

public interface AddPaymentFragment_GeneratedInjector {
  void injectAddPaymentFragment(AddPaymentFragment addPaymentFragment);
}
