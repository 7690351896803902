/*
 * Wraps the withdraw shimmer row in the same shape as the withdraw item binding: one LinearLayout
 * container and four text views under a ConstraintLayout root, with identical field names. The two
 * classes share field names but no common type beyond ViewBinding, so code that fills both must be
 * written for each separately. Inflate delegates to bind, which resolves each id in order and
 * throws on the first one absent.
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

public final class LayoutRvWithdrawShimmerItemBinding implements ViewBinding {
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

  private LayoutRvWithdrawShimmerItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutRvWithdrawShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attach, so XML layout parameters on the root are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvWithdrawShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when the caller asks to attach; the explicit addView below does
    // that step instead.
    View root = inflater.inflate(R.layout.layout_rv_withdraw_shimmer_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvWithdrawShimmerItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // Success leaves through the return inside this block; only a failed lookup falls through to
    // the exception after it.
    missingId: {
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

      // The cast assumes a ConstraintLayout root; the five child lookups above do not check the
      // root's own type.
      return new LayoutRvWithdrawShimmerItemBinding((ConstraintLayout) rootView,
          llWithdrawRequestListItem, tvAmount, tvDate, tvLine, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
