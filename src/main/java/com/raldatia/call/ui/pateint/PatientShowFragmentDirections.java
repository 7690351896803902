/*
 * Builds navigation directions out of the patient-show destination, with one action that carries
 * no arguments and one that carries eight payment arguments. The argument-carrying action keeps
 * every value in one map keyed by argument name. The constructor and setters fill that map, and
 * getArguments turns it into the Bundle that the Navigation component hands to the destination.
 * The getters, equals, hashCode and toString all read back from the same map. Four strings
 * (calleeId, fees, paymentFor, patientId) must be non-null, while the other four values may be
 * null.
 */
package com.raldatia.call.ui.pateint;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.appointment.TakeAppointmentFormData;

import java.io.Serializable;
import java.util.HashMap;

public class PatientShowFragmentDirections {
  private PatientShowFragmentDirections() {
  }

  /**
   * Returns a new instance holding only the action ID, because this action passes no arguments.
   */
  @NonNull
  public static NavDirections actionPatientshowFragmentToCreatepatientFragment() {
    return new ActionOnlyNavDirections(R.id.action_patientshowFragment_to_createpatientFragment);
  }

  /**
   * Forwards all eight values to the private constructor, which makes this the only way to obtain
   * the action object; individual values can be changed afterwards through the chaining setters.
   */
  @NonNull
  public static ActionPatientshowFragmentToPaymentMethodFragment actionPatientshowFragmentToPaymentMethodFragment(
      @NonNull String calleeId, @NonNull String fees, @NonNull String paymentFor,
      @NonNull String patientId, @Nullable String paymentToName,
      @Nullable String paymentToImage, @Nullable String paymentToSpecialities,
      @Nullable TakeAppointmentFormData takeAppointmentFormData) {
    return new ActionPatientshowFragmentToPaymentMethodFragment(calleeId, fees, paymentFor, patientId, paymentToName, paymentToImage, paymentToSpecialities, takeAppointmentFormData);
  }

  /**
   * NavDirections whose argument values all live in the arguments map; every setter returns this,
   * so calls can be chained before the object is passed to navigate.
   */
  public static class ActionPatientshowFragmentToPaymentMethodFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present, not whether its value is
     * non-null, decides what getArguments writes and what equals compares. The constructor puts
     * all eight keys, so every key is present after construction, even those whose value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPatientshowFragmentToPaymentMethodFragment(@NonNull String calleeId,
        @NonNull String fees, @NonNull String paymentFor, @NonNull String patientId,
        @Nullable String paymentToName, @Nullable String paymentToImage,
        @Nullable String paymentToSpecialities,
        @Nullable TakeAppointmentFormData takeAppointmentFormData) {
      // Each required string is checked just before it is stored, and a null throws
      // IllegalArgumentException from the constructor. Because the constructor throws, no partly
      // filled instance ever reaches the caller, even though earlier keys were already put.
      if (calleeId == null) {
        throw new IllegalArgumentException("Argument \"calleeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calleeId", calleeId);
      if (fees == null) {
        throw new IllegalArgumentException("Argument \"fees\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fees", fees);
      if (paymentFor == null) {
        throw new IllegalArgumentException("Argument \"paymentFor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentFor", paymentFor);
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("patientId", patientId);
      // Nullable values are stored even when null, so their keys still exist and getArguments
      // writes an explicit null entry for each of them.
      this.arguments.put("paymentToName", paymentToName);
      this.arguments.put("paymentToImage", paymentToImage);
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
    }

    /**
     * The required-argument setters repeat the constructor's null check, so the non-null rule
     * still holds after later changes; a rejected call leaves the old value in place.
     */
    @NonNull
    public ActionPatientshowFragmentToPaymentMethodFragment setCalleeId(@NonNull String calleeId) {
      if (calleeId == null) {
        throw new IllegalArgumentException("Argument \"calleeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calleeId", calleeId);
      return this;
    }

    @NonNull
    public ActionPatientshowFragmentToPaymentMethodFragment setFees(@NonNull String fees) {
      if (fees == null) {
        throw new IllegalArgumentException("Argument \"fees\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fees", fees);
      return this;
    }

    @NonNull
    public ActionPatientshowFragmentToPaymentMethodFragment setPaymentFor(
        @NonNull String paymentFor) {
      if (paymentFor == null) {
        throw new IllegalArgumentException("Argument \"paymentFor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentFor", paymentFor);
      return this;
    }

    @NonNull
    public ActionPatientshowFragmentToPaymentMethodFragment setPatientId(
        @NonNull String patientId) {
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("patientId", patientId);
      return this;
    }

    /**
     * Nullable setters do no checking and simply overwrite the stored value, which may be null.
     */
    @NonNull
    public ActionPatientshowFragmentToPaymentMethodFragment setPaymentToName(
        @Nullable String paymentToName) {
      this.arguments.put("paymentToName", paymentToName);
      return this;
    }

    @NonNull
    public ActionPatientshowFragmentToPaymentMethodFragment setPaymentToImage(
        @Nullable String paymentToImage) {
      this.arguments.put("paymentToImage", paymentToImage);
      return this;
    }

    @NonNull
    public ActionPatientshowFragmentToPaymentMethodFragment setPaymentToSpecialities(
        @Nullable String paymentToSpecialities) {
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      return this;
    }

    @NonNull
    public ActionPatientshowFragmentToPaymentMethodFragment setTakeAppointmentFormData(
        @Nullable TakeAppointmentFormData takeAppointmentFormData) {
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
      return this;
    }

    /**
     * Builds a new Bundle on every call and copies each key present in the map. Since all eight
     * keys exist after construction, all eight entries are written. For example, with
     * paymentToName set to null, the Bundle gets the key "paymentToName" with a null value rather
     * than no key at all.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("calleeId")) {
        String calleeId = (String) arguments.get("calleeId");
        __result.putString("calleeId", calleeId);
      }
      if (arguments.containsKey("fees")) {
        String fees = (String) arguments.get("fees");
        __result.putString("fees", fees);
      }
      if (arguments.containsKey("paymentFor")) {
        String paymentFor = (String) arguments.get("paymentFor");
        __result.putString("paymentFor", paymentFor);
      }
      if (arguments.containsKey("patientId")) {
        String patientId = (String) arguments.get("patientId");
        __result.putString("patientId", patientId);
      }
      if (arguments.containsKey("paymentToName")) {
        String paymentToName = (String) arguments.get("paymentToName");
        __result.putString("paymentToName", paymentToName);
      }
      if (arguments.containsKey("paymentToImage")) {
        String paymentToImage = (String) arguments.get("paymentToImage");
        __result.putString("paymentToImage", paymentToImage);
      }
      if (arguments.containsKey("paymentToSpecialities")) {
        String paymentToSpecialities = (String) arguments.get("paymentToSpecialities");
        __result.putString("paymentToSpecialities", paymentToSpecialities);
      }
      // The storage method depends on TakeAppointmentFormData's declared class, not on the runtime
      // value. If the class implements Parcelable, or if the value is null (a null casts to any
      // type), the value goes in with putParcelable. Otherwise it goes in with putSerializable if
      // the class implements Serializable. If neither applies, the exception is thrown here, at
      // navigation time, rather than at construction.
      if (arguments.containsKey("takeAppointmentFormData")) {
        TakeAppointmentFormData takeAppointmentFormData = (TakeAppointmentFormData) arguments.get("takeAppointmentFormData");
        if (Parcelable.class.isAssignableFrom(TakeAppointmentFormData.class) || takeAppointmentFormData == null) {
          __result.putParcelable("takeAppointmentFormData", Parcelable.class.cast(takeAppointmentFormData));
        } else if (Serializable.class.isAssignableFrom(TakeAppointmentFormData.class)) {
          __result.putSerializable("takeAppointmentFormData", Serializable.class.cast(takeAppointmentFormData));
        } else {
          throw new UnsupportedOperationException(TakeAppointmentFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Resource ID of the navigation-graph action that moves to the payment method destination;
     * equals and hashCode include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_patientshowFragment_to_paymentMethodFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCalleeId() {
      return (String) arguments.get("calleeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFees() {
      return (String) arguments.get("fees");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaymentFor() {
      return (String) arguments.get("paymentFor");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPatientId() {
      return (String) arguments.get("patientId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPaymentToName() {
      return (String) arguments.get("paymentToName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPaymentToImage() {
      return (String) arguments.get("paymentToImage");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPaymentToSpecialities() {
      return (String) arguments.get("paymentToSpecialities");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TakeAppointmentFormData getTakeAppointmentFormData() {
      return (TakeAppointmentFormData) arguments.get("takeAppointmentFormData");
    }

    /**
     * Two actions are equal only if they are of exactly the same class. For each of the eight
     * arguments, key presence is compared first and then the value, using null-safe equals. The
     * action ID is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionPatientshowFragmentToPaymentMethodFragment that = (ActionPatientshowFragmentToPaymentMethodFragment) object;
        if (arguments.containsKey("calleeId") != that.arguments.containsKey("calleeId")) {
          return false;
        }
        if (getCalleeId() != null ? !getCalleeId().equals(that.getCalleeId()) : that.getCalleeId() != null) {
          return false;
        }
        if (arguments.containsKey("fees") != that.arguments.containsKey("fees")) {
          return false;
        }
        if (getFees() != null ? !getFees().equals(that.getFees()) : that.getFees() != null) {
          return false;
        }
        if (arguments.containsKey("paymentFor") != that.arguments.containsKey("paymentFor")) {
          return false;
        }
        if (getPaymentFor() != null ? !getPaymentFor().equals(that.getPaymentFor()) : that.getPaymentFor() != null) {
          return false;
        }
        if (arguments.containsKey("patientId") != that.arguments.containsKey("patientId")) {
          return false;
        }
        if (getPatientId() != null ? !getPatientId().equals(that.getPatientId()) : that.getPatientId() != null) {
          return false;
        }
        if (arguments.containsKey("paymentToName") != that.arguments.containsKey("paymentToName")) {
          return false;
        }
        if (getPaymentToName() != null ? !getPaymentToName().equals(that.getPaymentToName()) : that.getPaymentToName() != null) {
          return false;
        }
        if (arguments.containsKey("paymentToImage") != that.arguments.containsKey("paymentToImage")) {
          return false;
        }
        if (getPaymentToImage() != null ? !getPaymentToImage().equals(that.getPaymentToImage()) : that.getPaymentToImage() != null) {
          return false;
        }
        if (arguments.containsKey("paymentToSpecialities") != that.arguments.containsKey("paymentToSpecialities")) {
          return false;
        }
        if (getPaymentToSpecialities() != null ? !getPaymentToSpecialities().equals(that.getPaymentToSpecialities()) : that.getPaymentToSpecialities() != null) {
          return false;
        }
        if (arguments.containsKey("takeAppointmentFormData") != that.arguments.containsKey("takeAppointmentFormData")) {
          return false;
        }
        if (getTakeAppointmentFormData() != null ? !getTakeAppointmentFormData().equals(that.getTakeAppointmentFormData()) : that.getTakeAppointmentFormData() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Computes a 31-based hash over the eight values in the same order equals compares them, with
     * null contributing 0, and then folds in the action ID. Objects that equals treats as equal
     * therefore hash alike, and int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCalleeId() != null ? getCalleeId().hashCode() : 0);
      result = 31 * result + (getFees() != null ? getFees().hashCode() : 0);
      result = 31 * result + (getPaymentFor() != null ? getPaymentFor().hashCode() : 0);
      result = 31 * result + (getPatientId() != null ? getPatientId().hashCode() : 0);
      result = 31 * result + (getPaymentToName() != null ? getPaymentToName().hashCode() : 0);
      result = 31 * result + (getPaymentToImage() != null ? getPaymentToImage().hashCode() : 0);
      result = 31 * result + (getPaymentToSpecialities() != null ? getPaymentToSpecialities().hashCode() : 0);
      result = 31 * result + (getTakeAppointmentFormData() != null ? getTakeAppointmentFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action ID followed by each value in a fixed order; null values appear as the text
     * "null".
     */
    @Override
    public String toString() {
      return "ActionPatientshowFragmentToPaymentMethodFragment(actionId=" + getActionId() + "){"
          + "calleeId=" + getCalleeId()
          + ", fees=" + getFees()
          + ", paymentFor=" + getPaymentFor()
          + ", patientId=" + getPatientId()
          + ", paymentToName=" + getPaymentToName()
          + ", paymentToImage=" + getPaymentToImage()
          + ", paymentToSpecialities=" + getPaymentToSpecialities()
          + ", takeAppointmentFormData=" + getTakeAppointmentFormData()
          + "}";
    }
  }
}
