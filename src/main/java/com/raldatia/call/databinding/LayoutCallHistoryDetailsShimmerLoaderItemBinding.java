/*
 * Binds the layout_call_history_details_shimmer_loader_item layout, whose only bound view is its
 * ShimmerFrameLayout root. bind performs no child lookups, so it never reports a missing view; it
 * only checks for null and casts the root.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldatia.call.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutCallHistoryDetailsShimmerLoaderItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shmContainer;

  private LayoutCallHistoryDetailsShimmerLoaderItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shmContainer) {
    this.rootView = rootView;
    this.shmContainer = shmContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallHistoryDetailsShimmerLoaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallHistoryDetailsShimmerLoaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_history_details_shimmer_loader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallHistoryDetailsShimmerLoaderItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so with no child lookup a null root would
    // otherwise be stored silently; the message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ShimmerFrameLayout shmContainer = (ShimmerFrameLayout) rootView;

    return new LayoutCallHistoryDetailsShimmerLoaderItemBinding((ShimmerFrameLayout) rootView,
        shmContainer);
  }
}
