/*
 * Gives typed access to the views of the activity_conversation layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands the root to bind, which resolves eight
 * children by id in a fixed order; the private constructor only stores what bind found. Callers
 * reach the tree through getRoot and the public final fields, which never change after
 * construction. A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/** A view binding class for the {@code activity_conversation.xml} layout file. */
@SuppressWarnings("PMD")
public final class ActivityConversationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the View that
   * ViewBinding declares to ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChatStatus;

  @NonNull
  public final MaterialCardView cvChatStatus;

  /**
   * progBar and rlRvNoRecord are both plain RelativeLayout containers. Their own children are not
   * bound here and must be found through these views.
   */
  @NonNull
  public final RelativeLayout progBar;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvMessageList;

  /**
   * The view under scChatState must be a SwitchMaterial or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial scChatState;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvCallBackRequest;

  private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatStatus, @NonNull MaterialCardView cvChatStatus,
      @NonNull RelativeLayout progBar, @NonNull RelativeLayout rlRvNoRecord,
      @NonNull RecyclerView rvMessageList, @NonNull SwitchMaterial scChatState,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvCallBackRequest) {
    this.rootView = rootView;
    this.clChatStatus = clChatStatus;
    this.cvChatStatus = cvChatStatus;
    this.progBar = progBar;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvMessageList = rvMessageList;
    this.scChatState = scChatState;
    this.toolbar = toolbar;
    this.tvCallBackRequest = tvCallBackRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing true to the inflater would return parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The order of lookups decides which id is reported. If both progBar and toolbar are absent,
    // progBar is checked third and named, and toolbar is never looked up.
    missingId: {
      id = R.id.cl_chat_status;
      ConstraintLayout clChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (clChatStatus == null) {
        break missingId;
      }

      id = R.id.cv_chat_status;
      MaterialCardView cvChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvChatStatus == null) {
        break missingId;
      }

      id = R.id.progBar;
      RelativeLayout progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.scChatState;
      SwitchMaterial scChatState = ViewBindings.findChildViewById(rootView, id);
      if (scChatState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCallBackRequest;
      MaterialTextView tvCallBackRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBackRequest == null) {
        break missingId;
      }

      return new ActivityConversationBinding((ConstraintLayout) rootView, clChatStatus,
          cvChatStatus, progBar, rlRvNoRecord, rvMessageList, scChatState, toolbar,
          tvCallBackRequest);
    }
    // id keeps the value set just before the failing lookup, so the printed resource name matches
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
