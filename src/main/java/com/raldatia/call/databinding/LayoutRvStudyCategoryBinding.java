/*
 * Gives typed access to the card, forward image and name text of one study category row. Either
 * inflate overload leads to bind, which can also be given a root inflated elsewhere. It looks up
 * the three views in order and returns an instance only when each exists, after which its final
 * fields do not change.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvStudyCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvStudyCategory;

  @NonNull
  public final ShapeableImageView ivForward;

  @NonNull
  public final MaterialTextView tvStudyCategoryName;

  /**
   * Only bind calls this, once all three views are known to exist.
   */
  private LayoutRvStudyCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvStudyCategory, @NonNull ShapeableImageView ivForward,
      @NonNull MaterialTextView tvStudyCategoryName) {
    this.rootView = rootView;
    this.cvStudyCategory = cvStudyCategory;
    this.ivForward = ivForward;
    this.tvStudyCategoryName = tvStudyCategoryName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvStudyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvStudyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout parameters; addView
    // attaches on request and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_rv_study_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvStudyCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first miss leaves the block with id on that view. If cv_study_category exists but
    // iv_forward does not, the error names iv_forward and the name view is not looked up.
    missingId: {
      id = R.id.cv_study_category;
      MaterialCardView cvStudyCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvStudyCategory == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutRvStudyCategoryBinding((ConstraintLayout) rootView, cvStudyCategory,
          ivForward, tvStudyCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
