/*
 * Hilt_ProfileRatingDialogFragment.inject casts its generatedComponent() to this interface and
 * calls the method once, guarded by its injected flag, on the first onAttach.
 */
package com.raldatia.call.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in FragmentComponent. Its method injects a ProfileRatingDialogFragment's
 * dependencies.
 */
@OriginatingElement(
    topLevelClass = ProfileRatingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileRatingDialogFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from its fragment component.
   */
  void injectProfileRatingDialogFragment(ProfileRatingDialogFragment profileRatingDialogFragment);
}
