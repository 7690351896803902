/*
 * Binds the layout_call_history_details_shimmer_item layout, a MaterialCardView root with three
 * required text views. It uses the same ids and field names as the details item binding above,
 * with the same lookup and error rules. Both inflate overloads end in bind, which casts the root
 * first and then finds tv_duration, tv_msg and tv_time in that order. bind either builds the
 * binding or throws a NullPointerException naming the first id it missed.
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

public final class LayoutCallHistoryDetailsShimmerItemBinding implements ViewBinding {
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

  private LayoutCallHistoryDetailsShimmerItemBinding(@NonNull MaterialCardView rootView,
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
  public static LayoutCallHistoryDetailsShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallHistoryDetailsShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here; when attachToParent is true the view
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_history_details_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallHistoryDetailsShimmerItemBinding bind(@NonNull View rootView) {
    // A root that is not a MaterialCardView throws ClassCastException here, before any child
    // lookup.
    MaterialCardView cvCallHistoryItem = (MaterialCardView) rootView;

    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // With tv_duration present but tv_msg and tv_time both absent, the second lookup breaks out
    // first, so the error names tv_msg and tv_time is never searched.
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

      return new LayoutCallHistoryDetailsShimmerItemBinding((MaterialCardView) rootView,
          cvCallHistoryItem, tvDuration, tvMsg, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
