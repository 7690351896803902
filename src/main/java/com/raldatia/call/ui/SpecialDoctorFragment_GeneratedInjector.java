/*
 * Declares the single hook that injects dependencies into SpecialDoctorFragment.
 */
package com.raldatia.call.ui;

public interface SpecialDoctorFragment_GeneratedInjector {
  void injectSpecialDoctorFragment(SpecialDoctorFragment specialDoctorFragment);
}
