/*
 * Holds the single required argument pro, of type ProfileArg, for a profile screen and converts it
 * between a private map, a Bundle and a SavedStateHandle. The receiving side gets instances from
 * fromBundle or fromSavedStateHandle, the sending side from Builder, and toBundle or
 * toSavedStateHandle turn them back into transport form. Both readers throw
 * IllegalArgumentException when pro is missing or null, so every instance they return holds a
 * non-null pro. The Builder keeps its own map and build copies it, so changing the Builder later
 * does not alter an instance already built.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.ProfileArg;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileFragmentArgs() {
  }

  /**
   * Copies the given entries into this object's own map instead of keeping a reference to the
   * caller's map.
   */
  private ProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    // Sets the class loader before any read, so the Bundle can rebuild a ProfileArg whose class
    // belongs to the app rather than the framework.
    bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pro")) {
      // The type check runs before the value is read; if ProfileArg is neither Parcelable nor
      // Serializable, reading is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ProfileArg.class) || Serializable.class.isAssignableFrom(ProfileArg.class)) {
        ProfileArg pro = (ProfileArg) bundle.get("pro");
        if (pro == null) {
          throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("pro", pro);
      } else {
        throw new UnsupportedOperationException(ProfileArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"pro\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    // This path skips the class-loader and type checks that fromBundle performs; a missing key or
    // a null value still throws.
    if (savedStateHandle.contains("pro")) {
      ProfileArg pro = savedStateHandle.get("pro");
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pro", pro);
    } else {
      throw new IllegalArgumentException("Required argument \"pro\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileArg getPro() {
    // Reads straight from the map; every construction path rejects a null pro, so this does not
    // return null.
    return (ProfileArg) arguments.get("pro");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Uses the key that fromBundle reads, so passing the result to fromBundle gives back an
    // instance holding the same pro.
    Bundle __result = new Bundle();
    if (arguments.containsKey("pro")) {
      ProfileArg pro = (ProfileArg) arguments.get("pro");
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
  public SavedStateHandle toSavedStateHandle() {
    // Same type dispatch as toBundle, but stores into a new SavedStateHandle that
    // fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pro")) {
      ProfileArg pro = (ProfileArg) arguments.get("pro");
      if (Parcelable.class.isAssignableFrom(ProfileArg.class) || pro == null) {
        __result.set("pro", (Parcelable) Parcelable.class.cast(pro));
      } else if (Serializable.class.isAssignableFrom(ProfileArg.class)) {
        __result.set("pro", (Serializable) Serializable.class.cast(pro));
      } else {
        throw new UnsupportedOperationException(ProfileArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileFragmentArgs that = (ProfileFragmentArgs) object;
    if (arguments.containsKey("pro") != that.arguments.containsKey("pro")) {
      return false;
    }
    if (getPro() != null ? !getPro().equals(that.getPro()) : that.getPro() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument this is 31 plus the hash of pro; a pro hash of 7 gives 38.
    result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFragmentArgs{"
        + "pro=" + getPro()
        + "}";
  }

  /**
   * Builds instances for the sending side; either constructor leaves pro set, so build never
   * yields an instance without it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    public Builder(@NonNull ProfileFragmentArgs original) {
      // Starts from a copy of another instance's entries, so setters here leave that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProfileFragmentArgs build() {
      ProfileFragmentArgs result = new ProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileArg getPro() {
      return (ProfileArg) arguments.get("pro");
    }
  }
}
