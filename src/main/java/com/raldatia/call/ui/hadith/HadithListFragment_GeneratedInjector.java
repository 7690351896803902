/*
 * Hilt entry point installed in the fragment component, whose one method injects dependencies into
 * a HadithListFragment instance.
 */
package com.raldatia.call.ui.hadith;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HadithListFragment_GeneratedInjector {
  void injectHadithListFragment(HadithListFragment hadithListFragment);
}
