/*
 * Builds the navigation action that moves from the rogsomuho screen to the related-question
 * screen, carrying one RelatedQuesResponseItem. The static factory returns an action object that
 * keeps the item in a private map under the key "relatedQues". A navigation controller given this
 * NavDirections reads getActionId for the route and getArguments for the Bundle handed to the next
 * screen. equals and hashCode cover both the item and the action id, so two actions holding equal
 * items compare equal.
 */
package com.raldatia.call.ui.rogsomuho;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class RogSomuhoFragmentDirections {
  /**
   * Private so the outer class only groups the static factory and is never instantiated.
   */
  private RogSomuhoFragmentDirections() {
  }

  @NonNull
  public static ActionRogsomuhoFragmentToRelatedQuesFragment actionRogsomuhoFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionRogsomuhoFragmentToRelatedQuesFragment(relatedQues);
  }

  public static class ActionRogsomuhoFragmentToRelatedQuesFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor and the setter are its only writers and both
     * refuse null, so the key is always present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionRogsomuhoFragmentToRelatedQuesFragment(@NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @NonNull
    public ActionRogsomuhoFragmentToRelatedQuesFragment setRelatedQues(@NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // Parcelable is tried first and is decided by the declared class, not the instance. The
        // null test routes a null value to putParcelable, a case the null checks above keep from
        // arising.
        if (Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) || relatedQues == null) {
          __result.putParcelable("relatedQues", Parcelable.class.cast(relatedQues));
        } else if (Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
          __result.putSerializable("relatedQues", Serializable.class.cast(relatedQues));
        } else {
          // An unsupported type fails only here, when the Bundle is built, not when the action is
          // created.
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRogsomuhoFragmentToRelatedQuesFragment that = (ActionRogsomuhoFragmentToRelatedQuesFragment) object;
      // Key presence is compared before the values, so a missing key never equals a key that holds
      // null.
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
      // Example: an item hash of 5 and an action id of 7 give 31 * (31 * 1 + 5) + 7 = 1123.
      result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRogsomuhoFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_rogsomuhoFragment_to_relatedQuesFragment;
    }
  }
}
