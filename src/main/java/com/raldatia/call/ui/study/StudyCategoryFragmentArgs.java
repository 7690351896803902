/*
 * Carries one required StudySection to a navigation destination under the key "studySection", held
 * in a private map. It is read from a Bundle or SavedStateHandle, where a missing key or a null
 * value throws IllegalArgumentException, or it is staged through the nested Builder, which also
 * rejects null. toBundle and toSavedStateHandle write the value back under the same key, so each
 * output can be read again by the matching factory. Equality, hashing and the string form all go
 * through getStudySection.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.study.StudySection;

import java.io.Serializable;
import java.util.HashMap;

public class StudyCategoryFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the getter casts the entry back to StudySection.
   */
  private final HashMap arguments = new HashMap();

  private StudyCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StudyCategoryFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so the built object is unaffected
    // by later setter calls on the Builder.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StudyCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StudyCategoryFragmentArgs __result = new StudyCategoryFragmentArgs();
    // Has to run before bundle.get so that unparcelling can load the app's StudySection class.
    bundle.setClassLoader(StudyCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("studySection")) {
      StudySection studySection;
      // Tests the declared type, not the value, so the outcome is fixed; a type that is neither
      // Parcelable nor Serializable throws UnsupportedOperationException before the bundle is
      // read.
      if (Parcelable.class.isAssignableFrom(StudySection.class) || Serializable.class.isAssignableFrom(StudySection.class)) {
        studySection = (StudySection) bundle.get("studySection");
      } else {
        throw new UnsupportedOperationException(StudySection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key holding null is rejected just like a missing key.
      if (studySection == null) {
        throw new IllegalArgumentException("Argument \"studySection\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studySection", studySection);
    } else {
      throw new IllegalArgumentException("Required argument \"studySection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StudyCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StudyCategoryFragmentArgs __result = new StudyCategoryFragmentArgs();
    if (savedStateHandle.contains("studySection")) {
      StudySection studySection;
      // The assignment casts the generic get result, so a value of another type throws
      // ClassCastException here; this path skips the Parcelable and Serializable test.
      studySection = savedStateHandle.get("studySection");
      if (studySection == null) {
        throw new IllegalArgumentException("Argument \"studySection\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studySection", studySection);
    } else {
      throw new IllegalArgumentException("Required argument \"studySection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StudySection getStudySection() {
    // All public construction paths store a non-null value, so this returns that stored object.
    return (StudySection) arguments.get("studySection");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("studySection")) {
      StudySection studySection = (StudySection) arguments.get("studySection");
      // Parcelable takes precedence over Serializable. A null value also goes to putParcelable,
      // since Class.cast lets null through.
      if (Parcelable.class.isAssignableFrom(StudySection.class) || studySection == null) {
        __result.putParcelable("studySection", (Parcelable) Parcelable.class.cast(studySection));
      } else if (Serializable.class.isAssignableFrom(StudySection.class)) {
        __result.putSerializable("studySection", (Serializable) Serializable.class.cast(studySection));
      } else {
        throw new UnsupportedOperationException(StudySection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("studySection")) {
      StudySection studySection = (StudySection) arguments.get("studySection");
      // Stored under the key fromSavedStateHandle reads, so the handle converts back into an equal
      // instance.
      if (Parcelable.class.isAssignableFrom(StudySection.class) || studySection == null) {
        __result.set("studySection", (Parcelable) Parcelable.class.cast(studySection));
      } else if (Serializable.class.isAssignableFrom(StudySection.class)) {
        __result.set("studySection", (Serializable) Serializable.class.cast(studySection));
      } else {
        throw new UnsupportedOperationException(StudySection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    StudyCategoryFragmentArgs that = (StudyCategoryFragmentArgs) object;
    // Presence is compared first, so an instance without the key differs from one that has it even
    // if that key maps to null.
    if (arguments.containsKey("studySection") != that.arguments.containsKey("studySection")) {
      return false;
    }
    // Both null counts as equal; otherwise StudySection.equals decides.
    if (getStudySection() != null ? !getStudySection().equals(that.getStudySection()) : that.getStudySection() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seed 1 times 31 plus the value's hash; a StudySection hashing to 5 gives 36, and null gives
    // 31.
    result = 31 * result + (getStudySection() != null ? getStudySection().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For a section whose toString is S, this yields StudyCategoryFragmentArgs{studySection=S}.
    return "StudyCategoryFragmentArgs{"
        + "studySection=" + getStudySection()
        + "}";
  }

  /**
   * Mutable staging map; build() copies it, so one Builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull StudySection studySection) {
      // @NonNull is not checked at runtime, so this test makes a null fail at construction with
      // IllegalArgumentException.
      if (studySection == null) {
        throw new IllegalArgumentException("Argument \"studySection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studySection", studySection);
    }

    public Builder(@NonNull StudyCategoryFragmentArgs original) {
      // Copies an existing instance's entry, so a new instance can be built with a changed section
      // while the original stays the same.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public StudyCategoryFragmentArgs build() {
      StudyCategoryFragmentArgs result = new StudyCategoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStudySection(@NonNull StudySection studySection) {
      // Same null rule as the constructor; returning this allows chaining before build().
      if (studySection == null) {
        throw new IllegalArgumentException("Argument \"studySection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studySection", studySection);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StudySection getStudySection() {
      // Returns the value currently staged, as left by the latest constructor or setter call.
      return (StudySection) arguments.get("studySection");
    }
  }
}
