/*
 * Gives typed access to the layout_rv_answer_report_category_item layout, a ConstraintLayout root
 * holding one RadioButton. The inflate overloads inflate the layout and pass its root to bind,
 * which finds the RadioButton by id and returns a binding or throws.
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

public final class LayoutRvAnswerReportCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAnswerReportCategory;

  private LayoutRvAnswerReportCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAnswerReportCategory) {
    this.rootView = rootView;
    this.rbAnswerReportCategory = rbAnswerReportCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvAnswerReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvAnswerReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters; attachToParent true adds the
    // root to parent and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_rv_answer_report_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvAnswerReportCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The RadioButton is the only lookup, so rb_answer_report_category is the only id the
      // exception can name.
      id = R.id.rb_answer_report_category;
      RadioButton rbAnswerReportCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbAnswerReportCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRvAnswerReportCategoryItemBinding((ConstraintLayout) rootView,
          rbAnswerReportCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
