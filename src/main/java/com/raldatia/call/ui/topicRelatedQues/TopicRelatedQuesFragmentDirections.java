/*
 * Offers three static factories for the navigation actions that leave the related-questions
 * screen. Each returns a NavDirections object pairing a fixed R.id action id with one required
 * argument. Two actions carry a RelatedQuesResponseItem under "relatedQues", and one carries a
 * ProfileArg under "pro". Each action class keeps its argument in a private map, rejects null in
 * its constructor and setter with IllegalArgumentException, and builds a new Bundle from that map
 * on each getArguments call. equals and hashCode use both the argument and the action id. The
 * getClass check means two different action classes are never equal, even when they hold the same
 * item.
 */
package com.raldatia.call.ui.topicRelatedQues;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ProfileArg;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class TopicRelatedQuesFragmentDirections {
  /**
   * Private, so no instance is made outside this class; only the static factories are used.
   */
  private TopicRelatedQuesFragmentDirections() {
  }

  @NonNull
  public static TopicRelatedFragmentToQuesFragment topicRelatedFragmentToQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    // The action classes have private constructors, so these factories are how code outside this
    // class obtains them.
    return new TopicRelatedFragmentToQuesFragment(relatedQues);
  }

  @NonNull
  public static ActionTopicRelatedFragmentToRelatedQuesFragment actionTopicRelatedFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionTopicRelatedFragmentToRelatedQuesFragment(relatedQues);
  }

  @NonNull
  public static ActionTopicRelatedFragmentToProfileFragment actionTopicRelatedFragmentToProfileFragment(
      @NonNull ProfileArg pro) {
    return new ActionTopicRelatedFragmentToProfileFragment(pro);
  }

  public static class TopicRelatedFragmentToQuesFragment implements NavDirections {
    /**
     * Holds the single "relatedQues" entry, which getArguments, getRelatedQues, equals and
     * hashCode all read.
     */
    private final HashMap arguments = new HashMap();

    private TopicRelatedFragmentToQuesFragment(@NonNull RelatedQuesResponseItem relatedQues) {
      // Null is rejected up front here and in the setter, so getRelatedQues never returns null and
      // getArguments always writes the key.
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TopicRelatedFragmentToQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
      // Returns this, so the setter can be chained on the object the factory returned.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changes made to a returned Bundle do not reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // The class-level check decides the format: Parcelable types go through putParcelable,
        // otherwise Serializable types go through putSerializable. A type that is neither makes
        // every call throw.
        if (Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) || relatedQues == null) {
          __result.putParcelable("relatedQues", Parcelable.class.cast(relatedQues));
        } else if (Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
          __result.putSerializable("relatedQues", Serializable.class.cast(relatedQues));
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
    @SuppressWarnings("unchecked")
    @CallSuper
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      TopicRelatedFragmentToQuesFragment that = (TopicRelatedFragmentToQuesFragment) object;
      if (arguments.containsKey("relatedQues") != that.arguments.containsKey("relatedQues")) {
        return false;
      }
      if (getRelatedQues() != null ? !getRelatedQues().equals(that.getRelatedQues()) : that.getRelatedQues() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, so this comparison
      // always passes here and equality rests on the argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @CallSuper
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
      // The result is 31*(31+h)+actionId, that is 961 + 31*h + actionId, where h is the item's
      // hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the integer action id before the argument's own toString.
      return "TopicRelatedFragmentToQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }

    @Override
    public int getActionId() {
      // Integer resource id from R.id that identifies this action; it is the same for every
      // instance.
      return R.id.topicRelatedFragment_to_quesFragment;
    }
  }

  /**
   * Uses the same argument type and key as TopicRelatedFragmentToQuesFragment. The two are told
   * apart only by class and by action id.
   */
  public static class ActionTopicRelatedFragmentToRelatedQuesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTopicRelatedFragmentToRelatedQuesFragment(
        @NonNull RelatedQuesResponseItem relatedQues) {
      // Rejects null, so getRelatedQues never returns null for this action.
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTopicRelatedFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      // Applies the same null rule as the constructor.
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
      // Creates a fresh Bundle per call; writes follow the same Parcelable-then-Serializable order
      // as the other actions.
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        if (Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) || relatedQues == null) {
          __result.putParcelable("relatedQues", Parcelable.class.cast(relatedQues));
        } else if (Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
          __result.putSerializable("relatedQues", Serializable.class.cast(relatedQues));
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
    @SuppressWarnings("unchecked")
    @CallSuper
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTopicRelatedFragmentToRelatedQuesFragment that = (ActionTopicRelatedFragmentToRelatedQuesFragment) object;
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
    @CallSuper
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
      // The hash folds in this action's own id, so it usually differs from the other relatedQues
      // action holding the same item.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopicRelatedFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action, which differs from the other relatedQues action's id.
      return R.id.action_topicRelatedFragment_to_relatedQuesFragment;
    }
  }

  /**
   * Carries a ProfileArg under the key "pro" instead of a related question.
   */
  public static class ActionTopicRelatedFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTopicRelatedFragmentToProfileFragment(@NonNull ProfileArg pro) {
      // Null is rejected here and in setPro, so getPro never returns null.
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTopicRelatedFragmentToProfileFragment setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pro")) {
        ProfileArg pro = (ProfileArg) arguments.get("pro");
        // Applies the same declared-type check as the other actions, here to ProfileArg.
        if (Parcelable.class.isAssignableFrom(ProfileArg.class) || pro == null) {
          __result.putParcelable("pro", Parcelable.class.cast(pro));
        } else if (Serializable.class.isAssignableFrom(ProfileArg.class)) {
          __result.putSerializable("pro", Serializable.class.cast(pro));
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
    @SuppressWarnings("unchecked")
    @CallSuper
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTopicRelatedFragmentToProfileFragment that = (ActionTopicRelatedFragmentToProfileFragment) object;
      if (arguments.containsKey("pro") != that.arguments.containsKey("pro")) {
        return false;
      }
      if (getPro() != null ? !getPro().equals(that.getPro()) : that.getPro() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @CallSuper
    public int hashCode() {
      int result = 1;
      // The hash ends up as 961 + 31 * (ProfileArg hash) + this action's id.
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopicRelatedFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action leading to the profile destination.
      return R.id.action_topicRelatedFragment_to_profileFragment;
    }
  }
}
