/*
 * Gives the exam result screen one navigation action, back to the exam list, that has no arguments
 * and is built from its R.id action constant alone; @CheckResult flags any call whose result is
 * dropped.
 */
package com.raldatia.call.ui.study;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;

public class ExamResultFragmentDirections {
  /**
   * No instances; the static method is the only entry point.
   */
  private ExamResultFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionExamResultFragmentFragmentToExamListFragment() {
    return new ActionOnlyNavDirections(R.id.action_examResultFragmentFragment_to_examListFragment);
  }
}
