/*
 * Binds a review row: user image, overflow image, rating bar, and date, name and review texts
 * inside a ConstraintLayout root. inflate always inflates detached and may add the root to parent
 * before delegating to bind. bind resolves six children in a fixed order (iv_more, iv_user, the
 * rating bar, tv_date, tv_name, tv_review) and creates the binding only after every lookup
 * succeeds. The first null lookup ends the search, so only one missing id is reported per failure
 * even if several are absent.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvProfileReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivMore;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatRatingBar ratingBarProfileItem;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvReview;

  private LayoutRvProfileReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMore, @NonNull ShapeableImageView ivUser,
      @NonNull AppCompatRatingBar ratingBarProfileItem, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvReview) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.ratingBarProfileItem = ratingBarProfileItem;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus the explicit addView means the root is attached at most once.
    View root = inflater.inflate(R.layout.layout_rv_profile_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvProfileReviewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_more;
      ShapeableImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rating_bar_profile_item;
      // The declared type is checked on assignment; a view with this id but of another class
      // throws ClassCastException here rather than yielding null.
      AppCompatRatingBar ratingBarProfileItem = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProfileItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      // Example: a layout lacking tv_name and tv_review passes four checks, stops here and reports
      // only tv_name, so tv_review is never looked up.
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_review;
      MaterialTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // Seven references are stored, and the rootView cast requires a ConstraintLayout root.
      return new LayoutRvProfileReviewItemBinding((ConstraintLayout) rootView, ivMore, ivUser,
          ratingBarProfileItem, tvDate, tvName, tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
