/*
 * Gives typed access to a screen whose ConstraintLayout root holds a progress bar and a
 * RecyclerView. Both inflate overloads build the tree from activity_taking_time_search and hand it
 * to bind. bind looks up the two children in a fixed order and throws a NullPointerException
 * naming the first one missing, so a returned binding never holds a null child.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class ActivityTakingTimeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvAsk;

  private ActivityTakingTimeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar paginationProgressBar, @NonNull RecyclerView rvAsk) {
    this.rootView = rootView;
    this.paginationProgressBar = paginationProgressBar;
    this.rvAsk = rvAsk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakingTimeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakingTimeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned view is the layout root itself, then added
    // to parent only on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_taking_time_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakingTimeSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks here with id still set to that view, so if paginationProgressBar
    // is found but rvAsk is not, the error names rvAsk.
    missingId: {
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

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityTakingTimeSearchBinding((ConstraintLayout) rootView,
          paginationProgressBar, rvAsk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
