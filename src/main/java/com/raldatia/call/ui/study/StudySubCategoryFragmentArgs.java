/*
 * Holds the StudyCategory that the sub-category screen requires, and converts it to and from a
 * Bundle and a SavedStateHandle. Both static readers look up the key "studyCategory" and throw
 * IllegalArgumentException when it is absent or holds null, since the argument has no default.
 * toBundle and toSavedStateHandle write the value back under that key as a Parcelable or
 * Serializable, depending on what StudyCategory implements. The nested Builder starts from either
 * a category or an existing args object, and its build() hands its map to the private constructor,
 * which copies it into a new args object.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.study.StudyCategory;

import java.io.Serializable;
import java.util.HashMap;

public class StudySubCategoryFragmentArgs implements NavArgs {
  /**
   * Single map behind every accessor; the only key used is "studyCategory".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty constructor for the static readers, which put the value in afterwards.
   */
  private StudySubCategoryFragmentArgs() {
  }

  private StudySubCategoryFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so the new object keeps its own map, independent of the
    // builder's.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StudySubCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StudySubCategoryFragmentArgs __result = new StudySubCategoryFragmentArgs();
    // The class loader must be set before get so that StudyCategory can be rebuilt from parcelled
    // data.
    bundle.setClassLoader(StudySubCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("studyCategory")) {
      // Rejects a type that could not have been stored in a Bundle, before any value is read.
      if (!Parcelable.class.isAssignableFrom(StudyCategory.class) && !Serializable.class.isAssignableFrom(StudyCategory.class)) {
        throw new UnsupportedOperationException(StudyCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      StudyCategory studyCategory = (StudyCategory) bundle.get("studyCategory");
      // A present key holding null is rejected as firmly as a missing key.
      if (studyCategory == null) {
        throw new IllegalArgumentException("Argument \"studyCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studyCategory", studyCategory);
    } else {
      // No default exists for this argument, so reading a bundle without it always fails.
      throw new IllegalArgumentException("Required argument \"studyCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StudySubCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StudySubCategoryFragmentArgs __result = new StudySubCategoryFragmentArgs();
    // Reads straight from the handle; there is no class loader step or interface check here,
    // unlike fromBundle.
    if (savedStateHandle.contains("studyCategory")) {
      StudyCategory studyCategory = (StudyCategory) savedStateHandle.get("studyCategory");
      if (studyCategory == null) {
        throw new IllegalArgumentException("Argument \"studyCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studyCategory", studyCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"studyCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StudyCategory getStudyCategory() {
    // Untyped map read cast back to StudyCategory.
    return (StudyCategory) arguments.get("studyCategory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("studyCategory")) {
      StudyCategory studyCategory = (StudyCategory) arguments.get("studyCategory");
      // Parcelable is checked before Serializable, so a class implementing both is stored as
      // Parcelable; null also takes this branch.
      if (Parcelable.class.isAssignableFrom(StudyCategory.class) || studyCategory == null) {
        __result.putParcelable("studyCategory", (Parcelable) Parcelable.class.cast(studyCategory));
      } else if (Serializable.class.isAssignableFrom(StudyCategory.class)) {
        __result.putSerializable("studyCategory", (Serializable) Serializable.class.cast(studyCategory));
      } else {
        // Thrown only when StudyCategory implements neither storage interface.
        throw new UnsupportedOperationException(StudyCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Fills a new handle under the key that fromSavedStateHandle reads, so the value round-trips.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("studyCategory")) {
      StudyCategory studyCategory = (StudyCategory) arguments.get("studyCategory");
      if (Parcelable.class.isAssignableFrom(StudyCategory.class) || studyCategory == null) {
        __result.set("studyCategory", (Parcelable) Parcelable.class.cast(studyCategory));
      } else if (Serializable.class.isAssignableFrom(StudyCategory.class)) {
        __result.set("studyCategory", (Serializable) Serializable.class.cast(studyCategory));
      } else {
        throw new UnsupportedOperationException(StudyCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    StudySubCategoryFragmentArgs that = (StudySubCategoryFragmentArgs) object;
    // Objects differ when only one of them holds the key.
    if (arguments.containsKey("studyCategory") != that.arguments.containsKey("studyCategory")) {
      return false;
    }
    if (getStudyCategory() != null ? !getStudyCategory().equals(that.getStudyCategory()) : that.getStudyCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 + h for category hash h, or 31 when the category is null.
    result = 31 * result + (getStudyCategory() != null ? getStudyCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StudySubCategoryFragmentArgs{"
        + "studyCategory=" + getStudyCategory()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull StudySubCategoryFragmentArgs original) {
      // Starts from a copy of an existing args object's entries; the original is not changed by
      // later setters.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StudyCategory studyCategory) {
      // The builder enforces the same non-null rule as the static readers.
      if (studyCategory == null) {
        throw new IllegalArgumentException("Argument \"studyCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studyCategory", studyCategory);
    }

    @NonNull
    public StudySubCategoryFragmentArgs build() {
      // Each build() returns a new args object holding a copy of the current map.
      StudySubCategoryFragmentArgs result = new StudySubCategoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStudyCategory(@NonNull StudyCategory studyCategory) {
      // Same null rejection as the constructor; returns this for chaining.
      if (studyCategory == null) {
        throw new IllegalArgumentException("Argument \"studyCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studyCategory", studyCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StudyCategory getStudyCategory() {
      // Returns the category currently held by the builder, not by any args object already built.
      return (StudyCategory) arguments.get("studyCategory");
    }
  }
}
