/*
 * Holds typed references to the views of the fragment_call_apply_update layout: five
 * TextInputEditText fields, each with its own TextInputLayout, plus a scroll view, a
 * RelativeLayout named progBar and a nested binding for the pb_save view. Both inflate overloads
 * end in bind, which looks up each child in a fixed order and either builds the binding or throws,
 * naming the first missing ID. Unlike a plain view lookup, pb_save is wrapped by
 * LayoutProgressButtonBinding.bind, so its inner views are reached through pbSave. The layout's
 * root must be a RelativeLayout, since bind casts it to that type.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCallApplyUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etFees;

  @NonNull
  public final TextInputEditText etMemberType;

  @NonNull
  public final TextInputEditText etRegNumber;

  @NonNull
  public final TextInputEditText etRegStatus;

  @NonNull
  public final TextInputEditText etRegType;

  /**
   * A binding rather than a view; the view carrying the pb_save ID is its root, and that layout's
   * own views hang off it.
   */
  @NonNull
  public final LayoutProgressButtonBinding pbSave;

  @NonNull
  public final RelativeLayout progBar;

  @NonNull
  public final NestedScrollView svTrainingExperience;

  @NonNull
  public final TextInputLayout tilFees;

  @NonNull
  public final TextInputLayout tilMemberType;

  @NonNull
  public final TextInputLayout tilRegNumber;

  @NonNull
  public final TextInputLayout tilRegStatus;

  @NonNull
  public final TextInputLayout tilRegType;

  /**
   * Private, so only bind creates instances, once every lookup, including the nested binding, has
   * succeeded.
   */
  private FragmentCallApplyUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etFees, @NonNull TextInputEditText etMemberType,
      @NonNull TextInputEditText etRegNumber, @NonNull TextInputEditText etRegStatus,
      @NonNull TextInputEditText etRegType, @NonNull LayoutProgressButtonBinding pbSave,
      @NonNull RelativeLayout progBar, @NonNull NestedScrollView svTrainingExperience,
      @NonNull TextInputLayout tilFees, @NonNull TextInputLayout tilMemberType,
      @NonNull TextInputLayout tilRegNumber, @NonNull TextInputLayout tilRegStatus,
      @NonNull TextInputLayout tilRegType) {
    this.rootView = rootView;
    this.etFees = etFees;
    this.etMemberType = etMemberType;
    this.etRegNumber = etRegNumber;
    this.etRegStatus = etRegStatus;
    this.etRegType = etRegType;
    this.pbSave = pbSave;
    this.progBar = progBar;
    this.svTrainingExperience = svTrainingExperience;
    this.tilFees = tilFees;
    this.tilMemberType = tilMemberType;
    this.tilRegNumber = tilRegNumber;
    this.tilRegStatus = tilRegStatus;
    this.tilRegType = tilRegType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallApplyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallApplyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below rather than by the inflater, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_call_apply_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallApplyUpdateBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_fees;
      TextInputEditText etFees = ViewBindings.findChildViewById(rootView, id);
      if (etFees == null) {
        break missingId;
      }

      id = R.id.et_member_type;
      TextInputEditText etMemberType = ViewBindings.findChildViewById(rootView, id);
      if (etMemberType == null) {
        break missingId;
      }

      id = R.id.et_reg_number;
      TextInputEditText etRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegNumber == null) {
        break missingId;
      }

      id = R.id.et_reg_status;
      TextInputEditText etRegStatus = ViewBindings.findChildViewById(rootView, id);
      if (etRegStatus == null) {
        break missingId;
      }

      id = R.id.et_reg_type;
      TextInputEditText etRegType = ViewBindings.findChildViewById(rootView, id);
      if (etRegType == null) {
        break missingId;
      }

      id = R.id.pb_save;
      // Found as a plain View because its concrete type is fixed by the nested binding's layout,
      // not here.
      View pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind passes straight out of this method, and the
      // lookups after this point run only once it has returned.
      LayoutProgressButtonBinding binding_pbSave = LayoutProgressButtonBinding.bind(pbSave);

      id = R.id.progBar;
      RelativeLayout progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.sv_training_experience;
      NestedScrollView svTrainingExperience = ViewBindings.findChildViewById(rootView, id);
      if (svTrainingExperience == null) {
        break missingId;
      }

      id = R.id.til_fees;
      TextInputLayout tilFees = ViewBindings.findChildViewById(rootView, id);
      if (tilFees == null) {
        break missingId;
      }

      id = R.id.til_member_type;
      TextInputLayout tilMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tilMemberType == null) {
        break missingId;
      }

      id = R.id.til_reg_number;
      TextInputLayout tilRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegNumber == null) {
        break missingId;
      }

      id = R.id.til_reg_status;
      TextInputLayout tilRegStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilRegStatus == null) {
        break missingId;
      }

      id = R.id.til_reg_type;
      TextInputLayout tilRegType = ViewBindings.findChildViewById(rootView, id);
      if (tilRegType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, which is
      // separate from the missing-view error below.
      return new FragmentCallApplyUpdateBinding((RelativeLayout) rootView, etFees, etMemberType,
          etRegNumber, etRegStatus, etRegType, binding_pbSave, progBar, svTrainingExperience, tilFees,
          tilMemberType, tilRegNumber, tilRegStatus, tilRegType);
    }
    // On reaching here, id holds the first ID whose lookup returned null, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
