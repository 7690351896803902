/*
 * Wraps the shimmer loader item layout, whose root is itself a ShimmerFrameLayout. inflate
 * inflates the layout and passes the root to bind, which looks up no children. bind casts the root
 * and stores it both as the private root and as the public shmContainer, so the two always refer
 * to the same object.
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

public final class LayoutCallHistoryShimmerLoaderItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shmContainer;

  private LayoutCallHistoryShimmerLoaderItemBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LayoutCallHistoryShimmerLoaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallHistoryShimmerLoaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens separately, and only on request.
    View root = inflater.inflate(R.layout.layout_call_history_shimmer_loader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallHistoryShimmerLoaderItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here and
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    ShimmerFrameLayout shmContainer = (ShimmerFrameLayout) rootView;

    return new LayoutCallHistoryShimmerLoaderItemBinding((ShimmerFrameLayout) rootView,
        shmContainer);
  }
}
