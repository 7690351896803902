/*
 * Hilt entry point, installed in FragmentComponent, through which Dagger performs member injection
 * on UserSearchFragment.
 */
package com.raldatia.call.ui.activity.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserSearchFragment_GeneratedInjector {
  void injectUserSearchFragment(UserSearchFragment userSearchFragment);
}
