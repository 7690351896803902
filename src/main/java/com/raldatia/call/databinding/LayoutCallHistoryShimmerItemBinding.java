/*
 * Binds the views of a call history shimmer item layout, whose root is a MaterialCardView, to
 * typed public fields. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up seventeen child views by id in a fixed order and builds the binding only when
 * every one is found. The private constructor just stores the root and the found views, so an
 * instance exists only after a full lookup succeeds. A missing id ends in a NullPointerException
 * that names the resource, and a root of another type ends in a ClassCastException.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference per bound view; the root stays private and is exposed only through
 * getRoot.
 */
public final class LayoutCallHistoryShimmerItemBinding implements ViewBinding {
  /**
   * The same object bind received, cast to MaterialCardView only after every child lookup has
   * passed.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivCallBack;

  @NonNull
  public final ShapeableImageView ivFiles;

  @NonNull
  public final ShapeableImageView ivLogs;

  @NonNull
  public final ShapeableImageView ivMessage;

  @NonNull
  public final ShapeableImageView ivPrescription;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final LinearLayout llFiles;

  /**
   * The element with id ll_icons must be a ConstraintLayout or a subclass, while the other ll
   * fields require a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llIcons;

  @NonNull
  public final LinearLayout llLogs;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPrescription;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvMsg;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvUserInfo;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Declared as a plain View, so any view type carrying v_divider satisfies this lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Performs no checks of its own; its only caller, bind, passes references it has already tested
   * for null.
   */
  private LayoutCallHistoryShimmerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivCallBack, @NonNull ShapeableImageView ivFiles,
      @NonNull ShapeableImageView ivLogs, @NonNull ShapeableImageView ivMessage,
      @NonNull ShapeableImageView ivPrescription, @NonNull ShapeableImageView ivUser,
      @NonNull LinearLayout llFiles, @NonNull ConstraintLayout llIcons,
      @NonNull LinearLayout llLogs, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llPrescription, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvMsg, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvUserInfo, @NonNull MaterialTextView tvUserName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCallBack = ivCallBack;
    this.ivFiles = ivFiles;
    this.ivLogs = ivLogs;
    this.ivMessage = ivMessage;
    this.ivPrescription = ivPrescription;
    this.ivUser = ivUser;
    this.llFiles = llFiles;
    this.llIcons = llIcons;
    this.llLogs = llLogs;
    this.llMessage = llMessage;
    this.llPrescription = llPrescription;
    this.tvDuration = tvDuration;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and nothing is
   * attached.
   */
  @NonNull
  public static LayoutCallHistoryShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallHistoryShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. The result is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_call_history_shimmer_item, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallHistoryShimmerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if iv_files is absent, id stays R.id.iv_files, the message names it, and the
      // views after it are never looked up.
      id = R.id.iv_call_back;
      ShapeableImageView ivCallBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBack == null) {
        break missingId;
      }

      id = R.id.iv_files;
      ShapeableImageView ivFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivFiles == null) {
        break missingId;
      }

      id = R.id.iv_logs;
      ShapeableImageView ivLogs = ViewBindings.findChildViewById(rootView, id);
      if (ivLogs == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ShapeableImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_prescription;
      ShapeableImageView ivPrescription = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescription == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_files;
      LinearLayout llFiles = ViewBindings.findChildViewById(rootView, id);
      if (llFiles == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      ConstraintLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ll_logs;
      LinearLayout llLogs = ViewBindings.findChildViewById(rootView, id);
      if (llLogs == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_prescription;
      LinearLayout llPrescription = ViewBindings.findChildViewById(rootView, id);
      if (llPrescription == null) {
        break missingId;
      }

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

      id = R.id.tv_user_info;
      MaterialTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that has the wrong type and
      // also lacks children reports the missing id first.
      return new LayoutCallHistoryShimmerItemBinding((MaterialCardView) rootView, ivCallBack,
          ivFiles, ivLogs, ivMessage, ivPrescription, ivUser, llFiles, llIcons, llLogs, llMessage,
          llPrescription, tvDuration, tvMsg, tvTime, tvUserInfo, tvUserName, vDivider);
    }
    // getResourceName returns the full package:type/entry form, which points to the exact layout
    // entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
