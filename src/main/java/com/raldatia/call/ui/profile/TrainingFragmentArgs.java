/*
 * Carries the one required Training argument for a navigation destination in a private map under
 * the key "training". Incoming arguments are read with fromBundle or fromSavedStateHandle, and
 * outgoing ones are assembled with the nested Builder. toBundle and toSavedStateHandle write the
 * value back under the same key. Each factory either stores the key or throws, so every instance
 * it returns holds it.
 */
package com.raldatia.call.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profile.Training;

import java.io.Serializable;
import java.util.HashMap;

public class TrainingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TrainingFragmentArgs() {
  }

  private TrainingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach this instance; the
    // Training object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TrainingFragmentArgs fromBundle(Bundle bundle) {
    TrainingFragmentArgs __result = new TrainingFragmentArgs();
    // The class loader is set before any read so that a parcelled Training, an app class, can be
    // rebuilt from the bundle.
    bundle.setClassLoader(TrainingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("training")) {
      Training training;
      // Both checks look at the class, not the value, so the result is the same on every call: if
      // Training implements neither interface, every call with the key present throws.
      if (Parcelable.class.isAssignableFrom(Training.class) || Serializable.class.isAssignableFrom(Training.class)) {
        // A key mapped to null passes through and is stored as null; a value of another type fails
        // here with ClassCastException.
        training = (Training) bundle.get("training");
      } else {
        throw new UnsupportedOperationException(Training.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("training", training);
    } else {
      throw new IllegalArgumentException("Required argument \"training\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TrainingFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    TrainingFragmentArgs __result = new TrainingFragmentArgs();
    // Unlike fromBundle, no class loader is set and no interface check is made; the stored value
    // is only cast.
    if (savedStateHandle.contains("training")) {
      Training training;
      training = (Training)savedStateHandle.get("training");
      __result.arguments.put("training", training);
    } else {
      throw new IllegalArgumentException("Required argument \"training\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Training getTraining() {
    return (Training) arguments.get("training");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("training")) {
      Training training = (Training) arguments.get("training");
      // Parcelable is tried first, and a null value also takes this branch, so the key is still
      // written, holding null, even when Training is only Serializable.
      if (Parcelable.class.isAssignableFrom(Training.class) || training == null) {
        __result.putParcelable("training", (Parcelable) Parcelable.class.cast(training));
      } else if (Serializable.class.isAssignableFrom(Training.class)) {
        __result.putSerializable("training", (Serializable) Serializable.class.cast(training));
      } else {
        throw new UnsupportedOperationException(Training.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("training")) {
      Training training = (Training) arguments.get("training");
      if (Parcelable.class.isAssignableFrom(Training.class) || training == null) {
        __result.set("training", (Parcelable) Parcelable.class.cast(training));
      } else if (Serializable.class.isAssignableFrom(Training.class)) {
        __result.set("training", (Serializable) Serializable.class.cast(training));
      } else {
        throw new UnsupportedOperationException(Training.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TrainingFragmentArgs that = (TrainingFragmentArgs) object;
    if (arguments.containsKey("training") != that.arguments.containsKey("training")) {
      return false;
    }
    if (getTraining() != null ? !getTraining().equals(that.getTraining()) : that.getTraining() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 gives 31 plus the Training hash, or 31 when the value is null; a Training
    // hash of 7 gives 38.
    result = 31 * result + (getTraining() != null ? getTraining().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrainingFragmentArgs{"
        + "training=" + getTraining()
        + "}";
  }

  /**
   * Mutable helper for assembling an instance; build snapshots the current map, so setTraining
   * after build leaves instances already built unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TrainingFragmentArgs original) {
      // Copies the original's entries so that setTraining here leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Training training) {
      // Stores the value without a null check, so null is accepted and kept under the key.
      this.arguments.put("training", training);
    }

    @NonNull
    public TrainingFragmentArgs build() {
      TrainingFragmentArgs result = new TrainingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTraining(Training training) {
      this.arguments.put("training", training);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Training getTraining() {
      return (Training) arguments.get("training");
    }
  }
}
