/*
 * Hilt entry point, installed in ActivityComponent, through which Dagger performs member injection
 * on ViewPagerActivity.
 */
package com.raldatia.call.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewPagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewPagerActivity_GeneratedInjector {
  void injectViewPagerActivity(ViewPagerActivity viewPagerActivity);
}
