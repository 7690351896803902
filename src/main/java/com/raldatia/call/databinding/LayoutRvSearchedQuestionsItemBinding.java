/*
 * Holds typed references to the four text views of a search result row: answer count, divider,
 * question title and view count. Both inflate overloads end in bind, which can also wrap a root
 * inflated elsewhere. bind looks the views up in that order and builds an instance only once all
 * four are found, so no field is ever null.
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
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvSearchedQuestionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvAnswerCount;

  @NonNull
  public final MaterialTextView tvDivider;

  @NonNull
  public final MaterialTextView tvQuestionTitle;

  @NonNull
  public final MaterialTextView tvQuestionViewsCount;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded.
   */
  private LayoutRvSearchedQuestionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvAnswerCount, @NonNull MaterialTextView tvDivider,
      @NonNull MaterialTextView tvQuestionTitle,
      @NonNull MaterialTextView tvQuestionViewsCount) {
    this.rootView = rootView;
    this.tvAnswerCount = tvAnswerCount;
    this.tvDivider = tvDivider;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionViewsCount = tvQuestionViewsCount;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvSearchedQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvSearchedQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent's layout parameters apply without attaching. addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_searched_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvSearchedQuestionsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each miss breaks out with id left on the failing view. For example, if the first two are
    // found but tv_question_title is absent, the message names tv_question_title and
    // tv_question_views_count is never checked.
    missingId: {
      id = R.id.tv_answer_count;
      MaterialTextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      MaterialTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      MaterialTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_views_count;
      MaterialTextView tvQuestionViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionViewsCount == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new LayoutRvSearchedQuestionsItemBinding((ConstraintLayout) rootView, tvAnswerCount,
          tvDivider, tvQuestionTitle, tvQuestionViewsCount);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
