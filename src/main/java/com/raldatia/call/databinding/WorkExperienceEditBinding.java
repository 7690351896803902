/*
 * Binds the work_experience_edit layout, a ConstraintLayout root holding a checkbox, three text
 * fields, a save button, a progress bar, a scroll view and two date labels. Callers get an
 * instance from an inflate overload or by handing an existing root to bind; both inflate paths end
 * in bind. bind resolves all nine children by id before constructing the object, so a caller never
 * sees a partly filled binding: either every field is set or a NullPointerException names the
 * first id that was not found.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;

/**
 * Type-safe view binding interface for layout context work_experience_edit.xml
 *
 */
public final class WorkExperienceEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox currentlyWorking;

  @NonNull
  public final EditText etWorkDescription;

  @NonNull
  public final EditText etWorkInstitutionName;

  @NonNull
  public final EditText etWorkTitle;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final ProgressBar pbAppointment;

  @NonNull
  public final ScrollView svWorkExperience;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private; bind is its sole caller and passes it only views it has already found.
   */
  private WorkExperienceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox currentlyWorking, @NonNull EditText etWorkDescription,
      @NonNull EditText etWorkInstitutionName, @NonNull EditText etWorkTitle,
      @NonNull MaterialButton mbSave, @NonNull ProgressBar pbAppointment,
      @NonNull ScrollView svWorkExperience, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.currentlyWorking = currentlyWorking;
    this.etWorkDescription = etWorkDescription;
    this.etWorkInstitutionName = etWorkInstitutionName;
    this.etWorkTitle = etWorkTitle;
    this.mbSave = mbSave;
    this.pbAppointment = pbAppointment;
    this.svWorkExperience = svWorkExperience;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkExperienceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkExperienceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout params apply to the root without attaching;
    // the addView below attaches only when asked, and fails if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.work_experience_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkExperienceEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The nine lookups run in field order and stop at the first null; the break lands after the
    // return, where id still holds the failing lookup, so a layout missing both mb_save and
    // tv_end_date is reported as missing mb_save.
    missingId: {
      id = R.id.currently_working;
      CheckBox currentlyWorking = ViewBindings.findChildViewById(rootView, id);
      if (currentlyWorking == null) {
        break missingId;
      }

      id = R.id.et_work_description;
      EditText etWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (etWorkDescription == null) {
        break missingId;
      }

      id = R.id.et_work_institution_name;
      EditText etWorkInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (etWorkInstitutionName == null) {
        break missingId;
      }

      id = R.id.et_work_title;
      EditText etWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (etWorkTitle == null) {
        break missingId;
      }

      id = R.id.mb_save;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.pbAppointment;
      ProgressBar pbAppointment = ViewBindings.findChildViewById(rootView, id);
      if (pbAppointment == null) {
        break missingId;
      }

      id = R.id.sv_work_experience;
      ScrollView svWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (svWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new WorkExperienceEditBinding((ConstraintLayout) rootView, currentlyWorking,
          etWorkDescription, etWorkInstitutionName, etWorkTitle, mbSave, pbAppointment,
          svWorkExperience, tvEndDate, tvStartDate);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
