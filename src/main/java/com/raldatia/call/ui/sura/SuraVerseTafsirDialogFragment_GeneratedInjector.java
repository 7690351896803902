/*
 * Hilt entry point, installed in the fragment component, exposing a method that injects
 * dependencies into the given SuraVerseTafsirDialogFragment.
 */
package com.raldatia.call.ui.sura;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuraVerseTafsirDialogFragment_GeneratedInjector {
  void injectSuraVerseTafsirDialogFragment(SuraVerseTafsirDialogFragment suraVerseTafsirDialogFragment);
}
