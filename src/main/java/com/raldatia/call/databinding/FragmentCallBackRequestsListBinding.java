/*
 * Holds typed references to the three child views of the fragment_call_back_requests_list layout:
 * a ProgressBar, a RelativeLayout and a RecyclerView under a ConstraintLayout root. Both inflate
 * overloads end in bind, which checks the three IDs in order and either builds the binding or
 * throws, naming the first one it could not find.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class FragmentCallBackRequestsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar quesProgressBar;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvCallBackRequestList;

  private FragmentCallBackRequestsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar quesProgressBar, @NonNull RelativeLayout rlRvNoRecord,
      @NonNull RecyclerView rvCallBackRequestList) {
    this.rootView = rootView;
    this.quesProgressBar = quesProgressBar;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvCallBackRequestList = rvCallBackRequestList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBackRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBackRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done below, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_call_back_requests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBackRequestsListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The check order is fixed, so if several views are missing, quesProgressBar is reported
      // first, then rl_rv_no_record, then the list.
      id = R.id.quesProgressBar;
      ProgressBar quesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quesProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_call_back_request_list;
      RecyclerView rvCallBackRequestList = ViewBindings.findChildViewById(rootView, id);
      if (rvCallBackRequestList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentCallBackRequestsListBinding((ConstraintLayout) rootView, quesProgressBar,
          rlRvNoRecord, rvCallBackRequestList);
    }
    // Turns the numeric ID that failed into its resource name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
