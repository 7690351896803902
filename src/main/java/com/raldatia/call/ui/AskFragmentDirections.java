/*
 * Builds the navigation requests that leave the ask screen. Each static method wraps one required
 * argument in a NavDirections object, which supplies its destination action id from R.id and turns
 * the stored argument into a Bundle when the navigation library asks for one. The argument sits in
 * a raw HashMap keyed by the same string used as the Bundle key, so getters, equals, hashCode and
 * getArguments all read one map. A null argument is rejected as soon as an action is created or
 * changed.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class AskFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factory methods.
   */
  private AskFragmentDirections() {
  }

  @NonNull
  public static ActionAskFragmentToAskToQuesPostFragment actionAskFragmentToAskToQuesPostFragment(
      @NonNull String nameToShow) {
    return new ActionAskFragmentToAskToQuesPostFragment(nameToShow);
  }

  @NonNull
  public static ActionQuesDetailsFragmentToRelatedQuesFragment actionQuesDetailsFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionQuesDetailsFragmentToRelatedQuesFragment(relatedQues);
  }

  /**
   * Navigation request to the question posting screen, carrying one String under the key
   * nameToShow.
   */
  public static class ActionAskFragmentToAskToQuesPostFragment implements NavDirections {
    /**
     * Entries are written only by the constructor and the setter, and both refuse null, so the key
     * is always present and never maps to null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAskFragmentToAskToQuesPostFragment(@NonNull String nameToShow) {
      if (nameToShow == null) {
        throw new IllegalArgumentException("Argument \"nameToShow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameToShow", nameToShow);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAskFragmentToAskToQuesPostFragment setNameToShow(@NonNull String nameToShow) {
      if (nameToShow == null) {
        throw new IllegalArgumentException("Argument \"nameToShow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameToShow", nameToShow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, since construction puts the key; the name is copied into the Bundle as a
      // plain string entry.
      if (arguments.containsKey("nameToShow")) {
        String nameToShow = (String) arguments.get("nameToShow");
        __outBundle.putString("nameToShow", nameToShow);
      }
      return __outBundle;
    }

    @NonNull
    public String getNameToShow() {
      return (String) arguments.get("nameToShow");
    }

    @Override
    public int getActionId() {
      return R.id.action_askFragment_to_askToQuesPostFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAskFragmentToAskToQuesPostFragment that = (ActionAskFragmentToAskToQuesPostFragment) object;
      // Two actions are equal only if both hold the argument, their values are equal and they
      // target the same action id.
      if (arguments.containsKey("nameToShow") != that.arguments.containsKey("nameToShow")) {
        return false;
      }
      if (getNameToShow() != null ? !getNameToShow().equals(that.getNameToShow()) : that.getNameToShow() != null) {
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
      // Starting from 1, a name hash h gives 31 + h, and the action id then gives 31 * (31 + h) +
      // actionId, so actions that are equal under equals hash alike.
      result = 31 * result + (getNameToShow() != null ? getNameToShow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAskFragmentToAskToQuesPostFragment(actionId=" + getActionId() + "){"
          + "nameToShow=" + getNameToShow()
          + "}";
    }
  }

  /**
   * Navigation request to the related question screen, carrying a RelatedQuesResponseItem under
   * the key relatedQues.
   */
  public static class ActionQuesDetailsFragmentToRelatedQuesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQuesDetailsFragmentToRelatedQuesFragment(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuesDetailsFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // The storage method is chosen by the item's declared class, not the instance: a
        // Parcelable type goes in with putParcelable, otherwise a Serializable type with
        // putSerializable, and a type that is neither makes this throw when the Bundle is built
        // rather than when the action is created. The null test would send a null value down the
        // Parcelable path, though the constructor and setter keep null out.
        if (Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) || relatedQues == null) {
          __outBundle.putParcelable("relatedQues", (Parcelable) Parcelable.class.cast(relatedQues));
        } else if (Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
          __outBundle.putSerializable("relatedQues", (Serializable) Serializable.class.cast(relatedQues));
        } else {
          throw new UnsupportedOperationException(RelatedQuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public RelatedQuesResponseItem getRelatedQues() {
      // Returns the stored item reference straight from the map.
      return (RelatedQuesResponseItem) arguments.get("relatedQues");
    }

    @Override
    public int getActionId() {
      return R.id.action_quesDetailsFragment_to_relatedQuesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQuesDetailsFragmentToRelatedQuesFragment that = (ActionQuesDetailsFragmentToRelatedQuesFragment) object;
      if (arguments.containsKey("relatedQues") != that.arguments.containsKey("relatedQues")) {
        return false;
      }
      // Item equality is delegated to RelatedQuesResponseItem.equals; the action id is then
      // compared as well.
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the item through its own toString, for logging.
      return "ActionQuesDetailsFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }
  }
}
