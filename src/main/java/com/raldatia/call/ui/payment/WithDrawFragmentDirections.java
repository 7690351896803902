/*
 * Supplies the one navigation action with no arguments from the withdraw fragment, wrapping its
 * action resource id in an ActionOnlyNavDirections whose argument bundle is empty.
 */
package com.raldatia.call.ui.payment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;

public class WithDrawFragmentDirections {
  private WithDrawFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWithDrawFragmentToAddPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_withDrawFragment_to_addPaymentFragment);
  }
}
