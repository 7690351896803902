/*
 * Binds a row whose whole layout is a single radio button, so the root and rbMcqOption are the
 * same view object. bind needs no id lookup; it only rejects null and casts.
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

public final class LayoutRvMcqOptionItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton rbMcqOption;

  private LayoutRvMcqOptionItemBinding(@NonNull AppCompatRadioButton rootView,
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
  public static LayoutRvMcqOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvMcqOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_mcq_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvMcqOptionItemBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, so a null root fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the option; if the layout's root is not an AppCompatRadioButton, this
    // cast throws ClassCastException.
    AppCompatRadioButton rbMcqOption = (AppCompatRadioButton) rootView;

    return new LayoutRvMcqOptionItemBinding((AppCompatRadioButton) rootView, rbMcqOption);
  }
}
