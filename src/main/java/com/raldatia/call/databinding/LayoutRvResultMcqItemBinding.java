/*
 * Holds typed references to the card, option list and title of a result row; unlike the
 * question-by-chapter item, it has no answer text view. Inflation through either overload ends in
 * bind, which can also wrap a root inflated elsewhere. bind returns an instance only when all
 * three views are found.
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

public final class LayoutRvResultMcqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMcq;

  @NonNull
  public final RecyclerView rvMcqAnsList;

  @NonNull
  public final MaterialTextView tvMcqTitle;

  /**
   * Reached only from bind, so each argument has already been checked to be non-null.
   */
  private LayoutRvResultMcqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvMcq, @NonNull RecyclerView rvMcqAnsList,
      @NonNull MaterialTextView tvMcqTitle) {
    this.rootView = rootView;
    this.cvMcq = cvMcq;
    this.rvMcqAnsList = rvMcqAnsList;
    this.tvMcqTitle = tvMcqTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvResultMcqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvResultMcqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent's layout parameters apply; a requested
    // attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_rv_result_mcq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvResultMcqItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups go card, list, title, and a miss exits with id naming that view. So a root that
    // lacks both rv_mcq_ans_list and tv_mcq_title reports only rv_mcq_ans_list.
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

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutRvResultMcqItemBinding((ConstraintLayout) rootView, cvMcq, rvMcqAnsList,
          tvMcqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
