/*
 * Builds the navigation action from the gift screen to the payment method screen, identified by
 * the resource id action_giftFragment_to_paymentMethodFragment. The static factory passes its
 * eight values to the action's private constructor. That constructor rejects null for calleeId,
 * fees, paymentFor and patientId and stores all eight values in a string-keyed map; chained
 * setters then change single values under the same null rules. When getArguments is called, the
 * map is copied into a Bundle: the seven strings with putString and the appointment form data as a
 * Parcelable or Serializable. equals, hashCode and toString cover the eight values plus the action
 * id.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.appointment.TakeAppointmentFormData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the static factory; the private constructor keeps the class from being instantiated
 * from outside.
 */
public class GiftFragmentDirections {
  private GiftFragmentDirections() {
  }

  @NonNull
  public static ActionGiftFragmentToPaymentMethodFragment actionGiftFragmentToPaymentMethodFragment(
      @NonNull String calleeId, @NonNull String fees, @NonNull String paymentFor,
      @NonNull String patientId, String paymentToName, String paymentToImage,
      String paymentToSpecialities, TakeAppointmentFormData takeAppointmentFormData) {
    // The arguments must stay in the constructor's parameter order: seven of them are Strings, so
    // a swapped pair would still compile and would silently put values under the wrong keys.
    return new ActionGiftFragmentToPaymentMethodFragment(calleeId, fees, paymentFor, patientId, paymentToName, paymentToImage, paymentToSpecialities, takeAppointmentFormData);
  }

  @SuppressWarnings("unchecked")
  public static class ActionGiftFragmentToPaymentMethodFragment implements NavDirections {
    /**
     * Maps each argument name to its value. The constructor puts all eight keys, nullable ones
     * included, so every key is present from construction on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGiftFragmentToPaymentMethodFragment(@NonNull String calleeId, @NonNull String fees,
        @NonNull String paymentFor, @NonNull String patientId, String paymentToName,
        String paymentToImage, String paymentToSpecialities,
        TakeAppointmentFormData takeAppointmentFormData) {
      // @NonNull is not enforced at run time, so this explicit check turns a null into
      // IllegalArgumentException before the value is stored. The checks run in parameter order, so
      // when several values are null the message names the first of them.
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
      // The four trailing values are optional and are stored as given, null included, so their
      // keys exist even when unset.
      this.arguments.put("paymentToName", paymentToName);
      this.arguments.put("paymentToImage", paymentToImage);
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGiftFragmentToPaymentMethodFragment setCalleeId(@NonNull String calleeId) {
      // The setter applies the same rule as the constructor, so a chained call cannot clear a
      // required value.
      if (calleeId == null) {
        throw new IllegalArgumentException("Argument \"calleeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calleeId", calleeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGiftFragmentToPaymentMethodFragment setFees(@NonNull String fees) {
      if (fees == null) {
        throw new IllegalArgumentException("Argument \"fees\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fees", fees);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGiftFragmentToPaymentMethodFragment setPaymentFor(@NonNull String paymentFor) {
      if (paymentFor == null) {
        throw new IllegalArgumentException("Argument \"paymentFor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentFor", paymentFor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGiftFragmentToPaymentMethodFragment setPatientId(@NonNull String patientId) {
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("patientId", patientId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGiftFragmentToPaymentMethodFragment setPaymentToName(String paymentToName) {
      // Optional values are not checked; null keeps the key but clears the value, and getArguments
      // then writes a null string under that key.
      this.arguments.put("paymentToName", paymentToName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGiftFragmentToPaymentMethodFragment setPaymentToImage(String paymentToImage) {
      this.arguments.put("paymentToImage", paymentToImage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGiftFragmentToPaymentMethodFragment setPaymentToSpecialities(
        String paymentToSpecialities) {
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGiftFragmentToPaymentMethodFragment setTakeAppointmentFormData(
        TakeAppointmentFormData takeAppointmentFormData) {
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on every call from the map as it stands, so changes made through
      // setters after one call appear in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("calleeId")) {
        String calleeId = (String) arguments.get("calleeId");
        // putString accepts null, so optional strings that are null are still written under their
        // keys.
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
        // The class tests fix the branch for the type. A null value goes through putParcelable,
        // which stores null under the key; a non-null value is written as a Parcelable if
        // TakeAppointmentFormData implements it, otherwise as a Serializable, and a type that is
        // neither throws.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCalleeId() {
      // The result cannot be null, because the constructor and the setter both reject null for
      // this key.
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
      // Returns null when no name was supplied or when it was set to null.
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
      // The form data can be null, since no check guards this key.
      return (TakeAppointmentFormData) arguments.get("takeAppointmentFormData");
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
      ActionGiftFragmentToPaymentMethodFragment that = (ActionGiftFragmentToPaymentMethodFragment) object;
      // Compares the arguments in constructor order, each first by key presence and then by
      // null-aware equals; the first mismatch returns false.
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
      // The action id is compared last. The getClass check above already ensures both objects are
      // of this class, so both return the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the eight values in the same order as equals, with multiplier 31 and null counting
      // as 0, then adds the action id, so equal actions have equal hashes.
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
      // Puts the action id before the argument list and prints null for optional values that were
      // not supplied.
      return "ActionGiftFragmentToPaymentMethodFragment(actionId=" + getActionId() + "){"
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
      // Resource id that the navigation controller looks up in the navigation graph to find the
      // destination; the Bundle from getArguments is delivered with it.
      return R.id.action_giftFragment_to_paymentMethodFragment;
    }
  }
}
