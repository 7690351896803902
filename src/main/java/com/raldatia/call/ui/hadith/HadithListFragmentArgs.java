/*
 * Holds the two required string arguments of the hadith list screen, "hadithBookId" and
 * "hadithChapterId", and converts them between a Bundle, a SavedStateHandle and a value object.
 * fromBundle and fromSavedStateHandle read the book id first and the chapter id second, throwing
 * IllegalArgumentException on the first one that is missing or null, so every returned instance
 * holds both non-null strings. These are the keys
 * ActionHadithChapterByBookFragmentToHadithListFragment.getArguments writes, so the action and
 * this class must agree on names and types. Builder starts from both ids or an existing instance
 * and copies its map on build.
 */
package com.raldatia.call.ui.hadith;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HadithListFragmentArgs implements NavArgs {
  /**
   * Map from argument name to String; every path that creates an instance either stores both keys
   * or throws first, and nothing removes them.
   */
  private final HashMap arguments = new HashMap();

  private HadithListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HadithListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HadithListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HadithListFragmentArgs __result = new HadithListFragmentArgs();
    // Sets the class loader the Bundle uses to unmarshal its contents, before the first read.
    bundle.setClassLoader(HadithListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hadithBookId")) {
      String hadithBookId;
      // getString yields null both for a stored null and for a value of another type, so either
      // case ends in the non-null exception below.
      hadithBookId = bundle.getString("hadithBookId");
      if (hadithBookId == null) {
        throw new IllegalArgumentException("Argument \"hadithBookId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hadithBookId", hadithBookId);
    } else {
      // The book id is checked first, so a Bundle missing both keys reports hadithBookId and never
      // reaches the chapter check.
      throw new IllegalArgumentException("Required argument \"hadithBookId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hadithChapterId")) {
      String hadithChapterId;
      hadithChapterId = bundle.getString("hadithChapterId");
      if (hadithChapterId == null) {
        throw new IllegalArgumentException("Argument \"hadithChapterId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hadithChapterId", hadithChapterId);
    } else {
      throw new IllegalArgumentException("Required argument \"hadithChapterId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HadithListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HadithListFragmentArgs __result = new HadithListFragmentArgs();
    if (savedStateHandle.contains("hadithBookId")) {
      String hadithBookId;
      // The value is assigned to a String, so a non-String entry under this key throws
      // ClassCastException instead of the argument message.
      hadithBookId = savedStateHandle.get("hadithBookId");
      if (hadithBookId == null) {
        throw new IllegalArgumentException("Argument \"hadithBookId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hadithBookId", hadithBookId);
    } else {
      throw new IllegalArgumentException("Required argument \"hadithBookId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hadithChapterId")) {
      String hadithChapterId;
      hadithChapterId = savedStateHandle.get("hadithChapterId");
      if (hadithChapterId == null) {
        throw new IllegalArgumentException("Argument \"hadithChapterId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hadithChapterId", hadithChapterId);
    } else {
      throw new IllegalArgumentException("Required argument \"hadithChapterId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHadithBookId() {
    return (String) arguments.get("hadithBookId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHadithChapterId() {
    return (String) arguments.get("hadithChapterId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always present, so the Bundle gets two String entries, matching what
    // fromBundle requires; a round trip through toBundle and fromBundle gives an equal object.
    if (arguments.containsKey("hadithBookId")) {
      String hadithBookId = (String) arguments.get("hadithBookId");
      __result.putString("hadithBookId", hadithBookId);
    }
    if (arguments.containsKey("hadithChapterId")) {
      String hadithChapterId = (String) arguments.get("hadithChapterId");
      __result.putString("hadithChapterId", hadithChapterId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys into a new SavedStateHandle so fromSavedStateHandle can read them back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hadithBookId")) {
      String hadithBookId = (String) arguments.get("hadithBookId");
      __result.set("hadithBookId", hadithBookId);
    }
    if (arguments.containsKey("hadithChapterId")) {
      String hadithChapterId = (String) arguments.get("hadithChapterId");
      __result.set("hadithChapterId", hadithChapterId);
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
    HadithListFragmentArgs that = (HadithListFragmentArgs) object;
    // Equality is field by field on the two strings; no action id takes part, unlike the
    // navigation action's equals.
    if (arguments.containsKey("hadithBookId") != that.arguments.containsKey("hadithBookId")) {
      return false;
    }
    if (getHadithBookId() != null ? !getHadithBookId().equals(that.getHadithBookId()) : that.getHadithBookId() != null) {
      return false;
    }
    if (arguments.containsKey("hadithChapterId") != that.arguments.containsKey("hadithChapterId")) {
      return false;
    }
    if (getHadithChapterId() != null ? !getHadithChapterId().equals(that.getHadithChapterId()) : that.getHadithChapterId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With book id "a" (hash 97) and chapter id "b" (hash 98): 31 * 1 + 97 = 128, then 31 * 128 +
    // 98 = 4066.
    result = 31 * result + (getHadithBookId() != null ? getHadithBookId().hashCode() : 0);
    result = 31 * result + (getHadithChapterId() != null ? getHadithChapterId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HadithListFragmentArgs{"
        + "hadithBookId=" + getHadithBookId()
        + ", hadithChapterId=" + getHadithChapterId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(HadithListFragmentArgs original) {
      // Copies the original's map, so setters on this builder do not change that instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String hadithBookId, @NonNull String hadithChapterId) {
      // Null checks run in parameter order, so a null book id is reported even when the chapter id
      // is null too.
      if (hadithBookId == null) {
        throw new IllegalArgumentException("Argument \"hadithBookId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hadithBookId", hadithBookId);
      if (hadithChapterId == null) {
        throw new IllegalArgumentException("Argument \"hadithChapterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hadithChapterId", hadithChapterId);
    }

    @NonNull
    public HadithListFragmentArgs build() {
      // build copies the map into a new instance, so one builder can produce several objects that
      // later setters do not alter.
      HadithListFragmentArgs result = new HadithListFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setHadithBookId(@NonNull String hadithBookId) {
      if (hadithBookId == null) {
        throw new IllegalArgumentException("Argument \"hadithBookId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hadithBookId", hadithBookId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setHadithChapterId(@NonNull String hadithChapterId) {
      if (hadithChapterId == null) {
        throw new IllegalArgumentException("Argument \"hadithChapterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hadithChapterId", hadithChapterId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHadithBookId() {
      // Returns the builder's pending value, which may differ from any instance already built.
      return (String) arguments.get("hadithBookId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHadithChapterId() {
      return (String) arguments.get("hadithChapterId");
    }
  }
}
