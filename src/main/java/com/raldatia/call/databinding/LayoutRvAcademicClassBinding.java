/*
 * Gives typed access to the layout_rv_academic_class layout: a ConstraintLayout root holding a
 * nested ConstraintLayout, a ShapeableImageView, a RecyclerView and two MaterialTextViews. The
 * inflate overloads inflate the layout and delegate to bind, which can also wrap an already
 * inflated view. bind looks up all five children by id in a fixed order and either returns a
 * binding holding them or throws an exception naming the first id it could not find. The binding
 * only holds references; no adapter or layout manager is set on the RecyclerView here.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvAcademicClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClassBooks;

  @NonNull
  public final ShapeableImageView ivClass;

  @NonNull
  public final RecyclerView rvClassBooks;

  @NonNull
  public final MaterialTextView tvClassName;

  @NonNull
  public final MaterialTextView tvNoRecords;

  private LayoutRvAcademicClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClassBooks, @NonNull ShapeableImageView ivClass,
      @NonNull RecyclerView rvClassBooks, @NonNull MaterialTextView tvClassName,
      @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.clClassBooks = clClassBooks;
    this.ivClass = ivClass;
    this.rvClassBooks = rvClassBooks;
    this.tvClassName = tvClassName;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvAcademicClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvAcademicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters during inflation; the root joins parent
    // through addView when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_rv_academic_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvAcademicClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With five lookups, a missing rv_class_books is reported only when cl_class_books and
    // iv_class were both found; id is rv_class_books at the break and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.cl_class_books;
      ConstraintLayout clClassBooks = ViewBindings.findChildViewById(rootView, id);
      if (clClassBooks == null) {
        break missingId;
      }

      id = R.id.iv_class;
      ShapeableImageView ivClass = ViewBindings.findChildViewById(rootView, id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.rv_class_books;
      RecyclerView rvClassBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvClassBooks == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      MaterialTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRvAcademicClassBinding((ConstraintLayout) rootView, clClassBooks, ivClass,
          rvClassBooks, tvClassName, tvNoRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
