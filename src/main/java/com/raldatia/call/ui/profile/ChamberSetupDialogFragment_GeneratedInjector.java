/*
 * Declares the hook through which the fragment component fills in ChamberSetupDialogFragment's
 * members; Hilt_ChamberSetupDialogFragment casts its component to this type.
 */
package com.raldatia.call.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in FragmentComponent. Its method injects a ChamberSetupDialogFragment's
 * dependencies.
 */
@OriginatingElement(
    topLevelClass = ChamberSetupDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChamberSetupDialogFragment_GeneratedInjector {
  /**
   * Both onAttach overloads in Hilt_ChamberSetupDialogFragment reach this call, but its injected
   * flag lets it run only once per fragment.
   */
  void injectChamberSetupDialogFragment(ChamberSetupDialogFragment chamberSetupDialogFragment);
}
