/*
 * Binds the progress_horizontal layout, whose root is itself the ProgressBar, so there are no
 * child lookups and bind can fail only on a null or wrongly typed root.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldatia.call.R;

public final class ProgressHorizontalBinding implements ViewBinding {

  @NonNull private final ProgressBar rootView;

  @NonNull public final ProgressBar progressBar;

  private ProgressHorizontalBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressHorizontalBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup dereferences rootView, and casting null
    // succeeds, so without it a null would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressBar and the root are the same object; a layout whose root is not a ProgressBar
    // throws ClassCastException here.
    ProgressBar progressBar = (ProgressBar) rootView;
    return new ProgressHorizontalBinding((ProgressBar) rootView, progressBar);
  }
}
