/*
 * Gives typed access to a ConstraintLayout root holding a RecyclerView and a pagination
 * ProgressBar. inflate builds the tree and bind checks that both children exist by id before
 * creating the holder, throwing otherwise.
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

public final class ActivityMealTimeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvAsk;

  private ActivityMealTimeSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMealTimeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealTimeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when attachToParent is true, so bind
    // always receives the layout root. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_meal_time_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealTimeSearchBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is looked up first, so when both views are absent only its id appears in
    // the exception.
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

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityMealTimeSearchBinding((ConstraintLayout) rootView, paginationProgressBar,
          rvAsk);
    }
    // The numeric id still held after the break is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
