/*
 * Wraps the inflated prescription-header layout and gives callers typed, final references to its
 * views: a doctor-name field, four prescription-line fields with their input layouts, a nested
 * progress-button binding, a RelativeLayout container and a scroll view. Both inflate overloads
 * end in bind. bind looks up each view by id in a fixed order and builds an instance only when
 * every lookup succeeds. The private constructor sets every reference once, so an instance
 * reflects the view tree as it stood when bind ran.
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

public final class FragmentPrescriptionHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etDoctorName;

  @NonNull
  public final TextInputEditText etPrescriptionLine1;

  @NonNull
  public final TextInputEditText etPrescriptionLine2;

  @NonNull
  public final TextInputEditText etPrescriptionLine3;

  @NonNull
  public final TextInputEditText etPrescriptionLine4;

  /**
   * The save control is an included layout, so it is held as its own binding object rather than a
   * raw view, and callers reach its children through this field.
   */
  @NonNull
  public final LayoutProgressButtonBinding pbSave;

  @NonNull
  public final RelativeLayout progBar;

  @NonNull
  public final NestedScrollView svTrainingExperience;

  @NonNull
  public final TextInputLayout tilDoctorName;

  @NonNull
  public final TextInputLayout tilPrescriptionLine1;

  @NonNull
  public final TextInputLayout tilPrescriptionLine2;

  @NonNull
  public final TextInputLayout tilPrescriptionLine3;

  @NonNull
  public final TextInputLayout tilPrescriptionLine4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentPrescriptionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etDoctorName, @NonNull TextInputEditText etPrescriptionLine1,
      @NonNull TextInputEditText etPrescriptionLine2,
      @NonNull TextInputEditText etPrescriptionLine3,
      @NonNull TextInputEditText etPrescriptionLine4,
      @NonNull LayoutProgressButtonBinding pbSave, @NonNull RelativeLayout progBar,
      @NonNull NestedScrollView svTrainingExperience, @NonNull TextInputLayout tilDoctorName,
      @NonNull TextInputLayout tilPrescriptionLine1,
      @NonNull TextInputLayout tilPrescriptionLine2,
      @NonNull TextInputLayout tilPrescriptionLine3,
      @NonNull TextInputLayout tilPrescriptionLine4) {
    this.rootView = rootView;
    this.etDoctorName = etDoctorName;
    this.etPrescriptionLine1 = etPrescriptionLine1;
    this.etPrescriptionLine2 = etPrescriptionLine2;
    this.etPrescriptionLine3 = etPrescriptionLine3;
    this.etPrescriptionLine4 = etPrescriptionLine4;
    this.pbSave = pbSave;
    this.progBar = progBar;
    this.svTrainingExperience = svTrainingExperience;
    this.tilDoctorName = tilDoctorName;
    this.tilPrescriptionLine1 = tilPrescriptionLine1;
    this.tilPrescriptionLine2 = tilPrescriptionLine2;
    this.tilPrescriptionLine3 = tilPrescriptionLine3;
    this.tilPrescriptionLine4 = tilPrescriptionLine4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached, gets no layout parameters
    // from a container, and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested, so it returns the
    // layout root itself rather than the parent; bind needs that root. Passing parent still lets
    // the inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_prescription_header, parent, false);
    // On this branch parent must be non-null, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      // Lookups run in this order, so if several views are absent, the one reported is the first
      // in this sequence.
      id = R.id.et_doctor_name;
      TextInputEditText etDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (etDoctorName == null) {
        break missingId;
      }

      id = R.id.et_prescription_line1;
      TextInputEditText etPrescriptionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etPrescriptionLine1 == null) {
        break missingId;
      }

      id = R.id.et_prescription_line2;
      TextInputEditText etPrescriptionLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etPrescriptionLine2 == null) {
        break missingId;
      }

      id = R.id.et_prescription_line3;
      TextInputEditText etPrescriptionLine3 = ViewBindings.findChildViewById(rootView, id);
      if (etPrescriptionLine3 == null) {
        break missingId;
      }

      id = R.id.et_prescription_line4;
      TextInputEditText etPrescriptionLine4 = ViewBindings.findChildViewById(rootView, id);
      if (etPrescriptionLine4 == null) {
        break missingId;
      }

      id = R.id.pb_save;
      View pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found; if that nested bind throws, the
      // exception propagates from here and the remaining lookups are skipped.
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

      id = R.id.til_doctor_name;
      TextInputLayout tilDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tilDoctorName == null) {
        break missingId;
      }

      id = R.id.til_prescription_line1;
      TextInputLayout tilPrescriptionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tilPrescriptionLine1 == null) {
        break missingId;
      }

      id = R.id.til_prescription_line2;
      TextInputLayout tilPrescriptionLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPrescriptionLine2 == null) {
        break missingId;
      }

      id = R.id.til_prescription_line3;
      TextInputLayout tilPrescriptionLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tilPrescriptionLine3 == null) {
        break missingId;
      }

      id = R.id.til_prescription_line4;
      TextInputLayout tilPrescriptionLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tilPrescriptionLine4 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException here,
      // even after every child was found.
      return new FragmentPrescriptionHeaderBinding((RelativeLayout) rootView, etDoctorName,
          etPrescriptionLine1, etPrescriptionLine2, etPrescriptionLine3, etPrescriptionLine4,
          binding_pbSave, progBar, svTrainingExperience, tilDoctorName, tilPrescriptionLine1,
          tilPrescriptionLine2, tilPrescriptionLine3, tilPrescriptionLine4);
    }
    // Reached only through a break, so id is the id whose lookup returned null. Its resource name,
    // of the form package:id/et_doctor_name, goes into the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
