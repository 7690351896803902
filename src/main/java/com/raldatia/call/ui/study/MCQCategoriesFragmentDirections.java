/*
 * Builds the navigation action that leads from the MCQ categories screen to the MCQ list, carrying
 * one required MCQCategoriesListItem under the key "argMCQCategory". The static factory passes it
 * to a private constructor that rejects null, and setArgMCQCategory applies the same check when
 * the value is replaced. getArguments turns the stored item into a Bundle, and getActionId gives
 * the R.id action constant that navigation follows. Equality and hashing combine the item with the
 * action id.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.study.MCQCategoriesListItem;

import java.io.Serializable;
import java.util.HashMap;

public class MCQCategoriesFragmentDirections {
  /**
   * No instances; callers use only the static factory.
   */
  private MCQCategoriesFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionMcqCategoriesFragmentToMCQListFragment actionMcqCategoriesFragmentToMCQListFragment(
      @NonNull MCQCategoriesListItem argMCQCategory) {
    return new ActionMcqCategoriesFragmentToMCQListFragment(argMCQCategory);
  }

  /**
   * setArgMCQCategory updates this instance in place and returns it for chaining.
   */
  public static class ActionMcqCategoriesFragmentToMCQListFragment implements NavDirections {
    @NonNull
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionMcqCategoriesFragmentToMCQListFragment(
        @NonNull MCQCategoriesListItem argMCQCategory) {
      // Refusing null here, and again in the setter, keeps getArgMCQCategory non-null.
      if (argMCQCategory == null) {
        throw new IllegalArgumentException("Argument \"argMCQCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argMCQCategory", argMCQCategory);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMcqCategoriesFragmentToMCQListFragment setArgMCQCategory(
        @NonNull MCQCategoriesListItem argMCQCategory) {
      if (argMCQCategory == null) {
        throw new IllegalArgumentException("Argument \"argMCQCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argMCQCategory", argMCQCategory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call packs the current value into a new Bundle, so the Bundle reflects any
      // setArgMCQCategory calls made before it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("argMCQCategory")) {
        MCQCategoriesListItem argMCQCategory = (MCQCategoriesListItem) arguments.get("argMCQCategory");
        // Parcelable form first, then Serializable, and UnsupportedOperationException if
        // MCQCategoriesListItem implements neither.
        if (Parcelable.class.isAssignableFrom(MCQCategoriesListItem.class) || argMCQCategory == null) {
          __result.putParcelable("argMCQCategory", Parcelable.class.cast(argMCQCategory));
        } else if (Serializable.class.isAssignableFrom(MCQCategoriesListItem.class)) {
          __result.putSerializable("argMCQCategory", Serializable.class.cast(argMCQCategory));
        } else {
          throw new UnsupportedOperationException(MCQCategoriesListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MCQCategoriesListItem getArgMCQCategory() {
      return (MCQCategoriesListItem) arguments.get("argMCQCategory");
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
      ActionMcqCategoriesFragmentToMCQListFragment that = (ActionMcqCategoriesFragmentToMCQListFragment) object;
      // Presence is compared first so an instance without the key cannot equal one that has it.
      if (arguments.containsKey("argMCQCategory") != that.arguments.containsKey("argMCQCategory")) {
        return false;
      }
      if (getArgMCQCategory() != null ? !getArgMCQCategory().equals(that.getArgMCQCategory()) : that.getArgMCQCategory() != null) {
        return false;
      }
      // The action id is one fixed constant for this class, so this comparison matches the id that
      // hashCode folds in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgMCQCategory() != null ? getArgMCQCategory().hashCode() : 0);
      // For example, an item hash of 2 and action id A give 31*(31*1+2)+A, which is 1023+A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionMcqCategoriesFragmentToMCQListFragment(actionId=" + getActionId() + "){"
          + "argMCQCategory=" + getArgMCQCategory()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mcqCategoriesFragment_to_MCQListFragment;
    }
  }
}
