/*
 * Binds the fragment_call_registration_apply layout, whose root is a RelativeLayout, to 27 typed
 * fields: twelve TextInputEditText fields, their twelve TextInputLayout counterparts, a
 * RelativeLayout, a NestedScrollView and one nested binding. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks every id in a fixed order: the edit texts first,
 * then pb_save, progBar and the scroll view, then the input layouts. The holder is built only if
 * all are present, and otherwise bind throws for the first id not found. The pb_save view is not
 * stored directly; it is wrapped by LayoutProgressButtonBinding.bind into its own binding object.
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

public final class FragmentCallRegistrationApplyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etApplicationDescription;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etFees;

  @NonNull
  public final TextInputEditText etMemberType;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etProfession;

  @NonNull
  public final TextInputEditText etRegNumber;

  @NonNull
  public final TextInputEditText etRegStatus;

  @NonNull
  public final TextInputEditText etRegType;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etSubProfession;

  /**
   * Holds a nested binding object rather than a raw view, so callers reach the included layout's
   * children through this object's own fields.
   */
  @NonNull
  public final LayoutProgressButtonBinding pbSave;

  @NonNull
  public final RelativeLayout progBar;

  @NonNull
  public final NestedScrollView svTrainingExperience;

  @NonNull
  public final TextInputLayout tilApplicationDescription;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilFees;

  @NonNull
  public final TextInputLayout tilMemberType;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilProfession;

  @NonNull
  public final TextInputLayout tilRegNumber;

  @NonNull
  public final TextInputLayout tilRegStatus;

  @NonNull
  public final TextInputLayout tilRegType;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilSubProfession;

  /**
   * Private so that the 28 arguments can only come from bind. Their order must match the call at
   * the end of bind, because the parameters share types and a swapped pair would still compile.
   */
  private FragmentCallRegistrationApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etApplicationDescription, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etCountry, @NonNull TextInputEditText etFees,
      @NonNull TextInputEditText etMemberType, @NonNull TextInputEditText etPhone,
      @NonNull TextInputEditText etProfession, @NonNull TextInputEditText etRegNumber,
      @NonNull TextInputEditText etRegStatus, @NonNull TextInputEditText etRegType,
      @NonNull TextInputEditText etState, @NonNull TextInputEditText etSubProfession,
      @NonNull LayoutProgressButtonBinding pbSave, @NonNull RelativeLayout progBar,
      @NonNull NestedScrollView svTrainingExperience,
      @NonNull TextInputLayout tilApplicationDescription, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilFees,
      @NonNull TextInputLayout tilMemberType, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilProfession, @NonNull TextInputLayout tilRegNumber,
      @NonNull TextInputLayout tilRegStatus, @NonNull TextInputLayout tilRegType,
      @NonNull TextInputLayout tilState, @NonNull TextInputLayout tilSubProfession) {
    this.rootView = rootView;
    this.etApplicationDescription = etApplicationDescription;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFees = etFees;
    this.etMemberType = etMemberType;
    this.etPhone = etPhone;
    this.etProfession = etProfession;
    this.etRegNumber = etRegNumber;
    this.etRegStatus = etRegStatus;
    this.etRegType = etRegType;
    this.etState = etState;
    this.etSubProfession = etSubProfession;
    this.pbSave = pbSave;
    this.progBar = progBar;
    this.svTrainingExperience = svTrainingExperience;
    this.tilApplicationDescription = tilApplicationDescription;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilFees = tilFees;
    this.tilMemberType = tilMemberType;
    this.tilPhone = tilPhone;
    this.tilProfession = tilProfession;
    this.tilRegNumber = tilRegNumber;
    this.tilRegStatus = tilRegStatus;
    this.tilRegType = tilRegType;
    this.tilState = tilState;
    this.tilSubProfession = tilSubProfession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallRegistrationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot to a hierarchy when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallRegistrationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and parent only supplies
    // layout params. The manual addView then requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_call_registration_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallRegistrationApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Assigning id before each lookup means a break leaves id on the failing view. A later lookup
    // never runs once an earlier one fails, so at most one missing id is ever reported.
    missingId: {
      id = R.id.et_application_description;
      TextInputEditText etApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (etApplicationDescription == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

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

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_profession;
      TextInputEditText etProfession = ViewBindings.findChildViewById(rootView, id);
      if (etProfession == null) {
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

      id = R.id.et_state;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_sub_profession;
      TextInputEditText etSubProfession = ViewBindings.findChildViewById(rootView, id);
      if (etSubProfession == null) {
        break missingId;
      }

      // Looked up as a plain View because only its id is known here; its concrete type is left to
      // the nested binding.
      id = R.id.pb_save;
      View pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups. If that call throws, the
      // exception propagates from this line and the later ids are never checked. For example, with
      // both til_city and a child expected by the nested binding absent, the nested binding's
      // failure is the one reported.
      LayoutProgressButtonBinding binding_pbSave = LayoutProgressButtonBinding.bind(pbSave);

      // This id is camelCase while the others use underscores; the R.id constant must match the
      // layout's declared id exactly.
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

      // The input layouts are checked after their edit texts. For example, if both et_city and
      // til_city were absent, the exception would name et_city, because the loop breaks at the
      // first null.
      id = R.id.til_application_description;
      TextInputLayout tilApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilApplicationDescription == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_country;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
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

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_profession;
      TextInputLayout tilProfession = ViewBindings.findChildViewById(rootView, id);
      if (tilProfession == null) {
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

      id = R.id.til_state;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.til_sub_profession;
      TextInputLayout tilSubProfession = ViewBindings.findChildViewById(rootView, id);
      if (tilSubProfession == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout. The argument order
      // mirrors the constructor's parameter order, and binding_pbSave goes in where the
      // constructor expects pbSave.
      return new FragmentCallRegistrationApplyBinding((RelativeLayout) rootView,
          etApplicationDescription, etCity, etCountry, etFees, etMemberType, etPhone, etProfession,
          etRegNumber, etRegStatus, etRegType, etState, etSubProfession, binding_pbSave, progBar,
          svTrainingExperience, tilApplicationDescription, tilCity, tilCountry, tilFees,
          tilMemberType, tilPhone, tilProfession, tilRegNumber, tilRegStatus, tilRegType, tilState,
          tilSubProfession);
    }
    // Converts the failing id into its resource name so that the NullPointerException message
    // shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
