/*
 * Builds the navigation action that carries one required ExamListItem to the exam question
 * fragment. The static factory creates it, setExamListItem can replace the item, and the
 * navigation component reads getActionId and getArguments. The item sits in a map under
 * "examListItem", which the getter, equals, hashCode and toString read.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.study.ExamListItem;

import java.io.Serializable;
import java.util.HashMap;

public class ExamListFragmentDirections {
  /**
   * Private, so the class only holds the static factory.
   */
  private ExamListFragmentDirections() {
  }

  /**
   * The only way to obtain the action; a null item throws IllegalArgumentException.
   */
  @NonNull
  public static ActionExamListFragmentToExamQuestionFragment actionExamListFragmentToExamQuestionFragment(
      @NonNull ExamListItem examListItem) {
    return new ActionExamListFragmentToExamQuestionFragment(examListItem);
  }

  @SuppressWarnings("unchecked")
  public static class ActionExamListFragmentToExamQuestionFragment implements NavDirections {
    /**
     * A raw map keyed by argument name, and it always holds a non-null "examListItem" once
     * constructed.
     */
    private final HashMap arguments = new HashMap();

    private ActionExamListFragmentToExamQuestionFragment(@NonNull ExamListItem examListItem) {
      if (examListItem == null) {
        throw new IllegalArgumentException("Argument \"examListItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examListItem", examListItem);
    }

    /**
     * Replaces the item and returns this for chaining; passing null throws and leaves the map
     * unchanged.
     */
    @NonNull
    public ActionExamListFragmentToExamQuestionFragment setExamListItem(
        @NonNull ExamListItem examListItem) {
      if (examListItem == null) {
        throw new IllegalArgumentException("Argument \"examListItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examListItem", examListItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a fresh Bundle from the current map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("examListItem")) {
        ExamListItem examListItem = (ExamListItem) arguments.get("examListItem");
        // Uses putParcelable when ExamListItem is Parcelable, and otherwise putSerializable when
        // it is Serializable; if it is neither, the call throws.
        if (Parcelable.class.isAssignableFrom(ExamListItem.class) || examListItem == null) {
          __result.putParcelable("examListItem", Parcelable.class.cast(examListItem));
        } else if (Serializable.class.isAssignableFrom(ExamListItem.class)) {
          __result.putSerializable("examListItem", Serializable.class.cast(examListItem));
        } else {
          throw new UnsupportedOperationException(ExamListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExamListItem getExamListItem() {
      return (ExamListItem) arguments.get("examListItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExamListFragmentToExamQuestionFragment that = (ActionExamListFragmentToExamQuestionFragment) object;
      // Presence of the key, then the item, is compared null-safely, and finally the action id.
      if (arguments.containsKey("examListItem") != that.arguments.containsKey("examListItem")) {
        return false;
      }
      if (getExamListItem() != null ? !getExamListItem().equals(that.getExamListItem()) : that.getExamListItem() != null) {
        return false;
      }
      // The action id is constant, so this check never fails between instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // An item of hash h gives 31 × (31 + h) + action id.
      int result = 1;
      result = 31 * result + (getExamListItem() != null ? getExamListItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExamListFragmentToExamQuestionFragment(actionId=" + getActionId() + "){"
          + "examListItem=" + getExamListItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant resource id for this action, which equals and hashCode both include.
      return R.id.action_examListFragment_to_examQuestionFragment;
    }
  }
}
