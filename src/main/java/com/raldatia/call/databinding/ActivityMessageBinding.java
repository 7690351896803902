/*
 * Wraps the chat screen layout and exposes typed references to its message input, profile picture,
 * message list, progress bar, send button, toolbar and username text. Callers reach an instance
 * through inflate, which inflates the layout and then calls bind, or through bind with an existing
 * view. bind looks up seven ids in a fixed order and constructs the binding only when all of them
 * resolve; otherwise it throws and no partial binding escapes.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterMessage;

  @NonNull
  public final ShapeableImageView ivProfilePictureMessage;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final MaterialToolbar toolBarMessage;

  @NonNull
  public final MaterialTextView tvUsernameMessage;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText enterMessage,
      @NonNull ShapeableImageView ivProfilePictureMessage, @NonNull RecyclerView messageList,
      @NonNull ProgressBar progBar, @NonNull MaterialButton sendButton,
      @NonNull MaterialToolbar toolBarMessage, @NonNull MaterialTextView tvUsernameMessage) {
    this.rootView = rootView;
    this.enterMessage = enterMessage;
    this.ivProfilePictureMessage = ivProfilePictureMessage;
    this.messageList = messageList;
    this.progBar = progBar;
    this.sendButton = sendButton;
    this.toolBarMessage = toolBarMessage;
    this.tvUsernameMessage = tvUsernameMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's own layout attributes for its
    // container are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout parameters while the caller
    // decides, through attachToParent, whether the root is actually added to it.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run enter_message first and tv_username_message last; the order only matters
    // when several views are absent, because the exception reports the first one in this sequence,
    // e.g. a layout lacking both prog_bar and send_button reports prog_bar.
    missingId: {
      id = R.id.enter_message;
      EditText enterMessage = ViewBindings.findChildViewById(rootView, id);
      if (enterMessage == null) {
        break missingId;
      }

      id = R.id.iv_profile_picture_message;
      ShapeableImageView ivProfilePictureMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePictureMessage == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.prog_bar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tool_bar_message;
      MaterialToolbar toolBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMessage == null) {
        break missingId;
      }

      id = R.id.tv_username_message;
      MaterialTextView tvUsernameMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameMessage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field of the new object is
      // non-null; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, enterMessage,
          ivProfilePictureMessage, messageList, progBar, sendButton, toolBarMessage,
          tvUsernameMessage);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; an id
    // with no matching resource throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
