/*
 * Binds the message_list_item layout, a ConstraintLayout holding a ShapeableImageView and three
 * MaterialTextViews, to typed fields. inflate creates the view tree and calls bind. bind looks up
 * four children by id and throws on the first one missing. clConversation is never looked up; it
 * is the root itself.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changing properties through either one changes the
   * single root view.
   */
  @NonNull
  public final ConstraintLayout clConversation;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final MaterialTextView tvLastMessage;

  @NonNull
  public final MaterialTextView tvLastMessageTime;

  @NonNull
  public final MaterialTextView tvUserName;

  private MessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConversation, @NonNull ShapeableImageView ivUser,
      @NonNull MaterialTextView tvLastMessage, @NonNull MaterialTextView tvLastMessageTime,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.clConversation = clConversation;
    this.ivUser = ivUser;
    this.tvLastMessage = tvLastMessage;
    this.tvLastMessageTime = tvLastMessageTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here. A true attachToParent with a null parent throws
    // NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById never returns the
      // root itself. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any lookup.
      ConstraintLayout clConversation = (ConstraintLayout) rootView;

      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      MaterialTextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_last_message_time;
      MaterialTextView tvLastMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new MessageListItemBinding((ConstraintLayout) rootView, clConversation, ivUser,
          tvLastMessage, tvLastMessageTime, tvUserName);
    }
    // id holds whichever of the four ids failed. If tv_last_message_time is absent, the message
    // names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
