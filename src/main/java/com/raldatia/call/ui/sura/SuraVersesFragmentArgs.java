/*
 * Holds the required SuraListItem argument for the verses screen. It converts that argument to and
 * from the two forms Android uses to pass it: a Bundle, through fromBundle and toBundle, and a
 * SavedStateHandle, through fromSavedStateHandle and toSavedStateHandle. Each way in stores the
 * value under "sura" in a private map. Each throws IllegalArgumentException when the key is absent
 * or the value is null, so a finished instance always holds a non-null sura. The Builder starts
 * from a SuraListItem or from an existing instance, lets the value be replaced, and build() copies
 * its map into a new instance. equals and hashCode depend only on the sura value.
 */
package com.raldatia.call.ui.sura;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.sura.SuraListItem;

import java.io.Serializable;
import java.util.HashMap;

public class SuraVersesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the static factories, which fill the map before returning.
   */
  private SuraVersesFragmentArgs() {
  }

  private SuraVersesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder changes do not alter this instance. The SuraListItem
    // object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SuraVersesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuraVersesFragmentArgs __result = new SuraVersesFragmentArgs();
    // Gives the Bundle this class's loader so it can recreate the app's SuraListItem when the
    // value is read. Without it, the default loader may fail to find that class.
    bundle.setClassLoader(SuraVersesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sura")) {
      SuraListItem sura;
      // Only checks that the declared type can be stored at all. The value is then read with the
      // untyped get and cast, so a Bundle holding another type under "sura" fails with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(SuraListItem.class) || Serializable.class.isAssignableFrom(SuraListItem.class)) {
        sura = (SuraListItem) bundle.get("sura");
      } else {
        throw new UnsupportedOperationException(SuraListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (sura == null) {
        throw new IllegalArgumentException("Argument \"sura\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sura", sura);
    } else {
      // A missing key and a stored null are both rejected, each with its own message, so callers
      // never see a half-filled instance.
      throw new IllegalArgumentException("Required argument \"sura\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SuraVersesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SuraVersesFragmentArgs __result = new SuraVersesFragmentArgs();
    if (savedStateHandle.contains("sura")) {
      SuraListItem sura;
      // Unlike fromBundle, no storable-type check runs. A value of the wrong type surfaces as
      // ClassCastException at this assignment.
      sura = savedStateHandle.get("sura");
      if (sura == null) {
        throw new IllegalArgumentException("Argument \"sura\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sura", sura);
    } else {
      throw new IllegalArgumentException("Required argument \"sura\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public SuraListItem getSura() {
    return (SuraListItem) arguments.get("sura");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sura")) {
      SuraListItem sura = (SuraListItem) arguments.get("sura");
      // Uses the same type choice as the directions class, so a Bundle made here has the shape
      // that fromBundle accepts.
      if (Parcelable.class.isAssignableFrom(SuraListItem.class) || sura == null) {
        __result.putParcelable("sura", (Parcelable) Parcelable.class.cast(sura));
      } else if (Serializable.class.isAssignableFrom(SuraListItem.class)) {
        __result.putSerializable("sura", (Serializable) Serializable.class.cast(sura));
      } else {
        throw new UnsupportedOperationException(SuraListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sura")) {
      SuraListItem sura = (SuraListItem) arguments.get("sura");
      // The cast only selects which overload of set is called. The same object ends up in the
      // handle under "sura" either way.
      if (Parcelable.class.isAssignableFrom(SuraListItem.class) || sura == null) {
        __result.set("sura", (Parcelable) Parcelable.class.cast(sura));
      } else if (Serializable.class.isAssignableFrom(SuraListItem.class)) {
        __result.set("sura", (Serializable) Serializable.class.cast(sura));
      } else {
        throw new UnsupportedOperationException(SuraListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SuraVersesFragmentArgs that = (SuraVersesFragmentArgs) object;
    if (arguments.containsKey("sura") != that.arguments.containsKey("sura")) {
      return false;
    }
    if (getSura() != null ? !getSura().equals(that.getSura()) : that.getSura() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a sura hash of 5 gives 31 + 5 = 36. Unlike the directions classes, no action id
    // is mixed in.
    result = 31 * result + (getSura() != null ? getSura().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuraVersesFragmentArgs{"
        + "sura=" + getSura()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SuraVersesFragmentArgs original) {
      // Copies the other instance's entries, so edits made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SuraListItem sura) {
      if (sura == null) {
        throw new IllegalArgumentException("Argument \"sura\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sura", sura);
    }

    @NonNull
    public SuraVersesFragmentArgs build() {
      // Passes the map to the copying constructor, so the Builder can be reused or changed after
      // build() without affecting returned instances.
      SuraVersesFragmentArgs result = new SuraVersesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSura(@NonNull SuraListItem sura) {
      if (sura == null) {
        throw new IllegalArgumentException("Argument \"sura\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sura", sura);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SuraListItem getSura() {
      return (SuraListItem) arguments.get("sura");
    }
  }
}
