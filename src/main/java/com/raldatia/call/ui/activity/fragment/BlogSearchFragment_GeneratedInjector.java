/*
 * Hilt entry point, installed in FragmentComponent, through which Dagger performs member injection
 * on BlogSearchFragment.
 */
package com.raldatia.call.ui.activity.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlogSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlogSearchFragment_GeneratedInjector {
  void injectBlogSearchFragment(BlogSearchFragment blogSearchFragment);
}
