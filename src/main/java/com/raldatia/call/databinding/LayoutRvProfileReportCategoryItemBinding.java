/*
 * Binds a report-category row: a ConstraintLayout root holding one radio button, exposed as
 * rbProfileReportCategory. Both inflate overloads delegate to bind, which needs that single child
 * and otherwise throws.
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

public final class LayoutRvProfileReportCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbProfileReportCategory;

  private LayoutRvProfileReportCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbProfileReportCategory) {
    this.rootView = rootView;
    this.rbProfileReportCategory = rbProfileReportCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvProfileReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvProfileReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose: the parent, if given, only shapes layout params, and the
    // flag decides the addView below.
    View root = inflater.inflate(R.layout.layout_rv_profile_report_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvProfileReportCategoryItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With a single lookup, any missing-view error from this class always names
      // rb_profile_report_category.
      id = R.id.rb_profile_report_category;
      RadioButton rbProfileReportCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbProfileReportCategory == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here even when the radio
      // button is found.
      return new LayoutRvProfileReportCategoryItemBinding((ConstraintLayout) rootView,
          rbProfileReportCategory);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
