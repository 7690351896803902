/*
 * Builds the navigation action that carries one required PaymentUrl to the payment gateway
 * fragment. The static factory creates it, setPaymentUrl can replace the value, and the navigation
 * component reads getActionId and getArguments. The value is kept in a map under "paymentUrl", and
 * every accessor reads that map.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.amarpay.PaymentUrl;

import java.io.Serializable;
import java.util.HashMap;

public class BuyStudyPackageFragmentDirections {
  /**
   * Private, so the class only holds the static factory.
   */
  private BuyStudyPackageFragmentDirections() {
  }

  /**
   * The only way to obtain the action; a null PaymentUrl throws IllegalArgumentException.
   */
  @NonNull
  public static ActionBuyStudyPackageFragmentToPaymentGatewayFragment actionBuyStudyPackageFragmentToPaymentGatewayFragment(
      @NonNull PaymentUrl paymentUrl) {
    return new ActionBuyStudyPackageFragmentToPaymentGatewayFragment(paymentUrl);
  }

  @SuppressWarnings("unchecked")
  public static class ActionBuyStudyPackageFragmentToPaymentGatewayFragment implements NavDirections {
    /**
     * A raw map keyed by argument name, and it always holds a non-null "paymentUrl" after
     * construction.
     */
    private final HashMap arguments = new HashMap();

    private ActionBuyStudyPackageFragmentToPaymentGatewayFragment(
        @NonNull PaymentUrl paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
    }

    /**
     * Replaces the value and returns this for chaining, refusing null just as the constructor
     * does.
     */
    @NonNull
    public ActionBuyStudyPackageFragmentToPaymentGatewayFragment setPaymentUrl(
        @NonNull PaymentUrl paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Returns a new Bundle on each call, built from the current map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentUrl")) {
        PaymentUrl paymentUrl = (PaymentUrl) arguments.get("paymentUrl");
        // PaymentUrl goes in with putParcelable if it is Parcelable, and otherwise with
        // putSerializable if it is Serializable; if it is neither, the call throws
        // UnsupportedOperationException.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentUrl getPaymentUrl() {
      return (PaymentUrl) arguments.get("paymentUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBuyStudyPackageFragmentToPaymentGatewayFragment that = (ActionBuyStudyPackageFragmentToPaymentGatewayFragment) object;
      // Presence of the key, then the value, is compared null-safely before the action id.
      if (arguments.containsKey("paymentUrl") != that.arguments.containsKey("paymentUrl")) {
        return false;
      }
      if (getPaymentUrl() != null ? !getPaymentUrl().equals(that.getPaymentUrl()) : that.getPaymentUrl() != null) {
        return false;
      }
      // The action id is constant, so this always matches for two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a URL of hash h this yields 31 × (31 + h) + action id.
      result = 31 * result + (getPaymentUrl() != null ? getPaymentUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBuyStudyPackageFragmentToPaymentGatewayFragment(actionId=" + getActionId() + "){"
          + "paymentUrl=" + getPaymentUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant resource id for this action, used by equals and hashCode.
      return R.id.action_buyStudyPackageFragment_to_paymentGatewayFragment;
    }
  }
}
