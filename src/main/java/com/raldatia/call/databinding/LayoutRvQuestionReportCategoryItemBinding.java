/*
 * Binds a row whose ConstraintLayout root contains a single radio button, unlike the option rows
 * whose root is the button itself. bind performs one lookup; the inflate methods reach it after
 * inflating, and an instance exists only if that button is found.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class LayoutRvQuestionReportCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbQuestionReportCategory;

  private LayoutRvQuestionReportCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbQuestionReportCategory) {
    this.rootView = rootView;
    this.rbQuestionReportCategory = rbQuestionReportCategory;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvQuestionReportCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvQuestionReportCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only sets layout parameters. addView attaches it
    // when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_rv_question_report_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvQuestionReportCategoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one lookup, the block either returns or breaks with id equal to
    // R.id.rb_question_report_category, which the message then names.
    missingId: {
      id = R.id.rb_question_report_category;
      RadioButton rbQuestionReportCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestionReportCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRvQuestionReportCategoryItemBinding((ConstraintLayout) rootView,
          rbQuestionReportCategory);
    }
    // Converts the id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
