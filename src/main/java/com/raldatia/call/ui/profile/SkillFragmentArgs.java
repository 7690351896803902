/*
 * Carries two required arguments, a Profile under "profile" and a SkillXList under "userSkills",
 * in one private HashMap. fromBundle and fromSavedStateHandle read them in that order and throw
 * IllegalArgumentException naming the first missing key. If both are absent, the message names
 * "profile". Null values are accepted for either key; only absence is rejected. toBundle and
 * toSavedStateHandle write both keys back so the factories can read them again, and equals and
 * hashCode cover the two values in the same order. The Builder constructor needs both values at
 * once, and its setters replace them one at a time before build makes a new instance.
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
import com.raldatia.call.models.profile.SkillXList;

import java.io.Serializable;
import java.util.HashMap;

public class SkillFragmentArgs implements NavArgs {
  /**
   * Holds at most the two keys "profile" and "userSkills"; each is checked separately for presence
   * before it is written out or compared.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the factories, which add both entries before returning the object.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  private SkillFragmentArgs() {
  }

  /**
   * Copies the builder's map so the new instance keeps its own entries after the builder changes.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  private SkillFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads "profile" before "userSkills", so a Bundle lacking both fails on "profile". Each key has
   * its own type test, which would throw UnsupportedOperationException if that class were neither
   * Parcelable nor Serializable.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public static SkillFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SkillFragmentArgs __result = new SkillFragmentArgs();
    // Needed before either get call so the Bundle can find the app classes for the parcelled
    // Profile and SkillXList.
    bundle.setClassLoader(SkillFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      if (Parcelable.class.isAssignableFrom(Profile.class) || Serializable.class.isAssignableFrom(Profile.class)) {
        // A key present with a null value is stored as null; nothing here rejects it.
        Profile profile = (Profile) bundle.get("profile");
        __result.arguments.put("profile", profile);
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userSkills")) {
      if (Parcelable.class.isAssignableFrom(SkillXList.class) || Serializable.class.isAssignableFrom(SkillXList.class)) {
        SkillXList userSkills = (SkillXList) bundle.get("userSkills");
        __result.arguments.put("userSkills", userSkills);
      } else {
        throw new UnsupportedOperationException(SkillXList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"userSkills\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same order and presence checks as fromBundle, with no type test; a value of the wrong type
   * fails at its cast with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public static SkillFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SkillFragmentArgs __result = new SkillFragmentArgs();
    if (savedStateHandle.contains("profile")) {
      Profile profile = (Profile) savedStateHandle.get("profile");
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userSkills")) {
      SkillXList userSkills = (SkillXList) savedStateHandle.get("userSkills");
      __result.arguments.put("userSkills", userSkills);
    } else {
      throw new IllegalArgumentException("Required argument \"userSkills\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * May be null, since no entry point refuses a null Profile.
   */
  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @Nullable
  public Profile getProfile() {
    return (Profile) arguments.get("profile");
  }

  /**
   * May be null for the same reason: only a missing key is refused.
   */
  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @Nullable
  public SkillXList getUserSkills() {
    return (SkillXList) arguments.get("userSkills");
  }

  /**
   * Each key is written only if present, choosing putParcelable for Parcelable classes or null
   * values and putSerializable otherwise. The two entries are handled independently, so a failure
   * on "userSkills" comes after "profile" is already in the new Bundle.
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
    if (arguments.containsKey("userSkills")) {
      SkillXList userSkills = (SkillXList) arguments.get("userSkills");
      if (Parcelable.class.isAssignableFrom(SkillXList.class) || userSkills == null) {
        __result.putParcelable("userSkills", Parcelable.class.cast(userSkills));
      } else if (Serializable.class.isAssignableFrom(SkillXList.class)) {
        __result.putSerializable("userSkills", Serializable.class.cast(userSkills));
      } else {
        throw new UnsupportedOperationException(SkillXList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Same per-key branches as toBundle, so fromSavedStateHandle finds both values under the same
   * names.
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
    if (arguments.containsKey("userSkills")) {
      SkillXList userSkills = (SkillXList) arguments.get("userSkills");
      if (Parcelable.class.isAssignableFrom(SkillXList.class) || userSkills == null) {
        __result.set("userSkills", Parcelable.class.cast(userSkills));
      } else if (Serializable.class.isAssignableFrom(SkillXList.class)) {
        __result.set("userSkills", Serializable.class.cast(userSkills));
      } else {
        throw new UnsupportedOperationException(SkillXList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Checks "profile" before "userSkills", each by key presence and then by equals, with two nulls
   * counted as equal; the first difference returns false.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SkillFragmentArgs that = (SkillFragmentArgs) object;
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    if (arguments.containsKey("userSkills") != that.arguments.containsKey("userSkills")) {
      return false;
    }
    if (getUserSkills() != null ? !getUserSkills().equals(that.getUserSkills()) : that.getUserSkills() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both hashes in order: with a Profile hash of 2 and a SkillXList hash of 3, 31*1+2 =
    // 33, then 31*33+3 = 1026. Two nulls give 961.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    result = 31 * result + (getUserSkills() != null ? getUserSkills().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SkillFragmentArgs{"
        + "profile=" + getProfile()
        + ", userSkills=" + getUserSkills()
        + "}";
  }

  /**
   * Staging map for a new SkillFragmentArgs; both values must be supplied up front through a
   * constructor.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked","ConstantConditions"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Builder(@NonNull SkillFragmentArgs original) {
      // Copies the two entries; the Profile and SkillXList objects themselves are shared with the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked","ConstantConditions"})
    public Builder(@NonNull Profile profile, @NonNull SkillXList userSkills) {
      this.arguments.put("profile", profile);
      this.arguments.put("userSkills", userSkills);
    }

    /**
     * Builds a separate instance from the current map on each call.
     */
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    public SkillFragmentArgs build() {
      SkillFragmentArgs result = new SkillFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces only "profile" and returns this for chaining.
     */
    @SuppressWarnings({"unchecked","UnusedReturnValue"})
    @NonNull
    public Builder setProfile(@NonNull Profile profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    /**
     * Replaces only "userSkills" and returns this for chaining.
     */
    @SuppressWarnings({"unchecked","UnusedReturnValue"})
    @NonNull
    public Builder setUserSkills(@NonNull SkillXList userSkills) {
      this.arguments.put("userSkills", userSkills);
      return this;
    }

    /**
     * Returns whatever the next build would use for "profile".
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }

    /**
     * Returns whatever the next build would use for "userSkills".
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public SkillXList getUserSkills() {
      return (SkillXList) arguments.get("userSkills");
    }
  }
}
