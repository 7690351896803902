/*
 * Declares the hook through which the activity component fills in UpdatePrescriptionActivity's
 * injected members; Hilt_UpdatePrescriptionActivity casts its component to this type.
 */
package com.raldatia.call.ui.prescription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in ActivityComponent. Its method injects an UpdatePrescriptionActivity's
 * dependencies.
 */
@OriginatingElement(
    topLevelClass = UpdatePrescriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdatePrescriptionActivity_GeneratedInjector {
  /**
   * Called from Hilt_UpdatePrescriptionActivity.inject, whose injected flag limits it to one call
   * per activity, when the activity's context becomes available.
   */
  void injectUpdatePrescriptionActivity(UpdatePrescriptionActivity updatePrescriptionActivity);
}
