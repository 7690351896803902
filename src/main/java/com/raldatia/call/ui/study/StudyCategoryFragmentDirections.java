/*
 * Builds the navigation request that moves from the study category screen to the sub-category
 * screen, carrying one StudyCategory. The static factory creates the action. Its constructor and
 * setStudyCategory both reject null and store the value under the key "studyCategory" in a private
 * map. getArguments turns that map into a Bundle for the navigation library, storing the value as
 * Parcelable or Serializable depending on which interface StudyCategory implements. getActionId
 * names the navigation action to run.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.study.StudyCategory;

import java.io.Serializable;
import java.util.HashMap;

public class StudyCategoryFragmentDirections {
  /**
   * Private constructor: the class only offers static factory methods and is never instantiated
   * itself.
   */
  private StudyCategoryFragmentDirections() {
  }

  @NonNull
  public static ActionStudyCategoryFragmentToStudySubCategoryFragment actionStudyCategoryFragmentToStudySubCategoryFragment(
      @NonNull StudyCategory studyCategory) {
    // A null category throws IllegalArgumentException from the action's constructor.
    return new ActionStudyCategoryFragmentToStudySubCategoryFragment(studyCategory);
  }

  public static class ActionStudyCategoryFragmentToStudySubCategoryFragment implements NavDirections {
    /**
     * Holds the argument under its string key; getArguments, getStudyCategory, equals and hashCode
     * all read from this map.
     */
    private final HashMap arguments = new HashMap();

    private ActionStudyCategoryFragmentToStudySubCategoryFragment(@NonNull StudyCategory studyCategory) {
      if (studyCategory == null) {
        throw new IllegalArgumentException("Argument \"studyCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studyCategory", studyCategory);
    }

    @NonNull
    public ActionStudyCategoryFragmentToStudySubCategoryFragment setStudyCategory(
        @NonNull StudyCategory studyCategory) {
      // Same null rule as the constructor, so the action never carries a null category; returns
      // this so calls can chain.
      if (studyCategory == null) {
        throw new IllegalArgumentException("Argument \"studyCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studyCategory", studyCategory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("studyCategory")) {
        StudyCategory studyCategory = (StudyCategory) arguments.get("studyCategory");
        // Parcelable is tried first; a null value also goes through putParcelable, because casting
        // null succeeds for any type.
        if (Parcelable.class.isAssignableFrom(StudyCategory.class) || studyCategory == null) {
          __outBundle.putParcelable("studyCategory", Parcelable.class.cast(studyCategory));
        } else if (Serializable.class.isAssignableFrom(StudyCategory.class)) {
          __outBundle.putSerializable("studyCategory", Serializable.class.cast(studyCategory));
        } else {
          // Reached only if StudyCategory implements neither interface, in which case no Bundle
          // can be built.
          throw new UnsupportedOperationException(StudyCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StudyCategory getStudyCategory() {
      return (StudyCategory) arguments.get("studyCategory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStudyCategoryFragmentToStudySubCategoryFragment that = (ActionStudyCategoryFragmentToStudySubCategoryFragment) object;
      // A key present on one side only makes the actions unequal before their values are compared.
      if (arguments.containsKey("studyCategory") != that.arguments.containsKey("studyCategory")) {
        return false;
      }
      if (getStudyCategory() != null ? !getStudyCategory().equals(that.getStudyCategory()) : that.getStudyCategory() != null) {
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
      // With category hash h the result is 31 * (31 + h) + actionId in wrapping int arithmetic; a
      // null category counts as 0.
      result = 31 * result + (getStudyCategory() != null ? getStudyCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStudyCategoryFragmentToStudySubCategoryFragment(actionId=" + getActionId() + "){"
          + "studyCategory=" + getStudyCategory()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, used by the navigation library and by equals and
      // hashCode.
      return R.id.action_studyCategoryFragment_to_studySubCategoryFragment;
    }
  }
}
