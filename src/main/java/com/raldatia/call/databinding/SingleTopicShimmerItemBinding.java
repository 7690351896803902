/*
 * Inflates or wraps the single_topic_shimmer_item view tree, a LinearLayout root with one
 * MaterialButton named label. bind resolves label beneath the root and builds the binding, and
 * both inflate methods end in bind.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding object for {@link android.widget.LinearLayout} views of the layout file
 * {@code res/layout/single_topic_shimmer_item.xml}.
 */
public final class SingleTopicShimmerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and fixed at construction, so the binding stays tied to one inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton label;

  private SingleTopicShimmerItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTopicShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTopicShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root even when a parent is
    // given; the flag is applied separately.
    View root = inflater.inflate(R.layout.single_topic_shimmer_item, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTopicShimmerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.label;
      MaterialButton label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SingleTopicShimmerItemBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
