/*
 * Keeps typed references to the eight child views of the fragment_conversations layout, under a
 * ConstraintLayout root, including a toolbar, a RecyclerView, a switch and two text views. Both
 * inflate overloads route the inflated root into bind. bind resolves each child by id in a fixed
 * sequence, keeping the current id in one variable. If every child is found it builds the holder;
 * otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentConversationsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChatStatus;

  @NonNull
  public final MaterialCardView cvChatStatus;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final SwitchMaterial scChatState;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvCallBackRequest;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Private so every instance passes through bind's null checks; argument order must match the
   * call in bind.
   */
  private FragmentConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatStatus, @NonNull MaterialCardView cvChatStatus,
      @NonNull LinearLayout llLoader, @NonNull RecyclerView rvMessageList,
      @NonNull SwitchMaterial scChatState, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvCallBackRequest, @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.clChatStatus = clChatStatus;
    this.cvChatStatus = cvChatStatus;
    this.llLoader = llLoader;
    this.rvMessageList = rvMessageList;
    this.scChatState = scChatState;
    this.toolbar = toolbar;
    this.tvCallBackRequest = tvCallBackRequest;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root instead of parent. attachToParent
    // true then calls addView itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id pointing at that
    // view. The return inside the block runs only after all eight lookups succeed.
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

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      // scChatState and tvCallBackRequest are camelCase ids while the rest use underscores; each
      // R.id constant matches the id exactly as the layout declares it.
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

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentConversationsBinding((ConstraintLayout) rootView, clChatStatus,
          cvChatStatus, llLoader, rvMessageList, scChatState, toolbar, tvCallBackRequest,
          tvNoRecords);
    }
    // For example, if ll_loader is absent, the first two lookups pass, the third breaks, and the
    // message carries the name for R.id.ll_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
