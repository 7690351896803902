/*
 * Declares the hook through which the activity component fills in MedicineSearchActivity's
 * injected members; Hilt_MedicineSearchActivity casts its component to this type.
 */
package com.raldatia.call.ui.prescription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in ActivityComponent. Its method injects a MedicineSearchActivity's
 * dependencies.
 */
@OriginatingElement(
    topLevelClass = MedicineSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedicineSearchActivity_GeneratedInjector {
  /**
   * Called from Hilt_MedicineSearchActivity.inject, whose injected flag limits it to one call per
   * activity, as soon as the context is available.
   */
  void injectMedicineSearchActivity(MedicineSearchActivity medicineSearchActivity);
}
