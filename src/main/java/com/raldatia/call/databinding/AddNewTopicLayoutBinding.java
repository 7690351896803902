/*
 * Binds a LinearLayout row for adding a topic, made of an add-topic text and a new-topic-name
 * text. The root is exposed twice, through getRoot and as llNewTopic. inflate creates the row and
 * delegates to bind. bind takes the root by cast and requires both texts to be found beneath it.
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

public final class AddNewTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewTopic;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvNewTopicName;

  private AddNewTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewTopic, @NonNull TextView tvAddTopic,
      @NonNull TextView tvNewTopicName) {
    this.rootView = rootView;
    this.llNewTopic = llNewTopic;
    this.tvAddTopic = tvAddTopic;
    this.tvNewTopicName = tvNewTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens below via addView, and a null parent at that point would
    // fail.
    View root = inflater.inflate(R.layout.add_new_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTopicLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No lookup for the root: it is the LinearLayout itself, and the descendant search in
      // ViewBindings skips it.
      LinearLayout llNewTopic = (LinearLayout) rootView;

      id = R.id.tv_add_topic;
      TextView tvAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopic == null) {
        break missingId;
      }

      // The lookup returns a TextView or subclass; a view of another type under this ID fails the
      // assignment with ClassCastException rather than returning null.
      id = R.id.tv_new_topic_name;
      TextView tvNewTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTopicName == null) {
        break missingId;
      }

      return new AddNewTopicLayoutBinding((LinearLayout) rootView, llNewTopic, tvAddTopic,
          tvNewTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
