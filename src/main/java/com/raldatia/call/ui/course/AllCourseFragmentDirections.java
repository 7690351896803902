/*
 * Builds the navigation request for action R.id.action_courseFragment_to_viewCourseFragment, which
 * carries one required Course. The static factory is the only way to get an action, because the
 * constructor is private. The action keeps the course in a map under "courseArg". getArguments
 * turns that map into a Bundle, picking Parcelable or Serializable storage from the interfaces
 * Course implements. equals and hashCode combine the course with the fixed action id.
 */
package com.raldatia.call.ui.course;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.course.Course;

import java.io.Serializable;
import java.util.HashMap;

public class AllCourseFragmentDirections {
  /**
   * Private, so the enclosing class serves only as a holder for the static factory.
   */
  private AllCourseFragmentDirections() {
  }

  @NonNull
  public static ActionCourseFragmentToViewCourseFragment actionCourseFragmentToViewCourseFragment(
      @NonNull Course courseArg) {
    return new ActionCourseFragmentToViewCourseFragment(courseArg);
  }

  public static class ActionCourseFragmentToViewCourseFragment implements NavDirections {
    /**
     * Holds at most the single key "courseArg"; keeping presence separate from value lets
     * getArguments and equals test the key itself.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCourseFragmentToViewCourseFragment(@NonNull Course courseArg) {
      // The annotation alone does not stop a caller passing null, so this runtime check is what
      // guarantees every action holds a non-null course.
      if (courseArg == null) {
        throw new IllegalArgumentException("Argument \"courseArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courseArg", courseArg);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseFragmentToViewCourseFragment setCourseArg(@NonNull Course courseArg) {
      if (courseArg == null) {
        throw new IllegalArgumentException("Argument \"courseArg\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier course and returns this, so calls can be chained.
      this.arguments.put("courseArg", courseArg);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("courseArg")) {
        Course courseArg = (Course) arguments.get("courseArg");
        // The class checks fix the branch for all instances. Parcelable is tested first, so a
        // Course implementing both interfaces is written as a parcel, and a null value also goes
        // to putParcelable.
        if (Parcelable.class.isAssignableFrom(Course.class) || courseArg == null) {
          __result.putParcelable("courseArg", Parcelable.class.cast(courseArg));
        } else if (Serializable.class.isAssignableFrom(Course.class)) {
          __result.putSerializable("courseArg", Serializable.class.cast(courseArg));
        } else {
          // Reached only when Course implements neither interface, and then on every call, since
          // the test looks at the class rather than the instance.
          throw new UnsupportedOperationException(Course.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Course getCourseArg() {
      return (Course) arguments.get("courseArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCourseFragmentToViewCourseFragment that = (ActionCourseFragmentToViewCourseFragment) object;
      // Key presence is compared before the values, so an action lacking the key never equals one
      // that holds it.
      if (arguments.containsKey("courseArg") != that.arguments.containsKey("courseArg")) {
        return false;
      }
      if (getCourseArg() != null ? !getCourseArg().equals(that.getCourseArg()) : that.getCourseArg() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCourseArg() != null ? getCourseArg().hashCode() : 0);
      // For a course whose hashCode is 5, result is 31*1+5 = 36, then 36*31 = 1116 plus the action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourseFragmentToViewCourseFragment(actionId=" + getActionId() + "){"
          + "courseArg=" + getCourseArg()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant for every instance, so equals and hashCode differ between two actions only
      // through the course.
      return R.id.action_courseFragment_to_viewCourseFragment;
    }
  }
}
