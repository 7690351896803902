/*
 * Binds the layout_call_history_details_item layout, whose MaterialCardView root holds three
 * required text views. Both inflate overloads end in bind. bind casts the root, looks up
 * tv_duration, tv_msg and tv_time in that order, and either returns the binding or throws naming
 * the first id it could not find.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutCallHistoryDetailsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvCallHistoryItem;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvMsg;

  @NonNull
  public final MaterialTextView tvTime;

  private LayoutCallHistoryDetailsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvCallHistoryItem, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvMsg, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.cvCallHistoryItem = cvCallHistoryItem;
    this.tvDuration = tvDuration;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallHistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallHistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is attached by addView below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_call_history_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallHistoryDetailsItemBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type throws ClassCastException before any child is
    // searched.
    MaterialCardView cvCallHistoryItem = (MaterialCardView) rootView;

    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutCallHistoryDetailsItemBinding((MaterialCardView) rootView,
          cvCallHistoryItem, tvDuration, tvMsg, tvTime);
    }
    // Example: if tv_msg is missing, id still holds R.id.tv_msg when the block is left, so the
    // message ends with a name of the form package:id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
