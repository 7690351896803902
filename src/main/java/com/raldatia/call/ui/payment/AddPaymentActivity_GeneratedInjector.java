/*
 * Single-method interface through which an AddPaymentActivity instance is handed over for
 * injection.
 */
package com.raldatia.call.ui.payment;

public interface AddPaymentActivity_GeneratedInjector {
  void injectAddPaymentActivity(AddPaymentActivity addPaymentActivity);
}
