/*
 * Binds the fragment_patient_show layout: a ConstraintLayout root with a create-patient button, a
 * RelativeLayout wrapping a progress bar, a RecyclerView of patients, a title and a divider.
 * inflate creates the view tree and passes its root to bind. bind resolves the five children by id
 * in declaration order and builds the instance only when all are present; otherwise it throws with
 * the first missing id. Callers use the public final fields directly.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPatientShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createPatient;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vDivider;

  private FragmentPatientShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createPatient, @NonNull RelativeLayout rlProgressBar,
      @NonNull RecyclerView rvPatientList, @NonNull MaterialTextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.createPatient = createPatient;
    this.rlProgressBar = rlProgressBar;
    this.rvPatientList = rvPatientList;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. false makes inflate return the layout root instead
    // of parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_patient_show, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // not found.
      id = R.id.create_patient;
      MaterialButton createPatient = ViewBindings.findChildViewById(rootView, id);
      if (createPatient == null) {
        break missingId;
      }

      id = R.id.rl_progress_bar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.rvPatientList;
      RecyclerView rvPatientList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new FragmentPatientShowBinding((ConstraintLayout) rootView, createPatient,
          rlProgressBar, rvPatientList, tvTitle, vDivider);
    }
    // For example, if rvPatientList and v_divider are both missing, the check stops at
    // rvPatientList and the message ends in ":id/rvPatientList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
