/*
 * Binds the layout_rv_exam_mcq_option_item layout, whose whole tree is one AppCompatRadioButton.
 * With no children to find, bind does no ID lookups. It casts the root and stores that one object
 * both as rootView and as rbMcqOption.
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

public final class LayoutRvExamMcqOptionItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton rbMcqOption;

  private LayoutRvExamMcqOptionItemBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton rbMcqOption) {
    this.rootView = rootView;
    this.rbMcqOption = rbMcqOption;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvExamMcqOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvExamMcqOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_exam_mcq_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvExamMcqOptionItemBinding bind(@NonNull View rootView) {
    // There are no lookups and no missingId block, so this explicit check is what rejects a null
    // root, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the button is the root itself; a root of any other type fails
    // this cast with ClassCastException.
    AppCompatRadioButton rbMcqOption = (AppCompatRadioButton) rootView;

    return new LayoutRvExamMcqOptionItemBinding((AppCompatRadioButton) rootView, rbMcqOption);
  }
}
