/*
 * Holds the eight navigation arguments of the payment-method screen in one untyped map and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read the keys in a fixed order and throw IllegalArgumentException at the first key that is
 * absent. They also throw when calleeId, fees, paymentFor or patientId is null, while the three
 * display strings and the form data may be null. toBundle and toSavedStateHandle write back under
 * the same keys, so their output can be fed to the matching factory method. Builder keeps its own
 * map, and build copies it into a new instance, so later builder changes never reach an instance
 * that was already built.
 */
package com.raldatia.call.ui.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.appointment.TakeAppointmentFormData;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentMethodFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are String or TakeAppointmentFormData. The map is a raw
   * type, so each getter casts. The factory methods and both Builder constructors put all eight
   * keys, so every instance holds every key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map key by key after construction.
   */
  private PaymentMethodFragmentArgs() {
  }

  /**
   * Copies the builder's map rather than keeping it, so a Builder reused after build() does not
   * change instances it already produced.
   */
  @SuppressWarnings("unchecked")
  private PaymentMethodFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks run in declaration order and stop at the first failure. For example, a bundle holding
   * calleeId and fees but lacking both paymentFor and patientId throws for paymentFor only.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentMethodFragmentArgs __result = new PaymentMethodFragmentArgs();
    // The form data is a custom class read with bundle.get, and unmarshalling it needs the app's
    // class loader rather than the framework's default.
    bundle.setClassLoader(PaymentMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("calleeId")) {
      String calleeId;
      calleeId = bundle.getString("calleeId");
      // getString also yields null when the key holds a non-String value, so such a bundle fails
      // here with the "null value" message rather than a cast error.
      if (calleeId == null) {
        throw new IllegalArgumentException("Argument \"calleeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("calleeId", calleeId);
    } else {
      throw new IllegalArgumentException("Required argument \"calleeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fees")) {
      String fees;
      fees = bundle.getString("fees");
      if (fees == null) {
        throw new IllegalArgumentException("Argument \"fees\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fees", fees);
    } else {
      throw new IllegalArgumentException("Required argument \"fees\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paymentFor")) {
      String paymentFor;
      paymentFor = bundle.getString("paymentFor");
      if (paymentFor == null) {
        throw new IllegalArgumentException("Argument \"paymentFor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentFor", paymentFor);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentFor\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("patientId")) {
      String patientId;
      patientId = bundle.getString("patientId");
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("patientId", patientId);
    } else {
      throw new IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue");
    }
    // This key must be present, but its value may be null. A null is stored as is and later
    // returned by getPaymentToName.
    if (bundle.containsKey("paymentToName")) {
      String paymentToName;
      paymentToName = bundle.getString("paymentToName");
      __result.arguments.put("paymentToName", paymentToName);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentToName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paymentToImage")) {
      String paymentToImage;
      paymentToImage = bundle.getString("paymentToImage");
      __result.arguments.put("paymentToImage", paymentToImage);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentToImage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paymentToSpecialities")) {
      String paymentToSpecialities;
      paymentToSpecialities = bundle.getString("paymentToSpecialities");
      __result.arguments.put("paymentToSpecialities", paymentToSpecialities);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentToSpecialities\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("takeAppointmentFormData")) {
      TakeAppointmentFormData takeAppointmentFormData;
      // Both tests depend only on the class, not on the value, so every call takes the same
      // branch. The cast on bundle.get throws ClassCastException if the stored object is of
      // another type, and a stored null passes through.
      if (Parcelable.class.isAssignableFrom(TakeAppointmentFormData.class) || Serializable.class.isAssignableFrom(TakeAppointmentFormData.class)) {
        takeAppointmentFormData = (TakeAppointmentFormData) bundle.get("takeAppointmentFormData");
      } else {
        throw new UnsupportedOperationException(TakeAppointmentFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
    } else {
      throw new IllegalArgumentException("Required argument \"takeAppointmentFormData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same keys, order and null rules as fromBundle, but with no class-loader step and no Parcelable
   * or Serializable test. Each get is typed by its local variable, so a value of the wrong type
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentMethodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentMethodFragmentArgs __result = new PaymentMethodFragmentArgs();
    if (savedStateHandle.contains("calleeId")) {
      String calleeId;
      calleeId = savedStateHandle.get("calleeId");
      if (calleeId == null) {
        throw new IllegalArgumentException("Argument \"calleeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("calleeId", calleeId);
    } else {
      throw new IllegalArgumentException("Required argument \"calleeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fees")) {
      String fees;
      fees = savedStateHandle.get("fees");
      if (fees == null) {
        throw new IllegalArgumentException("Argument \"fees\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fees", fees);
    } else {
      throw new IllegalArgumentException("Required argument \"fees\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("paymentFor")) {
      String paymentFor;
      paymentFor = savedStateHandle.get("paymentFor");
      if (paymentFor == null) {
        throw new IllegalArgumentException("Argument \"paymentFor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentFor", paymentFor);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentFor\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("patientId")) {
      String patientId;
      patientId = savedStateHandle.get("patientId");
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("patientId", patientId);
    } else {
      throw new IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("paymentToName")) {
      String paymentToName;
      paymentToName = savedStateHandle.get("paymentToName");
      __result.arguments.put("paymentToName", paymentToName);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentToName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("paymentToImage")) {
      String paymentToImage;
      paymentToImage = savedStateHandle.get("paymentToImage");
      __result.arguments.put("paymentToImage", paymentToImage);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentToImage\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("paymentToSpecialities")) {
      String paymentToSpecialities;
      paymentToSpecialities = savedStateHandle.get("paymentToSpecialities");
      __result.arguments.put("paymentToSpecialities", paymentToSpecialities);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentToSpecialities\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("takeAppointmentFormData")) {
      TakeAppointmentFormData takeAppointmentFormData;
      // A null form data is accepted here, as in fromBundle.
      takeAppointmentFormData = savedStateHandle.get("takeAppointmentFormData");
      __result.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
    } else {
      throw new IllegalArgumentException("Required argument \"takeAppointmentFormData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every creation path puts all eight keys, so a null from these getters means a stored null.
   * Only the four nullable values can be null.
   */
  @SuppressWarnings("unchecked")
  public String getCalleeId() {
    return (String) arguments.get("calleeId");
  }

  @SuppressWarnings("unchecked")
  public String getFees() {
    return (String) arguments.get("fees");
  }

  @SuppressWarnings("unchecked")
  public String getPaymentFor() {
    return (String) arguments.get("paymentFor");
  }

  @SuppressWarnings("unchecked")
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
   * Writes each present key with the same name that fromBundle reads. Because all keys are always
   * present, the bundle always carries all eight entries.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
      // The Parcelable branch is also taken for a null value, so a null form data is written with
      // putParcelable. putSerializable is used only for a non-null value whose class is
      // Serializable but not Parcelable.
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
   * Builds a fresh handle with the same keys that fromSavedStateHandle expects, so converting and
   * reading back yields an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("calleeId")) {
      String calleeId = (String) arguments.get("calleeId");
      __result.set("calleeId", calleeId);
    }
    if (arguments.containsKey("fees")) {
      String fees = (String) arguments.get("fees");
      __result.set("fees", fees);
    }
    if (arguments.containsKey("paymentFor")) {
      String paymentFor = (String) arguments.get("paymentFor");
      __result.set("paymentFor", paymentFor);
    }
    if (arguments.containsKey("patientId")) {
      String patientId = (String) arguments.get("patientId");
      __result.set("patientId", patientId);
    }
    if (arguments.containsKey("paymentToName")) {
      String paymentToName = (String) arguments.get("paymentToName");
      __result.set("paymentToName", paymentToName);
    }
    if (arguments.containsKey("paymentToImage")) {
      String paymentToImage = (String) arguments.get("paymentToImage");
      __result.set("paymentToImage", paymentToImage);
    }
    if (arguments.containsKey("paymentToSpecialities")) {
      String paymentToSpecialities = (String) arguments.get("paymentToSpecialities");
      __result.set("paymentToSpecialities", paymentToSpecialities);
    }
    if (arguments.containsKey("takeAppointmentFormData")) {
      TakeAppointmentFormData takeAppointmentFormData = (TakeAppointmentFormData) arguments.get("takeAppointmentFormData");
      // The branch choice mirrors toBundle. Both branches call set with the same object and differ
      // only in the static type of the cast.
      if (Parcelable.class.isAssignableFrom(TakeAppointmentFormData.class) || takeAppointmentFormData == null) {
        __result.set("takeAppointmentFormData", (Parcelable) Parcelable.class.cast(takeAppointmentFormData));
      } else if (Serializable.class.isAssignableFrom(TakeAppointmentFormData.class)) {
        __result.set("takeAppointmentFormData", (Serializable) Serializable.class.cast(takeAppointmentFormData));
      } else {
        throw new UnsupportedOperationException(TakeAppointmentFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * For each key it first compares presence and then the value with a null-safe equals. The keys
   * are checked in the same order hashCode uses, and a difference in any one of them makes the
   * instances unequal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentMethodFragmentArgs that = (PaymentMethodFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds the eight values in fixed order with multiplier 31, and a null contributes 0. Starting
   * from 1, the first step gives 31 + calleeId.hashCode(). Overflow wraps silently, which is
   * harmless for hashing. Instances that are equal by equals hash the same, because both methods
   * read the same values.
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
    return result;
  }

  /**
   * String concatenation prints null values as "null" and prints the form data through its own
   * toString.
   */
  @Override
  public String toString() {
    return "PaymentMethodFragmentArgs{"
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

  /**
   * Collects arguments in a separate map. Setters return this for chaining, and one builder can
   * produce several independent instances because build copies the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * putAll copies the original's entries by reference. Setting values here leaves the original
     * unchanged, but the form data object itself is shared.
     */
    public Builder(PaymentMethodFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Validates the four required strings in order and throws at the first null. The partly filled
     * builder is never returned, so the partial puts have no effect. The remaining four values are
     * stored even when null.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String calleeId, @NonNull String fees, @NonNull String paymentFor,
        @NonNull String patientId, String paymentToName, String paymentToImage,
        String paymentToSpecialities, TakeAppointmentFormData takeAppointmentFormData) {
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
      this.arguments.put("paymentToName", paymentToName);
      this.arguments.put("paymentToImage", paymentToImage);
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
    }

    /**
     * Each call hands the current map to the copying constructor, so instances built before later
     * setter calls keep their old values.
     */
    @NonNull
    public PaymentMethodFragmentArgs build() {
      PaymentMethodFragmentArgs result = new PaymentMethodFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejecting null in this setter and the next three keeps the rule that calleeId, fees,
     * paymentFor and patientId never map to null.
     */
    @NonNull
    public Builder setCalleeId(@NonNull String calleeId) {
      if (calleeId == null) {
        throw new IllegalArgumentException("Argument \"calleeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calleeId", calleeId);
      return this;
    }

    @NonNull
    public Builder setFees(@NonNull String fees) {
      if (fees == null) {
        throw new IllegalArgumentException("Argument \"fees\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fees", fees);
      return this;
    }

    @NonNull
    public Builder setPaymentFor(@NonNull String paymentFor) {
      if (paymentFor == null) {
        throw new IllegalArgumentException("Argument \"paymentFor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentFor", paymentFor);
      return this;
    }

    @NonNull
    public Builder setPatientId(@NonNull String patientId) {
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("patientId", patientId);
      return this;
    }

    /**
     * No null check here or in the next three setters, matching the factory methods, which accept
     * null for these keys.
     */
    @NonNull
    public Builder setPaymentToName(String paymentToName) {
      this.arguments.put("paymentToName", paymentToName);
      return this;
    }

    @NonNull
    public Builder setPaymentToImage(String paymentToImage) {
      this.arguments.put("paymentToImage", paymentToImage);
      return this;
    }

    @NonNull
    public Builder setPaymentToSpecialities(String paymentToSpecialities) {
      this.arguments.put("paymentToSpecialities", paymentToSpecialities);
      return this;
    }

    @NonNull
    public Builder setTakeAppointmentFormData(
        TakeAppointmentFormData takeAppointmentFormData) {
      this.arguments.put("takeAppointmentFormData", takeAppointmentFormData);
      return this;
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
  }
}
