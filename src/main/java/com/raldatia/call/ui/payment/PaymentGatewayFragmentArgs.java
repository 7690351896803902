/*
 * Carries the single required argument paymentUrl for a destination and converts it between a
 * Bundle, a SavedStateHandle and an internal map. fromBundle and fromSavedStateHandle read and
 * validate the value, while toBundle and toSavedStateHandle write it back out. The Builder creates
 * a new value set or copies an existing instance before build produces an independent args object.
 * A missing key or a null value on read throws IllegalArgumentException.
 */
package com.raldatia.call.ui.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.amarpay.PaymentUrl;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentGatewayFragmentArgs implements NavArgs {
  /**
   * Map from argument name to PaymentUrl; the only key used is "paymentUrl".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the from methods, which create an empty instance and put the validated value straight
   * into its map.
   */
  private PaymentGatewayFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later builder calls do not
   * change an object that has already been built; the PaymentUrl object itself is shared rather
   * than copied.
   */
  private PaymentGatewayFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentGatewayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentGatewayFragmentArgs __result = new PaymentGatewayFragmentArgs();
    // Gives the Bundle this app's class loader so that unparceling a PaymentUrl can locate the app
    // class; without it, reading a custom Parcelable can fail to resolve the class.
    bundle.setClassLoader(PaymentGatewayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentUrl")) {
      PaymentUrl paymentUrl;
      // The check is on PaymentUrl's declared class. If the class implements neither Parcelable
      // nor Serializable, the method throws before reading anything.
      if (Parcelable.class.isAssignableFrom(PaymentUrl.class) || Serializable.class.isAssignableFrom(PaymentUrl.class)) {
        paymentUrl = (PaymentUrl) bundle.get("paymentUrl");
      } else {
        throw new UnsupportedOperationException(PaymentUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected with a message that differs from the one
      // for a missing key.
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentUrl", paymentUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentGatewayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentGatewayFragmentArgs __result = new PaymentGatewayFragmentArgs();
    // No class-loader step is needed here. The generic get is assigned to a PaymentUrl variable,
    // so a stored value of another type fails with a ClassCastException at the assignment.
    if (savedStateHandle.contains("paymentUrl")) {
      PaymentUrl paymentUrl;
      paymentUrl = savedStateHandle.get("paymentUrl");
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentUrl", paymentUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PaymentUrl getPaymentUrl() {
    return (PaymentUrl) arguments.get("paymentUrl");
  }

  /**
   * Writes the value with putParcelable if PaymentUrl implements Parcelable or if the value is
   * null, otherwise with putSerializable, and throws if the class supports neither.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentUrl")) {
      PaymentUrl paymentUrl = (PaymentUrl) arguments.get("paymentUrl");
      if (Parcelable.class.isAssignableFrom(PaymentUrl.class) || paymentUrl == null) {
        __result.putParcelable("paymentUrl", Parcelable.class.cast(paymentUrl));
      } else if (Serializable.class.isAssignableFrom(PaymentUrl.class)) {
        __result.putSerializable("paymentUrl", Serializable.class.cast(paymentUrl));
      } else {
        throw new UnsupportedOperationException(PaymentUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle, choosing the same way between the Parcelable and Serializable forms, but
   * writes into a new SavedStateHandle through set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("paymentUrl")) {
      PaymentUrl paymentUrl = (PaymentUrl) arguments.get("paymentUrl");
      if (Parcelable.class.isAssignableFrom(PaymentUrl.class) || paymentUrl == null) {
        __result.set("paymentUrl", Parcelable.class.cast(paymentUrl));
      } else if (Serializable.class.isAssignableFrom(PaymentUrl.class)) {
        __result.set("paymentUrl", Serializable.class.cast(paymentUrl));
      } else {
        throw new UnsupportedOperationException(PaymentUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares only the presence and value of "paymentUrl"; unlike the directions classes, there is
   * no action ID to compare.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      PaymentGatewayFragmentArgs that = (PaymentGatewayFragmentArgs) object;
      if (arguments.containsKey("paymentUrl") != that.arguments.containsKey("paymentUrl")) {
        return false;
      }
      if (getPaymentUrl() != null ? !getPaymentUrl().equals(that.getPaymentUrl()) : that.getPaymentUrl() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The result is 31 plus the PaymentUrl hash, or 31 when the value is null; for example, a hash
   * of 7 gives 38.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPaymentUrl() != null ? getPaymentUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentGatewayFragmentArgs{"
        + "paymentUrl=" + getPaymentUrl()
        + "}";
  }

  /**
   * Either starts from a required PaymentUrl or copies the map of an existing args object.
   * setPaymentUrl replaces the value, and build copies the map into a new instance, so one builder
   * can produce several independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PaymentUrl paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
    }

    /**
     * Copies the entries of the original without a null check, so the copy keeps whatever the
     * original held.
     */
    public Builder(@NonNull PaymentGatewayFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PaymentGatewayFragmentArgs build() {
      PaymentGatewayFragmentArgs result = new PaymentGatewayFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPaymentUrl(@NonNull PaymentUrl paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentUrl getPaymentUrl() {
      return (PaymentUrl) arguments.get("paymentUrl");
    }
  }
}
