/*
 * Gives typed access to the job screen's root CoordinatorLayout and its toolbar. Both inflate
 * paths end in bind, which looks up the toolbar by id and throws if it is absent.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityJobBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar tbJobs;

  private ActivityJobBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar tbJobs) {
    this.rootView = rootView;
    this.tbJobs = tbJobs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind receives the layout's
    // own root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block leaves id holding the lookup that failed, so the
    // exception names that view. The cast assumes the layout root is a CoordinatorLayout.
    missingId: {
      id = R.id.tbJobs;
      MaterialToolbar tbJobs = ViewBindings.findChildViewById(rootView, id);
      if (tbJobs == null) {
        break missingId;
      }

      return new ActivityJobBinding((CoordinatorLayout) rootView, tbJobs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
