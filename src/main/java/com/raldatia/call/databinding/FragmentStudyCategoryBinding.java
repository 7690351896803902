/*
 * Binds the views of the fragment_study_category layout, whose root is a NestedScrollView, to
 * typed fields. inflate builds the tree from that layout and calls bind. bind looks up six
 * required views by id in a fixed order and passes them, with the cast root, to the private
 * constructor. A missing view stops the lookups and raises a NullPointerException naming its
 * resource. Otherwise the caller gets an object whose fields and getRoot all point into the same
 * tree.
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

public final class FragmentStudyCategoryBinding implements ViewBinding {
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

  private FragmentStudyCategoryBinding(@NonNull NestedScrollView rootView,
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
    // Narrows the ViewBinding return type to NestedScrollView, so callers get scrolling methods on
    // the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentStudyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so the binding
    // always wraps the inflated root itself. With attachToParent true, the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_study_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id currently being looked up, so after a break it names the first of the
    // six views not found. Views after it are never checked, so only one missing id is reported
    // per call.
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

      // The cast throws ClassCastException when bind receives a root that is not a
      // NestedScrollView, even if all six children were found.
      return new FragmentStudyCategoryBinding((NestedScrollView) rootView, clLoader, progressBar,
          rvStudyCategories, tvLoading, tvNoRecords, tvStudySectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
