/*
 * Carries one required Profile argument under the key "profile" in a private HashMap. The two
 * factories accept any value once the key is present, null included, and throw
 * IllegalArgumentException only when it is absent. toBundle and toSavedStateHandle write the value
 * back under the same key for those factories to read. The map is not changed after an instance is
 * returned, so edits go through a Builder that copies it and makes a new instance.
 */
package com.raldatia.call.ui.profile;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profile.Profile;

import java.io.Serializable;
import java.util.HashMap;

public class SocialFragmentArgs implements NavArgs {
  /**
   * Only the key "profile" is used; its presence is checked before writing it out and in equals.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty object for the factories to fill before returning.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  private SocialFragmentArgs() {
  }

  /**
   * Takes a copy of the builder's entries so the built object is not affected by later builder
   * calls.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  private SocialFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A missing key throws IllegalArgumentException; a present key holding null is stored as null.
   * UnsupportedOperationException would come only if Profile were neither Parcelable nor
   * Serializable.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public static SocialFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SocialFragmentArgs __result = new SocialFragmentArgs();
    // Lets the Bundle load the app's Profile class when rebuilding a parcelled value.
    bundle.setClassLoader(SocialFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      if (Parcelable.class.isAssignableFrom(Profile.class) || Serializable.class.isAssignableFrom(Profile.class)) {
        Profile profile = (Profile) bundle.get("profile");
        __result.arguments.put("profile", profile);
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Skips the Parcelable/Serializable test; a stored value of another type throws
   * ClassCastException at the cast.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public static SocialFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SocialFragmentArgs __result = new SocialFragmentArgs();
    if (savedStateHandle.contains("profile")) {
      Profile profile = (Profile) savedStateHandle.get("profile");
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Can be null, because no entry point rejects a null Profile.
   */
  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @Nullable
  public Profile getProfile() {
    return (Profile) arguments.get("profile");
  }

  /**
   * Parcelable classes and null values go through putParcelable, otherwise putSerializable, always
   * under "profile".
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile")) {
      Profile profile = (Profile) arguments.get("profile");
      if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
        __result.putParcelable("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(Profile.class)) {
        __result.putSerializable("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Chooses the same branch as toBundle so the value round-trips through fromSavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profile")) {
      Profile profile = (Profile) arguments.get("profile");
      if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
        __result.set("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(Profile.class)) {
        __result.set("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * True when both objects hold the key or both lack it, and their Profiles are equal or both
   * null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SocialFragmentArgs that = (SocialFragmentArgs) object;
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a Profile hash of 4 the result is 31*1+4 = 35; a null Profile gives 31.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SocialFragmentArgs{"
        + "profile=" + getProfile()
        + "}";
  }

  /**
   * Mutable holder used to make a new SocialFragmentArgs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked","ConstantConditions"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Builder(@NonNull SocialFragmentArgs original) {
      // Copies entries only; the Profile object is shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked","ConstantConditions"})
    public Builder(@NonNull Profile profile) {
      // Stores the value as given, without a null check.
      this.arguments.put("profile", profile);
    }

    /**
     * Each call returns a new instance built from the current map.
     */
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    public SocialFragmentArgs build() {
      SocialFragmentArgs result = new SocialFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites the stored Profile and returns this for chaining.
     */
    @SuppressWarnings({"unchecked","UnusedReturnValue"})
    @NonNull
    public Builder setProfile(@NonNull Profile profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }
  }
}
