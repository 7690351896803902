/*
 * Carries the single required MCQCategoriesListItem handed to a navigation destination, stored
 * under the key "argMCQCategory" in one private map. Values come in by reading a Bundle or
 * SavedStateHandle, both of which reject a missing or null entry, or through the nested Builder,
 * which rejects null. They go out through toBundle or toSavedStateHandle under that same key, so
 * each writer's output can be read back by its matching reader. equals, hashCode and toString all
 * read the value through the getter.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.study.MCQCategoriesListItem;

import java.io.Serializable;
import java.util.HashMap;

public class MCQListFragmentArgs implements NavArgs {
  /**
   * Raw HashMap keyed by argument name; values are cast back to their declared type on each read.
   */
  private final HashMap arguments = new HashMap();

  private MCQListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MCQListFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setter calls on that
    // Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MCQListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MCQListFragmentArgs __result = new MCQListFragmentArgs();
    // Sets the loader the bundle uses when it unparcels, so bundle.get can create the app's own
    // classes; it has to happen before the read below.
    bundle.setClassLoader(MCQListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("argMCQCategory")) {
      MCQCategoriesListItem argMCQCategory;
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call; a type that is neither Parcelable nor Serializable fails here before anything
      // is read.
      if (Parcelable.class.isAssignableFrom(MCQCategoriesListItem.class) || Serializable.class.isAssignableFrom(MCQCategoriesListItem.class)) {
        argMCQCategory = (MCQCategoriesListItem) bundle.get("argMCQCategory");
      } else {
        throw new UnsupportedOperationException(MCQCategoriesListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like an absent key, so the built
      // instance does not hold null.
      if (argMCQCategory == null) {
        throw new IllegalArgumentException("Argument \"argMCQCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("argMCQCategory", argMCQCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"argMCQCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MCQListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MCQListFragmentArgs __result = new MCQListFragmentArgs();
    if (savedStateHandle.contains("argMCQCategory")) {
      MCQCategoriesListItem argMCQCategory;
      // The generic get is assigned to the declared type, so a stored value of another type fails
      // with ClassCastException here; this path has no Parcelable or Serializable check.
      argMCQCategory = savedStateHandle.get("argMCQCategory");
      if (argMCQCategory == null) {
        throw new IllegalArgumentException("Argument \"argMCQCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("argMCQCategory", argMCQCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"argMCQCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MCQCategoriesListItem getArgMCQCategory() {
    // Each public way of building this object stores a non-null value under this key, so the cast
    // returns that stored object itself.
    return (MCQCategoriesListItem) arguments.get("argMCQCategory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("argMCQCategory")) {
      MCQCategoriesListItem argMCQCategory = (MCQCategoriesListItem) arguments.get("argMCQCategory");
      // Parcelable is tried first. A null value also takes this branch, where Class.cast passes
      // null through and putParcelable stores a null entry. Serializable is the fallback for types
      // that are not Parcelable.
      if (Parcelable.class.isAssignableFrom(MCQCategoriesListItem.class) || argMCQCategory == null) {
        __result.putParcelable("argMCQCategory", (Parcelable) Parcelable.class.cast(argMCQCategory));
      } else if (Serializable.class.isAssignableFrom(MCQCategoriesListItem.class)) {
        __result.putSerializable("argMCQCategory", (Serializable) Serializable.class.cast(argMCQCategory));
      } else {
        throw new UnsupportedOperationException(MCQCategoriesListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("argMCQCategory")) {
      MCQCategoriesListItem argMCQCategory = (MCQCategoriesListItem) arguments.get("argMCQCategory");
      if (Parcelable.class.isAssignableFrom(MCQCategoriesListItem.class) || argMCQCategory == null) {
        // Written under the same key that fromSavedStateHandle reads, so the returned handle
        // converts back into an equal instance.
        __result.set("argMCQCategory", (Parcelable) Parcelable.class.cast(argMCQCategory));
      } else if (Serializable.class.isAssignableFrom(MCQCategoriesListItem.class)) {
        __result.set("argMCQCategory", (Serializable) Serializable.class.cast(argMCQCategory));
      } else {
        throw new UnsupportedOperationException(MCQCategoriesListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    MCQListFragmentArgs that = (MCQListFragmentArgs) object;
    // Presence is compared before value, so an instance lacking the key differs from one holding
    // the key, even when that key maps to null.
    if (arguments.containsKey("argMCQCategory") != that.arguments.containsKey("argMCQCategory")) {
      return false;
    }
    // Two null values count as equal; otherwise MCQCategoriesListItem.equals decides.
    if (getArgMCQCategory() != null ? !getArgMCQCategory().equals(that.getArgMCQCategory()) : that.getArgMCQCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from a seed of 1 and uses the multiplier 31. An item whose hashCode is 7 gives 31 * 1
    // + 7 = 38, and a null value gives 31.
    result = 31 * result + (getArgMCQCategory() != null ? getArgMCQCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For an item whose toString is X, this yields MCQListFragmentArgs{argMCQCategory=X}.
    return "MCQListFragmentArgs{"
        + "argMCQCategory=" + getArgMCQCategory()
        + "}";
  }

  /**
   * Mutable staging area for the argument. build() copies the map, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MCQCategoriesListItem argMCQCategory) {
      // @NonNull is not checked at runtime, so this explicit test turns a null into
      // IllegalArgumentException at construction.
      if (argMCQCategory == null) {
        throw new IllegalArgumentException("Argument \"argMCQCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argMCQCategory", argMCQCategory);
    }

    public Builder(@NonNull MCQListFragmentArgs original) {
      // Copies an existing instance's entries, so a caller can change the value and build a new
      // instance while the original stays as it was.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MCQListFragmentArgs build() {
      MCQListFragmentArgs result = new MCQListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgMCQCategory(@NonNull MCQCategoriesListItem argMCQCategory) {
      // Same null rule as the constructor; returning this lets setter calls be chained before
      // build().
      if (argMCQCategory == null) {
        throw new IllegalArgumentException("Argument \"argMCQCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argMCQCategory", argMCQCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MCQCategoriesListItem getArgMCQCategory() {
      // Returns the value currently staged, which reflects the latest constructor or setter call.
      return (MCQCategoriesListItem) arguments.get("argMCQCategory");
    }
  }
}
