/*
 * Binds the views of the trining_item layout, whose root is a LinearLayout, into one object
 * holding two ImageViews and three TextViews. Both inflate overloads end in bind, and a caller may
 * also pass an already inflated root straight to bind. bind looks up each child by id and builds
 * the object only if all five are found; otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

/**
 * Type-safe view binding interface for layout context trining_item.xml
 *
 */
public final class TriningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteTraining;

  @NonNull
  public final ImageView ivEditTraining;

  @NonNull
  public final TextView profileTrainingInstitution;

  @NonNull
  public final TextView profileTrainingInstitutionDate;

  @NonNull
  public final TextView profileTrainingInstitutionGroup;

  /**
   * Private so instances come only from bind, which passes it only views it has found.
   */
  private TriningItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteTraining,
      @NonNull ImageView ivEditTraining, @NonNull TextView profileTrainingInstitution,
      @NonNull TextView profileTrainingInstitutionDate,
      @NonNull TextView profileTrainingInstitutionGroup) {
    this.rootView = rootView;
    this.ivDeleteTraining = ivDeleteTraining;
    this.ivEditTraining = ivEditTraining;
    this.profileTrainingInstitution = profileTrainingInstitution;
    this.profileTrainingInstitutionDate = profileTrainingInstitutionDate;
    this.profileTrainingInstitutionGroup = profileTrainingInstitutionGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params and the
    // addView below does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.trining_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriningItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A break out of this labeled block skips the return and reaches the throw with id still
    // holding the failed lookup; if only iv_edit_training is absent, id is R.id.iv_edit_training
    // when the block exits.
    missingId: {
      id = R.id.iv_delete_training;
      ImageView ivDeleteTraining = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTraining == null) {
        break missingId;
      }

      id = R.id.iv_edit_training;
      ImageView ivEditTraining = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTraining == null) {
        break missingId;
      }

      id = R.id.profile_training_institution;
      TextView profileTrainingInstitution = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingInstitution == null) {
        break missingId;
      }

      id = R.id.profile_training_institution_date;
      TextView profileTrainingInstitutionDate = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingInstitutionDate == null) {
        break missingId;
      }

      id = R.id.profile_training_institution_group;
      TextView profileTrainingInstitutionGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingInstitutionGroup == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new TriningItemBinding((LinearLayout) rootView, ivDeleteTraining, ivEditTraining,
          profileTrainingInstitution, profileTrainingInstitutionDate,
          profileTrainingInstitutionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
