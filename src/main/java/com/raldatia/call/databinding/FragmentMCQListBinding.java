/*
 * Wraps the inflated fragment_m_c_q_list layout, keeping its CoordinatorLayout root and seven
 * child views in final fields so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child by id and
 * either builds the instance or throws. Since the constructor is private and is only reached from
 * bind, every instance has all its fields filled.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMCQListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMcqList;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvNoRecords;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vHeaderDivider;

  private FragmentMCQListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clLoader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMcqList, @NonNull TextView tvLoading,
      @NonNull MaterialTextView tvNoRecords, @NonNull MaterialTextView tvTitle,
      @NonNull View vHeaderDivider) {
    this.rootView = rootView;
    this.clLoader = clLoader;
    this.progressBar = progressBar;
    this.rvMcqList = rvMcqList;
    this.tvLoading = tvLoading;
    this.tvNoRecords = tvNoRecords;
    this.tvTitle = tvTitle;
    this.vHeaderDivider = vHeaderDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMCQListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMCQListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up layout params from it. attachToParent is kept
    // false because inflating with true would return the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_m_c_q_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMCQListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed. Because the lookups run in a fixed order, only the first absent view is reported
      // even if several are missing.
      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_mcq_list;
      RecyclerView rvMcqList = ViewBindings.findChildViewById(rootView, id);
      if (rvMcqList == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_header_divider;
      View vHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderDivider == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. If the root is not a CoordinatorLayout,
      // this throws ClassCastException, and only after all seven children were found.
      return new FragmentMCQListBinding((CoordinatorLayout) rootView, clLoader, progressBar,
          rvMcqList, tvLoading, tvNoRecords, tvTitle, vHeaderDivider);
    }
    // getResourceName gives a package:type/entry name. For example, if rv_mcq_list is absent, id
    // holds R.id.rv_mcq_list and the message ends in ":id/rv_mcq_list". The unchecked
    // NullPointerException goes straight up to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
