/*
 * Offers static factories for two navigation actions, each wrapping its single argument in a small
 * NavDirections object. The first carries a non-null Profession under "profession" and returns
 * R.id.action_specialtiesUserFragment_to_specialDoctorFragment from getActionId. The second
 * carries a non-null ProfileArg under "pro" and returns
 * R.id.action_quesFragment_to_profileFragment. A caller hands the returned object to navigation,
 * which takes the destination from getActionId and the argument Bundle from getArguments. For that
 * reason the receiving side must read the same key strings these classes write.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ProfileArg;
import com.raldatia.call.models.profesion.Profession;

import java.io.Serializable;
import java.util.HashMap;

public class SpecialtiesUserFragmentDirections {
  /**
   * Only the static factories are meant to be used; this class is not instantiated.
   */
  private SpecialtiesUserFragmentDirections() {
  }

  /**
   * A null profession throws IllegalArgumentException from the action's constructor.
   */
  @NonNull
  public static ActionSpecialtiesUserFragmentToSpecialDoctorFragment actionSpecialtiesUserFragmentToSpecialDoctorFragment(
      Profession profession) {
    return new ActionSpecialtiesUserFragmentToSpecialDoctorFragment(profession);
  }

  /**
   * A null pro throws IllegalArgumentException from the action's constructor.
   */
  @NonNull
  public static ActionQuesFragmentToProfileFragment actionQuesFragmentToProfileFragment(
      ProfileArg pro) {
    return new ActionQuesFragmentToProfileFragment(pro);
  }

  @SuppressWarnings("unchecked")
  public static class ActionSpecialtiesUserFragmentToSpecialDoctorFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the static factory above is the only way to create this action.
     */
    private ActionSpecialtiesUserFragmentToSpecialDoctorFragment(Profession profession) {
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profession", profession);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSpecialtiesUserFragmentToSpecialDoctorFragment setProfession(
        @NonNull Profession profession) {
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profession", profession);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Creates a new Bundle on each call, so changes made to it do not feed back into this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profession")) {
        Profession profession = (Profession) arguments.get("profession");
        // A null value would take the Parcelable branch, since casting null always succeeds;
        // Serializable is tried only when Profession does not implement Parcelable.
        if (Parcelable.class.isAssignableFrom(Profession.class) || profession == null) {
          __result.putParcelable("profession", Parcelable.class.cast(profession));
        } else if (Serializable.class.isAssignableFrom(Profession.class)) {
          __result.putSerializable("profession", Serializable.class.cast(profession));
        } else {
          throw new UnsupportedOperationException(Profession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns a fixed resource id; equals and hashCode both include it.
      return R.id.action_specialtiesUserFragment_to_specialDoctorFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Profession getProfession() {
      return (Profession) arguments.get("profession");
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
      ActionSpecialtiesUserFragmentToSpecialDoctorFragment that = (ActionSpecialtiesUserFragmentToSpecialDoctorFragment) object;
      if (arguments.containsKey("profession") != that.arguments.containsKey("profession")) {
        return false;
      }
      // Compares values only after the presence check; two nulls count as equal.
      if (getProfession() != null ? !getProfession().equals(that.getProfession()) : that.getProfession() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // For example, a profession hash of 5 and an action id of 100 give 31*(31*1+5)+100 = 1216.
      result = 31 * result + (getProfession() != null ? getProfession().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionSpecialtiesUserFragmentToSpecialDoctorFragment(actionId=" + getActionId() + "){"
          + "profession=" + getProfession()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionQuesFragmentToProfileFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionQuesFragmentToProfileFragment(ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionQuesFragmentToProfileFragment setPro(@NonNull ProfileArg pro) {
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
        // Run-time type checks on ProfileArg choose between putParcelable and putSerializable; if
        // it implements neither, UnsupportedOperationException is thrown.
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

    @Override
    public int getActionId() {
      return R.id.action_quesFragment_to_profileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileArg getPro() {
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
      ActionQuesFragmentToProfileFragment that = (ActionQuesFragmentToProfileFragment) object;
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same 31-based scheme: a pro hash of 2 and an action id of 10 give 31*(31*1+2)+10
      // = 1033.
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionQuesFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }
  }
}
