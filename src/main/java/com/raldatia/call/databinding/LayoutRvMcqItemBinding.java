/*
 * Binds the question-row tree: a card, a title text and a nested RecyclerView for the answer list.
 * The inflate overloads feed bind, which resolves the three children in the order card, list,
 * title and constructs the binding only when none is missing. The binding only exposes the nested
 * list; setting its adapter or layout manager is left to whoever holds rvMcqAnsList.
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

public final class LayoutRvMcqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMcq;

  @NonNull
  public final RecyclerView rvMcqAnsList;

  @NonNull
  public final MaterialTextView tvMcqTitle;

  private LayoutRvMcqItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutRvMcqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvMcqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation leaves the choice of adding to parent to the flag, while parent still
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.layout_rv_mcq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvMcqItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cv_mcq;
      MaterialCardView cvMcq = ViewBindings.findChildViewById(rootView, id);
      if (cvMcq == null) {
        break missingId;
      }

      id = R.id.rv_mcq_ans_list;
      // The list lookup sits between card and title, so a layout lacking both the list and the
      // title reports rv_mcq_ans_list.
      RecyclerView rvMcqAnsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMcqAnsList == null) {
        break missingId;
      }

      id = R.id.tv_mcq_title;
      MaterialTextView tvMcqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root class throws ClassCastException
      // instead of the missing-view message.
      return new LayoutRvMcqItemBinding((ConstraintLayout) rootView, cvMcq, rvMcqAnsList,
          tvMcqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
