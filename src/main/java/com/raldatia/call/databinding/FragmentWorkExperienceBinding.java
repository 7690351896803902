/*
 * Binds the ten required views of the fragment_work_experience layout, rooted in a
 * ConstraintLayout, to typed final fields. A caller either inflates the layout through inflate,
 * which hands the new root to bind, or calls bind on an existing root. bind looks up each id in
 * turn and throws with the name of the first one that is absent.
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

public final class FragmentWorkExperienceBinding implements ViewBinding {
  /**
   * The layout root passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor and never null on a built binding, as with every field below.
   */
  @NonNull
  public final CheckBox cbCurrentlyWorking;

  @NonNull
  public final EditText etWorkDescription;

  @NonNull
  public final EditText etWorkInfoId;

  @NonNull
  public final EditText etWorkInstitutionName;

  @NonNull
  public final EditText etWorkTitle;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final ProgressBar pbWorkExperience;

  @NonNull
  public final ScrollView svWorkExperience;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the arguments without
   * checking them.
   */
  private FragmentWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCurrentlyWorking, @NonNull EditText etWorkDescription,
      @NonNull EditText etWorkInfoId, @NonNull EditText etWorkInstitutionName,
      @NonNull EditText etWorkTitle, @NonNull MaterialButton mbSave,
      @NonNull ProgressBar pbWorkExperience, @NonNull ScrollView svWorkExperience,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.cbCurrentlyWorking = cbCurrentlyWorking;
    this.etWorkDescription = etWorkDescription;
    this.etWorkInfoId = etWorkInfoId;
    this.etWorkInstitutionName = etWorkInstitutionName;
    this.etWorkTitle = etWorkTitle;
    this.mbSave = mbSave;
    this.pbWorkExperience = pbWorkExperience;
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
  public static FragmentWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than parent while
    // still giving it layout params for parent; the addView below then attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from cb_currently_working to tv_start_date; if mb_save and tv_end_date were
   * both absent, only mb_save would be reported, because the block is left at the first null.
   */
  @NonNull
  public static FragmentWorkExperienceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cb_currently_working;
      CheckBox cbCurrentlyWorking = ViewBindings.findChildViewById(rootView, id);
      if (cbCurrentlyWorking == null) {
        break missingId;
      }

      id = R.id.et_work_description;
      EditText etWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (etWorkDescription == null) {
        break missingId;
      }

      id = R.id.et_work_info_id;
      EditText etWorkInfoId = ViewBindings.findChildViewById(rootView, id);
      if (etWorkInfoId == null) {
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

      // This id is pbWorkExperience in camel case, unlike the snake-case ids around it, so the
      // lookup must use exactly that spelling.
      id = R.id.pbWorkExperience;
      ProgressBar pbWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (pbWorkExperience == null) {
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

      // The cast to ConstraintLayout happens only here, after all ten views were found, so a root
      // of another type throws ClassCastException rather than the missing-view error.
      return new FragmentWorkExperienceBinding((ConstraintLayout) rootView, cbCurrentlyWorking,
          etWorkDescription, etWorkInfoId, etWorkInstitutionName, etWorkTitle, mbSave,
          pbWorkExperience, svWorkExperience, tvEndDate, tvStartDate);
    }
    // Resolves the id held at the moment of the break into its full resource name, such as one
    // ending in id/tv_start_date, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
