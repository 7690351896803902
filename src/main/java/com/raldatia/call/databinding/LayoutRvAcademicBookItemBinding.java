/*
 * Gives typed access to the layout_rv_academic_book_item layout, a ConstraintLayout root holding a
 * ShapeableImageView and a MaterialTextView. The inflate overloads inflate the layout and pass its
 * root to bind, which finds both children by id and returns a binding or throws naming the first
 * missing one.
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

public final class LayoutRvAcademicBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBook;

  @NonNull
  public final MaterialTextView tvBookName;

  private LayoutRvAcademicBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBook, @NonNull MaterialTextView tvBookName) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvAcademicBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvAcademicBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with parent only for layout parameters, then added when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_academic_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvAcademicBookItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If both views are absent only iv_book is reported, because the first break exits before
    // tv_book_name is searched.
    missingId: {
      id = R.id.iv_book;
      ShapeableImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      MaterialTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRvAcademicBookItemBinding((ConstraintLayout) rootView, ivBook, tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
