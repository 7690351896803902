/*
 * Keeps typed references to the views of the fragment_call_history layout so callers do not look
 * each one up again. Both inflate overloads end in bind, and a caller that already has the
 * inflated view can call bind directly. bind looks up seven child views by resource id in a fixed
 * order. It builds the holder only when every lookup succeeds, and its root is the layout's top
 * ConstraintLayout. The first view that cannot be found stops the process with an exception that
 * names its id.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCallHistoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final MaterialCardView cvHelp;

  @NonNull
  public final ShapeableImageView ivPaymentCallIcon;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvCallHistory;

  @NonNull
  public final ShimmerFrameLayout shmContainer;

  @NonNull
  public final MaterialTextView tvCallText;

  /**
   * Private so that every instance comes from bind, which guarantees that each argument is a view
   * actually found in the layout.
   */
  private FragmentCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHelp, @NonNull MaterialCardView cvHelp,
      @NonNull ShapeableImageView ivPaymentCallIcon, @NonNull RelativeLayout rlRvNoRecord,
      @NonNull RecyclerView rvCallHistory, @NonNull ShimmerFrameLayout shmContainer,
      @NonNull MaterialTextView tvCallText) {
    this.rootView = rootView;
    this.clHelp = clHelp;
    this.cvHelp = cvHelp;
    this.ivPaymentCallIcon = ivPaymentCallIcon;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvCallHistory = rvCallHistory;
    this.shmContainer = shmContainer;
    this.tvCallText = tvCallText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attachToRoot is
    // always false. That way inflate returns the layout's own root rather than parent, which is
    // what bind expects. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // labeled block, id still holds the view that was not found. The return inside the block is
    // reached only after all seven lookups succeed.
    missingId: {
      id = R.id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cv_help;
      MaterialCardView cvHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvHelp == null) {
        break missingId;
      }

      id = R.id.iv_payment_call_icon;
      ShapeableImageView ivPaymentCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCallIcon == null) {
        break missingId;
      }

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

      id = R.id.tv_call_text;
      MaterialTextView tvCallText = ViewBindings.findChildViewById(rootView, id);
      if (tvCallText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // makes it throw ClassCastException.
      return new FragmentCallHistoryBinding((ConstraintLayout) rootView, clHelp, cvHelp,
          ivPaymentCallIcon, rlRvNoRecord, rvCallHistory, shmContainer, tvCallText);
    }
    // Turns the numeric id into its resource name. For example, it gives a name ending in
    // id/cl_help when the first lookup failed, so the message shows which view the layout lacks.
    // If several views are absent, only the earliest in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
