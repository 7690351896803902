/*
 * Binds a category-row tree so callers get its card, forward arrow and category name text as typed
 * fields. inflate always inflates detached, optionally adds the root to parent itself, then
 * delegates to bind, which callers may also use on a root inflated elsewhere. bind checks the
 * card, the arrow and the name text in that order and returns a binding only after all three
 * lookups succeed. Otherwise it throws NullPointerException carrying the resource name of the
 * first id not found. Nothing is cached, so every bind call repeats the lookups.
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

public final class LayoutRvMcqCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMcqCategoryItem;

  @NonNull
  public final ShapeableImageView ivForward;

  @NonNull
  public final MaterialTextView tvMcqCategoryItemName;

  private LayoutRvMcqCategoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvMcqCategoryItem, @NonNull ShapeableImageView ivForward,
      @NonNull MaterialTextView tvMcqCategoryItemName) {
    this.rootView = rootView;
    this.cvMcqCategoryItem = cvMcqCategoryItem;
    this.ivForward = ivForward;
    this.tvMcqCategoryItemName = tvMcqCategoryItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvMcqCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvMcqCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent only supplies layout params, so attaching
    // happens at most once, below.
    View root = inflater.inflate(R.layout.layout_rv_mcq_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvMcqCategoriesItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cv_mcq_category_item;
      // ViewBindings.findChildViewById searches below the root, not the root itself, so these ids
      // must belong to descendants.
      MaterialCardView cvMcqCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (cvMcqCategoryItem == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tv_mcq_category_item_name;
      MaterialTextView tvMcqCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqCategoryItemName == null) {
        break missingId;
      }

      return new LayoutRvMcqCategoriesItemBinding((ConstraintLayout) rootView, cvMcqCategoryItem,
          ivForward, tvMcqCategoryItemName);
    }
    // Reached only through a break: with the card present but iv_forward missing, id equals
    // R.id.iv_forward and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
