/*
 * Holds the one argument of the prescription header screen, a PrescriptionHeader that must be
 * present as a key but may be null, and converts it between a Bundle, a SavedStateHandle and this
 * object. fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is
 * missing. The Builder starts from a header or copies an existing instance, so every instance
 * holds the key. toBundle and toSavedStateHandle choose Parcelable or Serializable storage from
 * the declared class. equals, hashCode and toString treat a null header as an ordinary value.
 */
package com.raldatia.call.ui.callregistration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.call.PrescriptionHeader;

import java.io.Serializable;
import java.util.HashMap;

public class PrescriptionHeaderFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PrescriptionHeaderFragmentArgs() {
  }

  private PrescriptionHeaderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrescriptionHeaderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrescriptionHeaderFragmentArgs __result = new PrescriptionHeaderFragmentArgs();
    // Sets the loader before the read below, so the bundle can resolve PrescriptionHeader when it
    // unparcels or deserializes it.
    bundle.setClassLoader(PrescriptionHeaderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("prescriptionHeader")) {
      // Tested on the declared class, so for a given PrescriptionHeader type this check passes on
      // every call or throws on every call, whatever the stored value.
      if (Parcelable.class.isAssignableFrom(PrescriptionHeader.class)
          || Serializable.class.isAssignableFrom(PrescriptionHeader.class)) {
        // A stored null passes through as a null header; a value of another type makes the cast
        // throw ClassCastException.
        PrescriptionHeader prescriptionHeader = (PrescriptionHeader) bundle.get("prescriptionHeader");
        __result.arguments.put("prescriptionHeader", prescriptionHeader);
      } else {
        throw new UnsupportedOperationException(PrescriptionHeader.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"prescriptionHeader\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrescriptionHeaderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PrescriptionHeaderFragmentArgs __result = new PrescriptionHeaderFragmentArgs();
    if (savedStateHandle.contains("prescriptionHeader")) {
      PrescriptionHeader prescriptionHeader;
      // Unlike fromBundle, this path has no Parcelable or Serializable check; the value is only
      // cast, so a null stays null.
      prescriptionHeader = (PrescriptionHeader) savedStateHandle.get("prescriptionHeader");
      __result.arguments.put("prescriptionHeader", prescriptionHeader);
    } else {
      throw new IllegalArgumentException("Required argument \"prescriptionHeader\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PrescriptionHeader getPrescriptionHeader() {
    // Returns null only for a stored null, because every creation path puts the key.
    return (PrescriptionHeader) arguments.get("prescriptionHeader");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("prescriptionHeader")) {
      PrescriptionHeader prescriptionHeader = (PrescriptionHeader) arguments.get("prescriptionHeader");
      // A null header goes through putParcelable, which stores null, so fromBundle later finds the
      // key and reads back null instead of throwing.
      if (Parcelable.class.isAssignableFrom(PrescriptionHeader.class) || prescriptionHeader == null) {
        __result.putParcelable("prescriptionHeader", Parcelable.class.cast(prescriptionHeader));
      } else if (Serializable.class.isAssignableFrom(PrescriptionHeader.class)) {
        __result.putSerializable("prescriptionHeader", Serializable.class.cast(prescriptionHeader));
      } else {
        throw new UnsupportedOperationException(PrescriptionHeader.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("prescriptionHeader")) {
      PrescriptionHeader prescriptionHeader = (PrescriptionHeader) arguments.get("prescriptionHeader");
      // Mirrors the branch choice in toBundle, and a null header follows the Parcelable branch
      // here as well.
      if (Parcelable.class.isAssignableFrom(PrescriptionHeader.class) || prescriptionHeader == null) {
        __result.set("prescriptionHeader", Parcelable.class.cast(prescriptionHeader));
      } else if (Serializable.class.isAssignableFrom(PrescriptionHeader.class)) {
        __result.set("prescriptionHeader", Serializable.class.cast(prescriptionHeader));
      } else {
        throw new UnsupportedOperationException(PrescriptionHeader.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PrescriptionHeaderFragmentArgs that = (PrescriptionHeaderFragmentArgs) object;
    // Every instance holds the key, so in practice equality rests on the header comparison below.
    if (arguments.containsKey("prescriptionHeader") != that.arguments.containsKey("prescriptionHeader")) {
      return false;
    }
    if (getPrescriptionHeader() != null ? !getPrescriptionHeader().equals(that.getPrescriptionHeader()) : that.getPrescriptionHeader() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null header gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the header's own hash.
    result = 31 * result + (getPrescriptionHeader() != null ? getPrescriptionHeader().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrescriptionHeaderFragmentArgs{"
        + "prescriptionHeader=" + getPrescriptionHeader()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PrescriptionHeaderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Accepts null, which is stored as a present key with a null value and survives a later
     * toBundle and fromBundle round trip.
     */
    public Builder(@Nullable PrescriptionHeader prescriptionHeader) {
      this.arguments.put("prescriptionHeader", prescriptionHeader);
    }

    @NonNull
    public PrescriptionHeaderFragmentArgs build() {
      // Copies the builder's map, so later setter calls on this builder leave the built instance
      // unchanged.
      PrescriptionHeaderFragmentArgs result = new PrescriptionHeaderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPrescriptionHeader(@Nullable PrescriptionHeader prescriptionHeader) {
      this.arguments.put("prescriptionHeader", prescriptionHeader);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PrescriptionHeader getPrescriptionHeader() {
      return (PrescriptionHeader) arguments.get("prescriptionHeader");
    }
  }
}
