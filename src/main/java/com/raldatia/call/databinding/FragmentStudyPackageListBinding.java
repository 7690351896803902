/*
 * Binds the fragment_study_package_list layout's views to typed fields for a screen rooted in a
 * NestedScrollView. inflate creates the tree from that layout and forwards its root to bind. bind
 * checks six required children by id, in a fixed order, before constructing the binding. The first
 * child not found ends the checks and is reported by resource name in a NullPointerException. On
 * success, every field and getRoot refer into the single inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentStudyPackageListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStudyPackages;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvNoRecords;

  @NonNull
  public final MaterialTextView tvStudyPackageTitle;

  private FragmentStudyPackageListBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clLoader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvStudyPackages, @NonNull TextView tvLoading,
      @NonNull MaterialTextView tvNoRecords, @NonNull MaterialTextView tvStudyPackageTitle) {
    this.rootView = rootView;
    this.clLoader = clLoader;
    this.progressBar = progressBar;
    this.rvStudyPackages = rvStudyPackages;
    this.tvLoading = tvLoading;
    this.tvNoRecords = tvNoRecords;
    this.tvStudyPackageTitle = tvStudyPackageTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView on each call, typed narrower than View so callers can
    // scroll it without casting.
    return rootView;
  }

  @NonNull
  public static FragmentStudyPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The explicit addView afterwards is what attaches the
    // root, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPackageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block exits early with id set to the lookup that returned null. Because checks stop
    // there, a layout missing both rv_study_packages and tv_no_records reports only
    // rv_study_packages.
    missingId: {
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

      id = R.id.rv_study_packages;
      RecyclerView rvStudyPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyPackages == null) {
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

      id = R.id.tv_study_package_title;
      MaterialTextView tvStudyPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPackageTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView fails with ClassCastException for any other root type, after
      // all six children were already found.
      return new FragmentStudyPackageListBinding((NestedScrollView) rootView, clLoader, progressBar,
          rvStudyPackages, tvLoading, tvNoRecords, tvStudyPackageTitle);
    }
    // Converts the failing integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
