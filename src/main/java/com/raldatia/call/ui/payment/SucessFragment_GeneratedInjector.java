/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method injects
 * dependencies into a SucessFragment instance.
 */
package com.raldatia.call.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SucessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SucessFragment_GeneratedInjector {
  void injectSucessFragment(SucessFragment sucessFragment);
}
