/*
 * Hilt entry point, installed in FragmentComponent, through which Dagger performs member injection
 * on AnswerUnansweredSearchFragment, the class named in @OriginatingElement.
 */
package com.raldatia.call.ui.activity.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnswerUnansweredSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnswerUnansweredSearchFragment_GeneratedInjector {
  void injectAnswerUnansweredSearchFragment(
      AnswerUnansweredSearchFragment answerUnansweredSearchFragment);
}
