/*
 * Holds the one required WorkExperience argument of a navigation destination in a private map
 * keyed "workExperience". fromBundle and fromSavedStateHandle read incoming arguments, and the
 * nested Builder assembles outgoing ones. toBundle and toSavedStateHandle write them out under the
 * same key, so output from one can be read back by the matching from method. Equality and hashing
 * depend only on that stored value.
 */
package com.raldatia.call.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profile.WorkExperience;

import java.io.Serializable;
import java.util.HashMap;

public class WorkExperienceFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WorkExperienceFragmentArgs() {
  }

  private WorkExperienceFragmentArgs(HashMap argumentsMap) {
    // Shallow copy of the Builder's map: the map is separate, but the WorkExperience object is the
    // same one.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WorkExperienceFragmentArgs fromBundle(Bundle bundle) {
    WorkExperienceFragmentArgs __result = new WorkExperienceFragmentArgs();
    // Setting the class loader first lets the bundle rebuild a parcelled WorkExperience, which is
    // an app class.
    bundle.setClassLoader(WorkExperienceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workExperience")) {
      WorkExperience workExperience;
      // The test is on the class, so its outcome is the same on every call; only the presence of
      // the key varies.
      if (Parcelable.class.isAssignableFrom(WorkExperience.class) || Serializable.class.isAssignableFrom(WorkExperience.class)) {
        workExperience = (WorkExperience) bundle.get("workExperience");
      } else {
        throw new UnsupportedOperationException(WorkExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("workExperience", workExperience);
    } else {
      // With no default value, this method never returns an instance that lacks the key.
      throw new IllegalArgumentException("Required argument \"workExperience\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WorkExperienceFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    WorkExperienceFragmentArgs __result = new WorkExperienceFragmentArgs();
    // Only presence is checked; a value of the wrong type throws ClassCastException at the cast
    // below.
    if (savedStateHandle.contains("workExperience")) {
      WorkExperience workExperience;
      workExperience = (WorkExperience)savedStateHandle.get("workExperience");
      __result.arguments.put("workExperience", workExperience);
    } else {
      throw new IllegalArgumentException("Required argument \"workExperience\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WorkExperience getWorkExperience() {
    // Unchecked read of the map; nothing here verifies that the key is present.
    return (WorkExperience) arguments.get("workExperience");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workExperience")) {
      WorkExperience workExperience = (WorkExperience) arguments.get("workExperience");
      // A null value goes to putParcelable, so the key is written holding null rather than left
      // out.
      if (Parcelable.class.isAssignableFrom(WorkExperience.class) || workExperience == null) {
        __result.putParcelable("workExperience", (Parcelable) Parcelable.class.cast(workExperience));
      } else if (Serializable.class.isAssignableFrom(WorkExperience.class)) {
        __result.putSerializable("workExperience", (Serializable) Serializable.class.cast(workExperience));
      } else {
        throw new UnsupportedOperationException(WorkExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workExperience")) {
      WorkExperience workExperience = (WorkExperience) arguments.get("workExperience");
      // Mirrors toBundle, producing the handle contents that fromSavedStateHandle expects.
      if (Parcelable.class.isAssignableFrom(WorkExperience.class) || workExperience == null) {
        __result.set("workExperience", (Parcelable) Parcelable.class.cast(workExperience));
      } else if (Serializable.class.isAssignableFrom(WorkExperience.class)) {
        __result.set("workExperience", (Serializable) Serializable.class.cast(workExperience));
      } else {
        throw new UnsupportedOperationException(WorkExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    WorkExperienceFragmentArgs that = (WorkExperienceFragmentArgs) object;
    // Two instances differ if only one holds the key, even though the getter of the one without it
    // would also yield null.
    if (arguments.containsKey("workExperience") != that.arguments.containsKey("workExperience")) {
      return false;
    }
    if (getWorkExperience() != null ? !getWorkExperience().equals(that.getWorkExperience()) : that.getWorkExperience() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A WorkExperience hash of 5 gives 31 * 1 + 5 = 36; a null value gives 31.
    result = 31 * result + (getWorkExperience() != null ? getWorkExperience().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WorkExperienceFragmentArgs{"
        + "workExperience=" + getWorkExperience()
        + "}";
  }

  /**
   * Mutable helper; each build call copies the current map, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WorkExperienceFragmentArgs original) {
      // Copies the original's entries so that changes made here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(WorkExperience workExperience) {
      this.arguments.put("workExperience", workExperience);
    }

    @NonNull
    public WorkExperienceFragmentArgs build() {
      WorkExperienceFragmentArgs result = new WorkExperienceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWorkExperience(WorkExperience workExperience) {
      // Overwrites any earlier value, accepts null, and returns this builder so calls can be
      // chained.
      this.arguments.put("workExperience", workExperience);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WorkExperience getWorkExperience() {
      return (WorkExperience) arguments.get("workExperience");
    }
  }
}
