/*
 * Binds the layout_rv_exam_mcq_item layout, a ConstraintLayout root with a card, a title text and
 * a nested RecyclerView. inflate creates the tree, and bind finds the three children by ID in
 * order. bind either builds the binding or throws, naming the first child it could not find.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvExamMcqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMcq;

  /**
   * The binding only exposes this nested list; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvMcqAnsList;

  @NonNull
  public final MaterialTextView tvMcqTitle;

  private LayoutRvExamMcqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvMcq, @NonNull RecyclerView rvMcqAnsList,
      @NonNull MaterialTextView tvMcqTitle) {
    this.rootView = rootView;
    this.cvMcq = cvMcq;
    this.rvMcqAnsList = rvMcqAnsList;
    this.tvMcqTitle = tvMcqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvExamMcqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvExamMcqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_exam_mcq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvExamMcqItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any of the three lookups breaks out with id naming that view. For example, a
    // missing rv_mcq_ans_list stops the search before tv_mcq_title is looked up.
    missingId: {
      id = R.id.cv_mcq;
      MaterialCardView cvMcq = ViewBindings.findChildViewById(rootView, id);
      if (cvMcq == null) {
        break missingId;
      }

      id = R.id.rv_mcq_ans_list;
      RecyclerView rvMcqAnsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMcqAnsList == null) {
        break missingId;
      }

      id = R.id.tv_mcq_title;
      MaterialTextView tvMcqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new LayoutRvExamMcqItemBinding((ConstraintLayout) rootView, cvMcq, rvMcqAnsList,
          tvMcqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
