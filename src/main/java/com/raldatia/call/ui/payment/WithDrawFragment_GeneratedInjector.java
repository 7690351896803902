/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method injects
 * dependencies into a WithDrawFragment instance.
 */
package com.raldatia.call.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithDrawFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithDrawFragment_GeneratedInjector {
  void injectWithDrawFragment(WithDrawFragment withDrawFragment);
}
