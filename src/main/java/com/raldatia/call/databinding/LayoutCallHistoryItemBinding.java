/*
 * Binds the layout_call_history_item layout: a ConstraintLayout root with twenty-two required
 * child views. These are a chip, a card, six image views, four LinearLayouts, a nested
 * ConstraintLayout, eight text views and a plain View. Both inflate overloads end in bind, which
 * searches for each child in a fixed order. bind then either passes all of them to the private
 * constructor or throws a NullPointerException naming the first missing id. Every field is final,
 * so a binding stays tied to the tree it was built from.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutCallHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipOnlineStatus;

  /**
   * Unlike the details item bindings, this card is a child found by id, not the root; the root
   * here is a ConstraintLayout.
   */
  @NonNull
  public final MaterialCardView cvCallHistoryItem;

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
   * Typed as ConstraintLayout, unlike llFiles, llLogs, llMessage and llPrescription, which are
   * LinearLayouts.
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
  public final MaterialTextView tvChargeMsg;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvMsg;

  @NonNull
  public final MaterialTextView tvPatientMobile;

  @NonNull
  public final MaterialTextView tvRefunded;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvUserInfo;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which passes only non-null views. The argument
   * order must match the call at the end of bind: many neighbouring parameters share a type, so a
   * swap would still compile and silently mix up fields.
   */
  private LayoutCallHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipOnlineStatus, @NonNull MaterialCardView cvCallHistoryItem,
      @NonNull ShapeableImageView ivCallBack, @NonNull ShapeableImageView ivFiles,
      @NonNull ShapeableImageView ivLogs, @NonNull ShapeableImageView ivMessage,
      @NonNull ShapeableImageView ivPrescription, @NonNull ShapeableImageView ivUser,
      @NonNull LinearLayout llFiles, @NonNull ConstraintLayout llIcons,
      @NonNull LinearLayout llLogs, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llPrescription, @NonNull MaterialTextView tvChargeMsg,
      @NonNull MaterialTextView tvDuration, @NonNull MaterialTextView tvMsg,
      @NonNull MaterialTextView tvPatientMobile, @NonNull MaterialTextView tvRefunded,
      @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvUserInfo,
      @NonNull MaterialTextView tvUserName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.chipOnlineStatus = chipOnlineStatus;
    this.cvCallHistoryItem = cvCallHistoryItem;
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
    this.tvChargeMsg = tvChargeMsg;
    this.tvDuration = tvDuration;
    this.tvMsg = tvMsg;
    this.tvPatientMobile = tvPatientMobile;
    this.tvRefunded = tvRefunded;
    this.tvTime = tvTime;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The lookup order decides which id is reported when several are missing; with both iv_files
    // and tv_time absent, the break at iv_files comes first and tv_time is never searched.
    missingId: {
      id = R.id.chip_online_status;
      // findChildViewById returns null for an absent id. The result is cast to the declared type
      // at this assignment, so a view with this id but another type throws ClassCastException
      // instead of reaching the null check.
      Chip chipOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipOnlineStatus == null) {
        break missingId;
      }

      id = R.id.cv_call_history_item;
      MaterialCardView cvCallHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (cvCallHistoryItem == null) {
        break missingId;
      }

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

      id = R.id.tv_charge_msg;
      MaterialTextView tvChargeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeMsg == null) {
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

      id = R.id.tv_patient_mobile;
      MaterialTextView tvPatientMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientMobile == null) {
        break missingId;
      }

      id = R.id.tv_refunded;
      MaterialTextView tvRefunded = ViewBindings.findChildViewById(rootView, id);
      if (tvRefunded == null) {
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
      // Any view type satisfies this lookup, so only an absent id can fail it.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root cast happens here,
      // after them.
      return new LayoutCallHistoryItemBinding((ConstraintLayout) rootView, chipOnlineStatus,
          cvCallHistoryItem, ivCallBack, ivFiles, ivLogs, ivMessage, ivPrescription, ivUser,
          llFiles, llIcons, llLogs, llMessage, llPrescription, tvChargeMsg, tvDuration, tvMsg,
          tvPatientMobile, tvRefunded, tvTime, tvUserInfo, tvUserName, vDivider);
    }
    // Example: with tv_refunded absent, id still holds R.id.tv_refunded, getResourceName yields
    // package:id/tv_refunded, and the exception message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
