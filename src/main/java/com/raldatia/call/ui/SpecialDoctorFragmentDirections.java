/*
 * Describes navigation along action_specialDoctorFragment_to_special_Profile_Fragment, carrying
 * one required Speciality. The static factory wraps the private constructor, which refuses null.
 * The resulting object reports its action through getActionId and packs its argument into a fresh
 * Bundle through getArguments. equals and hashCode take both into account.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.special.Speciality;

import java.io.Serializable;
import java.util.HashMap;

public class SpecialDoctorFragmentDirections {
  /**
   * Private so that the class serves only as a holder for the static factory.
   */
  private SpecialDoctorFragmentDirections() {
  }

  @NonNull
  public static ActionSpecialDoctorFragmentToSpecialProfileFragment actionSpecialDoctorFragmentToSpecialProfileFragment(
      @NonNull Speciality speciality) {
    return new ActionSpecialDoctorFragmentToSpecialProfileFragment(speciality);
  }

  public static class ActionSpecialDoctorFragmentToSpecialProfileFragment implements NavDirections {
    /**
     * Holds the "speciality" entry, which the constructor guarantees is present and non-null from
     * the start.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpecialDoctorFragmentToSpecialProfileFragment(@NonNull Speciality speciality) {
      if (speciality == null) {
        throw new IllegalArgumentException("Argument \"speciality\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("speciality", speciality);
    }

    /**
     * Mutates this object and returns it, so a caller can swap the Speciality before passing the
     * directions to navigation.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSpecialDoctorFragmentToSpecialProfileFragment setSpeciality(
        @NonNull Speciality speciality) {
      if (speciality == null) {
        throw new IllegalArgumentException("Argument \"speciality\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("speciality", speciality);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("speciality")) {
        Speciality speciality = (Speciality) arguments.get("speciality");
        if (Parcelable.class.isAssignableFrom(Speciality.class) || speciality == null) {
          __result.putParcelable("speciality", (Parcelable) Parcelable.class.cast(speciality));
        } else if (Serializable.class.isAssignableFrom(Speciality.class)) {
          __result.putSerializable("speciality", (Serializable) Serializable.class.cast(speciality));
        } else {
          throw new UnsupportedOperationException(Speciality.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Speciality getSpeciality() {
      return (Speciality) arguments.get("speciality");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public String toString() {
      return "ActionSpecialDoctorFragmentToSpecialProfileFragment(actionId=" + getActionId() + "){"
          + "speciality=" + getSpeciality()
          + "}";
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
      ActionSpecialDoctorFragmentToSpecialProfileFragment that = (ActionSpecialDoctorFragmentToSpecialProfileFragment) object;
      if (arguments.containsKey("speciality") != that.arguments.containsKey("speciality")) {
        return false;
      }
      if (getSpeciality() != null ? !getSpeciality().equals(that.getSpeciality()) : that.getSpeciality() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSpeciality() != null ? getSpeciality().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @IdRes
    public int getActionId() {
      return R.id.action_specialDoctorFragment_to_special_Profile_Fragment;
    }
  }
}
