/*
 * Holds the one required argument of the call-history details screen, a long patientId, and
 * converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is absent. The Builder either
 * starts from a patientId or copies an existing instance, so every instance holds the key. The
 * value sits boxed as a Long in a private map, and each getter unboxes it.
 */
package com.raldatia.call.ui.callhistory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallHistoryDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CallHistoryDetailsFragmentArgs() {
  }

  private CallHistoryDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CallHistoryDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallHistoryDetailsFragmentArgs __result = new CallHistoryDetailsFragmentArgs();
    // Sets the loader before reading, so any app classes in the bundle resolve through this
    // class's loader.
    bundle.setClassLoader(CallHistoryDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("patientId")) {
      long patientId;
      // The key's presence was checked above; Bundle.getLong still returns 0 if the stored value
      // is not a long.
      patientId = bundle.getLong("patientId");
      __result.arguments.put("patientId", patientId);
    } else {
      throw new IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static CallHistoryDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallHistoryDetailsFragmentArgs __result = new CallHistoryDetailsFragmentArgs();
    if (savedStateHandle.contains("patientId")) {
      long patientId;
      // The cast and unboxing throw ClassCastException for a non-Long value and
      // NullPointerException for a stored null.
      patientId = (Long) savedStateHandle.get("patientId");
      __result.arguments.put("patientId", patientId);
    } else {
      throw new IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getPatientId() {
    // Unboxing would throw on a missing key, but every creation path stores it.
    return (long) arguments.get("patientId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("patientId")) {
      long patientId = (long) arguments.get("patientId");
      __result.putLong("patientId", patientId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("patientId")) {
      long patientId = (long) arguments.get("patientId");
      __result.set("patientId", patientId);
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
    CallHistoryDetailsFragmentArgs that = (CallHistoryDetailsFragmentArgs) object;
    if (arguments.containsKey("patientId") != that.arguments.containsKey("patientId")) {
      return false;
    }
    if (getPatientId() != that.getPatientId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For example, patientId
    // 42 gives 31 + 42 = 73, while 4294967297 (high and low halves both 1) folds to 0 and gives
    // 31.
    result = 31 * result + (int) (getPatientId() ^ (getPatientId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CallHistoryDetailsFragmentArgs{"
        + "patientId=" + getPatientId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CallHistoryDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long patientId) {
      this.arguments.put("patientId", patientId);
    }

    @NonNull
    public CallHistoryDetailsFragmentArgs build() {
      // Copies the builder's map into the new instance, so later setter calls on the builder do
      // not change it.
      CallHistoryDetailsFragmentArgs result = new CallHistoryDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPatientId(long patientId) {
      this.arguments.put("patientId", patientId);
      return this;
    }

    public long getPatientId() {
      return (long) arguments.get("patientId");
    }
  }
}
