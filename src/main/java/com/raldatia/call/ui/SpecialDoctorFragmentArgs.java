/*
 * Carries the one required "profession" navigation argument, stored as a Profession in a private
 * map. Instances are created in three ways: fromBundle and fromSavedStateHandle read incoming
 * arguments, and Builder.build creates new ones. Each path rejects a missing or null value, so
 * every instance holds a non-null Profession. toBundle and toSavedStateHandle write the value back
 * under the same key. equals, hashCode and toString all read it through getProfession.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profesion.Profession;

import java.io.Serializable;
import java.util.HashMap;

public class SpecialDoctorFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "profession" is the only key ever stored, so every read casts
   * back to Profession.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the static factories, which fill the map themselves before returning.
   */
  private SpecialDoctorFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the entries, so later builder edits do not reach
   * this instance, although the Profession object itself is shared.
   */
  private SpecialDoctorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SpecialDoctorFragmentArgs fromBundle(Bundle bundle) {
    SpecialDoctorFragmentArgs __result = new SpecialDoctorFragmentArgs();
    // Sets the class loader so a Parcelable or Serializable Profession can be resolved to the
    // app's class when the bundle is unpacked.
    bundle.setClassLoader(SpecialDoctorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profession")) {
      // Run-time check that Profession can travel in a Bundle at all; if it cannot, this throws
      // UnsupportedOperationException instead of failing later at a cast.
      if (Parcelable.class.isAssignableFrom(Profession.class) || Serializable.class.isAssignableFrom(Profession.class)) {
        Profession profession = (Profession) bundle.get("profession");
        // A key that is present but maps to null is refused just like a missing key, because the
        // argument has no default.
        if (profession == null) {
          throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("profession", profession);
      } else {
        throw new UnsupportedOperationException(Profession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"profession\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SpecialDoctorFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SpecialDoctorFragmentArgs __result = new SpecialDoctorFragmentArgs();
    // Unlike fromBundle, no type check is made here: a value of another type fails with
    // ClassCastException at the cast, while a missing or null value still raises
    // IllegalArgumentException.
    if (savedStateHandle.contains("profession")) {
      Profession profession = (Profession) savedStateHandle.get("profession");
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profession", profession);
    } else {
      throw new IllegalArgumentException("Required argument \"profession\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Profession getProfession() {
    return (Profession) arguments.get("profession");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profession")) {
      Profession profession = (Profession) arguments.get("profession");
      if (Parcelable.class.isAssignableFrom(Profession.class) || profession == null) {
        __result.set("profession", (Parcelable) Parcelable.class.cast(profession));
      } else if (Serializable.class.isAssignableFrom(Profession.class)) {
        __result.set("profession", (Serializable) Serializable.class.cast(profession));
      } else {
        throw new UnsupportedOperationException(Profession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    SpecialDoctorFragmentArgs that = (SpecialDoctorFragmentArgs) object;
    if (arguments.containsKey("profession") != that.arguments.containsKey("profession")) {
      return false;
    }
    if (getProfession() != null ? !getProfession().equals(that.getProfession()) : that.getProfession() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProfession() != null ? getProfession().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SpecialDoctorFragmentArgs{"
        + "profession=" + getProfession()
        + "}";
  }

  /**
   * Collects arguments before navigation. build may be called repeatedly, and each call gives an
   * independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SpecialDoctorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Profession profession) {
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profession", profession);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SpecialDoctorFragmentArgs build() {
      SpecialDoctorFragmentArgs result = new SpecialDoctorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfession(@NonNull Profession profession) {
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profession", profession);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Profession getProfession() {
      return (Profession) arguments.get("profession");
    }
  }
}
