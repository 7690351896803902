/*
 * Binds one layout_rv_study_section view tree to typed fields for an inner ConstraintLayout, a
 * card, a forward icon and a name text view. The inflate overloads produce the root view and hand
 * it to bind. bind checks the four children in declaration order and either constructs the binding
 * or throws a NullPointerException with the resource name of the first missing child. The binding
 * keeps no state beyond these references.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvStudySectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout looked up under the root, distinct from rootView even though both have the
   * same type.
   */
  public final ConstraintLayout clStudySection;

  public final MaterialCardView cvStudySection;

  public final ShapeableImageView ivForward;

  public final MaterialTextView tvStudySectionName;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the stored references can
   * be null.
   */
  private LayoutRvStudySectionBinding(ConstraintLayout rootView,
      ConstraintLayout clStudySection, MaterialCardView cvStudySection,
      ShapeableImageView ivForward, MaterialTextView tvStudySectionName) {
    this.rootView = rootView;
    this.clStudySection = clStudySection;
    this.cvStudySection = cvStudySection;
    this.ivForward = ivForward;
    this.tvStudySectionName = tvStudySectionName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching.
   */
  public static LayoutRvStudySectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so the parent is used only to resolve layout
   * params. Adding happens afterwards, and only when attachToParent is true, which then needs a
   * non-null parent.
   */
  public static LayoutRvStudySectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_study_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The child lookups run in order, so with both cl_study_section and tv_study_section_name
   * absent, the exception names cl_study_section.
   */
  public static LayoutRvStudySectionBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_study_section;
      ConstraintLayout clStudySection = ViewBindings.findChildViewById(rootView, id);
      if (clStudySection == null) {
        break missingId;
      }

      id = R.id.cv_study_section;
      MaterialCardView cvStudySection = ViewBindings.findChildViewById(rootView, id);
      if (cvStudySection == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tv_study_section_name;
      MaterialTextView tvStudySectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudySectionName == null) {
        break missingId;
      }

      return new LayoutRvStudySectionBinding((ConstraintLayout) rootView, clStudySection,
          cvStudySection, ivForward, tvStudySectionName);
    }
    // Reached only through a break, so id holds the identifier that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
