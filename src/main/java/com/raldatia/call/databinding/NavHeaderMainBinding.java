/*
 * Gives typed access to the views of the nav_header_main layout: one CircleImageView and four
 * MaterialTextViews under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which resolves the five children by id in a fixed order. bind throws a NullPointerException
 * naming the first id it cannot find, so only a complete set reaches the private constructor.
 * Callers then read the public fields and use getRoot to place the header.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {

  /**
   * Root of the header; bind casts the incoming view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final MaterialTextView headerFullName;

  @NonNull public final MaterialTextView headerUserBalance;

  /**
   * Typed as the third-party CircleImageView, so the layout must declare that class for this id or
   * the generic lookup's result fails its cast at assignment in bind.
   */
  @NonNull public final CircleImageView headerUserImg;

  @NonNull public final MaterialTextView headerUserName;

  @NonNull public final MaterialTextView headerUserPoint;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView headerFullName,
      @NonNull MaterialTextView headerUserBalance, @NonNull CircleImageView headerUserImg,
      @NonNull MaterialTextView headerUserName, @NonNull MaterialTextView headerUserPoint) {
    this.rootView = rootView;
    this.headerFullName = headerFullName;
    this.headerUserBalance = headerUserBalance;
    this.headerUserImg = headerUserImg;
    this.headerUserName = headerUserName;
    this.headerUserPoint = headerUserPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, and in that case parent must also be non-null.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so if several views are absent the exception reports
      // headerFullName before the others.
      id = R.id.headerFullName;
      MaterialTextView headerFullName = ViewBindings.findChildViewById(rootView, id);
      if (headerFullName == null) {
        break missingId;
      }

      id = R.id.headerUserBalance;
      MaterialTextView headerUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (headerUserBalance == null) {
        break missingId;
      }

      id = R.id.headerUserImg;
      CircleImageView headerUserImg = ViewBindings.findChildViewById(rootView, id);
      if (headerUserImg == null) {
        break missingId;
      }

      id = R.id.headerUserName;
      MaterialTextView headerUserName = ViewBindings.findChildViewById(rootView, id);
      if (headerUserName == null) {
        break missingId;
      }

      id = R.id.headerUserPoint;
      MaterialTextView headerUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (headerUserPoint == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, headerFullName, headerUserBalance,
          headerUserImg, headerUserName, headerUserPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
