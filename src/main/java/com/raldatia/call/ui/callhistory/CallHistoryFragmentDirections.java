/*
 * Describes the navigation step from the call-history list to its details screen, carrying a long
 * patientId. The factory and the constructor always store the key, so getArguments always writes
 * it with putLong and getPatientId always finds a Long to unbox. equals and hashCode combine the
 * id with the fixed action id.
 */
package com.raldatia.call.ui.callhistory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;

import java.util.HashMap;

public class CallHistoryFragmentDirections {
  private CallHistoryFragmentDirections() {
  }

  @NonNull
  public static ActionCallHistoryFragmentToCallHistoryDetailsFragment actionCallHistoryFragmentToCallHistoryDetailsFragment(
      long patientId) {
    return new ActionCallHistoryFragmentToCallHistoryDetailsFragment(patientId);
  }

  public static class ActionCallHistoryFragmentToCallHistoryDetailsFragment implements NavDirections {
    /**
     * Maps the argument name to its boxed value; setPatientId overwrites the entry in place and
     * returns this for chaining.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallHistoryFragmentToCallHistoryDetailsFragment(long patientId) {
      this.arguments.put("patientId", patientId);
    }

    @NonNull
    public ActionCallHistoryFragmentToCallHistoryDetailsFragment setPatientId(long patientId) {
      this.arguments.put("patientId", patientId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("patientId")) {
        long patientId = (long) arguments.get("patientId");
        __result.putLong("patientId", patientId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getPatientId() {
      return (long) arguments.get("patientId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallHistoryFragmentToCallHistoryDetailsFragment that = (ActionCallHistoryFragmentToCallHistoryDetailsFragment) object;
      if (arguments.containsKey("patientId") != that.arguments.containsKey("patientId")) {
        return false;
      }
      if (getPatientId() != that.getPatientId()) {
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
      // Folds the long by XOR-ing its halves. For example, patientId 42 and an action id of 10
      // give (31 + 42) * 31 + 10 = 2273.
      result = 31 * result + (int) (getPatientId() ^ (getPatientId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallHistoryFragmentToCallHistoryDetailsFragment(actionId=" + getActionId() + "){"
          + "patientId=" + getPatientId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action; it is the same for every instance, so only patientId can make
      // two instances differ.
      return R.id.action_callHistoryFragment_to_callHistoryDetailsFragment;
    }
  }
}
