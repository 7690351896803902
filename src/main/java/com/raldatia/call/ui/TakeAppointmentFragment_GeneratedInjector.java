/*
 * Hilt entry point, installed in FragmentComponent, through which Dagger performs member injection
 * on TakeAppointmentFragment.
 */
package com.raldatia.call.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TakeAppointmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TakeAppointmentFragment_GeneratedInjector {
  void injectTakeAppointmentFragment(TakeAppointmentFragment takeAppointmentFragment);
}
