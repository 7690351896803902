/*
 * Binds an option row that consists of nothing but a radio button, so the root view and
 * rbMcqOption refer to the same AppCompatRadioButton. With no children to find, bind only rejects
 * null and casts, and the inflate overloads pass the inflated view straight to it.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.raldatia.call.R;

public final class LayoutRvQuestionBySubcategoryOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton rbMcqOption;

  private LayoutRvQuestionBySubcategoryOptionBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton rbMcqOption) {
    this.rootView = rootView;
    this.rbMcqOption = rbMcqOption;
  }

  @NonNull
  @Override
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvQuestionBySubcategoryOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvQuestionBySubcategoryOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching applies parent's layout parameters; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_rv_question_by_subcategory_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvQuestionBySubcategoryOptionBinding bind(@NonNull View rootView) {
    // Checked explicitly because the non-null annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    AppCompatRadioButton rbMcqOption = (AppCompatRadioButton) rootView;

    return new LayoutRvQuestionBySubcategoryOptionBinding((AppCompatRadioButton) rootView,
        rbMcqOption);
  }
}
