/*
 * Wraps one inflated answer-row tree and hands out its card, info icon and option text as typed
 * final fields, so list code reaches them without repeated id lookups. Both inflate overloads end
 * in bind, which can also take a root inflated elsewhere. bind finds the three children one by one
 * and builds the object only when all of them exist. The first absent child ends the search and is
 * reported by name.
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

public final class LayoutRvMcqAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMcqCategoryItem;

  @NonNull
  public final ShapeableImageView ivInfo;

  @NonNull
  public final MaterialTextView tvMcqOption;

  private LayoutRvMcqAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvMcqCategoryItem, @NonNull ShapeableImageView ivInfo,
      @NonNull MaterialTextView tvMcqOption) {
    this.rootView = rootView;
    this.cvMcqCategoryItem = cvMcqCategoryItem;
    this.ivInfo = ivInfo;
    this.tvMcqOption = tvMcqOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvMcqAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvMcqAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent shape the root's layout params,
    // and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_rv_mcq_answer_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument inflate
      // always passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvMcqAnswerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cv_mcq_category_item;
      MaterialCardView cvMcqCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (cvMcqCategoryItem == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ShapeableImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_mcq_option;
      MaterialTextView tvMcqOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqOption == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new LayoutRvMcqAnswerItemBinding((ConstraintLayout) rootView, cvMcqCategoryItem,
          ivInfo, tvMcqOption);
    }
    // id still holds the value set just before the failing lookup: if iv_info is absent, the card
    // was found and the message names iv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
