/*
 * Binds the fragment_hadith_list layout, a ConstraintLayout root with three required children: a
 * RelativeLayout, a RecyclerView and a ShimmerFrameLayout. Either inflate overload builds the tree
 * and passes its root to bind. bind checks each child by id in order, then builds the binding or
 * throws naming the first absent one.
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

public final class FragmentHadithListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvHadithList;

  @NonNull
  public final ShimmerFrameLayout shmContainer;

  /**
   * Private; only bind builds instances, passing the views in this parameter order.
   */
  private FragmentHadithListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlRvNoRecord, @NonNull RecyclerView rvHadithList,
      @NonNull ShimmerFrameLayout shmContainer) {
    this.rootView = rootView;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvHadithList = rvHadithList;
    this.shmContainer = shmContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below does
    // the attaching, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_hadith_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadithListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      // Example: a tree that has rl_rv_no_record but no rv_hadith_list breaks here with id equal
      // to R.id.rv_hadith_list, and shm_container is then never looked up.
      id = R.id.rv_hadith_list;
      RecyclerView rvHadithList = ViewBindings.findChildViewById(rootView, id);
      if (rvHadithList == null) {
        break missingId;
      }

      id = R.id.shm_container;
      ShimmerFrameLayout shmContainer = ViewBindings.findChildViewById(rootView, id);
      if (shmContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentHadithListBinding((ConstraintLayout) rootView, rlRvNoRecord,
          rvHadithList, shmContainer);
    }
    // getResourceName expands the id to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
