/*
 * Holds the single required Course argument under the key "courseArg" and converts it to and from
 * a Bundle or a SavedStateHandle. The key and the Parcelable-then-Serializable rule match
 * AllCourseFragmentDirections.getArguments, so fromBundle can read the Bundle that action
 * produces. Each way of making an instance from outside the class rejects a missing or null
 * course. The to methods write it back under the same key. equals and hashCode look only at the
 * course.
 */
package com.raldatia.call.ui.course;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.course.Course;

import java.io.Serializable;
import java.util.HashMap;

public class ViewCourseFragmentArgs implements NavArgs {
  /**
   * Storage keyed by argument name; only "courseArg" is ever put in it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from methods, which put the course before returning.
   */
  private ViewCourseFragmentArgs() {
  }

  private ViewCourseFragmentArgs(@NonNull HashMap arguments) {
    // Takes a copy of the Builder's entries, so later changes to that Builder leave this instance
    // as it was built.
    this.arguments.putAll(arguments);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewCourseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewCourseFragmentArgs __result = new ViewCourseFragmentArgs();
    // Must run before bundle.get, so the Bundle unparcels Course with the class loader that loaded
    // this class.
    bundle.setClassLoader(ViewCourseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("courseArg")) {
      // Depends only on the Course class: if it implements neither interface, any bundle holding
      // the key throws below.
      if (Parcelable.class.isAssignableFrom(Course.class) || Serializable.class.isAssignableFrom(Course.class)) {
        Course courseArg = (Course) bundle.get("courseArg");
        // A present key with a null value fails the same way a missing one does, only with its own
        // message.
        if (courseArg == null) {
          throw new IllegalArgumentException("Argument \"courseArg\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("courseArg", courseArg);
      } else {
        throw new UnsupportedOperationException(Course.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists, so a missing key always throws instead of producing an empty instance.
      throw new IllegalArgumentException("Required argument \"courseArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewCourseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ViewCourseFragmentArgs __result = new ViewCourseFragmentArgs();
    if (savedStateHandle.contains("courseArg")) {
      Course courseArg;
      // No class loader or interface check here; the handle returns the value as it was stored.
      courseArg = savedStateHandle.get("courseArg");
      if (courseArg == null) {
        throw new IllegalArgumentException("Argument \"courseArg\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courseArg", courseArg);
    } else {
      throw new IllegalArgumentException("Required argument \"courseArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Course getCourseArg() {
    return (Course) arguments.get("courseArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("courseArg")) {
      Course courseArg = (Course) arguments.get("courseArg");
      // Parcelable takes precedence, so a Course implementing both interfaces is written as a
      // parcel, the same choice the navigation action makes.
      if (Parcelable.class.isAssignableFrom(Course.class) || courseArg == null) {
        __result.putParcelable("courseArg", Parcelable.class.cast(courseArg));
      } else if (Serializable.class.isAssignableFrom(Course.class)) {
        __result.putSerializable("courseArg", Serializable.class.cast(courseArg));
      } else {
        throw new UnsupportedOperationException(Course.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("courseArg")) {
      Course courseArg = (Course) arguments.get("courseArg");
      // Either cast is accepted by set; the branch decides only how the value is typed when
      // stored.
      if (Parcelable.class.isAssignableFrom(Course.class) || courseArg == null) {
        __result.set("courseArg", Parcelable.class.cast(courseArg));
      } else if (Serializable.class.isAssignableFrom(Course.class)) {
        __result.set("courseArg", Serializable.class.cast(courseArg));
      } else {
        throw new UnsupportedOperationException(Course.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ViewCourseFragmentArgs that = (ViewCourseFragmentArgs) object;
    // Instances match only when both hold the key with equal courses, or neither holds it.
    if (arguments.containsKey("courseArg") != that.arguments.containsKey("courseArg")) {
      return false;
    }
    if (getCourseArg() != null ? !getCourseArg().equals(that.getCourseArg()) : that.getCourseArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a course whose hashCode is 12, the result is 31*1+12 = 43; with no course it is 31.
    result = 31 * result + (getCourseArg() != null ? getCourseArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewCourseFragmentArgs{"
        + "courseArg=" + getCourseArg()
        + "}";
  }

  /**
   * Mutable working copy used to make a new instance or change one. It starts from an existing
   * instance or from a required course.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ViewCourseFragmentArgs original) {
      // Copies the original's entries, so setCourseArg here never alters the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Course courseArg) {
      if (courseArg == null) {
        throw new IllegalArgumentException("Argument \"courseArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courseArg", courseArg);
    }

    @NonNull
    public ViewCourseFragmentArgs build() {
      // Each build copies the current map again, so instances built earlier are unaffected by
      // later setCourseArg calls.
      ViewCourseFragmentArgs result = new ViewCourseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCourseArg(@NonNull Course courseArg) {
      if (courseArg == null) {
        throw new IllegalArgumentException("Argument \"courseArg\" is marked as non-null but was passed a null value.");
      }
      // Replaces any course copied from the original and returns this so calls can be chained.
      this.arguments.put("courseArg", courseArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Course getCourseArg() {
      return (Course) arguments.get("courseArg");
    }
  }
}
