/*
 * Inflates or wraps the single_suggested_topic_layout view tree and exposes its root row and the
 * suggested_topic_name text view. The inflate methods build the tree and pass its root to bind,
 * and bind can also be called on a root inflated elsewhere. An instance is constructed only once
 * every required child has been found.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

/**
 * A view binding object for {@link android.widget.LinearLayout} views of the layout file
 * {@code res/layout/single_suggested_topic_layout.xml}.
 */
public final class SingleSuggestedTopicLayoutBinding implements ViewBinding {
  /**
   * Shared with llSuggestedTopicName, because bind hands the root in for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSuggestedTopicName;

  @NonNull
  public final TextView suggestedTopicName;

  private SingleSuggestedTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSuggestedTopicName, @NonNull TextView suggestedTopicName) {
    this.rootView = rootView;
    this.llSuggestedTopicName = llSuggestedTopicName;
    this.suggestedTopicName = suggestedTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSuggestedTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSuggestedTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the root itself with params fitted to
    // parent; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.single_suggested_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSuggestedTopicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    LinearLayout llSuggestedTopicName = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.suggested_topic_name;
      TextView suggestedTopicName = ViewBindings.findChildViewById(rootView, id);
      if (suggestedTopicName == null) {
        break missingId;
      }

      return new SingleSuggestedTopicLayoutBinding((LinearLayout) rootView, llSuggestedTopicName,
          suggestedTopicName);
    }
    // Turns the failed numeric ID into its resource name, here the suggested_topic_name entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
