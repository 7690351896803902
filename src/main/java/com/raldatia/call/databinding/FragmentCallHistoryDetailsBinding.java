/*
 * Keeps typed references to the three child views of the fragment_call_history_details layout,
 * under a ConstraintLayout root. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds each child by id in order and either returns the finished holder or throws a
 * NullPointerException that names the first absent id.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentCallHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvCallHistory;

  @NonNull
  public final ShimmerFrameLayout shmContainer;

  /**
   * Private so instances only come out of bind, with every view already checked for null.
   */
  private FragmentCallHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlRvNoRecord, @NonNull RecyclerView rvCallHistory,
      @NonNull ShimmerFrameLayout shmContainer) {
    this.rootView = rootView;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvCallHistory = rvCallHistory;
    this.shmContainer = shmContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, not parent.
    // Attaching is done by hand afterwards, and that needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_call_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistoryDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before every lookup so that, after a break, it names the view that failed; for
    // example, if shm_container is absent, the first two lookups pass and id ends as
    // R.id.shm_container.
    missingId: {
      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_call_history;
      RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCallHistory == null) {
        break missingId;
      }

      id = R.id.shm_container;
      ShimmerFrameLayout shmContainer = ViewBindings.findChildViewById(rootView, id);
      if (shmContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCallHistoryDetailsBinding((ConstraintLayout) rootView, rlRvNoRecord,
          rvCallHistory, shmContainer);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
