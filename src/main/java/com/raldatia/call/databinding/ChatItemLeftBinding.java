/*
 * Binds the left-hand chat row from chat_item_left, whose RelativeLayout root holds a message
 * text, a user image, a seen label and a time label. The inflate overloads create the row and
 * defer to bind. bind resolves those four children by id, reuses the root as rlChatItemLeft and
 * passes everything to the private constructor.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ChatItemLeftBinding implements ViewBinding {
  /**
   * Same object as rlChatItemLeft; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatMessage;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final RelativeLayout rlChatItemLeft;

  @NonNull
  public final TextView seen;

  @NonNull
  public final MaterialTextView tvTime;

  private ChatItemLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatMessage,
      @NonNull ShapeableImageView ivUser, @NonNull RelativeLayout rlChatItemLeft,
      @NonNull TextView seen, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.ivUser = ivUser;
    this.rlChatItemLeft = rlChatItemLeft;
    this.seen = seen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here as long as attachToParent is false; with true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemLeftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run chat_message, iv_user, seen, tv_time. The root cast between iv_user and seen
    // throws ClassCastException for a root that is not a RelativeLayout, but only after the first
    // two lookups succeed.
    missingId: {
      id = R.id.chat_message;
      TextView chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      RelativeLayout rlChatItemLeft = (RelativeLayout) rootView;

      id = R.id.seen;
      TextView seen = ViewBindings.findChildViewById(rootView, id);
      if (seen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every local is non-null here, and the root appears twice, as rootView and rlChatItemLeft.
      return new ChatItemLeftBinding((RelativeLayout) rootView, chatMessage, ivUser, rlChatItemLeft,
          seen, tvTime);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
