/*
 * Builds navigation requests that leave the Poramorsho screen for three destinations, each pairing
 * a fixed action ID from R.id with that destination's arguments. The two action classes that carry
 * arguments have private constructors, so callers get them only through the static factory
 * methods. The third destination takes no arguments and uses ActionOnlyNavDirections. Each action
 * class keeps its arguments in a private HashMap keyed by argument name, lets chained setters
 * replace them, and builds a Bundle only when getArguments is called. equals and hashCode use the
 * stored arguments and the action ID, so two requests with equal arguments compare equal.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.profesion.Profession;
import com.raldatia.call.models.special.Speciality;

import java.io.Serializable;
import java.util.HashMap;

public class PoramorshoFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private PoramorshoFragmentDirections() {
  }

  @NonNull
  public static ActionPoramorshoFragmentToSpecialDoctorFragment actionPoramorshoFragmentToSpecialDoctorFragment(
      @NonNull Profession profession) {
    return new ActionPoramorshoFragmentToSpecialDoctorFragment(profession);
  }

  /**
   * Only profession is checked for null; a null speciality is accepted and still stored under its
   * key.
   */
  @NonNull
  public static ActionPoramorshoFragmentToSpecialtiesUserFragment actionPoramorshoFragmentToSpecialtiesUserFragment(
      @NonNull Profession profession, Speciality speciality) {
    return new ActionPoramorshoFragmentToSpecialtiesUserFragment(profession, speciality);
  }

  @NonNull
  public static NavDirections actionPoramorshoFragmentToSpecialUserSearchFragment2() {
    // No arguments go with this action, so a wrapper holding just the action ID is enough.
    return new ActionOnlyNavDirections(R.id.action_poramorshoFragment_to_specialUserSearchFragment2);
  }

  public static class ActionPoramorshoFragmentToSpecialDoctorFragment implements NavDirections {
    /**
     * Maps each argument name to its value; getArguments copies these names into the Bundle
     * unchanged, so they must match the names the destination reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionPoramorshoFragmentToSpecialDoctorFragment(@NonNull Profession profession) {
      // The annotation alone does not stop a null, so the check throws IllegalArgumentException
      // here instead of failing later at the destination.
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profession", profession);
    }

    @NonNull
    public ActionPoramorshoFragmentToSpecialDoctorFragment setProfession(
        @NonNull Profession profession) {
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the same key, so repeated calls still leave exactly one profession entry, and
      // returning this allows chaining.
      this.arguments.put("profession", profession);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Only keys present in the map are written. A type that is neither Parcelable nor
      // Serializable fails with UnsupportedOperationException here, when the Bundle is built, not
      // when the action is created.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profession")) {
        Profession profession = (Profession) arguments.get("profession");
        // A null value always takes this branch whatever the type, because casting null succeeds
        // and the Bundle simply records null.
        if (Parcelable.class.isAssignableFrom(Profession.class) || profession == null) {
          __result.putParcelable("profession", (Parcelable) Parcelable.class.cast(profession));
        } else if (Serializable.class.isAssignableFrom(Profession.class)) {
          __result.putSerializable("profession", (Serializable) Serializable.class.cast(profession));
        } else {
          throw new UnsupportedOperationException(Profession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public Profession getProfession() {
      return (Profession) arguments.get("profession");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPoramorshoFragmentToSpecialDoctorFragment that = (ActionPoramorshoFragmentToSpecialDoctorFragment) object;
      // Key presence is compared before values, so an entry stored as null differs from one never
      // stored; the constructor always stores profession, so both sides normally have it.
      if (arguments.containsKey("profession") != that.arguments.containsKey("profession")) {
        return false;
      }
      if (getProfession() != null ? !getProfession().equals(that.getProfession()) : that.getProfession() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31 multiplier: a profession hash of 5 and an action ID of 100 give
      // 31*(31*1+5)+100 = 1216.
      int result = 1;
      result = 31 * result + (getProfession() != null ? getProfession().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPoramorshoFragmentToSpecialDoctorFragment(actionId=" + getActionId() + "){"
          + "profession=" + getProfession()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_poramorshoFragment_to_specialDoctorFragment;
    }
  }

  /**
   * Carries a required profession and an optional speciality; the constructor stores both keys, so
   * speciality is present even when its value is null.
   */
  public static class ActionPoramorshoFragmentToSpecialtiesUserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPoramorshoFragmentToSpecialtiesUserFragment(@NonNull Profession profession,
        Speciality speciality) {
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profession", profession);
      // Stored even when null, which keeps the key present for equals and for getArguments.
      this.arguments.put("speciality", speciality);
    }

    @NonNull
    public ActionPoramorshoFragmentToSpecialtiesUserFragment setProfession(
        @NonNull Profession profession) {
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profession", profession);
      return this;
    }

    @NonNull
    public ActionPoramorshoFragmentToSpecialtiesUserFragment setSpeciality(
        Speciality speciality) {
      // No null check here, matching the constructor: a null speciality is allowed.
      this.arguments.put("speciality", speciality);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profession")) {
        Profession profession = (Profession) arguments.get("profession");
        if (Parcelable.class.isAssignableFrom(Profession.class) || profession == null) {
          __result.putParcelable("profession", (Parcelable) Parcelable.class.cast(profession));
        } else if (Serializable.class.isAssignableFrom(Profession.class)) {
          __result.putSerializable("profession", (Serializable) Serializable.class.cast(profession));
        } else {
          throw new UnsupportedOperationException(Profession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // With a null speciality the first branch runs, so the Bundle holds the key speciality with
      // a null value rather than omitting it.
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

    @NonNull
    public Profession getProfession() {
      return (Profession) arguments.get("profession");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Speciality getSpeciality() {
      return (Speciality) arguments.get("speciality");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPoramorshoFragmentToSpecialtiesUserFragment that = (ActionPoramorshoFragmentToSpecialtiesUserFragment) object;
      if (arguments.containsKey("profession") != that.arguments.containsKey("profession")) {
        return false;
      }
      if (getProfession() != null ? !getProfession().equals(that.getProfession()) : that.getProfession() != null) {
        return false;
      }
      // Both constructors and setters always store speciality, so this check only matters if two
      // instances were filled differently.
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
    public int hashCode() {
      int result = 1;
      // A null speciality adds 0: with a profession hash of 5 and an action ID of 100 the result
      // is 31*(31*(31+5)+0)+100 = 34696.
      result = 31 * result + (getProfession() != null ? getProfession().hashCode() : 0);
      result = 31 * result + (getSpeciality() != null ? getSpeciality().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPoramorshoFragmentToSpecialtiesUserFragment(actionId=" + getActionId() + "){"
          + "profession=" + getProfession()
          + ", speciality=" + getSpeciality()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_poramorshoFragment_to_specialtiesUserFragment;
    }
  }
}
