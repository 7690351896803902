/*
 * Wraps the layout_loader layout, whose only bound view is its LinearLayoutCompat root, so bind
 * needs no id lookups and just checks for null and casts.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.raldatia.call.R;

public final class LayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLoader;

  private LayoutLoaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLoader) {
    this.rootView = rootView;
    this.llLoader = llLoader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null argument would yield a binding holding
    // nulls instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat llLoader = (LinearLayoutCompat) rootView;

    // The root is passed twice, so llLoader and getRoot() return the same object.
    return new LayoutLoaderBinding((LinearLayoutCompat) rootView, llLoader);
  }
}
