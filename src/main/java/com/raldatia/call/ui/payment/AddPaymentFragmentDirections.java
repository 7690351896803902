/*
 * Holds one static factory that returns an argument-free NavDirections for a single navigation
 * action ID, and its private constructor prevents instantiation.
 */
package com.raldatia.call.ui.payment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;

public class AddPaymentFragmentDirections {
  private AddPaymentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddPaymentFragmentToWithDrawFragment() {
    return new ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_withDrawFragment);
  }
}
