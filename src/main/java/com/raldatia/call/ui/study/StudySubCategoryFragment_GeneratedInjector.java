/*
 * Hilt entry point, installed in the fragment component, whose method injects dependencies into
 * the given StudySubCategoryFragment.
 */
package com.raldatia.call.ui.study;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudySubCategoryFragment_GeneratedInjector {
  void injectStudySubCategoryFragment(StudySubCategoryFragment studySubCategoryFragment);
}
