/*
 * Holds the views of one inflated layout_rv_study_package_item tree: a card, a forward icon and
 * two text views, each exposed as a typed final field. Both inflate overloads end in bind. bind
 * searches under the root for each child in a fixed order. It builds the binding only if all four
 * are found; otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class LayoutRvStudyPackageItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView cvStudyPackage;

  public final ShapeableImageView ivForward;

  public final MaterialTextView tvStudyPackageName;

  public final MaterialTextView tvStudyPackagePrice;

  /**
   * Private, so bind is the only way to create an instance, and every public field is therefore
   * non-null whenever a binding exists.
   */
  private LayoutRvStudyPackageItemBinding(ConstraintLayout rootView,
      MaterialCardView cvStudyPackage, ShapeableImageView ivForward,
      MaterialTextView tvStudyPackageName, MaterialTextView tvStudyPackagePrice) {
    this.rootView = rootView;
    this.cvStudyPackage = cvStudyPackage;
    this.ivForward = ivForward;
    this.tvStudyPackageName = tvStudyPackageName;
    this.tvStudyPackagePrice = tvStudyPackagePrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes get no parent to resolve against
   * and the view stays detached.
   */
  public static LayoutRvStudyPackageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand. If attachToParent is
   * true, parent must be non-null or addView throws.
   */
  public static LayoutRvStudyPackageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_study_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; the cast at the end throws
   * ClassCastException for any other root type.
   */
  public static LayoutRvStudyPackageItemBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv_study_package;
      MaterialCardView cvStudyPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvStudyPackage == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tv_study_package_name;
      MaterialTextView tvStudyPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPackageName == null) {
        break missingId;
      }

      id = R.id.tv_study_package_price;
      MaterialTextView tvStudyPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPackagePrice == null) {
        break missingId;
      }

      return new LayoutRvStudyPackageItemBinding((ConstraintLayout) rootView, cvStudyPackage,
          ivForward, tvStudyPackageName, tvStudyPackagePrice);
    }
    // getResourceName returns the full package:type/entry form, so a missing forward icon yields a
    // message ending in id/iv_forward. When several children are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
