/*
 * Binds the layout_rv_course_content_item layout to its ConstraintLayout root plus one image view
 * and one text view. inflate creates the tree and hands it to bind, which finds the two children
 * by ID and builds the binding. An absent child ends in an exception instead of a binding with a
 * null field.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvCourseContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCourseContentLessonView;

  @NonNull
  public final MaterialTextView tvCourseContentTitle;

  private LayoutRvCourseContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCourseContentLessonView,
      @NonNull MaterialTextView tvCourseContentTitle) {
    this.rootView = rootView;
    this.ivCourseContentLessonView = ivCourseContentLessonView;
    this.tvCourseContentTitle = tvCourseContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvCourseContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvCourseContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attaching happens through addView,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_rv_course_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvCourseContentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The image view is looked up first, then the title. The first null breaks out with id still
    // set to that lookup, and the constructor call is skipped.
    missingId: {
      id = R.id.iv_course_content_lesson_view;
      ShapeableImageView ivCourseContentLessonView = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseContentLessonView == null) {
        break missingId;
      }

      id = R.id.tv_course_content_title;
      MaterialTextView tvCourseContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new LayoutRvCourseContentItemBinding((ConstraintLayout) rootView,
          ivCourseContentLessonView, tvCourseContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
