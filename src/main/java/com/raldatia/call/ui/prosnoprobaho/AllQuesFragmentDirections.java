/*
 * Builds NavDirections objects for two actions: one carries a ProfileArg under "pro" and the other
 * a RelatedQuesResponseItem under "relatedQues". A caller gets an action from a static factory,
 * may replace its argument through the setter, and passes it to navigation. Navigation reads the
 * target from getActionId and the bundle from getArguments. Each action keeps its argument in its
 * own private map, and both refuse null at construction and in the setter.
 */
package com.raldatia.call.ui.prosnoprobaho;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ProfileArg;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class AllQuesFragmentDirections {
  /**
   * Private constructor: the class only holds the static factories.
   */
  private AllQuesFragmentDirections() {
  }

  @NonNull
  public static ActionAllQuesFragmentToProfileFragment actionAllQuesFragmentToProfileFragment(
      @NonNull ProfileArg pro) {
    // The constructor rejects null, so a null pro throws IllegalArgumentException here rather than
    // later at navigation.
    return new ActionAllQuesFragmentToProfileFragment(pro);
  }

  @NonNull
  public static ActionAllQuestionFragmentToRelatedQuesFragment actionAllQuestionFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionAllQuestionFragmentToRelatedQuesFragment(relatedQues);
  }

  /**
   * Mutable: setPro changes this same instance, so every holder of the object sees the change.
   */
  public static class ActionAllQuesFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAllQuesFragmentToProfileFragment(@NonNull ProfileArg pro) {
      // The annotation is not enforced at run time, so this explicit check is what keeps null out
      // of the map.
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAllQuesFragmentToProfileFragment setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value; returning this lets calls be chained before navigating.
      this.arguments.put("pro", pro);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to the returned bundle do not affect the
      // stored argument.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pro")) {
        ProfileArg pro = (ProfileArg) arguments.get("pro");
        // Parcelable is tested on the class first; Serializable is tried only if ProfileArg is not
        // Parcelable, and with neither the call throws.
        if (Parcelable.class.isAssignableFrom(ProfileArg.class) || pro == null) {
          __result.putParcelable("pro", (Parcelable) Parcelable.class.cast(pro));
        } else if (Serializable.class.isAssignableFrom(ProfileArg.class)) {
          __result.putSerializable("pro", (Serializable) Serializable.class.cast(pro));
        } else {
          throw new UnsupportedOperationException(ProfileArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileArg getPro() {
      return (ProfileArg) arguments.get("pro");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAllQuesFragmentToProfileFragment that = (ActionAllQuesFragmentToProfileFragment) object;
      if (arguments.containsKey("pro") != that.arguments.containsKey("pro")) {
        return false;
      }
      if (getPro() != null ? !getPro().equals(that.getPro()) : that.getPro() != null) {
        return false;
      }
      // The action id is part of equality, so actions carrying equal arguments but different ids
      // are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      // For an argument hash of 2 and an action id of 100 the result is 31 * (31 + 2) + 100 =
      // 1123.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAllQuesFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }

    @Override
    public int getActionId() {
      // Navigation resolves the destination from this id, so it must name an action reachable from
      // the current destination.
      return R.id.action_allQuesFragment_to_profileFragment;
    }
  }

  /**
   * Same shape as the profile action, but holding a RelatedQuesResponseItem under "relatedQues".
   */
  public static class ActionAllQuestionFragmentToRelatedQuesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAllQuestionFragmentToRelatedQuesFragment(@NonNull RelatedQuesResponseItem relatedQues) {
      // Explicit run-time guard, since the annotation alone does not stop a null from being
      // passed.
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAllQuestionFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the item on this same instance and returns it for chaining.
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // Serialization follows the same order as the profile action: Parcelable first, then
        // Serializable, otherwise an exception.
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
      ActionAllQuestionFragmentToRelatedQuesFragment that = (ActionAllQuestionFragmentToRelatedQuesFragment) object;
      if (arguments.containsKey("relatedQues") != that.arguments.containsKey("relatedQues")) {
        return false;
      }
      if (getRelatedQues() != null ? !getRelatedQues().equals(that.getRelatedQues()) : that.getRelatedQues() != null) {
        return false;
      }
      // Compared after the argument, so equality needs both the same item and the same action id.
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
      return "ActionAllQuestionFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }

    @Override
    public int getActionId() {
      // Navigation uses this id to find the destination, so the id must be defined for the current
      // screen.
      return R.id.action_allQuestionFragment_to_relatedQuesFragment;
    }
  }
}
