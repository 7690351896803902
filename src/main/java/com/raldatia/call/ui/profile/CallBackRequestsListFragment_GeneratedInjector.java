/*
 * Declares the hook through which the fragment component fills in CallBackRequestsListFragment's
 * members; Hilt_CallBackRequestsListFragment casts its component to this type.
 */
package com.raldatia.call.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in FragmentComponent. Its method injects a CallBackRequestsListFragment's
 * dependencies.
 */
@OriginatingElement(
    topLevelClass = CallBackRequestsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallBackRequestsListFragment_GeneratedInjector {
  /**
   * Both onAttach overloads in Hilt_CallBackRequestsListFragment reach this call, but its injected
   * flag lets it run only once per fragment.
   */
  void injectCallBackRequestsListFragment(CallBackRequestsListFragment callBackRequestsListFragment);
}
