/*
 * Binds the service card row: two image views, a card, a title and three text views, all looked up
 * by id under a ConstraintLayout root. The inflate overloads create the row and hand its root to
 * bind. bind resolves the seven views in a fixed order and returns a binding only when all are
 * present; otherwise it throws with the resource name of the first missing id. Fields keep the
 * views found at bind time, so one lookup serves every later access.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutServiceItemBinding implements ViewBinding {
  /**
   * The row root passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteService;

  @NonNull
  public final ImageView ivEditService;

  @NonNull
  public final MaterialCardView mcvService;

  @NonNull
  public final MaterialTextView mtvServiceTitle;

  @NonNull
  public final TextView tvProfileServiceCost;

  @NonNull
  public final TextView tvProfileServiceDetail;

  @NonNull
  public final TextView tvProfileServiceDetailShowHide;

  private LayoutServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteService, @NonNull ImageView ivEditService,
      @NonNull MaterialCardView mcvService, @NonNull MaterialTextView mtvServiceTitle,
      @NonNull TextView tvProfileServiceCost, @NonNull TextView tvProfileServiceDetail,
      @NonNull TextView tvProfileServiceDetailShowHide) {
    this.rootView = rootView;
    this.ivDeleteService = ivDeleteService;
    this.ivEditService = ivEditService;
    this.mcvService = mcvService;
    this.mtvServiceTitle = mtvServiceTitle;
    this.tvProfileServiceCost = tvProfileServiceCost;
    this.tvProfileServiceDetail = tvProfileServiceDetail;
    this.tvProfileServiceDetailShowHide = tvProfileServiceDetailShowHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the row root, which bind needs.
    View root = inflater.inflate(R.layout.layout_service_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_delete_service;
      // findChildViewById is generic, so a view with this id but an incompatible class fails with
      // ClassCastException on assignment rather than returning null.
      ImageView ivDeleteService = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteService == null) {
        break missingId;
      }

      id = R.id.iv_edit_service;
      ImageView ivEditService = ViewBindings.findChildViewById(rootView, id);
      if (ivEditService == null) {
        break missingId;
      }

      id = R.id.mcv_service;
      MaterialCardView mcvService = ViewBindings.findChildViewById(rootView, id);
      if (mcvService == null) {
        break missingId;
      }

      // This id is camel case while the others are snake case; the R.id name must match the
      // layout's spelling exactly.
      id = R.id.mtvServiceTitle;
      MaterialTextView mtvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_service_cost;
      TextView tvProfileServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_profile_service_detail;
      TextView tvProfileServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileServiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_profile_service_detail_show_hide;
      // Last lookup: when all seven succeed, the missing-id exception below is never reached.
      TextView tvProfileServiceDetailShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileServiceDetailShowHide == null) {
        break missingId;
      }

      return new LayoutServiceItemBinding((ConstraintLayout) rootView, ivDeleteService,
          ivEditService, mcvService, mtvServiceTitle, tvProfileServiceCost,
          tvProfileServiceDetail, tvProfileServiceDetailShowHide);
    }
    // getResourceName renders the id as package:type/entry, so the message shows the view's
    // resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
