/*
 * Gives typed access to the views of the doctor chamber list screen: an empty-list container, a
 * progress container, the list itself, its swipe-refresh wrapper and a toolbar. Both inflate
 * overloads funnel into bind, which resolves the five views by id in a set order. bind then either
 * returns an unchanging binding or throws a NullPointerException naming the first id it could not
 * find. getRoot hands back the top RelativeLayout, for setContentView or for adding to a parent.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDoctorChamberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyList;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView rvChamberDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to obtain an instance is through bind, after all five lookups have
   * succeeded.
   */
  private ActivityDoctorChamberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyList, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerView rvChamberDetails,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutRoot, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.progressBar = progressBar;
    this.rvChamberDetails = rvChamberDetails;
    this.swipeRefreshLayoutRoot = swipeRefreshLayoutRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorChamberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorChamberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always receives the layout's own root. With
    // attachToParent true, a non-null parent is required because addView is called on it.
    View root = inflater.inflate(R.layout.activity_doctor_chamber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorChamberBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break carries the failing id out of the block.
    // For example, a layout lacking rvChamberDetails stops at the third step with id equal to
    // R.id.rvChamberDetails, and the last two views are not searched.
    missingId: {
      id = R.id.emptyList;
      RelativeLayout emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvChamberDetails;
      RecyclerView rvChamberDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvChamberDetails == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutRoot;
      SwipeRefreshLayout swipeRefreshLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDoctorChamberBinding((RelativeLayout) rootView, emptyList, progressBar,
          rvChamberDetails, swipeRefreshLayoutRoot, toolbar);
    }
    // Reached only by a break. The resource name makes the exception message readable instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
