/*
 * Gives typed, final references to the five views of the activity_call_log layout: a
 * NestedScrollView, a RecyclerView, two RelativeLayouts and a toolbar. inflate builds the tree and
 * hands its root to bind, which looks each id up in order and throws a NullPointerException naming
 * the first one absent. On success the private constructor stores them with the root, which must
 * be a ConstraintLayout.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("all")
public final class ActivityCallLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout allQuesProgressBar;

  @NonNull
  public final NestedScrollView nsvCallLogs;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  /**
   * Uses the same id constant, R.id.rv_callhistoryDetails, as the call history details binding;
   * ids from R are shared across layouts, so both bindings look up that name.
   */
  @NonNull
  public final RecyclerView rvCallhistoryDetails;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCallLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout allQuesProgressBar, @NonNull NestedScrollView nsvCallLogs,
      @NonNull RelativeLayout rlRvNoRecord, @NonNull RecyclerView rvCallhistoryDetails,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allQuesProgressBar = allQuesProgressBar;
    this.nsvCallLogs = nsvCallLogs;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvCallhistoryDetails = rvCallhistoryDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root stands alone until the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root; when attachment is requested, it
    // is done with addView so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findChildViewById searches below rootView, so views nested inside nsv_call_logs are still
    // found directly from the root; a failed search breaks out with id naming that view.
    missingId: {
      id = R.id.allQuesProgressBar;
      RelativeLayout allQuesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (allQuesProgressBar == null) {
        break missingId;
      }

      id = R.id.nsv_call_logs;
      NestedScrollView nsvCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (nsvCallLogs == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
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

      return new ActivityCallLogBinding((ConstraintLayout) rootView, allQuesProgressBar, nsvCallLogs,
          rlRvNoRecord, rvCallhistoryDetails, toolbar);
    }
    // Turns the failing id into its resource name; for a missing rl_rv_no_record the message ends
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
