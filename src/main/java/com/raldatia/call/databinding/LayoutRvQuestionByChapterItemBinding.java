/*
 * Holds typed references to the card, answer list, answer text and title views of one question
 * item so callers skip repeated lookups. Both inflate methods end in bind, and bind may also be
 * handed a root inflated elsewhere. An instance exists only once all four views have been found,
 * and its final fields never change afterwards.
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

public final class LayoutRvQuestionByChapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMcq;

  @NonNull
  public final RecyclerView rvMcqAnsList;

  @NonNull
  public final MaterialTextView tvMcqAnswer;

  @NonNull
  public final MaterialTextView tvMcqTitle;

  private LayoutRvQuestionByChapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvMcq, @NonNull RecyclerView rvMcqAnsList,
      @NonNull MaterialTextView tvMcqAnswer, @NonNull MaterialTextView tvMcqTitle) {
    this.rootView = rootView;
    this.cvMcq = cvMcq;
    this.rvMcqAnsList = rvMcqAnsList;
    this.tvMcqAnswer = tvMcqAnswer;
    this.tvMcqTitle = tvMcqTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvQuestionByChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvQuestionByChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // attaching the view yet. Attaching happens below only on request, and then parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.layout_rv_question_by_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvQuestionByChapterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out past the return with id still naming that view. For example, if
    // cv_mcq is found but rv_mcq_ans_list is not, the message names rv_mcq_ans_list.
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

      id = R.id.tv_mcq_answer;
      MaterialTextView tvMcqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_mcq_title;
      MaterialTextView tvMcqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutRvQuestionByChapterItemBinding((ConstraintLayout) rootView, cvMcq,
          rvMcqAnsList, tvMcqAnswer, tvMcqTitle);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
