/*
 * Binds the single_call_history_item layout, a LinearLayout root holding the three views dpImage,
 * dpcard and name. bind finds these by id in that order before the private constructor stores
 * them. Either inflate overload ends in bind, and a missing view stops binding with a
 * NullPointerException naming its resource.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class SingleCallHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dpImage;

  @NonNull
  public final CardView dpcard;

  @NonNull
  public final MaterialTextView name;

  private SingleCallHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dpImage,
      @NonNull CardView dpcard, @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.dpImage = dpImage;
    this.dpcard = dpcard;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root. Attaching is left to addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_call_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCallHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // If dpImage is present but dpcard is not, id holds R.id.dpcard when the block breaks and the
    // message names dpcard; name is never looked up.
    missingId: {
      id = R.id.dpImage;
      ImageView dpImage = ViewBindings.findChildViewById(rootView, id);
      if (dpImage == null) {
        break missingId;
      }

      id = R.id.dpcard;
      CardView dpcard = ViewBindings.findChildViewById(rootView, id);
      if (dpcard == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new SingleCallHistoryItemBinding((LinearLayout) rootView, dpImage, dpcard, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
