/*
 * Holds the single required MedicineArg argument mdcn for MedicineDetailsFragment and moves it to
 * and from a Bundle or a SavedStateHandle. Reading fails with IllegalArgumentException when the
 * key is missing or its value is null, and the Builder and setMdcn reject null too, so instances
 * made through these paths hold a non-null mdcn. Because MedicineArg is an object type, the Bundle
 * paths choose Parcelable or Serializable storage at run time from the interfaces the class
 * implements. They throw UnsupportedOperationException if it has neither.
 */
package com.raldatia.call.ui.medicine;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.modicine.MedicineArg;

import java.io.Serializable;
import java.util.HashMap;

public class MedicineDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MedicineDetailsFragmentArgs() {
  }

  private MedicineDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MedicineDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MedicineDetailsFragmentArgs __result = new MedicineDetailsFragmentArgs();
    // Set before the read so the bundle can unparcel a MedicineArg through this app's class
    // loader.
    bundle.setClassLoader(MedicineDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mdcn")) {
      MedicineArg mdcn;
      // Tests the declared class, not the stored value. It decides whether the untyped Bundle.get
      // may be cast to MedicineArg at all, and the cast itself throws ClassCastException if the
      // key holds some other type.
      if (Parcelable.class.isAssignableFrom(MedicineArg.class) || Serializable.class.isAssignableFrom(MedicineArg.class)) {
        mdcn = (MedicineArg) bundle.get("mdcn");
      } else {
        throw new UnsupportedOperationException(MedicineArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (mdcn == null) {
        throw new IllegalArgumentException("Argument \"mdcn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mdcn", mdcn);
    } else {
      throw new IllegalArgumentException("Required argument \"mdcn\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MedicineDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MedicineDetailsFragmentArgs __result = new MedicineDetailsFragmentArgs();
    if (savedStateHandle.contains("mdcn")) {
      MedicineArg mdcn;
      // Unlike fromBundle, no Parcelable or Serializable test is made here. The value is taken as
      // the handle stores it and cast to MedicineArg on assignment.
      mdcn = savedStateHandle.get("mdcn");
      if (mdcn == null) {
        throw new IllegalArgumentException("Argument \"mdcn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mdcn", mdcn);
    } else {
      throw new IllegalArgumentException("Required argument \"mdcn\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MedicineArg getMdcn() {
    return (MedicineArg) arguments.get("mdcn");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mdcn")) {
      MedicineArg mdcn = (MedicineArg) arguments.get("mdcn");
      // Parcelable is chosen whenever MedicineArg implements it. The null branch also routes a
      // null value to putParcelable, because casting null to any type succeeds.
      if (Parcelable.class.isAssignableFrom(MedicineArg.class) || mdcn == null) {
        __result.putParcelable("mdcn", Parcelable.class.cast(mdcn));
      } else if (Serializable.class.isAssignableFrom(MedicineArg.class)) {
        __result.putSerializable("mdcn", Serializable.class.cast(mdcn));
      } else {
        throw new UnsupportedOperationException(MedicineArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mdcn")) {
      MedicineArg mdcn = (MedicineArg) arguments.get("mdcn");
      // The casts only select the static type passed to set. The stored object is the same
      // MedicineArg in either branch.
      if (Parcelable.class.isAssignableFrom(MedicineArg.class) || mdcn == null) {
        __result.set("mdcn", Parcelable.class.cast(mdcn));
      } else if (Serializable.class.isAssignableFrom(MedicineArg.class)) {
        __result.set("mdcn", Serializable.class.cast(mdcn));
      } else {
        throw new UnsupportedOperationException(MedicineArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MedicineDetailsFragmentArgs that = (MedicineDetailsFragmentArgs) object;
    if (arguments.containsKey("mdcn") != that.arguments.containsKey("mdcn")) {
      return false;
    }
    // Delegates to MedicineArg.equals, so whether two args compare equal depends on how that class
    // defines equality.
    if (getMdcn() != null ? !getMdcn().equals(that.getMdcn()) : that.getMdcn() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null mdcn adds 0. Otherwise the hash comes from MedicineArg.hashCode, matching the equals
    // check above, which also delegates to MedicineArg.
    result = 31 * result + (getMdcn() != null ? getMdcn().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MedicineDetailsFragmentArgs{"
        + "mdcn=" + getMdcn()
        + "}";
  }

  /**
   * Collects mdcn for a new instance. Build copies the map, so later setMdcn calls on the same
   * builder don't change args already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MedicineArg mdcn) {
      if (mdcn == null) {
        throw new IllegalArgumentException("Argument \"mdcn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mdcn", mdcn);
    }

    /**
     * Copies an existing instance's entries without checking them again, since they were checked
     * when that instance was made.
     */
    public Builder(MedicineDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MedicineDetailsFragmentArgs build() {
      MedicineDetailsFragmentArgs result = new MedicineDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMdcn(@NonNull MedicineArg mdcn) {
      if (mdcn == null) {
        throw new IllegalArgumentException("Argument \"mdcn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mdcn", mdcn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MedicineArg getMdcn() {
      return (MedicineArg) arguments.get("mdcn");
    }
  }
}
