/*
 * Binds the right-hand chat row from chat_item_right. Compared with the left row, it has an image
 * view and a CardView named imgLay where the left row has a user image. inflate builds the row and
 * calls bind. bind finds five children by id, reuses the RelativeLayout root as rlChatItemRight
 * and hands all of them to the private constructor.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class ChatItemRightBinding implements ViewBinding {
  /**
   * Same object as rlChatItemRight; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatMessage;

  /**
   * Looked up separately from imgLay; bind does not verify where this image sits in the tree.
   */
  @NonNull
  public final ImageView imageChatting;

  @NonNull
  public final CardView imgLay;

  @NonNull
  public final RelativeLayout rlChatItemRight;

  @NonNull
  public final TextView seen;

  @NonNull
  public final MaterialTextView tvTime;

  private ChatItemRightBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatMessage,
      @NonNull ImageView imageChatting, @NonNull CardView imgLay,
      @NonNull RelativeLayout rlChatItemRight, @NonNull TextView seen,
      @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.imageChatting = imageChatting;
    this.imgLay = imgLay;
    this.rlChatItemRight = rlChatItemRight;
    this.seen = seen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout params for that
    // parent; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.chat_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is chat_message, image_chatting, imgLay, then the root cast, then seen and
   * tv_time. If seen is absent, id holds R.id.seen at the break and the message names it.
   */
  @NonNull
  public static ChatItemRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.chat_message;
      TextView chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.image_chatting;
      ImageView imageChatting = ViewBindings.findChildViewById(rootView, id);
      if (imageChatting == null) {
        break missingId;
      }

      id = R.id.imgLay;
      CardView imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after the first
      // three lookups succeed.
      RelativeLayout rlChatItemRight = (RelativeLayout) rootView;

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

      return new ChatItemRightBinding((RelativeLayout) rootView, chatMessage, imageChatting,
          imgLay, rlChatItemRight, seen, tvTime);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
