/*
 * Connects the study sub-category layout to typed view fields. inflate builds the view tree from
 * R.layout.fragment_study_sub_category and passes it to bind, which finds six required child views
 * by id. If any of them is absent, bind throws instead of returning a binding. Callers either
 * inflate a new tree or bind an existing one, then use the public final fields, which keep
 * pointing at that one tree.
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

public final class FragmentStudySubCategoryBinding implements ViewBinding {
  /**
   * The outer view is kept private and returned by getRoot with its concrete NestedScrollView type
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStudyCategories;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvNoRecords;

  @NonNull
  public final MaterialTextView tvStudySectionName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument; the fields are therefore never null.
   */
  private FragmentStudySubCategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clLoader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvStudyCategories, @NonNull TextView tvLoading,
      @NonNull MaterialTextView tvNoRecords, @NonNull MaterialTextView tvStudySectionName) {
    this.rootView = rootView;
    this.clLoader = clLoader;
    this.progressBar = progressBar;
    this.rvStudyCategories = rvStudyCategories;
    this.tvLoading = tvLoading;
    this.tvNoRecords = tvNoRecords;
    this.tvStudySectionName = tvStudySectionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. Passing
    // parent still lets it build layout params for the root. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_study_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudySubCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view not
    // found, and later views are never checked. For example, if progressBar is absent, the block
    // exits at the second step and the error names progressBar.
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

      id = R.id.rv_study_categories;
      RecyclerView rvStudyCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyCategories == null) {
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

      id = R.id.tv_study_section_name;
      MaterialTextView tvStudySectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudySectionName == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new FragmentStudySubCategoryBinding((NestedScrollView) rootView, clLoader, progressBar,
          rvStudyCategories, tvLoading, tvNoRecords, tvStudySectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
