/*
 * Keeps typed references to the card, answer list, answer text and question title of one question
 * row, found once instead of on every use. The inflate overloads differ only in parent handling
 * and both end in bind. bind can also take a root inflated elsewhere, and it returns an instance
 * only after all four lookups succeed.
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

public final class LayoutRvQuestionBySubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvQuestion;

  @NonNull
  public final RecyclerView rvAnsList;

  @NonNull
  public final MaterialTextView tvAnswer;

  @NonNull
  public final MaterialTextView tvQuestionTitle;

  /**
   * Only bind calls this, after every view has been found, so none of the final fields holds null.
   */
  private LayoutRvQuestionBySubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvQuestion, @NonNull RecyclerView rvAnsList,
      @NonNull MaterialTextView tvAnswer, @NonNull MaterialTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.cvQuestion = cvQuestion;
    this.rvAnsList = rvAnsList;
    this.tvAnswer = tvAnswer;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvQuestionBySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvQuestionBySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching so parent's layout parameters apply.
    // addView below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_question_by_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvQuestionBySubcategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, and a miss breaks out of this block with id unchanged. For
    // example, with cv_question and rv_ans_list found but tv_answer absent, the error names
    // tv_answer and tv_question_title is never looked up.
    missingId: {
      id = R.id.cv_question;
      MaterialCardView cvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.rv_ans_list;
      RecyclerView rvAnsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnsList == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      MaterialTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      MaterialTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutRvQuestionBySubcategoryBinding((ConstraintLayout) rootView, cvQuestion,
          rvAnsList, tvAnswer, tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
