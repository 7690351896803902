/*
 * Offers the navigation requests that leave the study dashboard. Two are plain actions with no
 * arguments, to the academic classes screen and the study package list screen. The third goes to
 * the category screen and carries a StudySection. That action keeps its value in a private map
 * under the key "studySection", rejects null in both its constructor and its setter, and converts
 * the map to a Bundle in getArguments. Equality and hashing cover the stored section and the
 * action id, so two requests for the same section compare equal.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.study.StudySection;

import java.io.Serializable;
import java.util.HashMap;

public class StudyDashboardFragmentDirections {
  /**
   * Private constructor: only the static factories below are meant to be used.
   */
  private StudyDashboardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStudyDashboardFragmentToAcademicClassesFragment() {
    // ActionOnlyNavDirections carries just the action id with an empty argument bundle, so a new
    // instance on each call is enough.
    return new ActionOnlyNavDirections(R.id.action_studyDashboardFragment_to_academicClassesFragment);
  }

  @NonNull
  public static ActionStudyDashboardFragmentToStudyCategoryFragment actionStudyDashboardFragmentToStudyCategoryFragment(
      @NonNull StudySection studySection) {
    // Passing null throws IllegalArgumentException from the action's private constructor.
    return new ActionStudyDashboardFragmentToStudyCategoryFragment(studySection);
  }

  @NonNull
  public static NavDirections actionStudyDashboardFragmentToStudyPackageListFragment() {
    return new ActionOnlyNavDirections(R.id.action_studyDashboardFragment_to_studyPackageListFragment);
  }

  public static class ActionStudyDashboardFragmentToStudyCategoryFragment implements NavDirections {
    /**
     * Private map keyed by argument name; every accessor below reads the section from here.
     */
    private final HashMap arguments = new HashMap();

    private ActionStudyDashboardFragmentToStudyCategoryFragment(@NonNull StudySection studySection) {
      if (studySection == null) {
        throw new IllegalArgumentException("Argument \"studySection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studySection", studySection);
    }

    @NonNull
    public ActionStudyDashboardFragmentToStudyCategoryFragment setStudySection(
        @NonNull StudySection studySection) {
      // Replaces the section under the same null check as the constructor; returns this so calls
      // can chain.
      if (studySection == null) {
        throw new IllegalArgumentException("Argument \"studySection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studySection", studySection);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("studySection")) {
        StudySection studySection = (StudySection) arguments.get("studySection");
        // Parcelable storage wins over Serializable when the class implements both; a null value
        // is also sent here because the cast accepts null.
        if (Parcelable.class.isAssignableFrom(StudySection.class) || studySection == null) {
          __outBundle.putParcelable("studySection", Parcelable.class.cast(studySection));
        } else if (Serializable.class.isAssignableFrom(StudySection.class)) {
          __outBundle.putSerializable("studySection", Serializable.class.cast(studySection));
        } else {
          // Thrown when StudySection is neither Parcelable nor Serializable, since the section
          // could then not be put in a Bundle.
          throw new UnsupportedOperationException(StudySection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StudySection getStudySection() {
      return (StudySection) arguments.get("studySection");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStudyDashboardFragmentToStudyCategoryFragment that = (ActionStudyDashboardFragmentToStudyCategoryFragment) object;
      // Equal actions must agree on whether the key is present before their values are compared.
      if (arguments.containsKey("studySection") != that.arguments.containsKey("studySection")) {
        return false;
      }
      if (getStudySection() != null ? !getStudySection().equals(that.getStudySection()) : that.getStudySection() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With section hash h the result is 31 * (31 + h) + actionId; for example, h = 2 and
      // actionId = 5 gives 31 * 33 + 5 = 1028, and a null section counts as 0.
      result = 31 * result + (getStudySection() != null ? getStudySection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStudyDashboardFragmentToStudyCategoryFragment(actionId=" + getActionId() + "){"
          + "studySection=" + getStudySection()
          + "}";
    }

    @Override
    public int getActionId() {
      // Navigation action id, read by the navigation library and also by equals, hashCode and
      // toString.
      return R.id.action_studyDashboardFragment_to_studyCategoryFragment;
    }
  }
}
