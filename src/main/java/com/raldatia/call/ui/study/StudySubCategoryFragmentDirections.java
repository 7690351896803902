/*
 * Builds the navigation request that carries a chosen StudySubCategory from the sub-category
 * screen to the questions-by-subcategory screen. The static factory creates an action object that
 * stores the argument in a private map. A navigation controller then reads getActionId for the
 * route and getArguments for the Bundle it delivers to the destination. The argument is required:
 * the constructor and the setter both reject null, and they are the only writers to the map, so
 * the "studySubCategory" key is always present. equals and hashCode combine the argument with the
 * action id, so two requests to the same route with equal sub-categories compare equal.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.study.StudySubCategory;

import java.io.Serializable;
import java.util.HashMap;

public class StudySubCategoryFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory and the nested action
   * type.
   */
  private StudySubCategoryFragmentDirections() {
  }

  @NonNull
  public static ActionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment actionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment(
      @NonNull StudySubCategory studySubCategory) {
    return new ActionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment(studySubCategory);
  }

  public static class ActionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Values are cast back on every read, so each key must only
     * ever hold its declared type.
     */
    private final HashMap arguments = new HashMap();

    private ActionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment(
        @NonNull StudySubCategory studySubCategory) {
      if (studySubCategory == null) {
        throw new IllegalArgumentException("Argument \"studySubCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studySubCategory", studySubCategory);
    }

    @NonNull
    public ActionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment setStudySubCategory(
        @NonNull StudySubCategory studySubCategory) {
      if (studySubCategory == null) {
        throw new IllegalArgumentException("Argument \"studySubCategory\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value under the same key and returns this, so calls can be chained after
      // the factory.
      this.arguments.put("studySubCategory", studySubCategory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("studySubCategory")) {
        StudySubCategory studySubCategory = (StudySubCategory) arguments.get("studySubCategory");
        // Picks the Bundle write by the declared class, not by the runtime object: Parcelable is
        // tried first, then Serializable. A class that is neither fails here, when the arguments
        // are read for navigation, rather than when the action is built.
        if (Parcelable.class.isAssignableFrom(StudySubCategory.class) || studySubCategory == null) {
          __result.putParcelable("studySubCategory", (Parcelable) Parcelable.class.cast(studySubCategory));
        } else if (Serializable.class.isAssignableFrom(StudySubCategory.class)) {
          __result.putSerializable("studySubCategory", (Serializable) Serializable.class.cast(studySubCategory));
        } else {
          throw new UnsupportedOperationException(StudySubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the same object that was stored, so later changes made to it are visible through
     * this getter and in equals.
     */
    @NonNull
    public StudySubCategory getStudySubCategory() {
      return (StudySubCategory) arguments.get("studySubCategory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment that = (ActionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment) object;
      if (arguments.containsKey("studySubCategory") != that.arguments.containsKey("studySubCategory")) {
        return false;
      }
      if (getStudySubCategory() != null ? !getStudySubCategory().equals(that.getStudySubCategory()) : that.getStudySubCategory() != null) {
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
      // A 31-multiplier fold over the argument and then the action id: with a sub-category hash of
      // 7 and an action id of 100, result goes 1, then 31 + 7 = 38, then 31 * 38 + 100 = 1278.
      result = 31 * result + (getStudySubCategory() != null ? getStudySubCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStudySubCategoryFragmentToStudyQuestionsBySubcategoryFragment(actionId=" + getActionId() + "){"
          + "studySubCategory=" + getStudySubCategory()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_studySubCategoryFragment_to_studyQuestionsBySubcategoryFragment;
    }
  }
}
