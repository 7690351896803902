/*
 * Builds the navigation requests that leave the question posting screen: a plain return to the ask
 * screen with no arguments, a move to question details carrying a QuesResponseItem, and a move to
 * the related question screen carrying a RelatedQuesResponseItem. Each action that carries an
 * argument keeps it in a raw HashMap, rejects null both on creation and on set, and in
 * getArguments places it in a Bundle as Parcelable or Serializable depending on the declared item
 * class. equals and hashCode combine the argument with the action id.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ques.QuesResponseItem;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class AskToQuesPostFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factory methods.
   */
  private AskToQuesPostFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAskToQuesPostFragmentToAskFragment() {
    // With no arguments, the library's ActionOnlyNavDirections carries just the action id and an
    // empty arguments Bundle.
    return new ActionOnlyNavDirections(R.id.action_askToQuesPostFragment_to_askFragment);
  }

  @NonNull
  public static ActionAskToQuesPostFragmentToQuesDetailsFragment actionAskToQuesPostFragmentToQuesDetailsFragment(
      @NonNull QuesResponseItem ques) {
    return new ActionAskToQuesPostFragmentToQuesDetailsFragment(ques);
  }

  @NonNull
  public static ActionAskToQuesPostFragmentToRelatedQuesFragment actionAskToQuesPostFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionAskToQuesPostFragmentToRelatedQuesFragment(relatedQues);
  }

  /**
   * Navigation request to the question details screen, carrying one QuesResponseItem under the key
   * ques.
   */
  public static class ActionAskToQuesPostFragmentToQuesDetailsFragment implements NavDirections {
    /**
     * Filled only by the constructor and setter, which both refuse null, so the ques key is always
     * present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAskToQuesPostFragmentToQuesDetailsFragment(@NonNull QuesResponseItem ques) {
      if (ques == null) {
        throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ques", ques);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAskToQuesPostFragmentToQuesDetailsFragment setQues(@NonNull QuesResponseItem ques) {
      if (ques == null) {
        throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ques", ques);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ques")) {
        QuesResponseItem ques = (QuesResponseItem) arguments.get("ques");
        // If QuesResponseItem implements Parcelable the first branch runs; if it implements only
        // Serializable the second runs; if neither, every call to getArguments throws
        // UnsupportedOperationException while creating the action still succeeds.
        if (Parcelable.class.isAssignableFrom(QuesResponseItem.class) || ques == null) {
          __outBundle.putParcelable("ques", (Parcelable) Parcelable.class.cast(ques));
        } else if (Serializable.class.isAssignableFrom(QuesResponseItem.class)) {
          __outBundle.putSerializable("ques", (Serializable) Serializable.class.cast(ques));
        } else {
          throw new UnsupportedOperationException(QuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public QuesResponseItem getQues() {
      // Returns the stored question reference straight from the map.
      return (QuesResponseItem) arguments.get("ques");
    }

    @Override
    public int getActionId() {
      return R.id.action_askToQuesPostFragment_to_quesDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAskToQuesPostFragmentToQuesDetailsFragment that = (ActionAskToQuesPostFragmentToQuesDetailsFragment) object;
      // Equal only when both hold the key, the questions are equal under QuesResponseItem.equals
      // and the action ids match.
      if (arguments.containsKey("ques") != that.arguments.containsKey("ques")) {
        return false;
      }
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
      // Same scheme as the other actions: 31 * (31 + question hash) + actionId.
      result = 31 * result + (getQues() != null ? getQues().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAskToQuesPostFragmentToQuesDetailsFragment(actionId=" + getActionId() + "){"
          + "ques=" + getQues()
          + "}";
    }
  }

  /**
   * Navigation request from the posting screen to the related question screen, carrying a
   * RelatedQuesResponseItem under the key relatedQues.
   */
  public static class ActionAskToQuesPostFragmentToRelatedQuesFragment implements NavDirections {
    /**
     * Filled only by the constructor and setter, which both refuse null, so the relatedQues key is
     * always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAskToQuesPostFragmentToRelatedQuesFragment(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAskToQuesPostFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored item and returns this for chaining.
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
        // Same storage choice as for the question: the declared class decides between
        // putParcelable and putSerializable, and a type that is neither throws when the Bundle is
        // built.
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
      return (RelatedQuesResponseItem) arguments.get("relatedQues");
    }

    @Override
    public int getActionId() {
      // equals also checks getClass, so this action never equals the related question action built
      // in AskFragmentDirections, even with an equal item.
      return R.id.action_askToQuesPostFragment_to_relatedQuesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAskToQuesPostFragmentToRelatedQuesFragment that = (ActionAskToQuesPostFragmentToRelatedQuesFragment) object;
      if (arguments.containsKey("relatedQues") != that.arguments.containsKey("relatedQues")) {
        return false;
      }
      // Item equality is delegated to RelatedQuesResponseItem.equals before the action ids are
      // compared.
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
      // Same scheme: 31 * (31 + item hash) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the item through its own toString, for logging.
      return "ActionAskToQuesPostFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }
  }
}
