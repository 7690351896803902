/*
 * Binds the fragment_hadith_books layout: a ConstraintLayout root with six required children,
 * among them a RecyclerView, a ShimmerFrameLayout and Material image and text views. inflate
 * builds the tree from the layout and hands its root to bind. bind finds the children in field
 * order, then either returns a binding or throws naming the first absent id. Fields are final and
 * set once by the private constructor.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHadithBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six fields are non-null, because bind calls the constructor only when every lookup has
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout clContinueFromLastHadith;

  @NonNull
  public final ShapeableImageView ivForward;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvHadithBooks;

  @NonNull
  public final ShimmerFrameLayout shmContainer;

  @NonNull
  public final MaterialTextView tvContinueFromLastHadith;

  /**
   * Only bind calls this, and its argument order must match this parameter list.
   * clContinueFromLastHadith and the root share the ConstraintLayout type, so swapping them would
   * compile without complaint.
   */
  private FragmentHadithBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinueFromLastHadith,
      @NonNull ShapeableImageView ivForward, @NonNull RelativeLayout rlRvNoRecord,
      @NonNull RecyclerView rvHadithBooks, @NonNull ShimmerFrameLayout shmContainer,
      @NonNull MaterialTextView tvContinueFromLastHadith) {
    this.rootView = rootView;
    this.clContinueFromLastHadith = clContinueFromLastHadith;
    this.ivForward = ivForward;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvHadithBooks = rvHadithBooks;
    this.shmContainer = shmContainer;
    this.tvContinueFromLastHadith = tvContinueFromLastHadith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadithBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadithBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. If attachToParent is true, the view is added just below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hadith_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadithBooksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, not the root itself. Ids such as
      // shm_container that also appear in other layouts therefore resolve inside this tree alone.
      id = R.id.cl_continue_from_last_hadith;
      ConstraintLayout clContinueFromLastHadith = ViewBindings.findChildViewById(rootView, id);
      if (clContinueFromLastHadith == null) {
        break missingId;
      }

      // Example: if iv_forward is absent, the first lookup succeeds, the break leaves id as
      // R.id.iv_forward, and the exception names that id.
      id = R.id.iv_forward;
      ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_hadith_books;
      RecyclerView rvHadithBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvHadithBooks == null) {
        break missingId;
      }

      id = R.id.shm_container;
      ShimmerFrameLayout shmContainer = ViewBindings.findChildViewById(rootView, id);
      if (shmContainer == null) {
        break missingId;
      }

      id = R.id.tv_continue_from_last_hadith;
      MaterialTextView tvContinueFromLastHadith = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueFromLastHadith == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentHadithBooksBinding((ConstraintLayout) rootView,
          clContinueFromLastHadith, ivForward, rlRvNoRecord, rvHadithBooks, shmContainer,
          tvContinueFromLastHadith);
    }
    // Only the first missing view is reported, because later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
