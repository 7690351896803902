/*
 * Gathers the navigation actions that start from one screen as static factories returning
 * NavDirections. Actions without arguments return an ActionOnlyNavDirections carrying only the
 * action resource ID and an empty argument Bundle. Three actions each need one non-null argument
 * and return a nested request class. That class stores the argument in a map, rejects null in its
 * constructor and setter, and turns the argument into a Bundle entry in getArguments. Those nested
 * classes compare and hash by argument and action ID.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ProfileArg;
import com.raldatia.call.models.modicine.MedicineArg;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class QuesFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private QuesFragmentDirections() {
  }

  @NonNull
  public static ActionQuesFragmentToProfileFragment actionQuesFragmentToProfileFragment(
      @NonNull ProfileArg pro) {
    // A null pro is rejected by the constructor with IllegalArgumentException.
    return new ActionQuesFragmentToProfileFragment(pro);
  }

  @NonNull
  public static NavDirections actionQuesFragmentToPoramorshoFragment() {
    // No argument is passed, so the destination receives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_quesFragment_to_poramorshoFragment);
  }

  @NonNull
  public static ActionQuesFragmentToRelatedQuesFragment actionQuesFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    // Returns this class's own request type, which is distinct from the one on the details screen
    // and uses a different action ID.
    return new ActionQuesFragmentToRelatedQuesFragment(relatedQues);
  }

  @NonNull
  public static NavDirections actionQuesFragmentToAskFragment() {
    return new ActionOnlyNavDirections(R.id.action_quesFragment_to_askFragment);
  }

  @NonNull
  public static NavDirections actionQuesFragmentToMedicineFragment() {
    return new ActionOnlyNavDirections(R.id.action_quesFragment_to_medicineFragment);
  }

  @NonNull
  public static NavDirections actionQuesFragmentToRogsomuhoFragment() {
    return new ActionOnlyNavDirections(R.id.action_quesFragment_to_rogsomuhoFragment);
  }

  @NonNull
  public static ActionQuesFragmentToMedicineDetailsFragment actionQuesFragmentToMedicineDetailsFragment(
      @NonNull MedicineArg mdcn) {
    // A null mdcn makes the constructor throw IllegalArgumentException.
    return new ActionQuesFragmentToMedicineDetailsFragment(mdcn);
  }

  @NonNull
  public static NavDirections actionQuesFragmentToAllQuesFragment() {
    // Like the other argument-free actions, this differs from them only by its action ID.
    return new ActionOnlyNavDirections(R.id.action_quesFragment_to_allQuesFragment);
  }

  @NonNull
  public static NavDirections actionQuesFragmentToQuesholderFragment() {
    return new ActionOnlyNavDirections(R.id.action_quesFragment_to_quesholderFragment);
  }

  @NonNull
  public static NavDirections actionQuesFragmentToSpecialUserSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_quesFragment_to_specialUserSearchFragment);
  }

  @NonNull
  public static NavDirections actionQuesFragmentToBlogPostFragment() {
    return new ActionOnlyNavDirections(R.id.action_quesFragment_to_blogPostFragment);
  }

  /**
   * Request carrying a ProfileArg under the key pro; the map always holds that key because the
   * constructor fills it and nothing removes it.
   */
  public static class ActionQuesFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuesFragmentToProfileFragment(@NonNull ProfileArg pro) {
      // Runtime check backing the @NonNull annotation, which by itself does not block null.
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    @NonNull
    public ActionQuesFragmentToProfileFragment setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored value and returns this, so it can be chained before navigating.
      this.arguments.put("pro", pro);
      return this;
    }

    @Override
    public int getActionId() {
      // Fixed per class, so among instances of this type, equals and hashCode vary only with the
      // argument.
      return R.id.action_quesFragment_to_profileFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pro")) {
        ProfileArg pro = (ProfileArg) arguments.get("pro");
        // The storage format follows the declared class: Parcelable is tried first, then
        // Serializable. A class implementing neither throws UnsupportedOperationException when the
        // arguments are requested, not when the request is created.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // The getClass comparison above guarantees that this cast succeeds.
      ActionQuesFragmentToProfileFragment that = (ActionQuesFragmentToProfileFragment) object;
      if (arguments.containsKey("pro") != that.arguments.containsKey("pro")) {
        return false;
      }
      // Null-safe: two null values are equal, otherwise ProfileArg.equals decides.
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
      // With a pro hash of h and action ID A, the result is 961 + 31h + A, in wrapping int
      // arithmetic.
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuesFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }
  }

  /**
   * Same structure as the profile request, with relatedQues as the key and a different action ID.
   */
  public static class ActionQuesFragmentToRelatedQuesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuesFragmentToRelatedQuesFragment(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @NonNull
    public ActionQuesFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value and returns this for chaining.
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_quesFragment_to_relatedQuesFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // Parcelable or Serializable storage is chosen as above; getArguments throws if
        // RelatedQuesResponseItem implements neither.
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
      ActionQuesFragmentToRelatedQuesFragment that = (ActionQuesFragmentToRelatedQuesFragment) object;
      // Key presence is compared before the values themselves.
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuesFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }
  }

  /**
   * Request holding a MedicineArg under the key mdcn, with the same null checks, Bundle conversion
   * and equality as the other requests.
   */
  public static class ActionQuesFragmentToMedicineDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuesFragmentToMedicineDetailsFragment(@NonNull MedicineArg mdcn) {
      if (mdcn == null) {
        throw new IllegalArgumentException("Argument \"mdcn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mdcn", mdcn);
    }

    @NonNull
    public ActionQuesFragmentToMedicineDetailsFragment setMdcn(@NonNull MedicineArg mdcn) {
      if (mdcn == null) {
        throw new IllegalArgumentException("Argument \"mdcn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mdcn", mdcn);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_quesFragment_to_medicineDetailsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mdcn")) {
        MedicineArg mdcn = (MedicineArg) arguments.get("mdcn");
        // Parcelable is tried first, then Serializable; a MedicineArg implementing neither makes
        // this throw.
        if (Parcelable.class.isAssignableFrom(MedicineArg.class) || mdcn == null) {
          __result.putParcelable("mdcn", Parcelable.class.cast(mdcn));
        } else if (Serializable.class.isAssignableFrom(MedicineArg.class)) {
          __result.putSerializable("mdcn", Serializable.class.cast(mdcn));
        } else {
          throw new UnsupportedOperationException(MedicineArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MedicineArg getMdcn() {
      return (MedicineArg) arguments.get("mdcn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionQuesFragmentToMedicineDetailsFragment that = (ActionQuesFragmentToMedicineDetailsFragment) object;
      // Both requests must agree on whether mdcn is present before their values are compared.
      if (arguments.containsKey("mdcn") != that.arguments.containsKey("mdcn")) {
        return false;
      }
      if (getMdcn() != null ? !getMdcn().equals(that.getMdcn()) : that.getMdcn() != null) {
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
      // Example: an mdcn hash of 1 gives 31 * 32 + A = 992 + A for action ID A.
      result = 31 * result + (getMdcn() != null ? getMdcn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action ID followed by the argument's own toString.
      return "ActionQuesFragmentToMedicineDetailsFragment(actionId=" + getActionId() + "){"
          + "mdcn=" + getMdcn()
          + "}";
    }
  }
}
