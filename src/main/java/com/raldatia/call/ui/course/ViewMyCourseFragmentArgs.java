/*
 * Holds the single required argument of the my-course screen, a MyCoursesItem, and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the value is missing or null, and the Builder rejects null, so
 * instances made through these paths hold a non-null item. toBundle and toSavedStateHandle write
 * the item back under the same "myCourseArg" key. The Builder starts either from an item or from a
 * copy of another instance's map, and build hands its map to a private constructor that copies it.
 */
package com.raldatia.call.ui.course;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.course.MyCoursesItem;

import java.io.Serializable;
import java.util.HashMap;

public class ViewMyCourseFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; its only key is "myCourseArg".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map after construction.
   */
  private ViewMyCourseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ViewMyCourseFragmentArgs(@NonNull HashMap argumentsMap) {
    // The entries are copied into a new map, so later setter calls on the Builder do not change an
    // instance that was already built. The items themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMyCourseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewMyCourseFragmentArgs __result = new ViewMyCourseFragmentArgs();
    // Lets the Bundle find the app's own MyCoursesItem class when it unpacks the stored value.
    bundle.setClassLoader(ViewMyCourseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("myCourseArg")) {
      // This rejects a MyCoursesItem class that is neither Parcelable nor Serializable before any
      // value is read.
      if (!Parcelable.class.isAssignableFrom(MyCoursesItem.class) && !Serializable.class.isAssignableFrom(MyCoursesItem.class)) {
        throw new UnsupportedOperationException(MyCoursesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MyCoursesItem myCourseArg = (MyCoursesItem) bundle.get("myCourseArg");
      if (myCourseArg == null) {
        throw new IllegalArgumentException("Argument \"myCourseArg\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myCourseArg", myCourseArg);
    } else {
      throw new IllegalArgumentException("Required argument \"myCourseArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMyCourseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ViewMyCourseFragmentArgs __result = new ViewMyCourseFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no type check; a stored value of
    // another type fails at the cast with ClassCastException.
    if (savedStateHandle.contains("myCourseArg")) {
      MyCoursesItem myCourseArg = (MyCoursesItem) savedStateHandle.get("myCourseArg");
      if (myCourseArg == null) {
        throw new IllegalArgumentException("Argument \"myCourseArg\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myCourseArg", myCourseArg);
    } else {
      throw new IllegalArgumentException("Required argument \"myCourseArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public MyCoursesItem getMyCourseArg() {
    return (MyCoursesItem) arguments.get("myCourseArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("myCourseArg")) {
      MyCoursesItem myCourseArg = (MyCoursesItem) arguments.get("myCourseArg");
      // Parcelable is tried first. A null value is stored as a null Parcelable, Serializable is
      // the fallback, and a class that is neither throws.
      if (Parcelable.class.isAssignableFrom(MyCoursesItem.class) || myCourseArg == null) {
        __result.putParcelable("myCourseArg", (Parcelable) Parcelable.class.cast(myCourseArg));
      } else if (Serializable.class.isAssignableFrom(MyCoursesItem.class)) {
        __result.putSerializable("myCourseArg", (Serializable) Serializable.class.cast(myCourseArg));
      } else {
        throw new UnsupportedOperationException(MyCoursesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("myCourseArg")) {
      MyCoursesItem myCourseArg = (MyCoursesItem) arguments.get("myCourseArg");
      if (Parcelable.class.isAssignableFrom(MyCoursesItem.class) || myCourseArg == null) {
        // This uses the same branch order as toBundle, but stores the item in the handle under the
        // same key.
        __result.set("myCourseArg", (Parcelable) Parcelable.class.cast(myCourseArg));
      } else if (Serializable.class.isAssignableFrom(MyCoursesItem.class)) {
        __result.set("myCourseArg", (Serializable) Serializable.class.cast(myCourseArg));
      } else {
        throw new UnsupportedOperationException(MyCoursesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ViewMyCourseFragmentArgs that = (ViewMyCourseFragmentArgs) object;
    // Equality depends only on whether the one argument is present and whether the values are
    // equal.
    if (arguments.containsKey("myCourseArg") != that.arguments.containsKey("myCourseArg")) {
      return false;
    }
    if (getMyCourseArg() != null ? !getMyCourseArg().equals(that.getMyCourseArg()) : that.getMyCourseArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // This gives 31 + the item's hashCode, or just 31 when the item is null.
    result = 31 * result + (getMyCourseArg() != null ? getMyCourseArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewMyCourseFragmentArgs{"
        + "myCourseArg=" + getMyCourseArg()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so changes made through this builder leave the original
     * unchanged.
     */
    public Builder(@NonNull ViewMyCourseFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MyCoursesItem myCourseArg) {
      if (myCourseArg == null) {
        throw new IllegalArgumentException("Argument \"myCourseArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myCourseArg", myCourseArg);
    }

    @NonNull
    public ViewMyCourseFragmentArgs build() {
      ViewMyCourseFragmentArgs result = new ViewMyCourseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMyCourseArg(@NonNull MyCoursesItem myCourseArg) {
      if (myCourseArg == null) {
        throw new IllegalArgumentException("Argument \"myCourseArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myCourseArg", myCourseArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyCoursesItem getMyCourseArg() {
      // Returns the value currently held by the builder, which reflects any earlier setMyCourseArg
      // call.
      return (MyCoursesItem) arguments.get("myCourseArg");
    }
  }
}
