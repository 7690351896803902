/*
 * Declares the hook through which the activity component fills in UserPresDetailsActivity's
 * injected members; Hilt_UserPresDetailsActivity casts its component to this type.
 */
package com.raldatia.call.ui.prescription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in ActivityComponent. Its method injects a UserPresDetailsActivity's
 * dependencies.
 */
@OriginatingElement(
    topLevelClass = UserPresDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserPresDetailsActivity_GeneratedInjector {
  /**
   * Called from Hilt_UserPresDetailsActivity.inject, whose injected flag limits it to one call per
   * activity, as soon as the context is available.
   */
  void injectUserPresDetailsActivity(UserPresDetailsActivity userPresDetailsActivity);
}
