/*
 * Hilt_ProfileReportDialogFragment.inject casts its generatedComponent() to this interface and
 * calls the method once, guarded by its injected flag, on the first onAttach.
 */
package com.raldatia.call.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in FragmentComponent. Its method injects a ProfileReportDialogFragment's
 * dependencies.
 */
@OriginatingElement(
    topLevelClass = ProfileReportDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileReportDialogFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from its fragment component.
   */
  void injectProfileReportDialogFragment(ProfileReportDialogFragment profileReportDialogFragment);
}
