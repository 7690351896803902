/*
 * Declares one method that accepts a PrescriptionHeaderFragment so its dependencies can be
 * injected.
 */
package com.raldatia.call.ui.callregistration;

public interface PrescriptionHeaderFragment_GeneratedInjector {
  void injectPrescriptionHeaderFragment(PrescriptionHeaderFragment prescriptionHeaderFragment);
}
