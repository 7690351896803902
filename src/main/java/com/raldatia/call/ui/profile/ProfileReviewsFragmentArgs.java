/*
 * Carries the one required Profile argument, under the key "argProfile", in a private HashMap.
 * Values come in through fromBundle, fromSavedStateHandle or the Builder, and each of those
 * rejects a missing key or a null Profile with IllegalArgumentException. Values go out through
 * getArgProfile, toBundle and toSavedStateHandle, which write the same key so the matching factory
 * can read it back. Nothing in this class changes the map after an instance is returned. A changed
 * copy is therefore made by seeding a Builder from an instance, editing it and calling build.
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

public class ProfileReviewsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; whether the "argProfile" key is present is what toBundle,
   * toSavedStateHandle and equals test before they read it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the static factories, which fill the map on the new object before handing
   * it out.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  private ProfileReviewsFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the builder's entries into this object's own map, so
   * later setter calls on the Builder do not reach an instance already built.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  private ProfileReviewsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when the key is absent or holds null. If Profile were neither
   * Parcelable nor Serializable it would throw UnsupportedOperationException even with the key
   * present.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public static ProfileReviewsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileReviewsFragmentArgs __result = new ProfileReviewsFragmentArgs();
    // Lets the Bundle find the app's Profile class when it rebuilds a parcelled value; without it,
    // reading the entry can fail with ClassNotFoundException.
    bundle.setClassLoader(ProfileReviewsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("argProfile")) {
      // Tests the declared class, not the stored value, so the branch taken is the same on every
      // call.
      if (Parcelable.class.isAssignableFrom(Profile.class) || Serializable.class.isAssignableFrom(Profile.class)) {
        Profile argProfile = (Profile) bundle.get("argProfile");
        if (argProfile == null) {
          throw new IllegalArgumentException("Argument \"argProfile\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("argProfile", argProfile);
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"argProfile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same key and null checks as fromBundle but without the type test; a stored value of another
   * type fails at the cast with ClassCastException instead.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public static ProfileReviewsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileReviewsFragmentArgs __result = new ProfileReviewsFragmentArgs();
    if (savedStateHandle.contains("argProfile")) {
      Profile argProfile = (Profile) savedStateHandle.get("argProfile");
      if (argProfile == null) {
        throw new IllegalArgumentException("Argument \"argProfile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("argProfile", argProfile);
    } else {
      throw new IllegalArgumentException("Required argument \"argProfile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Non-null for instances from either factory or from a Builder, since each of those paths
   * refuses a null Profile.
   */
  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @NonNull
  public Profile getArgProfile() {
    return (Profile) arguments.get("argProfile");
  }

  /**
   * A Parcelable Profile goes through putParcelable, otherwise putSerializable, under the key
   * fromBundle expects. A null value would also take the putParcelable branch, because casting
   * null succeeds for any type.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("argProfile")) {
      Profile argProfile = (Profile) arguments.get("argProfile");
      if (Parcelable.class.isAssignableFrom(Profile.class) || argProfile == null) {
        __result.putParcelable("argProfile", Parcelable.class.cast(argProfile));
      } else if (Serializable.class.isAssignableFrom(Profile.class)) {
        __result.putSerializable("argProfile", Serializable.class.cast(argProfile));
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Picks the same branch as toBundle, so fromSavedStateHandle can read the value back under the
   * same key.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("argProfile")) {
      Profile argProfile = (Profile) arguments.get("argProfile");
      if (Parcelable.class.isAssignableFrom(Profile.class) || argProfile == null) {
        __result.set("argProfile", Parcelable.class.cast(argProfile));
      } else if (Serializable.class.isAssignableFrom(Profile.class)) {
        __result.set("argProfile", Serializable.class.cast(argProfile));
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal when both objects hold the key or both lack it, and their Profiles match by
   * Profile.equals, or both are null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileReviewsFragmentArgs that = (ProfileReviewsFragmentArgs) object;
    if (arguments.containsKey("argProfile") != that.arguments.containsKey("argProfile")) {
      return false;
    }
    if (getArgProfile() != null ? !getArgProfile().equals(that.getArgProfile()) : that.getArgProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the Profile's hash into a start of 1: a hash of 5 gives 31*1+5 = 36, and a null
    // Profile gives 31.
    result = 31 * result + (getArgProfile() != null ? getArgProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileReviewsFragmentArgs{"
        + "argProfile=" + getArgProfile()
        + "}";
  }

  /**
   * Mutable staging copy used to make a new args object, either from an existing instance or from
   * a Profile.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked","ConstantConditions"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Builder(@NonNull ProfileReviewsFragmentArgs original) {
      // Copies map entries only, so the builder and the original refer to the same Profile object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked","ConstantConditions"})
    public Builder(@NonNull Profile argProfile) {
      // Checked at run time because @NonNull is only an annotation and does not stop a caller
      // passing null.
      if (argProfile == null) {
        throw new IllegalArgumentException("Argument \"argProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argProfile", argProfile);
    }

    /**
     * Each call makes a new instance from the current map, so one Builder can yield several
     * independent args objects.
     */
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    public ProfileReviewsFragmentArgs build() {
      ProfileReviewsFragmentArgs result = new ProfileReviewsFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this so calls can be chained; null is refused just as in the constructor.
     */
    @SuppressWarnings({"unchecked","UnusedReturnValue"})
    @NonNull
    public Builder setArgProfile(@NonNull Profile argProfile) {
      if (argProfile == null) {
        throw new IllegalArgumentException("Argument \"argProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argProfile", argProfile);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public Profile getArgProfile() {
      return (Profile) arguments.get("argProfile");
    }
  }
}
