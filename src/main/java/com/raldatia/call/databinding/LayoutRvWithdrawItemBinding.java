/*
 * Holds typed references to the withdraw-request row's container and four text views, found once
 * by id so callers can reach them directly. Inflation always goes through bind, which checks the
 * views in order, stops at the first missing one and throws with its resource name. The row root
 * must be a ConstraintLayout, while the inner container is a LinearLayout.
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
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvWithdrawItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWithdrawRequestListItem;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvLine;

  @NonNull
  public final MaterialTextView tvStatus;

  private LayoutRvWithdrawItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWithdrawRequestListItem, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvLine,
      @NonNull MaterialTextView tvStatus) {
    this.rootView = rootView;
    this.llWithdrawRequestListItem = llWithdrawRequestListItem;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvLine = tvLine;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the withdraw row with attach off, so the row root itself comes back rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_rv_withdraw_item, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which then needs a non-null parent to avoid
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvWithdrawItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      // The LinearLayout is checked first, so when several views are missing the error names this
      // one.
      id = R.id.ll_withdraw_request_list_item;
      LinearLayout llWithdrawRequestListItem = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawRequestListItem == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_line;
      MaterialTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new LayoutRvWithdrawItemBinding((ConstraintLayout) rootView,
          llWithdrawRequestListItem, tvAmount, tvDate, tvLine, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
