/*
 * Carries the exam question screen's one required navigation argument, an ExamListItem under the
 * key "examListItem". The argument comes in through fromBundle, fromSavedStateHandle or Builder,
 * and each of them rejects a missing or null value. toBundle and toSavedStateHandle write it back
 * under the same key: Parcelable form when ExamListItem implements Parcelable, and Serializable
 * form otherwise. equals and hashCode look only at that one entry, so two instances holding equal
 * items are equal.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.study.ExamListItem;

import java.io.Serializable;
import java.util.HashMap;

public class ExamQuestionFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. Every way of creating an instance puts the "examListItem" entry
   * here, and only that entry.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two static readers or from Builder.build.
   */
  private ExamQuestionFragmentArgs() {
  }

  private ExamQuestionFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries rather than sharing the builder's map, so later Builder.setExamListItem
    // calls don't change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExamQuestionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExamQuestionFragmentArgs __result = new ExamQuestionFragmentArgs();
    // Sets the class loader before any value is read so the Bundle can rebuild the app's own
    // ExamListItem class when it unparcels; otherwise that read can fail with
    // ClassNotFoundException.
    bundle.setClassLoader(ExamQuestionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("examListItem")) {
      // This runtime check guards the Bundle read: if ExamListItem were neither Parcelable nor
      // Serializable, the value could not have been stored, so UnsupportedOperationException is
      // thrown.
      if (Parcelable.class.isAssignableFrom(ExamListItem.class) || Serializable.class.isAssignableFrom(ExamListItem.class)) {
        ExamListItem examListItem = (ExamListItem) bundle.get("examListItem");
        // A key that is present but holds null is rejected just like a missing key; only the
        // message differs.
        if (examListItem == null) {
          throw new IllegalArgumentException("Argument \"examListItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("examListItem", examListItem);
      } else {
        throw new UnsupportedOperationException(ExamListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"examListItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExamQuestionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ExamQuestionFragmentArgs __result = new ExamQuestionFragmentArgs();
    if (savedStateHandle.contains("examListItem")) {
      // Unlike fromBundle, this path sets no class loader and makes no type check; the generic get
      // is cast at this assignment, so a wrongly typed stored value fails here with
      // ClassCastException.
      ExamListItem examListItem = savedStateHandle.get("examListItem");
      if (examListItem == null) {
        throw new IllegalArgumentException("Argument \"examListItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("examListItem", examListItem);
    } else {
      throw new IllegalArgumentException("Required argument \"examListItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ExamListItem getExamListItem() {
    // Not null for any instance made by the readers or the Builder, because each of them rejects
    // null before storing.
    return (ExamListItem) arguments.get("examListItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("examListItem")) {
      ExamListItem examListItem = (ExamListItem) arguments.get("examListItem");
      // Parcelable is tested first, so a type implementing both interfaces is stored as
      // Parcelable; the null clause sends a null through putParcelable instead of reaching the
      // exception.
      if (Parcelable.class.isAssignableFrom(ExamListItem.class) || examListItem == null) {
        __result.putParcelable("examListItem", Parcelable.class.cast(examListItem));
      } else if (Serializable.class.isAssignableFrom(ExamListItem.class)) {
        __result.putSerializable("examListItem", Serializable.class.cast(examListItem));
      } else {
        throw new UnsupportedOperationException(ExamListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("examListItem")) {
      ExamListItem examListItem = (ExamListItem) arguments.get("examListItem");
      if (Parcelable.class.isAssignableFrom(ExamListItem.class) || examListItem == null) {
        // Same choice as toBundle, but SavedStateHandle.set takes either form under the one key.
        __result.set("examListItem", Parcelable.class.cast(examListItem));
      } else if (Serializable.class.isAssignableFrom(ExamListItem.class)) {
        __result.set("examListItem", Serializable.class.cast(examListItem));
      } else {
        throw new UnsupportedOperationException(ExamListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ExamQuestionFragmentArgs that = (ExamQuestionFragmentArgs) object;
    // Key presence is compared first, so an instance without the entry never equals one that has
    // it.
    if (arguments.containsKey("examListItem") != that.arguments.containsKey("examListItem")) {
      return false;
    }
    if (getExamListItem() != null ? !getExamListItem().equals(that.getExamListItem()) : that.getExamListItem() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 with multiplier 31; for example an item hash of 7 gives 31*1+7 = 38, and a
    // null item gives 31.
    result = 31 * result + (getExamListItem() != null ? getExamListItem().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ExamQuestionFragmentArgs{"
        + "examListItem=" + getExamListItem()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExamListItem examListItem) {
      if (examListItem == null) {
        throw new IllegalArgumentException("Argument \"examListItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examListItem", examListItem);
    }

    public Builder(@NonNull ExamQuestionFragmentArgs original) {
      // Copies the original's entries, so setExamListItem on this builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ExamQuestionFragmentArgs build() {
      ExamQuestionFragmentArgs result = new ExamQuestionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setExamListItem(@NonNull ExamListItem examListItem) {
      if (examListItem == null) {
        throw new IllegalArgumentException("Argument \"examListItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examListItem", examListItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExamListItem getExamListItem() {
      return (ExamListItem) arguments.get("examListItem");
    }
  }
}
