/*
 * Binds the profile-reviews layout: a ConstraintLayout root with an app bar, a toolbar, a progress
 * indicator, a LinearLayout container, a rating bar, three MaterialTextViews, a RecyclerView, a
 * RelativeLayout container and a plain View. The static inflate methods create the view tree and
 * forward it to bind, which resolves all eleven children by id before calling the private
 * constructor. A lookup that returns null stops the sequence and becomes a NullPointerException
 * carrying that id's resource name.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablProfileReviews;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearProgressIndicator lpiProfileReview;

  @NonNull
  public final AppCompatRatingBar ratingBarProfileReview;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvProfileReview;

  @NonNull
  public final MaterialToolbar tbProfileReview;

  @NonNull
  public final MaterialTextView tvReviewSubtitle;

  @NonNull
  public final MaterialTextView tvReviewTitle;

  @NonNull
  public final MaterialTextView tvWriteReview;

  /**
   * Typed as plain View, so a view of any class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private FragmentProfileReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablProfileReviews, @NonNull LinearLayout llLoader,
      @NonNull LinearProgressIndicator lpiProfileReview,
      @NonNull AppCompatRatingBar ratingBarProfileReview, @NonNull RelativeLayout rlRvNoRecord,
      @NonNull RecyclerView rvProfileReview, @NonNull MaterialToolbar tbProfileReview,
      @NonNull MaterialTextView tvReviewSubtitle, @NonNull MaterialTextView tvReviewTitle,
      @NonNull MaterialTextView tvWriteReview, @NonNull View vLine) {
    this.rootView = rootView;
    this.ablProfileReviews = ablProfileReviews;
    this.llLoader = llLoader;
    this.lpiProfileReview = lpiProfileReview;
    this.ratingBarProfileReview = ratingBarProfileReview;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvProfileReview = rvProfileReview;
    this.tbProfileReview = tbProfileReview;
    this.tvReviewSubtitle = tvReviewSubtitle;
    this.tvReviewTitle = tvReviewTitle;
    this.tvWriteReview = tvWriteReview;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and carries no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the call returns the inflated root rather than the parent; an explicit
    // addView follows only when requested.
    View root = inflater.inflate(R.layout.fragment_profile_reviews, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileReviewsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check exit to one shared error path without nested ifs or
    // repeated throw statements.
    missingId: {
      id = R.id.abl_profile_reviews;
      AppBarLayout ablProfileReviews = ViewBindings.findChildViewById(rootView, id);
      if (ablProfileReviews == null) {
        break missingId;
      }

      // The report dialog binding also looks up ll_loader, but the search covers only this root's
      // views, so the shared id name causes no clash between the two layouts.
      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.lpi_profile_review;
      LinearProgressIndicator lpiProfileReview = ViewBindings.findChildViewById(rootView, id);
      if (lpiProfileReview == null) {
        break missingId;
      }

      id = R.id.rating_bar_profile_review;
      AppCompatRatingBar ratingBarProfileReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProfileReview == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_profile_review;
      RecyclerView rvProfileReview = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileReview == null) {
        break missingId;
      }

      id = R.id.tb_profile_review;
      MaterialToolbar tbProfileReview = ViewBindings.findChildViewById(rootView, id);
      if (tbProfileReview == null) {
        break missingId;
      }

      id = R.id.tv_review_subtitle;
      MaterialTextView tvReviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      MaterialTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_write_review;
      MaterialTextView tvWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteReview == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be this layout's top ConstraintLayout; passing a view of another type fails
      // here with ClassCastException.
      return new FragmentProfileReviewsBinding((ConstraintLayout) rootView, ablProfileReviews,
          llLoader, lpiProfileReview, ratingBarProfileReview, rlRvNoRecord, rvProfileReview,
          tbProfileReview, tvReviewSubtitle, tvReviewTitle, tvWriteReview, vLine);
    }
    // Example: if only tv_write_review is absent, the nine earlier lookups succeed, id holds that
    // id when the break happens, v_line is never checked, and the message ends with
    // tv_write_review's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
