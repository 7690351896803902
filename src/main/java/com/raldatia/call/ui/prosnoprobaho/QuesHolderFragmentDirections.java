/*
 * Offers a single navigation action that carries a required RelatedQuesResponseItem under
 * "relatedQues". The static factory creates the action, and setRelatedQues may replace its item.
 * Navigation then reads the target from getActionId and the bundle from getArguments. Null is
 * refused at both entry points, so the map always holds a non-null item.
 */
package com.raldatia.call.ui.prosnoprobaho;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class QuesHolderFragmentDirections {
  /**
   * Private constructor: the class only hosts the static factory.
   */
  private QuesHolderFragmentDirections() {
  }

  @NonNull
  public static ActionQuesholderFragmentToRelatedQuesFragment actionQuesholderFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionQuesholderFragmentToRelatedQuesFragment(relatedQues);
  }

  public static class ActionQuesholderFragmentToRelatedQuesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQuesholderFragmentToRelatedQuesFragment(@NonNull RelatedQuesResponseItem relatedQues) {
      // The annotation is not checked at run time, so this test is what rejects a null item.
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuesholderFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored item on this same instance and returns it for chaining.
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so the returned bundle can be changed without
      // affecting the action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // Parcelable is tested on the class first; Serializable is used only if the item type is
        // not Parcelable, and with neither the call throws.
        if (Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) || relatedQues == null) {
          __result.putParcelable("relatedQues", (Parcelable) Parcelable.class.cast(relatedQues));
        } else if (Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
          __result.putSerializable("relatedQues", (Serializable) Serializable.class.cast(relatedQues));
        } else {
          throw new UnsupportedOperationException(RelatedQuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RelatedQuesResponseItem getRelatedQues() {
      return (RelatedQuesResponseItem) arguments.get("relatedQues");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQuesholderFragmentToRelatedQuesFragment that = (ActionQuesholderFragmentToRelatedQuesFragment) object;
      // Key presence, then the item, then the action id must all match for two actions to be
      // equal.
      if (arguments.containsKey("relatedQues") != that.arguments.containsKey("relatedQues")) {
        return false;
      }
      if (getRelatedQues() != null ? !getRelatedQues().equals(that.getRelatedQues()) : that.getRelatedQues() != null) {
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
      result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
      // An item hash of 3 and an action id of 50 give 31 * (31 + 3) + 50 = 1104.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuesholderFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }

    @Override
    public int getActionId() {
      // Navigation looks up the destination from this id, so it must be an action defined for the
      // current screen.
      return R.id.action_quesholderFragment_to_relatedQuesFragment;
    }
  }
}
