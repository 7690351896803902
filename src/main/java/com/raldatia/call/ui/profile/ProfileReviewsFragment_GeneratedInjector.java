/*
 * Hilt entry point, installed in the fragment component, through which ProfileReviewsFragment
 * receives its injected members.
 */
package com.raldatia.call.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileReviewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileReviewsFragment_GeneratedInjector {
  void injectProfileReviewsFragment(ProfileReviewsFragment profileReviewsFragment);
}
