/*
 * Wraps a layout_rv_study_sub_category view tree and exposes its card, forward icon and name text
 * view. Inflation by either inflate overload always goes through bind. bind resolves the three
 * children under the root and throws a NullPointerException with the first missing resource name
 * if any lookup returns null.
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

public final class LayoutRvStudySubCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView cvStudyCategory;

  public final ShapeableImageView ivForward;

  public final MaterialTextView tvStudyCategoryName;

  /**
   * Only bind calls this, after all three lookups have succeeded, so the fields are never null.
   */
  private LayoutRvStudySubCategoryBinding(ConstraintLayout rootView,
      MaterialCardView cvStudyCategory, ShapeableImageView ivForward,
      MaterialTextView tvStudyCategoryName) {
    this.rootView = rootView;
    this.cvStudyCategory = cvStudyCategory;
    this.ivForward = ivForward;
    this.tvStudyCategoryName = tvStudyCategoryName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, which leaves the root's layout_ attributes unresolved until
   * it is added somewhere.
   */
  public static LayoutRvStudySubCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with a separate addView call rather than by the inflater; attachToParent
   * set to true with a null parent throws there.
   */
  public static LayoutRvStudySubCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_study_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRvStudySubCategoryBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv_study_category;
      MaterialCardView cvStudyCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvStudyCategory == null) {
        break missingId;
      }

      // R.id.iv_forward is one app-wide id also used by the other item layouts, so the search is
      // scoped to this rootView's children.
      id = R.id.iv_forward;
      ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tv_study_category_name;
      MaterialTextView tvStudyCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCategoryName == null) {
        break missingId;
      }

      return new LayoutRvStudySubCategoryBinding((ConstraintLayout) rootView, cvStudyCategory,
          ivForward, tvStudyCategoryName);
    }
    // The message carries the full resource name rather than the numeric id, for example one
    // ending in id/tv_study_category_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
