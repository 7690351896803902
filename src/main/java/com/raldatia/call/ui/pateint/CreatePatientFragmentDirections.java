/*
 * Holds one static factory that returns an argument-free NavDirections for a single navigation
 * action ID, and its private constructor prevents instantiation.
 */
package com.raldatia.call.ui.pateint;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;

public class CreatePatientFragmentDirections {
  private CreatePatientFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreatepatientFragmentToPatientshowFragment() {
    return new ActionOnlyNavDirections(R.id.action_createpatientFragment_to_patientshowFragment);
  }
}
