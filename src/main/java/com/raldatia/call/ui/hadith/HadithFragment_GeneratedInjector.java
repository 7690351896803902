/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt injects
 * the dependencies of a HadithFragment.
 */
package com.raldatia.call.ui.hadith;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HadithFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HadithFragment_GeneratedInjector {
  void injectHadithFragment(HadithFragment hadithFragment);
}
