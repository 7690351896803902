/*
 * Wraps the edu_item layout so callers reach its six child views through typed fields instead of
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind, which
 * finds every child by ID and only then calls the private constructor. A binding therefore never
 * exists with a missing child, and its root must be a ConstraintLayout.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class EduItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView degreeName;

  @NonNull
  public final ImageView ivDeleteEducation;

  @NonNull
  public final ImageView ivEditEducation;

  @NonNull
  public final TextView profileEducationDate;

  @NonNull
  public final TextView profileEducationNameDept;

  @NonNull
  public final MaterialTextView profileHighEducationInsName;

  /**
   * Reached only from bind, after every lookup has returned a non-null view; the final fields are
   * never reassigned afterwards.
   */
  private EduItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView degreeName,
      @NonNull ImageView ivDeleteEducation, @NonNull ImageView ivEditEducation,
      @NonNull TextView profileEducationDate, @NonNull TextView profileEducationNameDept,
      @NonNull MaterialTextView profileHighEducationInsName) {
    this.rootView = rootView;
    this.degreeName = degreeName;
    this.ivDeleteEducation = ivDeleteEducation;
    this.ivEditEducation = ivEditEducation;
    this.profileEducationDate = profileEducationDate;
    this.profileEducationNameDept = profileEducationNameDept;
    this.profileHighEducationInsName = profileHighEducationInsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters derived from a containing
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.edu_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, while id still holds
    // the ID just tried. For example, if both degree_name and iv_edit_education are absent, the
    // first check breaks and the message names degree_name.
    missingId: {
      id = R.id.degree_name;
      TextView degreeName = ViewBindings.findChildViewById(rootView, id);
      if (degreeName == null) {
        break missingId;
      }

      id = R.id.iv_delete_education;
      ImageView ivDeleteEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEducation == null) {
        break missingId;
      }

      id = R.id.iv_edit_education;
      ImageView ivEditEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivEditEducation == null) {
        break missingId;
      }

      id = R.id.profile_education_date;
      TextView profileEducationDate = ViewBindings.findChildViewById(rootView, id);
      if (profileEducationDate == null) {
        break missingId;
      }

      id = R.id.profile_education_name_dept;
      TextView profileEducationNameDept = ViewBindings.findChildViewById(rootView, id);
      if (profileEducationNameDept == null) {
        break missingId;
      }

      id = R.id.profile_high_education_ins_name;
      MaterialTextView profileHighEducationInsName = ViewBindings.findChildViewById(rootView, id);
      if (profileHighEducationInsName == null) {
        break missingId;
      }

      // The cast runs only after all six children are found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new EduItemBinding((ConstraintLayout) rootView, degreeName, ivDeleteEducation,
          ivEditEducation, profileEducationDate, profileEducationNameDept,
          profileHighEducationInsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
