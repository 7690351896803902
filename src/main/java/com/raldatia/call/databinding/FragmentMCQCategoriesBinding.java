/*
 * Binds the fragment_m_c_q_categories layout, a ConstraintLayout root with five required children:
 * a nested ConstraintLayout, a ProgressBar, a RecyclerView, a TextView and a MaterialTextView.
 * inflate builds the tree and hands it to bind. bind checks each child in order, then builds the
 * binding or throws on the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMCQCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by construction, because bind never reaches the constructor with a missing view.
   */
  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMcqCategories;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Private; the argument order must match the call in bind. The root and clLoader share the
   * ConstraintLayout type, and a MaterialTextView also fits the TextView slot, so swapped
   * arguments would still compile.
   */
  private FragmentMCQCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMcqCategories, @NonNull TextView tvLoading,
      @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.clLoader = clLoader;
    this.progressBar = progressBar;
    this.rvMcqCategories = rvMcqCategories;
    this.tvLoading = tvLoading;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMCQCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMCQCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. If attachToParent is true, the view is added just below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_m_c_q_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMCQCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.rv_mcq_categories;
      RecyclerView rvMcqCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvMcqCategories == null) {
        break missingId;
      }

      // tvLoading is looked up as a plain TextView. The found view is cast on assignment, so a
      // view of an unrelated class with this id would throw ClassCastException here.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMCQCategoriesBinding((ConstraintLayout) rootView, clLoader, progressBar,
          rvMcqCategories, tvLoading, tvNoRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
