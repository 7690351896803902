/*
 * Builds the navigation action that leads from the exam question screen to the exam result screen
 * and carries one required ExamInfo under the key "examInfo". The static factory hands the value
 * to the private constructor, which rejects null. getArguments packs the value into a Bundle, and
 * getActionId returns the R.id action constant that navigation uses to pick the destination.
 * Equality and hashing cover both the ExamInfo and the action id.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.study.ExamInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ExamQuestionFragmentDirections {
  /**
   * No instances; only the static factory is used.
   */
  private ExamQuestionFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionExamQuestionFragmentToExamResultFragmentFragment actionExamQuestionFragmentToExamResultFragmentFragment(
      @NonNull ExamInfo examInfo) {
    return new ActionExamQuestionFragmentToExamResultFragmentFragment(examInfo);
  }

  /**
   * setExamInfo changes this instance in place and returns it, so several calls can be chained
   * before navigating.
   */
  public static class ActionExamQuestionFragmentToExamResultFragmentFragment implements NavDirections {
    @NonNull
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionExamQuestionFragmentToExamResultFragmentFragment(@NonNull ExamInfo examInfo) {
      // Rejecting null here keeps getExamInfo non-null for the object's whole life, since
      // setExamInfo repeats the same check.
      if (examInfo == null) {
        throw new IllegalArgumentException("Argument \"examInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examInfo", examInfo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionExamQuestionFragmentToExamResultFragmentFragment setExamInfo(
        @NonNull ExamInfo examInfo) {
      if (examInfo == null) {
        throw new IllegalArgumentException("Argument \"examInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examInfo", examInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it don't flow back into
      // the stored value.
      Bundle __result = new Bundle();
      if (arguments.containsKey("examInfo")) {
        ExamInfo examInfo = (ExamInfo) arguments.get("examInfo");
        // Parcelable form is preferred, Serializable is the fallback, and a type that is neither
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ExamInfo.class) || examInfo == null) {
          __result.putParcelable("examInfo", Parcelable.class.cast(examInfo));
        } else if (Serializable.class.isAssignableFrom(ExamInfo.class)) {
          __result.putSerializable("examInfo", Serializable.class.cast(examInfo));
        } else {
          throw new UnsupportedOperationException(ExamInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExamInfo getExamInfo() {
      return (ExamInfo) arguments.get("examInfo");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExamQuestionFragmentToExamResultFragmentFragment that = (ActionExamQuestionFragmentToExamResultFragmentFragment) object;
      if (arguments.containsKey("examInfo") != that.arguments.containsKey("examInfo")) {
        return false;
      }
      if (getExamInfo() != null ? !getExamInfo().equals(that.getExamInfo()) : that.getExamInfo() != null) {
        return false;
      }
      // getActionId returns one fixed constant, and the class check above already matched, so this
      // comparison keeps equals in step with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExamInfo() != null ? getExamInfo().hashCode() : 0);
      // For example, an ExamInfo hash of 5 and action id A give 31*(31*1+5)+A, which is 1116+A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionExamQuestionFragmentToExamResultFragmentFragment(actionId=" + getActionId() + "){"
          + "examInfo=" + getExamInfo()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_examQuestionFragment_to_examResultFragmentFragment;
    }
  }
}
