/*
 * Gives typed, final references to the three views of the activity_call_history_details layout: a
 * RelativeLayout, a RecyclerView and a toolbar. inflate builds the tree and hands its root to
 * bind, which looks each id up in order and throws a NullPointerException naming the first absent
 * one; the root must be a ConstraintLayout.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("all")
public final class ActivityCallHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a RelativeLayout, so the view under this id must be that container class.
   */
  @NonNull
  public final RelativeLayout allQuesProgressBar;

  @NonNull
  public final RecyclerView rvCallhistoryDetails;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCallHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout allQuesProgressBar, @NonNull RecyclerView rvCallhistoryDetails,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allQuesProgressBar = allQuesProgressBar;
    this.rvCallhistoryDetails = rvCallhistoryDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back for bind; a true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_call_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so if both rv_callhistoryDetails and
    // toolbar are missing, only rv_callhistoryDetails is reported.
    missingId: {
      id = R.id.allQuesProgressBar;
      RelativeLayout allQuesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (allQuesProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_callhistoryDetails;
      RecyclerView rvCallhistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCallhistoryDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces as ClassCastException
      // only when every child exists.
      return new ActivityCallHistoryDetailsBinding((ConstraintLayout) rootView, allQuesProgressBar,
          rvCallhistoryDetails, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
