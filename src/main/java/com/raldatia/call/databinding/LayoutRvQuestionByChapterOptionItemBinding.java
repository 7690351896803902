/*
 * Wraps an item layout whose root is itself a single radio button, exposing it both as the root
 * and as rbMcqOption, which are the same object. No child lookups happen, so bind has no
 * missing-view path; it only checks for null and casts.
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

public final class LayoutRvQuestionByChapterOptionItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton rbMcqOption;

  private LayoutRvQuestionByChapterOptionItemBinding(@NonNull AppCompatRadioButton rootView,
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
  public static LayoutRvQuestionByChapterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvQuestionByChapterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters; with attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_rv_question_by_chapter_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvQuestionByChapterOptionItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException even though the parameter is marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatRadioButton.
    AppCompatRadioButton rbMcqOption = (AppCompatRadioButton) rootView;

    return new LayoutRvQuestionByChapterOptionItemBinding((AppCompatRadioButton) rootView,
        rbMcqOption);
  }
}
