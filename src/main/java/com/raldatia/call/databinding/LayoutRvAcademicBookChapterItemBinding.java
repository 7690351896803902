/*
 * Gives typed access to the layout_rv_academic_book_chapter_item layout: a ConstraintLayout root
 * holding a MaterialCardView, a ShapeableImageView and a MaterialTextView. The inflate overloads
 * inflate the layout and pass its root to bind, which may also be called on an existing view from
 * that layout. bind finds the three children by id in order and returns a binding, or throws an
 * exception naming the first missing view.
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

public final class LayoutRvAcademicBookChapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMcqCategoryItem;

  @NonNull
  public final ShapeableImageView ivForward;

  @NonNull
  public final MaterialTextView tvMcqCategoryItemName;

  private LayoutRvAcademicBookChapterItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutRvAcademicBookChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvAcademicBookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply the root's layout parameters; attaching is
    // done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_academic_book_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvAcademicBookChapterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order cv_mcq_category_item, iv_forward, tv_mcq_category_item_name; if
    // only iv_forward is absent, id still holds it at the break and the message names it.
    missingId: {
      id = R.id.cv_mcq_category_item;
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutRvAcademicBookChapterItemBinding((ConstraintLayout) rootView,
          cvMcqCategoryItem, ivForward, tvMcqCategoryItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
