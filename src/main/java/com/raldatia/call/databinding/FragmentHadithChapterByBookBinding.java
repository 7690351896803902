/*
 * Binds the fragment_hadith_chapter_by_book layout, a ConstraintLayout root with three required
 * children: a RelativeLayout, a RecyclerView and a ShimmerFrameLayout. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each child by id in order and throws on
 * the first one that is absent.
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

public final class FragmentHadithChapterByBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvHadithChapters;

  @NonNull
  public final ShimmerFrameLayout shmContainer;

  /**
   * Private; only bind builds instances, passing the views in this parameter order.
   */
  private FragmentHadithChapterByBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlRvNoRecord, @NonNull RecyclerView rvHadithChapters,
      @NonNull ShimmerFrameLayout shmContainer) {
    this.rootView = rootView;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvHadithChapters = rvHadithChapters;
    this.shmContainer = shmContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadithChapterByBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadithChapterByBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below does
    // the attaching, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_hadith_chapter_by_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadithChapterByBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order follows the fields, and rl_rv_no_record is checked first, so a tree
      // missing several views reports that one if it is among them.
      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_hadith_chapters;
      RecyclerView rvHadithChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvHadithChapters == null) {
        break missingId;
      }

      id = R.id.shm_container;
      ShimmerFrameLayout shmContainer = ViewBindings.findChildViewById(rootView, id);
      if (shmContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentHadithChapterByBookBinding((ConstraintLayout) rootView, rlRvNoRecord,
          rvHadithChapters, shmContainer);
    }
    // getResourceName expands the id to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
