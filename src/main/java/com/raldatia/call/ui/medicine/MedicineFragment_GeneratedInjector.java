/*
 * Hilt entry point installed in the fragment component, whose one method injects dependencies into
 * a MedicineFragment instance.
 */
package com.raldatia.call.ui.medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MedicineFragment_GeneratedInjector {
  void injectMedicineFragment(MedicineFragment medicineFragment);
}
