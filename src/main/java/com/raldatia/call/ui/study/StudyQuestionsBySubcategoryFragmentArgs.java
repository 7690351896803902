/*
 * Carries the one required argument, a StudySubCategory, that the questions-by-subcategory screen
 * needs. It moves that value between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read the value under the key "studySubCategory" and throw when it is
 * missing or null. toBundle and toSavedStateHandle write it back under the same key, choosing
 * Parcelable or Serializable storage by the class's type. The nested Builder collects the value
 * under the same null check and hands its map to the private constructor, which copies it, so
 * built args are never shared with the builder.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.study.StudySubCategory;

import java.io.Serializable;
import java.util.HashMap;

public class StudyQuestionsBySubcategoryFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; every read and write in this class and its Builder uses the key
   * "studySubCategory".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map after creating the object.
   */
  private StudyQuestionsBySubcategoryFragmentArgs() {
  }

  private StudyQuestionsBySubcategoryFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on a Builder do not change args already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StudyQuestionsBySubcategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StudyQuestionsBySubcategoryFragmentArgs __result = new StudyQuestionsBySubcategoryFragmentArgs();
    // Setting the class loader first lets the bundle rebuild StudySubCategory, an app class, when
    // it is unparcelled.
    bundle.setClassLoader(StudyQuestionsBySubcategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("studySubCategory")) {
      // Checks the declared type before reading, so an unusable class fails with
      // UnsupportedOperationException rather than at the cast.
      if (!Parcelable.class.isAssignableFrom(StudySubCategory.class) && !Serializable.class.isAssignableFrom(StudySubCategory.class)) {
        throw new UnsupportedOperationException(StudySubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type under this key would make this cast throw ClassCastException.
      StudySubCategory studySubCategory = (StudySubCategory) bundle.get("studySubCategory");
      if (studySubCategory == null) {
        throw new IllegalArgumentException("Argument \"studySubCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studySubCategory", studySubCategory);
    } else {
      // The argument has no default, so an absent key is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"studySubCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StudyQuestionsBySubcategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StudyQuestionsBySubcategoryFragmentArgs __result = new StudyQuestionsBySubcategoryFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and runs no interface check before reading
    // the value.
    if (savedStateHandle.contains("studySubCategory")) {
      StudySubCategory studySubCategory = (StudySubCategory) savedStateHandle.get("studySubCategory");
      if (studySubCategory == null) {
        throw new IllegalArgumentException("Argument \"studySubCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studySubCategory", studySubCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"studySubCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StudySubCategory getStudySubCategory() {
    // Non-null whenever the object came from fromBundle, fromSavedStateHandle or a Builder, since
    // each of these rejects null.
    return (StudySubCategory) arguments.get("studySubCategory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("studySubCategory")) {
      StudySubCategory studySubCategory = (StudySubCategory) arguments.get("studySubCategory");
      // Parcelable is preferred when StudySubCategory implements it; null would also go through
      // putParcelable, because casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(StudySubCategory.class) || studySubCategory == null) {
        __result.putParcelable("studySubCategory", (Parcelable) Parcelable.class.cast(studySubCategory));
      } else if (Serializable.class.isAssignableFrom(StudySubCategory.class)) {
        __result.putSerializable("studySubCategory", (Serializable) Serializable.class.cast(studySubCategory));
      } else {
        throw new UnsupportedOperationException(StudySubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes under the same key that fromSavedStateHandle reads, so the two round-trip.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("studySubCategory")) {
      StudySubCategory studySubCategory = (StudySubCategory) arguments.get("studySubCategory");
      if (Parcelable.class.isAssignableFrom(StudySubCategory.class) || studySubCategory == null) {
        __result.set("studySubCategory", (Parcelable) Parcelable.class.cast(studySubCategory));
      } else if (Serializable.class.isAssignableFrom(StudySubCategory.class)) {
        __result.set("studySubCategory", (Serializable) Serializable.class.cast(studySubCategory));
      } else {
        throw new UnsupportedOperationException(StudySubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    StudyQuestionsBySubcategoryFragmentArgs that = (StudyQuestionsBySubcategoryFragmentArgs) object;
    // Presence of the key must match on both sides before the values are compared.
    if (arguments.containsKey("studySubCategory") != that.arguments.containsKey("studySubCategory")) {
      return false;
    }
    if (getStudySubCategory() != null ? !getStudySubCategory().equals(that.getStudySubCategory()) : that.getStudySubCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A sub-category hash h gives 31 + h; a null value gives 31.
    result = 31 * result + (getStudySubCategory() != null ? getStudySubCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StudyQuestionsBySubcategoryFragmentArgs{"
        + "studySubCategory=" + getStudySubCategory()
        + "}";
  }

  public static final class Builder {
    /**
     * Builder's own map, kept apart from any args object it was made from.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull StudyQuestionsBySubcategoryFragmentArgs original) {
      // Copies the original's entries, so editing the builder leaves the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StudySubCategory studySubCategory) {
      if (studySubCategory == null) {
        throw new IllegalArgumentException("Argument \"studySubCategory\" is marked as non-null but was passed a null value.");
      }
      // Stored under the same key that the outer class reads.
      this.arguments.put("studySubCategory", studySubCategory);
    }

    @NonNull
    public StudyQuestionsBySubcategoryFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and built again
      // without altering earlier results.
      StudyQuestionsBySubcategoryFragmentArgs result = new StudyQuestionsBySubcategoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStudySubCategory(@NonNull StudySubCategory studySubCategory) {
      if (studySubCategory == null) {
        throw new IllegalArgumentException("Argument \"studySubCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studySubCategory", studySubCategory);
      // Returns this so a set call can be followed directly by build().
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StudySubCategory getStudySubCategory() {
      // Returns the builder's current value, which may differ from args it already built.
      return (StudySubCategory) arguments.get("studySubCategory");
    }
  }
}
