/*
 * Builds the navigation action that leads from the course view to the payment-method screen and
 * carries eight named arguments. The static factory passes every value to a private constructor,
 * which rejects null for the first four strings and stores all eight in one map. The setters
 * overwrite entries in that same map and return the same object, so calls can be chained. When
 * navigation runs, getArguments copies the map into a new Bundle; equals, hashCode and toString
 * read the map through the getters and add the fixed action id.
 */
package com.raldatia.call.ui.course;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.appointment.TakeAppointmentFormData;

import java.io.Serializable;
import java.util.HashMap;

public class ViewCourseFragmentDirections {
  /**
   * The private constructor means callers can only use the static factory method below.
   */
  private ViewCourseFragmentDirections() {
  }

  /**
   * The first four arguments must be non-null or the constructor throws IllegalArgumentException;
   * the last four may be null.
   */
  @NonNull
  public static ActionViewCourseFragmentToPaymentMethodFragment actionViewCourseFragmentToPaymentMethodFragment(
      @NonNull String calleeId, @NonNull String fees, @NonNull String paymentFor,
      @NonNull String patientId, String paymentToName, String paymentToImage,
      String paymentToSpecialities, TakeAppointmentFormData takeAppointmentFormData) {
    return new ActionViewCourseFragmentToPaymentMethodFragment(calleeId, fees, paymentFor, patientId, paymentToName, paymentToImage, paymentToSpecialities, takeAppointmentFormData);
  }

  public static class ActionViewCourseFragmentToPaymentMethodFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor puts all eight keys and nothing removes
     * them, so every key is present on any instance, though the optional ones may map to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionViewCourseFragmentToPaymentMethodFragment(@NonNull String calleeId,
        @NonNull String fees, @NonNull String paymentFor, @NonNull String patientId,
        String paymentToName, String paymentToImage, String paymentToSpecialities,
        TakeAppointmentFormData takeAppointmentFormData) {
      // Each null check runs before its put, so a null required value throws before the object is
      // returned; a half-filled map never reaches the caller.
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
      // The optional values are stored even when null, so their keys still exist and getArguments
      // writes an explicit null entry for them.
      this.arguments.put("paymentToName", paymentToName);
      this.arguments.put("paymentToImage", paymentToImage);
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
    }

    @NonNull
    public ActionViewCourseFragmentToPaymentMethodFragment setCalleeId(@NonNull String calleeId) {
      if (calleeId == null) {
        throw new IllegalArgumentException("Argument \"calleeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calleeId", calleeId);
      return this;
    }

    @NonNull
    public ActionViewCourseFragmentToPaymentMethodFragment setFees(@NonNull String fees) {
      if (fees == null) {
        throw new IllegalArgumentException("Argument \"fees\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fees", fees);
      return this;
    }

    @NonNull
    public ActionViewCourseFragmentToPaymentMethodFragment setPaymentFor(
        @NonNull String paymentFor) {
      if (paymentFor == null) {
        throw new IllegalArgumentException("Argument \"paymentFor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentFor", paymentFor);
      return this;
    }

    @NonNull
    public ActionViewCourseFragmentToPaymentMethodFragment setPatientId(
        @NonNull String patientId) {
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("patientId", patientId);
      return this;
    }

    @NonNull
    public ActionViewCourseFragmentToPaymentMethodFragment setPaymentToName(
        String paymentToName) {
      // No null check is made here, so passing null stores an explicit null that getPaymentToName
      // later returns.
      this.arguments.put("paymentToName", paymentToName);
      return this;
    }

    @NonNull
    public ActionViewCourseFragmentToPaymentMethodFragment setPaymentToImage(
        String paymentToImage) {
      this.arguments.put("paymentToImage", paymentToImage);
      return this;
    }

    @NonNull
    public ActionViewCourseFragmentToPaymentMethodFragment setPaymentToSpecialities(
        String paymentToSpecialities) {
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      return this;
    }

    @NonNull
    public ActionViewCourseFragmentToPaymentMethodFragment setTakeAppointmentFormData(
        TakeAppointmentFormData takeAppointmentFormData) {
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setter used after an earlier call is reflected
      // the next time this runs.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("calleeId")) {
        String calleeId = (String) arguments.get("calleeId");
        __outArguments.putString("calleeId", calleeId);
      }
      if (arguments.containsKey("fees")) {
        String fees = (String) arguments.get("fees");
        __outArguments.putString("fees", fees);
      }
      if (arguments.containsKey("paymentFor")) {
        String paymentFor = (String) arguments.get("paymentFor");
        __outArguments.putString("paymentFor", paymentFor);
      }
      if (arguments.containsKey("patientId")) {
        String patientId = (String) arguments.get("patientId");
        __outArguments.putString("patientId", patientId);
      }
      if (arguments.containsKey("paymentToName")) {
        String paymentToName = (String) arguments.get("paymentToName");
        __outArguments.putString("paymentToName", paymentToName);
      }
      if (arguments.containsKey("paymentToImage")) {
        String paymentToImage = (String) arguments.get("paymentToImage");
        __outArguments.putString("paymentToImage", paymentToImage);
      }
      if (arguments.containsKey("paymentToSpecialities")) {
        String paymentToSpecialities = (String) arguments.get("paymentToSpecialities");
        __outArguments.putString("paymentToSpecialities", paymentToSpecialities);
      }
      if (arguments.containsKey("takeAppointmentFormData")) {
        TakeAppointmentFormData takeAppointmentFormData = (TakeAppointmentFormData) arguments.get("takeAppointmentFormData");
        // The branch depends on the declared class, so every non-null value takes the same path. A
        // null value always goes through putParcelable as a null Parcelable. If the class is
        // neither Parcelable nor Serializable, the error appears only here, when navigating, and
        // not when the action is built.
        if (Parcelable.class.isAssignableFrom(TakeAppointmentFormData.class) || takeAppointmentFormData == null) {
          __outArguments.putParcelable("takeAppointmentFormData", (Parcelable) Parcelable.class.cast(takeAppointmentFormData));
        } else if (Serializable.class.isAssignableFrom(TakeAppointmentFormData.class)) {
          __outArguments.putSerializable("takeAppointmentFormData", (Serializable) Serializable.class.cast(takeAppointmentFormData));
        } else {
          throw new UnsupportedOperationException(TakeAppointmentFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @NonNull
    public String getCalleeId() {
      // The cast cannot produce null, because the constructor and setCalleeId both reject null for
      // this key; the same holds for the other three required getters.
      return (String) arguments.get("calleeId");
    }

    @NonNull
    public String getFees() {
      return (String) arguments.get("fees");
    }

    @NonNull
    public String getPaymentFor() {
      return (String) arguments.get("paymentFor");
    }

    @NonNull
    public String getPatientId() {
      return (String) arguments.get("patientId");
    }

    @SuppressWarnings("unchecked")
    public String getPaymentToName() {
      // This may return null, because the constructor and setter store the optional value without
      // checking it.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionViewCourseFragmentToPaymentMethodFragment that = (ActionViewCourseFragmentToPaymentMethodFragment) object;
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

    @Override
    public int hashCode() {
      // Each step multiplies the running value by 31 and adds the field hash, using 0 for null.
      // For example, the first step gives 31 + calleeId.hashCode(). Large values wrap on int
      // overflow, which is fine for a hash. The order of the fields matters.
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

    @Override
    public String toString() {
      // Unset optional values print as null, and the appointment data prints through its own
      // toString.
      return "ActionViewCourseFragmentToPaymentMethodFragment(actionId=" + getActionId() + "){"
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

    @Override
    public int getActionId() {
      // NavController looks up the destination through this resource id when it navigates with
      // this action.
      return R.id.action_viewCourseFragment_to_paymentMethodFragment;
    }
  }
}
