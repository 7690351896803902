/*
 * Gives typed access to the views of the layout_home_rv_course_item layout: a MaterialCardView
 * root holding a ConstraintLayout, a ShapeableImageView and three MaterialTextViews. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on a view
 * already inflated from that layout. bind looks each child up by id in a fixed order and returns a
 * binding holding all five, or throws naming the first one it could not find.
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

public final class LayoutHomeRvCourseItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clCourseItem;

  @NonNull
  public final ShapeableImageView ivCourseThumbnail;

  @NonNull
  public final MaterialTextView tvCourseTitle;

  @NonNull
  public final MaterialTextView tvNewPrice;

  @NonNull
  public final MaterialTextView tvOldPriceDiscount;

  private LayoutHomeRvCourseItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clCourseItem, @NonNull ShapeableImageView ivCourseThumbnail,
      @NonNull MaterialTextView tvCourseTitle, @NonNull MaterialTextView tvNewPrice,
      @NonNull MaterialTextView tvOldPriceDiscount) {
    this.rootView = rootView;
    this.clCourseItem = clCourseItem;
    this.ivCourseThumbnail = ivCourseThumbnail;
    this.tvCourseTitle = tvCourseTitle;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPriceDiscount = tvOldPriceDiscount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRvCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRvCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters for the root, and the root is added by hand below; parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_rv_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRvCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, so after a break id holds the failed
    // lookup; for example, if cl_course_item and iv_course_thumbnail are found but tv_course_title
    // is not, the exception names tv_course_title and the last two ids are never checked.
    missingId: {
      id = R.id.cl_course_item;
      ConstraintLayout clCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (clCourseItem == null) {
        break missingId;
      }

      id = R.id.iv_course_thumbnail;
      ShapeableImageView ivCourseThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      MaterialTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      MaterialTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price_discount;
      MaterialTextView tvOldPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceDiscount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; a root of another type throws
      // ClassCastException here.
      return new LayoutHomeRvCourseItemBinding((MaterialCardView) rootView, clCourseItem,
          ivCourseThumbnail, tvCourseTitle, tvNewPrice, tvOldPriceDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
