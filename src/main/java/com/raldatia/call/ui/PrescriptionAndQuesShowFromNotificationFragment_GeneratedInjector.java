/*
 * Declares one method that takes a PrescriptionAndQuesShowFromNotificationFragment for an
 * implementer to inject into.
 */
package com.raldatia.call.ui;

public interface PrescriptionAndQuesShowFromNotificationFragment_GeneratedInjector {
  void injectPrescriptionAndQuesShowFromNotificationFragment(
      PrescriptionAndQuesShowFromNotificationFragment fragment);
}
