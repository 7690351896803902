/*
 * Declares the hook through which the activity component fills in CreatePrescriptionActivity's
 * injected members; Hilt_CreatePrescriptionActivity casts its component to this type.
 */
package com.raldatia.call.ui.prescription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in ActivityComponent. Its method injects a CreatePrescriptionActivity's
 * dependencies.
 */
@OriginatingElement(
    topLevelClass = CreatePrescriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreatePrescriptionActivity_GeneratedInjector {
  /**
   * Called from Hilt_CreatePrescriptionActivity.inject, whose injected flag limits it to one call
   * per activity, when the activity's context becomes available.
   */
  void injectCreatePrescriptionActivity(CreatePrescriptionActivity createPrescriptionActivity);
}
