/*
 * Wraps the medicine search layout and hands callers typed references to its search field,
 * pagination progress bar and list. Both inflate overloads inflate the layout and end in bind,
 * while bind alone serves a view that is already inflated. bind resolves every required child
 * before it builds the object, so a binding either exists with all three fields set or is never
 * created.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMedicineSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvAsk;

  private ActivityMedicineSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ProgressBar paginationProgressBar,
      @NonNull RecyclerView rvAsk) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.paginationProgressBar = paginationProgressBar;
    this.rvAsk = rvAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching
    // happens through the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medicine_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out leaves it naming the first absent
    // view; if etSearch is found but paginationProgressBar is not, the exception names
    // paginationProgressBar.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      ProgressBar paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.rvAsk;
      RecyclerView rvAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvAsk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityMedicineSearchBinding((LinearLayout) rootView, etSearch,
          paginationProgressBar, rvAsk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
