/*
 * Builds the navigation action from MedicineFragment to MedicineDetailsFragment, carrying one
 * MedicineArg under the key "mdcn". The factory and setMdcn both reject null. getArguments writes
 * the value into a Bundle as Parcelable or Serializable, depending on which interface MedicineArg
 * implements, using the same key and storage that MedicineDetailsFragmentArgs.fromBundle reads
 * back. Equality and hashing combine the argument with the action id.
 */
package com.raldatia.call.ui.medicine;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.modicine.MedicineArg;

import java.io.Serializable;
import java.util.HashMap;

public class MedicineFragmentDirections {
  /**
   * Private, so callers obtain actions only through the static factory.
   */
  private MedicineFragmentDirections() {
  }

  @NonNull
  public static ActionMedicineFragmentToMedicineDetailsFragment actionMedicineFragmentToMedicineDetailsFragment(
      @NonNull MedicineArg mdcn) {
    return new ActionMedicineFragmentToMedicineDetailsFragment(mdcn);
  }

  public static class ActionMedicineFragmentToMedicineDetailsFragment implements NavDirections {
    /**
     * Map from argument name to value. It always holds a non-null mdcn, because the constructor
     * and setMdcn check the value before storing it.
     */
    private final HashMap arguments = new HashMap();

    private ActionMedicineFragmentToMedicineDetailsFragment(@NonNull MedicineArg mdcn) {
      if (mdcn == null) {
        throw new IllegalArgumentException("Argument \"mdcn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mdcn", mdcn);
    }

    @NonNull
    public ActionMedicineFragmentToMedicineDetailsFragment setMdcn(@NonNull MedicineArg mdcn) {
      if (mdcn == null) {
        throw new IllegalArgumentException("Argument \"mdcn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mdcn", mdcn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("mdcn")) {
        MedicineArg mdcn = (MedicineArg) arguments.get("mdcn");
        // Chooses Parcelable first when MedicineArg implements it, otherwise Serializable. A type
        // with neither interface makes this method throw UnsupportedOperationException each time
        // the arguments are requested.
        if (Parcelable.class.isAssignableFrom(MedicineArg.class) || mdcn == null) {
          __outArgs.putParcelable("mdcn", Parcelable.class.cast(mdcn));
        } else if (Serializable.class.isAssignableFrom(MedicineArg.class)) {
          __outArgs.putSerializable("mdcn", Serializable.class.cast(mdcn));
        } else {
          throw new UnsupportedOperationException(MedicineArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MedicineArg getMdcn() {
      return (MedicineArg) arguments.get("mdcn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMedicineFragmentToMedicineDetailsFragment that = (ActionMedicineFragmentToMedicineDetailsFragment) object;
      if (arguments.containsKey("mdcn") != that.arguments.containsKey("mdcn")) {
        return false;
      }
      if (getMdcn() != null ? !getMdcn().equals(that.getMdcn()) : that.getMdcn() != null) {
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
      // Mixes in the argument hash first and then the fixed action id, multiplying the running
      // result by 31 at each step.
      result = 31 * result + (getMdcn() != null ? getMdcn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMedicineFragmentToMedicineDetailsFragment(actionId=" + getActionId() + "){"
          + "mdcn=" + getMdcn()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class. equals and hashCode include it alongside mdcn.
      return R.id.action_medicineFragment_to_medicineDetailsFragment;
    }
  }
}
