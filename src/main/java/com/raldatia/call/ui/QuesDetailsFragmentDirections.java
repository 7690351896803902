/*
 * Supplies NavDirections objects for two navigation actions, each pairing a fixed action resource
 * ID with one required argument. Static factory methods call private constructors, which reject
 * null and store the argument in a per-instance map under its name. When getArguments is called,
 * the stored value is written into a fresh Bundle as Parcelable or Serializable, depending on what
 * its class implements. equals and hashCode cover both the argument and the action ID.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ques.Ques;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor below keeps it from being instantiated.
 */
public class QuesDetailsFragmentDirections {
  private QuesDetailsFragmentDirections() {
  }

  /**
   * Returns a new request on each call; a null relatedQues makes the constructor throw
   * IllegalArgumentException here rather than later during navigation.
   */
  @NonNull
  public static ActionQuesDetailsFragmentToRelatedQuesFragment actionQuesDetailsFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionQuesDetailsFragmentToRelatedQuesFragment(relatedQues);
  }

  @NonNull
  public static ActionQuesDetailsFragmentToAnswerFragment actionQuesDetailsFragmentToAnswerFragment(
      @NonNull Ques ques) {
    return new ActionQuesDetailsFragmentToAnswerFragment(ques);
  }

  /**
   * getActionId and getArguments both read this request's state, so a setRelatedQues call before
   * navigating changes what ends up in the Bundle.
   */
  public static class ActionQuesDetailsFragmentToRelatedQuesFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always fills the relatedQues key and no
     * method removes it.
     */
    private final HashMap arguments = new HashMap();

    private ActionQuesDetailsFragmentToRelatedQuesFragment(
        @NonNull RelatedQuesResponseItem relatedQues) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a null being
      // passed.
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @NonNull
    public ActionQuesDetailsFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value under the same key and returns this so calls can be chained.
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_quesDetailsFragment_to_relatedQuesFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it do not reach this
      // request's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // The class test picks the storage format: putParcelable for a Parcelable type, otherwise
        // putSerializable for a Serializable one. A type implementing neither makes getArguments
        // throw UnsupportedOperationException, at call time rather than at construction.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionQuesDetailsFragmentToRelatedQuesFragment that = (ActionQuesDetailsFragmentToRelatedQuesFragment) object;
      // Key presence is compared first, so a request lacking the key never equals one that has it.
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
      // Uses a 31 multiplier: with an argument hash of 2 and action ID A, the result is 31 * (31 +
      // 2) + A = 1023 + A, wrapping on int overflow. A null argument contributes 0.
      result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuesDetailsFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }
  }

  /**
   * Same shape as the related-question request, but carries a Ques under the key ques and uses its
   * own action ID.
   */
  public static class ActionQuesDetailsFragmentToAnswerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuesDetailsFragmentToAnswerFragment(@NonNull Ques ques) {
      if (ques == null) {
        throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ques", ques);
    }

    @NonNull
    public ActionQuesDetailsFragmentToAnswerFragment setQues(@NonNull Ques ques) {
      if (ques == null) {
        throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ques", ques);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_quesDetailsFragment_to_answerFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ques")) {
        Ques ques = (Ques) arguments.get("ques");
        // Ques is stored as Parcelable when its class implements Parcelable, otherwise as
        // Serializable. If it implements neither, getArguments throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Ques.class) || ques == null) {
          __result.putParcelable("ques", Parcelable.class.cast(ques));
        } else if (Serializable.class.isAssignableFrom(Ques.class)) {
          __result.putSerializable("ques", Serializable.class.cast(ques));
        } else {
          throw new UnsupportedOperationException(Ques.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Ques getQues() {
      return (Ques) arguments.get("ques");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionQuesDetailsFragmentToAnswerFragment that = (ActionQuesDetailsFragmentToAnswerFragment) object;
      if (arguments.containsKey("ques") != that.arguments.containsKey("ques")) {
        return false;
      }
      // Null-safe equality: two null values count as equal, otherwise Ques.equals decides.
      if (getQues() != null ? !getQues().equals(that.getQues()) : that.getQues() != null) {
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
      result = 31 * result + (getQues() != null ? getQues().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuesDetailsFragmentToAnswerFragment(actionId=" + getActionId() + "){"
          + "ques=" + getQues()
          + "}";
    }
  }
}
