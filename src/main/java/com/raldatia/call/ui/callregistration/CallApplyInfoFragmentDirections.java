/*
 * Describes the navigation step from the call-application info screen to the prescription header
 * screen, carrying one PrescriptionHeader. The factory accepts a nullable header, and neither it
 * nor the constructor checks for null, so a null value is stored under "prescriptionHeader" and
 * passed through. getArguments turns the stored value into a Bundle entry. equals and hashCode
 * accept a null header.
 */
package com.raldatia.call.ui.callregistration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.call.PrescriptionHeader;

import java.io.Serializable;
import java.util.HashMap;

public class CallApplyInfoFragmentDirections {
  private CallApplyInfoFragmentDirections() {
  }

  @NonNull
  public static ActionCallApplyInfoFragmentToPrescriptionHeaderFragment actionCallApplyInfoFragmentToPrescriptionHeaderFragment(
      @Nullable PrescriptionHeader prescriptionHeader) {
    return new ActionCallApplyInfoFragmentToPrescriptionHeaderFragment(prescriptionHeader);
  }

  public static class ActionCallApplyInfoFragmentToPrescriptionHeaderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallApplyInfoFragmentToPrescriptionHeaderFragment(
        @NonNull PrescriptionHeader prescriptionHeader) {
      // There is no null check here, so a null passed to the factory is kept as a real map entry
      // with the key present.
      this.arguments.put("prescriptionHeader", prescriptionHeader);
    }

    @NonNull
    public ActionCallApplyInfoFragmentToPrescriptionHeaderFragment setPrescriptionHeader(
        @NonNull PrescriptionHeader prescriptionHeader) {
      this.arguments.put("prescriptionHeader", prescriptionHeader);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("prescriptionHeader")) {
        PrescriptionHeader prescriptionHeader = (PrescriptionHeader) arguments.get("prescriptionHeader");
        // The Parcelable test is on the declared class. A null value also takes this branch,
        // because Parcelable.class.cast(null) returns null and putParcelable stores it, so the
        // receiver reads back null. If the type is neither Parcelable nor Serializable, the
        // exception surfaces only when the arguments are built.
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
    public PrescriptionHeader getPrescriptionHeader() {
      return (PrescriptionHeader) arguments.get("prescriptionHeader");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallApplyInfoFragmentToPrescriptionHeaderFragment that = (ActionCallApplyInfoFragmentToPrescriptionHeaderFragment) object;
      if (arguments.containsKey("prescriptionHeader") != that.arguments.containsKey("prescriptionHeader")) {
        return false;
      }
      // Null-aware comparison: two null headers count as equal, but a null and a non-null header
      // do not.
      if (getPrescriptionHeader() != null ? !getPrescriptionHeader().equals(that.getPrescriptionHeader()) : that.getPrescriptionHeader() != null) {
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
      // A null header contributes 0, so with an action id of 10 the result is (31 + 0) * 31 + 10 =
      // 971.
      result = 31 * result + (getPrescriptionHeader() != null ? getPrescriptionHeader().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallApplyInfoFragmentToPrescriptionHeaderFragment(actionId=" + getActionId() + "){"
          + "prescriptionHeader=" + getPrescriptionHeader()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_callApplyInfoFragment_to_prescriptionHeaderFragment;
    }
  }
}
