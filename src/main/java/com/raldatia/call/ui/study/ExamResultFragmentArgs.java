/*
 * Carries the exam result screen's one required navigation argument, an ExamInfo under the key
 * "examInfo". It is read from a Bundle or a SavedStateHandle, or assembled through Builder, and
 * each path throws IllegalArgumentException on a missing or null value. toBundle and
 * toSavedStateHandle write it back, using Parcelable form when ExamInfo implements Parcelable and
 * Serializable form otherwise. Equality and hashing depend only on that entry.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.study.ExamInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ExamResultFragmentArgs implements NavArgs {
  /**
   * Holds the single "examInfo" entry that every creation path puts here.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle, fromSavedStateHandle or Builder.build.
   */
  private ExamResultFragmentArgs() {
  }

  private ExamResultFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries, so the built instance doesn't change when the builder is
    // modified afterwards.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExamResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExamResultFragmentArgs __result = new ExamResultFragmentArgs();
    // The class loader must be set before bundle.get so a custom Parcelable ExamInfo can be
    // rebuilt from the app's classes.
    bundle.setClassLoader(ExamResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("examInfo")) {
      // Throws UnsupportedOperationException if ExamInfo implements neither storable interface,
      // because then the Bundle could not hold it.
      if (Parcelable.class.isAssignableFrom(ExamInfo.class) || Serializable.class.isAssignableFrom(ExamInfo.class)) {
        ExamInfo examInfo = (ExamInfo) bundle.get("examInfo");
        // A present key holding null fails the same way a missing key does.
        if (examInfo == null) {
          throw new IllegalArgumentException("Argument \"examInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("examInfo", examInfo);
      } else {
        throw new UnsupportedOperationException(ExamInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"examInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExamResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExamResultFragmentArgs __result = new ExamResultFragmentArgs();
    if (savedStateHandle.contains("examInfo")) {
      // The generic get casts at this assignment; a stored value of another type fails here with
      // ClassCastException, since no type check is made first.
      ExamInfo examInfo = savedStateHandle.get("examInfo");
      if (examInfo == null) {
        throw new IllegalArgumentException("Argument \"examInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("examInfo", examInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"examInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ExamInfo getExamInfo() {
    // Never null for instances from the readers or the Builder, because all of them refuse null.
    return (ExamInfo) arguments.get("examInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("examInfo")) {
      ExamInfo examInfo = (ExamInfo) arguments.get("examInfo");
      // Because Parcelable is tested first, a type that is both Parcelable and Serializable always
      // goes through putParcelable.
      if (Parcelable.class.isAssignableFrom(ExamInfo.class) || examInfo == null) {
        __result.putParcelable("examInfo", Parcelable.class.cast(examInfo));
      } else if (Serializable.class.isAssignableFrom(ExamInfo.class)) {
        __result.putSerializable("examInfo", Serializable.class.cast(examInfo));
      } else {
        throw new UnsupportedOperationException(ExamInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("examInfo")) {
      ExamInfo examInfo = (ExamInfo) arguments.get("examInfo");
      // Mirrors toBundle, writing into a new SavedStateHandle under the same key.
      if (Parcelable.class.isAssignableFrom(ExamInfo.class) || examInfo == null) {
        __result.set("examInfo", Parcelable.class.cast(examInfo));
      } else if (Serializable.class.isAssignableFrom(ExamInfo.class)) {
        __result.set("examInfo", Serializable.class.cast(examInfo));
      } else {
        throw new UnsupportedOperationException(ExamInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExamResultFragmentArgs that = (ExamResultFragmentArgs) object;
    // Comparing key presence first keeps an instance without the entry from matching one that has
    // it.
    if (arguments.containsKey("examInfo") != that.arguments.containsKey("examInfo")) {
      return false;
    }
    if (getExamInfo() != null ? !getExamInfo().equals(that.getExamInfo()) : that.getExamInfo() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For example, an ExamInfo hash of 4 gives 31*1+4 = 35, and a null value gives 31.
    result = 31 * result + (getExamInfo() != null ? getExamInfo().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ExamResultFragmentArgs{"
        + "examInfo=" + getExamInfo()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExamInfo examInfo) {
      if (examInfo == null) {
        throw new IllegalArgumentException("Argument \"examInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examInfo", examInfo);
    }

    public Builder(@NonNull ExamResultFragmentArgs original) {
      // Takes its own copy of the original's map, so setExamInfo here doesn't affect the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ExamResultFragmentArgs build() {
      ExamResultFragmentArgs result = new ExamResultFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setExamInfo(@NonNull ExamInfo examInfo) {
      if (examInfo == null) {
        throw new IllegalArgumentException("Argument \"examInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examInfo", examInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExamInfo getExamInfo() {
      return (ExamInfo) arguments.get("examInfo");
    }
  }
}
