/*
 * Holds the single required long argument "hadithId" for the hadith screen and converts it between
 * a Bundle, a SavedStateHandle and a value object with equals and hashCode. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is missing; there is no null
 * check, since the value is a primitive long. Builder creates or copies the map, and build copies
 * it again into a new instance.
 */
package com.raldatia.call.ui.hadith;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HadithFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HadithFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HadithFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HadithFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HadithFragmentArgs __result = new HadithFragmentArgs();
    bundle.setClassLoader(HadithFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hadithId")) {
      long hadithId;
      // getLong returns 0 when the key maps to a value of another type, so such a Bundle yields
      // hadithId 0 rather than an exception.
      hadithId = bundle.getLong("hadithId");
      __result.arguments.put("hadithId", hadithId);
    } else {
      throw new IllegalArgumentException("Required argument \"hadithId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HadithFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HadithFragmentArgs __result = new HadithFragmentArgs();
    if (savedStateHandle.contains("hadithId")) {
      long hadithId;
      // The stored value is unboxed into a long, so a null under "hadithId" ends in
      // NullPointerException and a non-Long value in ClassCastException, not in the argument
      // message.
      hadithId = savedStateHandle.get("hadithId");
      __result.arguments.put("hadithId", hadithId);
    } else {
      throw new IllegalArgumentException("Required argument \"hadithId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getHadithId() {
    // Unboxes the stored Long; every creation path stores the key, so the cast does not meet null.
    return (long) arguments.get("hadithId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hadithId")) {
      long hadithId = (long) arguments.get("hadithId");
      __result.putLong("hadithId", hadithId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hadithId")) {
      long hadithId = (long) arguments.get("hadithId");
      __result.set("hadithId", hadithId);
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
    HadithFragmentArgs that = (HadithFragmentArgs) object;
    if (arguments.containsKey("hadithId") != that.arguments.containsKey("hadithId")) {
      return false;
    }
    if (getHadithId() != that.getHadithId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Same fold as Long.hashCode: hadithId 7 gives 7 ^ 0 = 7, so hashCode is 31 * 1 + 7 = 38.
    result = 31 * result + (int)(getHadithId() ^ (getHadithId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "HadithFragmentArgs{"
        + "hadithId=" + getHadithId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(HadithFragmentArgs original) {
      // Copies the original's map, so builder setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long hadithId) {
      this.arguments.put("hadithId", hadithId);
    }

    @NonNull
    public HadithFragmentArgs build() {
      // The constructor copies the map, so later setHadithId calls do not reach an instance
      // already built.
      HadithFragmentArgs result = new HadithFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setHadithId(long hadithId) {
      this.arguments.put("hadithId", hadithId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getHadithId() {
      return (long) arguments.get("hadithId");
    }
  }
}
