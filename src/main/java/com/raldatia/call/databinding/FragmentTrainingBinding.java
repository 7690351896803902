/*
 * Binds the fragment_training layout: a form inside a NestedScrollView with five text inputs, each
 * in its own TextInputLayout, plus a ProgressBar and a progress-button section. Views come either
 * from one of the inflate overloads or from an existing tree passed to bind, and inflate always
 * finishes by calling bind. bind finds each child by id, stops at the first one that is absent and
 * reports its resource name. Otherwise it builds an instance whose final fields are all non-null.
 * The scroll view root is exposed twice, through getRoot and as svTrainingExperience.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final TextInputEditText etTrainingDescription;

  @NonNull
  public final TextInputEditText etTrainingInstitutionName;

  @NonNull
  public final TextInputEditText etTrainingTitle;

  /**
   * Holds a LayoutProgressButtonBinding built from the view found under the pb_save id, not that
   * view itself.
   */
  @NonNull
  public final LayoutProgressButtonBinding pbSave;

  @NonNull
  public final ProgressBar pbTraining;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final NestedScrollView svTrainingExperience;

  @NonNull
  public final TextInputLayout tilEndDate;

  @NonNull
  public final TextInputLayout tilStartDate;

  @NonNull
  public final TextInputLayout tilTrainingDescription;

  @NonNull
  public final TextInputLayout tilTrainingInstitutionName;

  @NonNull
  public final TextInputLayout tilTrainingTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentTrainingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText etEndDate, @NonNull TextInputEditText etStartDate,
      @NonNull TextInputEditText etTrainingDescription,
      @NonNull TextInputEditText etTrainingInstitutionName,
      @NonNull TextInputEditText etTrainingTitle, @NonNull LayoutProgressButtonBinding pbSave,
      @NonNull ProgressBar pbTraining, @NonNull NestedScrollView svTrainingExperience,
      @NonNull TextInputLayout tilEndDate, @NonNull TextInputLayout tilStartDate,
      @NonNull TextInputLayout tilTrainingDescription,
      @NonNull TextInputLayout tilTrainingInstitutionName,
      @NonNull TextInputLayout tilTrainingTitle) {
    this.rootView = rootView;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.etTrainingDescription = etTrainingDescription;
    this.etTrainingInstitutionName = etTrainingInstitutionName;
    this.etTrainingTitle = etTrainingTitle;
    this.pbSave = pbSave;
    this.pbTraining = pbTraining;
    this.svTrainingExperience = svTrainingExperience;
    this.tilEndDate = tilEndDate;
    this.tilStartDate = tilStartDate;
    this.tilTrainingDescription = tilTrainingDescription;
    this.tilTrainingInstitutionName = tilTrainingInstitutionName;
    this.tilTrainingTitle = tilTrainingTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out to the error path with id still set to
    // the id that was not found. Lookups run in field order, so if both til_end_date and til_title
    // were absent, til_end_date would be the one named in the exception.
    missingId: {
      id = R.id.et_end_date;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.et_training_description;
      TextInputEditText etTrainingDescription = ViewBindings.findChildViewById(rootView, id);
      if (etTrainingDescription == null) {
        break missingId;
      }

      id = R.id.et_training_institution_name;
      TextInputEditText etTrainingInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (etTrainingInstitutionName == null) {
        break missingId;
      }

      id = R.id.et_training_title;
      TextInputEditText etTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTrainingTitle == null) {
        break missingId;
      }

      id = R.id.pb_save;
      // Looked up as a plain View because the typed binding for this section is created from it on
      // the next step.
      View pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutProgressButtonBinding.bind never receives null
      // here.
      LayoutProgressButtonBinding binding_pbSave = LayoutProgressButtonBinding.bind(pbSave);

      id = R.id.pbTraining;
      ProgressBar pbTraining = ViewBindings.findChildViewById(rootView, id);
      if (pbTraining == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. The cast throws a
      // ClassCastException if the layout's root is not a NestedScrollView.
      NestedScrollView svTrainingExperience = (NestedScrollView) rootView;

      id = R.id.til_end_date;
      TextInputLayout tilEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tilEndDate == null) {
        break missingId;
      }

      id = R.id.til_start_date;
      TextInputLayout tilStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tilStartDate == null) {
        break missingId;
      }

      id = R.id.til_training_description;
      TextInputLayout tilTrainingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilTrainingDescription == null) {
        break missingId;
      }

      id = R.id.til_training_institution_name;
      TextInputLayout tilTrainingInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (tilTrainingInstitutionName == null) {
        break missingId;
      }

      id = R.id.til_training_title;
      TextInputLayout tilTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTrainingTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many parameters share a type,
      // so swapping two of them would still compile but would bind the wrong views.
      return new FragmentTrainingBinding((NestedScrollView) rootView, etEndDate, etStartDate,
          etTrainingDescription, etTrainingInstitutionName, etTrainingTitle, binding_pbSave,
          pbTraining, svTrainingExperience, tilEndDate, tilStartDate, tilTrainingDescription,
          tilTrainingInstitutionName, tilTrainingTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
