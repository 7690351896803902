/*
 * Holds the navigation arguments for SpecialtiesUserFragment: a non-null Profession under the key
 * "profession" and a Speciality under "speciality", whose key must be present but whose value may
 * be null. Instances come from fromBundle, fromSavedStateHandle or Builder.build, and each of
 * these fills one private map. They are written back out by toBundle or toSavedStateHandle, which
 * emit the same two keys so a round trip keeps the values. Every getter reads that map by string
 * key and casts, so the key strings must agree across all readers and writers. Both static
 * factories reject a missing key outright instead of defaulting it.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profesion.Profession;
import com.raldatia.call.models.special.Speciality;

import java.io.Serializable;
import java.util.HashMap;

public class SpecialtiesUserFragmentArgs implements NavArgs {
  /**
   * Stores each argument by its string key; a key mapped to null still counts as present, and
   * equals relies on that through containsKey.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves after validating each value.
   */
  private SpecialtiesUserFragmentArgs() {
  }

  /**
   * Copies the caller's map so later Builder calls do not alter this instance; the values
   * themselves are shared, not cloned.
   */
  @SuppressWarnings("unchecked")
  private SpecialtiesUserFragmentArgs(@NonNull HashMap argumentsMap ) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpecialtiesUserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SpecialtiesUserFragmentArgs __result = new SpecialtiesUserFragmentArgs();
    // Gives the Bundle this class's loader before any read so Profession and Speciality values
    // stored as Parcelable or Serializable can be rebuilt.
    bundle.setClassLoader(SpecialtiesUserFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profession")) {
      // Fails with UnsupportedOperationException before reading when Profession implements neither
      // Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(Profession.class) && !Serializable.class.isAssignableFrom(Profession.class)) {
        throw new UnsupportedOperationException(Profession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Profession profession;
      // Reads through the untyped get and casts, so a value of another type under this key throws
      // ClassCastException here.
      profession = (Profession) bundle.get("profession");
      // A present key holding null is rejected the same as a missing key, which keeps
      // getProfession non-null.
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profession", profession);
    } else {
      throw new IllegalArgumentException("Required argument \"profession\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("speciality")) {
      if (!Parcelable.class.isAssignableFrom(Speciality.class) && !Serializable.class.isAssignableFrom(Speciality.class)) {
        throw new UnsupportedOperationException(Speciality.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Speciality speciality;
      // Unlike profession, a null speciality is stored as is; only the key itself is required.
      speciality = (Speciality) bundle.get("speciality");
      __result.arguments.put("speciality", speciality);
    } else {
      // Absence throws even though null is allowed, so a caller must put the key explicitly, with
      // a null value if need be.
      throw new IllegalArgumentException("Required argument \"speciality\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpecialtiesUserFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows the same steps as fromBundle but reads a SavedStateHandle, so there is no
    // class-loader step and no Parcelable or Serializable type check.
    SpecialtiesUserFragmentArgs __result = new SpecialtiesUserFragmentArgs();
    if (savedStateHandle.contains("profession")) {
      Profession profession;
      profession = (Profession) savedStateHandle.get("profession");
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profession", profession);
    } else {
      throw new IllegalArgumentException("Required argument \"profession\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("speciality")) {
      Speciality speciality;
      speciality = (Speciality) savedStateHandle.get("speciality");
      __result.arguments.put("speciality", speciality);
    } else {
      throw new IllegalArgumentException("Required argument \"speciality\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Profession getProfession() {
    // Stays non-null because every construction path rejects a null profession; the map itself
    // would accept one.
    return (Profession) arguments.get("profession");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Speciality getSpeciality() {
    // Returns null both for a stored null and for an absent key; equals tells those two cases
    // apart by checking key presence.
    return (Speciality) arguments.get("speciality");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes a key only when the map contains it, and builds a new Bundle on each call.
    Bundle __result = new Bundle();
    if (arguments.containsKey("profession")) {
      Profession profession = (Profession) arguments.get("profession");
      // A null value takes the Parcelable branch because casting null succeeds for any type;
      // putParcelable then records the key with a null value, so the key stays present for
      // fromBundle.
      if (Parcelable.class.isAssignableFrom(Profession.class) || profession == null) {
        __result.putParcelable("profession", Parcelable.class.cast(profession));
      } else if (Serializable.class.isAssignableFrom(Profession.class)) {
        __result.putSerializable("profession", Serializable.class.cast(profession));
      } else {
        throw new UnsupportedOperationException(Profession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("speciality")) {
      Speciality speciality = (Speciality) arguments.get("speciality");
      if (Parcelable.class.isAssignableFrom(Speciality.class) || speciality == null) {
        __result.putParcelable("speciality", Parcelable.class.cast(speciality));
      } else if (Serializable.class.isAssignableFrom(Speciality.class)) {
        __result.putSerializable("speciality", Serializable.class.cast(speciality));
      } else {
        throw new UnsupportedOperationException(Speciality.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle with the same key and branch rules as toBundle, so fromSavedStateHandle
    // can read it back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profession")) {
      Profession profession = (Profession) arguments.get("profession");
      if (Parcelable.class.isAssignableFrom(Profession.class) || profession == null) {
        __result.set("profession",  Parcelable.class.cast(profession));
      } else if (Serializable.class.isAssignableFrom(Profession.class)) {
        __result.set("profession",  Serializable.class.cast(profession));
      } else {
        throw new UnsupportedOperationException(Profession.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("speciality")) {
      Speciality speciality = (Speciality) arguments.get("speciality");
      if (Parcelable.class.isAssignableFrom(Speciality.class) || speciality == null) {
        __result.set("speciality",  Parcelable.class.cast(speciality));
      } else if (Serializable.class.isAssignableFrom(Speciality.class)) {
        __result.set("speciality",  Serializable.class.cast(speciality));
      } else {
        throw new UnsupportedOperationException(Speciality.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SpecialtiesUserFragmentArgs that = (SpecialtiesUserFragmentArgs) object;
    // Presence is compared before value because getProfession returns null both for an absent key
    // and for a stored null.
    if (arguments.containsKey("profession") != that.arguments.containsKey("profession")) {
      return false;
    }
    // Null-aware comparison: two nulls count as equal; otherwise Profession.equals decides.
    if (getProfession() != null ? !getProfession().equals(that.getProfession()) : that.getProfession() != null) {
      return false;
    }
    if (arguments.containsKey("speciality") != that.arguments.containsKey("speciality")) {
      return false;
    }
    if (getSpeciality() != null ? !getSpeciality().equals(that.getSpeciality()) : that.getSpeciality() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Folds in both hashes with a multiplier of 31; for example, a profession hash of 7 and a null
    // speciality give 31*(31*1+7)+0 = 1178.
    result = 31 * result + (getProfession() != null ? getProfession().hashCode() : 0);
    result = 31 * result + (getSpeciality() != null ? getSpeciality().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SpecialtiesUserFragmentArgs{"
        + "profession=" + getProfession()
        + ", speciality=" + getSpeciality()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SpecialtiesUserFragmentArgs original) {
      // Starts from a copy of an existing instance's entries so the setters never touch the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Profession profession, @Nullable Speciality speciality) {
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profession", profession);
      this.arguments.put("speciality", speciality);
    }

    @NonNull
    public SpecialtiesUserFragmentArgs build() {
      // The map-copying constructor takes a snapshot of the current map, so setters called
      // afterwards affect only later builds.
      SpecialtiesUserFragmentArgs result = new SpecialtiesUserFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfession(@NonNull Profession profession) {
      if (profession == null) {
        throw new IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profession", profession);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSpeciality(@Nullable Speciality speciality) {
      // No null check here, because speciality is a nullable argument.
      this.arguments.put("speciality", speciality);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Profession getProfession() {
      return (Profession) arguments.get("profession");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Speciality getSpeciality() {
      return (Speciality) arguments.get("speciality");
    }
  }
}
