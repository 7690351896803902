/*
 * Offers three navigation actions from the notification screen. One goes to the related question
 * screen with a RelatedQuesResponseItem, one to the profile screen with a ProfileArg, and one to
 * the prescription and notification details screen with no arguments. The two actions with an
 * argument keep it in a string-keyed map and reject null in both the constructor and the setter.
 * Their getArguments writes the argument to a Bundle as a Parcelable or a Serializable, chosen by
 * its declared class, and their equals and hashCode combine the argument with the action id.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ProfileArg;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationFragmentDirections {
  private NotificationFragmentDirections() {
  }

  @NonNull
  public static ActionNotificationFragmentToRelatedQuesFragment actionNotificationFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    // The constructor throws IllegalArgumentException when relatedQues is null.
    return new ActionNotificationFragmentToRelatedQuesFragment(relatedQues);
  }

  @NonNull
  public static ActionNotificationFragmentToProfileFragment actionNotificationFragmentToProfileFragment(
      @NonNull ProfileArg pro) {
    return new ActionNotificationFragmentToProfileFragment(pro);
  }

  @NonNull
  public static NavDirections actionNotificationFragmentToPrescriptionAndNotificationDetailsFragment(
      ) {
    // This action needs no arguments, so ActionOnlyNavDirections holds only the action id and
    // returns an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_notificationFragment_to_prescriptionAndNotificationDetailsFragment);
  }

  @SuppressWarnings("unchecked")
  public static class ActionNotificationFragmentToRelatedQuesFragment implements NavDirections {
    /**
     * Holds the single "relatedQues" entry, which is present and non-null after construction
     * because both the constructor and the setter reject null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationFragmentToRelatedQuesFragment(
        @NonNull RelatedQuesResponseItem relatedQues) {
      // @NonNull alone does not stop a caller from passing null, so the check runs at run time.
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // The value is never null here, so the branch depends only on the declared class:
        // Parcelable first, Serializable as the fallback, and an exception if the class is
        // neither.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationFragmentToRelatedQuesFragment that = (ActionNotificationFragmentToRelatedQuesFragment) object;
      // Compares the presence and value of the single argument, then the action id.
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
      // Gives 31 * (31 + argument hash) + action id, the same fold as equals uses.
      result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id that the navigation controller uses to find the related question destination in the
      // graph.
      return R.id.action_notificationFragment_to_relatedQuesFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionNotificationFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationFragmentToProfileFragment(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationFragmentToProfileFragment setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pro")) {
        ProfileArg pro = (ProfileArg) arguments.get("pro");
        // The stored value is always non-null, so ProfileArg's declared class alone decides
        // between putParcelable and putSerializable.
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
      // The result cannot be null, because every write of "pro" is checked for null first.
      return (ProfileArg) arguments.get("pro");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationFragmentToProfileFragment that = (ActionNotificationFragmentToProfileFragment) object;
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
    public int hashCode() {
      int result = 1;
      // Combines the argument hash with the action id as 31 * (31 + hash) + id.
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id that the navigation controller uses to find the profile destination in the graph.
      return R.id.action_notificationFragment_to_profileFragment;
    }
  }
}
