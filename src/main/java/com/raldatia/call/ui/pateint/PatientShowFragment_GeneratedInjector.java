/*
 * Single-method interface through which a PatientShowFragment instance is handed over for
 * injection.
 */
package com.raldatia.call.ui.pateint;

public interface PatientShowFragment_GeneratedInjector {
  void injectPatientShowFragment(PatientShowFragment patientShowFragment);
}
