/*
 * Carries the arguments for TakeAppointmentFragment: a non-null String under "profileId" and a
 * non-null Chamber under "chamber". fromBundle and fromSavedStateHandle validate both keys and
 * fill a private map, and Builder assembles one from plain values. toBundle and toSavedStateHandle
 * write both keys back out for the next navigation step. Every getter reads that map by key, so
 * the key strings must agree across readers and writers. A null for either value is rejected at
 * every entry point, which is what keeps both getters non-null.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.chamber.Chamber;

import java.io.Serializable;
import java.util.HashMap;

public class TakeAppointmentFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, and it only ever holds non-null values because each entry point checks
   * for null before putting.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private TakeAppointmentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TakeAppointmentFragmentArgs(@NonNull HashMap argumentsMap ) {
    // Copies the builder's map so further builder calls leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TakeAppointmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TakeAppointmentFragmentArgs __result = new TakeAppointmentFragmentArgs();
    // Gives the Bundle this class's loader before any read so a Chamber stored as Parcelable or
    // Serializable can be rebuilt.
    bundle.setClassLoader(TakeAppointmentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profileId")) {
      String profileId;
      // getString returns null for a value of another type, so a wrong-typed profileId is rejected
      // by the null check below.
      profileId = bundle.getString("profileId");
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chamber")) {
      // Fails with UnsupportedOperationException before reading when Chamber implements neither
      // Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(Chamber.class) && !Serializable.class.isAssignableFrom(Chamber.class)) {
        throw new UnsupportedOperationException(Chamber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Chamber chamber;
      // Uses an untyped get plus a cast, so a non-Chamber value here throws ClassCastException
      // rather than returning null.
      chamber = (Chamber) bundle.get("chamber");
      if (chamber == null) {
        throw new IllegalArgumentException("Argument \"chamber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chamber", chamber);
    } else {
      throw new IllegalArgumentException("Required argument \"chamber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TakeAppointmentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TakeAppointmentFragmentArgs __result = new TakeAppointmentFragmentArgs();
    if (savedStateHandle.contains("profileId")) {
      String profileId;
      // SavedStateHandle values come back untyped, so a wrong type here throws ClassCastException
      // from the cast.
      profileId = (String) savedStateHandle.get("profileId");
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("chamber")) {
      Chamber chamber;
      chamber = (Chamber) savedStateHandle.get("chamber");
      if (chamber == null) {
        throw new IllegalArgumentException("Argument \"chamber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chamber", chamber);
    } else {
      throw new IllegalArgumentException("Required argument \"chamber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProfileId() {
    // Only Strings are ever stored under this key, so the cast cannot fail for instances built by
    // this class.
    return (String) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Chamber getChamber() {
    return (Chamber) arguments.get("chamber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      // Strings go in directly with putString, so no Parcelable or Serializable branch is needed.
      __result.putString("profileId", profileId);
    }
    if (arguments.containsKey("chamber")) {
      Chamber chamber = (Chamber) arguments.get("chamber");
      // Parcelable is preferred over Serializable; the null case does not arise because every path
      // rejects a null chamber.
      if (Parcelable.class.isAssignableFrom(Chamber.class) || chamber == null) {
        __result.putParcelable("chamber", Parcelable.class.cast(chamber));
      } else if (Serializable.class.isAssignableFrom(Chamber.class)) {
        __result.putSerializable("chamber", Serializable.class.cast(chamber));
      } else {
        throw new UnsupportedOperationException(Chamber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Produces a new handle with the same keys and value forms as toBundle, so
    // fromSavedStateHandle can read it back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      __result.set("profileId",  profileId);
    }
    if (arguments.containsKey("chamber")) {
      Chamber chamber = (Chamber) arguments.get("chamber");
      if (Parcelable.class.isAssignableFrom(Chamber.class) || chamber == null) {
        __result.set("chamber",  Parcelable.class.cast(chamber));
      } else if (Serializable.class.isAssignableFrom(Chamber.class)) {
        __result.set("chamber",  Serializable.class.cast(chamber));
      } else {
        throw new UnsupportedOperationException(Chamber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TakeAppointmentFragmentArgs that = (TakeAppointmentFragmentArgs) object;
    // Checks presence first, then value, so an absent key and a stored null are not confused.
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
    if (arguments.containsKey("chamber") != that.arguments.containsKey("chamber")) {
      return false;
    }
    if (getChamber() != null ? !getChamber().equals(that.getChamber()) : that.getChamber() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For example, profileId "a" hashes to 97, so with a chamber hash of 3 the result is
    // 31*(31*1+97)+3 = 3971.
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    result = 31 * result + (getChamber() != null ? getChamber().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TakeAppointmentFragmentArgs{"
        + "profileId=" + getProfileId()
        + ", chamber=" + getChamber()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TakeAppointmentFragmentArgs original) {
      // Copies the source's entries so edits stay inside the builder.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String profileId, @NonNull Chamber chamber) {
      // Checks each value before storing it; if chamber is null, the constructor throws after
      // profileId is already stored, but the half-filled builder is never returned.
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
      if (chamber == null) {
        throw new IllegalArgumentException("Argument \"chamber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chamber", chamber);
    }

    @NonNull
    public TakeAppointmentFragmentArgs build() {
      TakeAppointmentFragmentArgs result = new TakeAppointmentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfileId(@NonNull String profileId) {
      // Applies the same null rule as the constructor, so build never yields an instance with a
      // null profileId.
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChamber(@NonNull Chamber chamber) {
      if (chamber == null) {
        throw new IllegalArgumentException("Argument \"chamber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chamber", chamber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Chamber getChamber() {
      return (Chamber) arguments.get("chamber");
    }
  }
}
