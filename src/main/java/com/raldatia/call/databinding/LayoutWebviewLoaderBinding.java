/*
 * Binds the layout_webview_loader layout, whose root is itself a ProgressBar with no child views
 * to find. bind only checks and casts the given view. inflate builds that ProgressBar and passes
 * it to bind, and getRoot returns it typed as ProgressBar.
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

public final class LayoutWebviewLoaderBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LayoutWebviewLoaderBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_webview_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewLoaderBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so a null view is rejected here by name. A view of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWebviewLoaderBinding((ProgressBar) rootView);
  }
}
