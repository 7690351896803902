/*
 * Binds the user_item layout, rooted in a CardView, to typed fields for three TextViews and two
 * ImageViews. Both inflate overloads end in bind, which finds every child by id under the root and
 * either returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

/**
 * Type-safe view binding interface for layout context user_item.xml
 *
 */
public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView callFee;

  @NonNull
  public final ImageView userCallButton;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private UserItemBinding(@NonNull CardView rootView, @NonNull TextView callFee,
      @NonNull ImageView userCallButton, @NonNull TextView userFullName,
      @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.callFee = callFee;
    this.userCallButton = userCallButton;
    this.userFullName = userFullName;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching so the parent only supplies layout params; attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Lookups run in the order callFee, userCallButton, userFullName, userIcon, userName, and the
    // first null breaks out; if both userIcon and userName were missing, the message would name
    // only userIcon.
    missingId: {
      id = R.id.callFee;
      TextView callFee = ViewBindings.findChildViewById(rootView, id);
      if (callFee == null) {
        break missingId;
      }

      id = R.id.userCallButton;
      ImageView userCallButton = ViewBindings.findChildViewById(rootView, id);
      if (userCallButton == null) {
        break missingId;
      }

      id = R.id.userFullName;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the inflated root is a different
      // type.
      return new UserItemBinding((CardView) rootView, callFee, userCallButton, userFullName,
          userIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
