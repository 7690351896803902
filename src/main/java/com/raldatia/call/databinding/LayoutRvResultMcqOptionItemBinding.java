/*
 * Binds a result option row made of a single radio button, so getRoot and rbMcqOption return the
 * same AppCompatRadioButton. bind does no child lookups: it only rejects null and casts, and both
 * inflate overloads hand their view to it.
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

public final class LayoutRvResultMcqOptionItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton rbMcqOption;

  private LayoutRvResultMcqOptionItemBinding(@NonNull AppCompatRadioButton rootView,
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
  public static LayoutRvResultMcqOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvResultMcqOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters without attaching; with attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_rv_result_mcq_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvResultMcqOptionItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since the annotation alone does not stop it at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    AppCompatRadioButton rbMcqOption = (AppCompatRadioButton) rootView;

    return new LayoutRvResultMcqOptionItemBinding((AppCompatRadioButton) rootView, rbMcqOption);
  }
}
