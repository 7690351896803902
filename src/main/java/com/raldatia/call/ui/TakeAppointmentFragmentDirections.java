/*
 * Builds the Navigation action that leads from the take-appointment screen to the payment-method
 * screen and carries eight arguments to it. The static factory passes all arguments to a private
 * constructor, which rejects a null in any of the four required strings and stores every value in
 * one map. Chained setters can then replace values in that map. getArguments copies the map into a
 * Bundle for the NavController, and equals, hashCode and toString read the same map through the
 * getters, together with the action id.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.appointment.TakeAppointmentFormData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for static factory methods only; the private constructor below stops anyone from creating
 * an instance of it.
 */
public class TakeAppointmentFragmentDirections {
  private TakeAppointmentFragmentDirections() {
  }

  /**
   * Factory for the action object. calleeId, fees, paymentFor and patientId must be non-null, or
   * the constructor throws IllegalArgumentException; the payee name, image, specialities and form
   * data may be null.
   */
  @NonNull
  public static ActionTakeAppointmentFragmentToPaymentMethodFragment actionTakeAppointmentFragmentToPaymentMethodFragment(
      @NonNull String calleeId, @NonNull String fees, @NonNull String paymentFor,
      @NonNull String patientId, String paymentToName, String paymentToImage,
      String paymentToSpecialities, TakeAppointmentFormData takeAppointmentFormData) {
    return new ActionTakeAppointmentFragmentToPaymentMethodFragment(calleeId, fees, paymentFor, patientId, paymentToName, paymentToImage, paymentToSpecialities, takeAppointmentFormData);
  }

  /**
   * One navigation request to the payment-method destination; the values it carries can be changed
   * through the setters before it is handed to navigation.
   */
  public static class ActionTakeAppointmentFragmentToPaymentMethodFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor puts all eight keys and nothing removes
     * them, so every containsKey check in getArguments and equals finds its key once the object
     * exists.
     */
    private final HashMap arguments = new HashMap();

    private ActionTakeAppointmentFragmentToPaymentMethodFragment(@NonNull String calleeId,
        @NonNull String fees, @NonNull String paymentFor, @NonNull String patientId,
        String paymentToName, String paymentToImage, String paymentToSpecialities,
        TakeAppointmentFormData takeAppointmentFormData) {
      // Each required value is checked before it is stored, so a null aborts construction with an
      // IllegalArgumentException that names the argument.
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
      // Optional values are stored even when null, so the key is still present and getArguments
      // writes an explicit null entry for it.
      this.arguments.put("paymentToName", paymentToName);
      this.arguments.put("paymentToImage", paymentToImage);
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
    }

    @NonNull
    public ActionTakeAppointmentFragmentToPaymentMethodFragment setCalleeId(
        @NonNull String calleeId) {
      if (calleeId == null) {
        throw new IllegalArgumentException("Argument \"calleeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calleeId", calleeId);
      return this;
    }

    @NonNull
    public ActionTakeAppointmentFragmentToPaymentMethodFragment setFees(@NonNull String fees) {
      if (fees == null) {
        throw new IllegalArgumentException("Argument \"fees\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fees", fees);
      return this;
    }

    @NonNull
    public ActionTakeAppointmentFragmentToPaymentMethodFragment setPaymentFor(
        @NonNull String paymentFor) {
      if (paymentFor == null) {
        throw new IllegalArgumentException("Argument \"paymentFor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentFor", paymentFor);
      return this;
    }

    @NonNull
    public ActionTakeAppointmentFragmentToPaymentMethodFragment setPatientId(
        @NonNull String patientId) {
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("patientId", patientId);
      return this;
    }

    /**
     * Optional setters accept null and overwrite any earlier value without checks.
     */
    @NonNull
    public ActionTakeAppointmentFragmentToPaymentMethodFragment setPaymentToName(
        String paymentToName) {
      this.arguments.put("paymentToName", paymentToName);
      return this;
    }

    @NonNull
    public ActionTakeAppointmentFragmentToPaymentMethodFragment setPaymentToImage(
        String paymentToImage) {
      this.arguments.put("paymentToImage", paymentToImage);
      return this;
    }

    @NonNull
    public ActionTakeAppointmentFragmentToPaymentMethodFragment setPaymentToSpecialities(
        String paymentToSpecialities) {
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      return this;
    }

    @NonNull
    public ActionTakeAppointmentFragmentToPaymentMethodFragment setTakeAppointmentFormData(
        TakeAppointmentFormData takeAppointmentFormData) {
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
      return this;
    }

    /**
     * Builds a new Bundle on each call under the same key names the map uses, so later setter
     * calls change what the next call returns. The eight values are written to it in a fixed
     * order.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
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
      if (arguments.containsKey("takeAppointmentFormData")) {
        TakeAppointmentFormData takeAppointmentFormData = (TakeAppointmentFormData) arguments.get("takeAppointmentFormData");
        // The branch depends on the declared class, not on the value. If TakeAppointmentFormData
        // implements Parcelable, or the stored value is null, it goes in as a Parcelable (a null
        // value is stored as null). Otherwise a Serializable class uses putSerializable, and a
        // class that is neither throws UnsupportedOperationException when getArguments runs.
        if (Parcelable.class.isAssignableFrom(TakeAppointmentFormData.class) || takeAppointmentFormData == null) {
          __result.putParcelable("takeAppointmentFormData", (Parcelable) Parcelable.class.cast(takeAppointmentFormData));
        } else if (Serializable.class.isAssignableFrom(TakeAppointmentFormData.class)) {
          __result.putSerializable("takeAppointmentFormData", (Serializable) Serializable.class.cast(takeAppointmentFormData));
        } else {
          throw new UnsupportedOperationException(TakeAppointmentFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Each getter casts the stored map value back to its type. The four required getters cannot
     * return null, because the constructor and setters reject null for those keys.
     */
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
    public String getPaymentToName() {
      return (String) arguments.get("paymentToName");
    }

    @SuppressWarnings("unchecked")
    public String getPaymentToImage() {
      return (String) arguments.get("paymentToImage");
    }

    @SuppressWarnings("unchecked")
    public String getPaymentToSpecialities() {
      return (String) arguments.get("paymentToSpecialities");
    }

    @SuppressWarnings("unchecked")
    public TakeAppointmentFormData getTakeAppointmentFormData() {
      return (TakeAppointmentFormData) arguments.get("takeAppointmentFormData");
    }

    /**
     * Resource id of the navigation action that the navigation graph uses to pick the
     * payment-method destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_takeAppointmentFragment_to_paymentMethodFragment;
    }

    /**
     * Two actions are equal when they are the same class, and for each of the eight arguments both
     * have or both lack the key, and their values are equal, with two nulls counted as equal. The
     * action ids must match as well.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTakeAppointmentFragmentToPaymentMethodFragment that = (ActionTakeAppointmentFragmentToPaymentMethodFragment) object;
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

    /**
     * Polynomial hash with base 31 over the eight getter values in declaration order, then the
     * action id; a null adds 0. With every argument null the result is 31^9 plus the action id,
     * wrapped to int. Equal objects have equal getter values and ids, so their hashes match.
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
     * Prints the action id followed by every argument in declaration order; a null value prints as
     * "null".
     */
    @Override
    public String toString() {
      return "ActionTakeAppointmentFragmentToPaymentMethodFragment(actionId=" + getActionId() + "){"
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
