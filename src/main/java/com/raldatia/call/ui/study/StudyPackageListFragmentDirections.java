/*
 * Builds the navigation request from the study package list to the buy screen, carrying the chosen
 * StudyPackage. The static factory creates the action, whose constructor and setStudyPackage both
 * refuse null and keep the package in a private map under the key "studyPackage". When the
 * navigation library asks for arguments, getArguments copies that value into a Bundle as a
 * Parcelable or Serializable, depending on what StudyPackage implements. getActionId supplies the
 * action to follow, and equals, hashCode and toString use the package together with that id.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.study.StudyPackage;

import java.io.Serializable;
import java.util.HashMap;

public class StudyPackageListFragmentDirections {
  /**
   * Private constructor keeps this class a holder of static factory methods only.
   */
  private StudyPackageListFragmentDirections() {
  }

  @NonNull
  public static ActionStudyPackageListFragmentToBuyStudyPackageFragment actionStudyPackageListFragmentToBuyStudyPackageFragment(
      @NonNull StudyPackage studyPackage) {
    // A null package makes the constructor throw IllegalArgumentException.
    return new ActionStudyPackageListFragmentToBuyStudyPackageFragment(studyPackage);
  }

  public static class ActionStudyPackageListFragmentToBuyStudyPackageFragment implements NavDirections {
    /**
     * Single source of the argument for every method of the action.
     */
    private final HashMap arguments = new HashMap();

    private ActionStudyPackageListFragmentToBuyStudyPackageFragment(
        @NonNull StudyPackage studyPackage) {
      if (studyPackage == null) {
        throw new IllegalArgumentException("Argument \"studyPackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studyPackage", studyPackage);
    }

    @NonNull
    public ActionStudyPackageListFragmentToBuyStudyPackageFragment setStudyPackage(
        @NonNull StudyPackage studyPackage) {
      if (studyPackage == null) {
        // Replacing the package keeps the non-null rule; returns this for chaining.
        throw new IllegalArgumentException("Argument \"studyPackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studyPackage", studyPackage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes the caller makes to it do not reach the
      // action.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("studyPackage")) {
        StudyPackage studyPackage = (StudyPackage) arguments.get("studyPackage");
        // The interface check is made on the declared class StudyPackage, not on the runtime
        // object; Parcelable is checked first.
        if (Parcelable.class.isAssignableFrom(StudyPackage.class) || studyPackage == null) {
          __outBundle.putParcelable("studyPackage", Parcelable.class.cast(studyPackage));
        } else if (Serializable.class.isAssignableFrom(StudyPackage.class)) {
          __outBundle.putSerializable("studyPackage", Serializable.class.cast(studyPackage));
        } else {
          // Reached only when StudyPackage implements neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(StudyPackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StudyPackage getStudyPackage() {
      // Cast back from the untyped map; the only writers reject null, so a value is always present
      // after construction.
      return (StudyPackage) arguments.get("studyPackage");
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
      ActionStudyPackageListFragmentToBuyStudyPackageFragment that = (ActionStudyPackageListFragmentToBuyStudyPackageFragment) object;
      if (arguments.containsKey("studyPackage") != that.arguments.containsKey("studyPackage")) {
        return false;
      }
      // Null-aware comparison: the values match when both are null or when the packages' equals
      // says so.
      if (getStudyPackage() != null ? !getStudyPackage().equals(that.getStudyPackage()) : that.getStudyPackage() != null) {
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
      // With package hash h the result is 961 + 31 * h + actionId, wrapping on int overflow; null
      // counts as 0.
      result = 31 * result + (getStudyPackage() != null ? getStudyPackage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStudyPackageListFragmentToBuyStudyPackageFragment(actionId=" + getActionId() + "){"
          + "studyPackage=" + getStudyPackage()
          + "}";
    }

    @Override
    public int getActionId() {
      // Navigation action id that the navigation library uses to find the buy screen.
      return R.id.action_studyPackageListFragment_to_buyStudyPackageFragment;
    }
  }
}
