/*
 * Carries one required StudyPackage argument and converts it between a private map and the two
 * containers the navigation library uses, Bundle and SavedStateHandle. fromBundle and
 * fromSavedStateHandle read and validate the value, while toBundle and toSavedStateHandle write it
 * back. The nested Builder assembles a new instance or a modified copy of an existing one. The
 * getter, equals, hashCode and toString all read the same map key, "studyPackage".
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.study.StudyPackage;

import java.io.Serializable;
import java.util.HashMap;

public class BuyStudyPackageFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to value; every public way of creating an instance leaves a
   * non-null value under "studyPackage".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two static readers and from Builder.build.
   */
  private BuyStudyPackageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BuyStudyPackageFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so Builder setters called after build do
    // not change args that were already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BuyStudyPackageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BuyStudyPackageFragmentArgs __result = new BuyStudyPackageFragmentArgs();
    // Sets the class loader before reading, so the Bundle can unparcel StudyPackage, an app class
    // that the default loader may not find.
    bundle.setClassLoader(BuyStudyPackageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("studyPackage")) {
      StudyPackage studyPackage;
      // Accepts the value only when StudyPackage is Parcelable or Serializable; bundle.get then
      // returns whichever form was stored.
      if (Parcelable.class.isAssignableFrom(StudyPackage.class) || Serializable.class.isAssignableFrom(StudyPackage.class)) {
        studyPackage = (StudyPackage) bundle.get("studyPackage");
      } else {
        throw new UnsupportedOperationException(StudyPackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null fails just like a missing key, so an instance never
      // holds null.
      if (studyPackage == null) {
        throw new IllegalArgumentException("Argument \"studyPackage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studyPackage", studyPackage);
    } else {
      throw new IllegalArgumentException("Required argument \"studyPackage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BuyStudyPackageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BuyStudyPackageFragmentArgs __result = new BuyStudyPackageFragmentArgs();
    // Unlike fromBundle, this makes no Parcelable or Serializable check; the value is read as
    // stored and only tested for null, and a missing key throws.
    if (savedStateHandle.contains("studyPackage")) {
      StudyPackage studyPackage;
      studyPackage = savedStateHandle.get("studyPackage");
      if (studyPackage == null) {
        throw new IllegalArgumentException("Argument \"studyPackage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("studyPackage", studyPackage);
    } else {
      throw new IllegalArgumentException("Required argument \"studyPackage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StudyPackage getStudyPackage() {
    return (StudyPackage) arguments.get("studyPackage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under the same key that fromBundle reads, using the same Parcelable-first choice as
    // the Directions classes.
    if (arguments.containsKey("studyPackage")) {
      StudyPackage studyPackage = (StudyPackage) arguments.get("studyPackage");
      if (Parcelable.class.isAssignableFrom(StudyPackage.class) || studyPackage == null) {
        __result.putParcelable("studyPackage", Parcelable.class.cast(studyPackage));
      } else if (Serializable.class.isAssignableFrom(StudyPackage.class)) {
        __result.putSerializable("studyPackage", Serializable.class.cast(studyPackage));
      } else {
        throw new UnsupportedOperationException(StudyPackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Applies the same type choice as toBundle, but stores the value into a new SavedStateHandle
    // through set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("studyPackage")) {
      StudyPackage studyPackage = (StudyPackage) arguments.get("studyPackage");
      if (Parcelable.class.isAssignableFrom(StudyPackage.class) || studyPackage == null) {
        __result.set("studyPackage", Parcelable.class.cast(studyPackage));
      } else if (Serializable.class.isAssignableFrom(StudyPackage.class)) {
        __result.set("studyPackage", Serializable.class.cast(studyPackage));
      } else {
        throw new UnsupportedOperationException(StudyPackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BuyStudyPackageFragmentArgs that = (BuyStudyPackageFragmentArgs) object;
    if (arguments.containsKey("studyPackage") != that.arguments.containsKey("studyPackage")) {
      return false;
    }
    // The comparison is null-safe: two nulls count as equal, and otherwise StudyPackage.equals
    // decides.
    if (getStudyPackage() != null ? !getStudyPackage().equals(that.getStudyPackage()) : that.getStudyPackage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a package whose hash is h the result is 31 + h, and with none it is 31.
    result = 31 * result + (getStudyPackage() != null ? getStudyPackage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BuyStudyPackageFragmentArgs{"
        + "studyPackage=" + getStudyPackage()
        + "}";
  }

  /**
   * A mutable helper that owns its own map; build passes that map to an instance, which copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BuyStudyPackageFragmentArgs original) {
      // Starts from an existing instance's entries, so one value can be changed without touching
      // the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StudyPackage studyPackage) {
      // Rejects null here, so build never yields args missing the required value.
      if (studyPackage == null) {
        throw new IllegalArgumentException("Argument \"studyPackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studyPackage", studyPackage);
    }

    @NonNull
    public BuyStudyPackageFragmentArgs build() {
      BuyStudyPackageFragmentArgs result = new BuyStudyPackageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStudyPackage(@NonNull StudyPackage studyPackage) {
      if (studyPackage == null) {
        throw new IllegalArgumentException("Argument \"studyPackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("studyPackage", studyPackage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StudyPackage getStudyPackage() {
      return (StudyPackage) arguments.get("studyPackage");
    }
  }
}
