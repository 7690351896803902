/*
 * Carries the one required "speciality" navigation argument, stored as a Speciality in a private
 * map. fromBundle and fromSavedStateHandle rebuild an instance from incoming state. Builder
 * creates or edits one and hands it out through build. All three paths reject a missing or null
 * Speciality, so any instance holds one. toBundle and toSavedStateHandle write it back under the
 * same key for the reading side.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.special.Speciality;

import java.io.Serializable;
import java.util.HashMap;

public class Special_Profile_FragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "speciality"; getters cast the stored value back to Speciality.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that a static factory fills before returning it.
   */
  private Special_Profile_FragmentArgs() {
  }

  /**
   * Called by Builder.build. The entries are copied, so the builder can keep changing without
   * affecting this instance; the Speciality object is not copied.
   */
  private Special_Profile_FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static Special_Profile_FragmentArgs fromBundle(Bundle bundle) {
    Special_Profile_FragmentArgs __result = new Special_Profile_FragmentArgs();
    // Lets the bundle find the app's Speciality class when it unpacks a Parcelable or Serializable
    // value.
    bundle.setClassLoader(Special_Profile_FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("speciality")) {
      // Refuses the read with UnsupportedOperationException if Speciality can be neither parcelled
      // nor serialized, instead of failing at the cast below.
      if (Parcelable.class.isAssignableFrom(Speciality.class) || Serializable.class.isAssignableFrom(Speciality.class)) {
        Speciality speciality = (Speciality) bundle.get("speciality");
        // A present key that maps to null counts as an error, because the argument has no default
        // to fall back on.
        if (speciality == null) {
          throw new IllegalArgumentException("Argument \"speciality\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("speciality", speciality);
      } else {
        throw new UnsupportedOperationException(Speciality.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"speciality\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static Special_Profile_FragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    Special_Profile_FragmentArgs __result = new Special_Profile_FragmentArgs();
    // Has no Parcelable or Serializable check. A missing or null value gives
    // IllegalArgumentException, and a value of another type gives ClassCastException at the cast.
    if (savedStateHandle.contains("speciality")) {
      Speciality speciality = (Speciality) savedStateHandle.get("speciality");
      if (speciality == null) {
        throw new IllegalArgumentException("Argument \"speciality\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("speciality", speciality);
    } else {
      throw new IllegalArgumentException("Required argument \"speciality\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Speciality getSpeciality() {
    return (Speciality) arguments.get("speciality");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("speciality")) {
      Speciality speciality = (Speciality) arguments.get("speciality");
      if (Parcelable.class.isAssignableFrom(Speciality.class) || speciality == null) {
        __result.set("speciality", (Parcelable) Parcelable.class.cast(speciality));
      } else if (Serializable.class.isAssignableFrom(Speciality.class)) {
        __result.set("speciality", (Serializable) Serializable.class.cast(speciality));
      } else {
        throw new UnsupportedOperationException(Speciality.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    Special_Profile_FragmentArgs that = (Special_Profile_FragmentArgs) object;
    if (arguments.containsKey("speciality") != that.arguments.containsKey("speciality")) {
      return false;
    }
    if (getSpeciality() != null ? !getSpeciality().equals(that.getSpeciality()) : that.getSpeciality() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSpeciality() != null ? getSpeciality().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "Special_Profile_FragmentArgs{"
        + "speciality=" + getSpeciality()
        + "}";
  }

  /**
   * Collects a Speciality before navigation; build copies the map each time, so repeated calls
   * give separate instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(Special_Profile_FragmentArgs original) {
      // Starts from an existing instance's entries; the original keeps its own map.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Speciality speciality) {
      // Refused here so that a builder can never hold a missing value.
      if (speciality == null) {
        throw new IllegalArgumentException("Argument \"speciality\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("speciality", speciality);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Special_Profile_FragmentArgs build() {
      Special_Profile_FragmentArgs result = new Special_Profile_FragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSpeciality(@NonNull Speciality speciality) {
      if (speciality == null) {
        throw new IllegalArgumentException("Argument \"speciality\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("speciality", speciality);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Speciality getSpeciality() {
      return (Speciality) arguments.get("speciality");
    }
  }
}
