/*
 * Binds the layout_rv_course_item layout, whose root is a MaterialCardView, to typed fields for a
 * thumbnail, a title and two price texts. inflate builds the tree and passes it to bind. bind
 * looks up five children by ID, stops and throws at the first missing one, and otherwise passes
 * everything to the private constructor. The root card is stored twice, as rootView and as
 * cvCourse.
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

public final class LayoutRvCourseItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clCourseItem;

  /**
   * This is the same object as rootView, because bind fills it from the root itself rather than by
   * a search.
   */
  @NonNull
  public final MaterialCardView cvCourse;

  @NonNull
  public final ShapeableImageView ivCourseThumbnail;

  @NonNull
  public final MaterialTextView tvCourseTitle;

  @NonNull
  public final MaterialTextView tvNewPrice;

  @NonNull
  public final MaterialTextView tvOldPriceDiscount;

  private LayoutRvCourseItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clCourseItem, @NonNull MaterialCardView cvCourse,
      @NonNull ShapeableImageView ivCourseThumbnail, @NonNull MaterialTextView tvCourseTitle,
      @NonNull MaterialTextView tvNewPrice, @NonNull MaterialTextView tvOldPriceDiscount) {
    this.rootView = rootView;
    this.clCourseItem = clCourseItem;
    this.cvCourse = cvCourse;
    this.ivCourseThumbnail = ivCourseThumbnail;
    this.tvCourseTitle = tvCourseTitle;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPriceDiscount = tvOldPriceDiscount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that bind received, which is the same object held in cvCourse.
    return rootView;
  }

  @NonNull
  public static LayoutRvCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvCourseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_course_item;
      ConstraintLayout clCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (clCourseItem == null) {
        break missingId;
      }

      // findChildViewById searches only among the root's descendants, so the card that is the root
      // is taken by cast instead. No null check is needed, since rootView is the method's own
      // argument.
      MaterialCardView cvCourse = (MaterialCardView) rootView;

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

      return new LayoutRvCourseItemBinding((MaterialCardView) rootView, clCourseItem, cvCourse,
          ivCourseThumbnail, tvCourseTitle, tvNewPrice, tvOldPriceDiscount);
    }
    // This is reached only by a break, with id naming the first missing view. For example, if
    // tv_course_title is absent, the two price views are never looked up and the message names
    // tv_course_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
