/*
 * Binds a course-row tree whose root is a card, exposing the inner constraint layout, the card,
 * the thumbnail and the title and purchase-date texts. The inflate overloads route to bind, which
 * looks up the inner layout, thumbnail, purchase date and title in that order and builds the
 * binding once all four are present. cvCourse is not looked up at all: it is the root itself, so
 * getRoot() and cvCourse return the same object. A missing child aborts bind with
 * NullPointerException naming that child's id.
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

public final class LayoutRvMyCourseItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clCourseItem;

  @NonNull
  public final MaterialCardView cvCourse;

  @NonNull
  public final ShapeableImageView ivCourseThumbnail;

  @NonNull
  public final MaterialTextView tvCoursePurchaseDate;

  @NonNull
  public final MaterialTextView tvCourseTitle;

  private LayoutRvMyCourseItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clCourseItem, @NonNull MaterialCardView cvCourse,
      @NonNull ShapeableImageView ivCourseThumbnail, @NonNull MaterialTextView tvCoursePurchaseDate,
      @NonNull MaterialTextView tvCourseTitle) {
    this.rootView = rootView;
    this.clCourseItem = clCourseItem;
    this.cvCourse = cvCourse;
    this.ivCourseThumbnail = ivCourseThumbnail;
    this.tvCoursePurchaseDate = tvCoursePurchaseDate;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvMyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvMyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attaching stays under the flag; parent still gives the root its layout
    // params.
    View root = inflater.inflate(R.layout.layout_rv_my_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvMyCourseItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_course_item;
      ConstraintLayout clCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (clCourseItem == null) {
        break missingId;
      }

      // cvCourse comes from casting the root because findChildViewById skips the root view. No id
      // is assigned here, so a failure below still reports a real child id.
      MaterialCardView cvCourse = (MaterialCardView) rootView;

      id = R.id.iv_course_thumbnail;
      ShapeableImageView ivCourseThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumbnail == null) {
        break missingId;
      }

      // If both the date and the title are missing, this check fails first and the error names
      // tv_course_purchase_date.
      id = R.id.tv_course_purchase_date;
      MaterialTextView tvCoursePurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      MaterialTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for cvCourse and once for rootView, so both fields point to
      // the same card.
      return new LayoutRvMyCourseItemBinding((MaterialCardView) rootView, clCourseItem, cvCourse,
          ivCourseThumbnail, tvCoursePurchaseDate, tvCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
