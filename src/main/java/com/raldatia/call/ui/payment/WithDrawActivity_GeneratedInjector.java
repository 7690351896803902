/*
 * Declares a Hilt entry point, installed in the activity component, whose one method injects
 * dependencies into a WithDrawActivity instance.
 */
package com.raldatia.call.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithDrawActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WithDrawActivity_GeneratedInjector {
  void injectWithDrawActivity(WithDrawActivity withDrawActivity);
}
