/*
 * Hilt entry point, installed in the fragment component, with one method that injects dependencies
 * into the given SuraListFragment.
 */
package com.raldatia.call.ui.sura;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuraListFragment_GeneratedInjector {
  void injectSuraListFragment(SuraListFragment suraListFragment);
}
