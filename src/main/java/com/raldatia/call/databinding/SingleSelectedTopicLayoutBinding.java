/*
 * Inflates or wraps the single_selected_topic_layout view tree and exposes its root row plus two
 * text views as final fields. Callers either use one of the inflate methods, which inflate the
 * layout and hand its root to bind, or call bind directly on a root inflated elsewhere. bind
 * throws before any object is built if a required child is absent. Each instance holds references
 * fixed at construction, so its fields stay tied to one view tree.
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
 * {@code res/layout/single_selected_topic_layout.xml}.
 */
public final class SingleSelectedTopicLayoutBinding implements ViewBinding {
  /**
   * Same object as llSelectedTopicName, since bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectedTopicName;

  @NonNull
  public final TextView selectedTopicName;

  @NonNull
  public final TextView tvSelectedTopicRemove;

  private SingleSelectedTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectedTopicName, @NonNull TextView selectedTopicName,
      @NonNull TextView tvSelectedTopicRemove) {
    this.rootView = rootView;
    this.llSelectedTopicName = llSelectedTopicName;
    this.selectedTopicName = selectedTopicName;
    this.tvSelectedTopicRemove = tvSelectedTopicRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectedTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectedTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params that suit it; attachToRoot stays false
    // so the root itself comes back rather than the parent, and attaching happens below.
    View root = inflater.inflate(R.layout.single_selected_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectedTopicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    LinearLayout llSelectedTopicName = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.selected_topic_name;
      TextView selectedTopicName = ViewBindings.findChildViewById(rootView, id);
      if (selectedTopicName == null) {
        break missingId;
      }

      id = R.id.tv_selected_topic_remove;
      TextView tvSelectedTopicRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTopicRemove == null) {
        break missingId;
      }

      return new SingleSelectedTopicLayoutBinding((LinearLayout) rootView, llSelectedTopicName,
          selectedTopicName, tvSelectedTopicRemove);
    }
    // Reached only through a break, so id holds the first ID whose lookup failed; with both
    // children missing, selected_topic_name is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
