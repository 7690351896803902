/*
 * Single-method interface through which a PaymentDetails instance is handed over for injection.
 */
package com.raldatia.call.ui.payment;

public interface PaymentDetails_GeneratedInjector {
  void injectPaymentDetails(PaymentDetails paymentDetails);
}
