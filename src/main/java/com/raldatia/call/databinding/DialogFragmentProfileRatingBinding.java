/*
 * Inflates or binds the profile rating dialog layout and holds typed references to its rating bar,
 * review input, progress indicator, info text and two buttons. Both inflate overloads end in bind,
 * and bind is also the entry point for a view that is already inflated. bind either returns an
 * instance with every field set or throws, so a returned binding never holds a null widget.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFragmentProfileRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etReview;

  @NonNull
  public final LinearProgressIndicator lpiRating;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextInputLayout tilReview;

  @NonNull
  public final MaterialTextView tvRatingInfo;

  private DialogFragmentProfileRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotNow, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etReview, @NonNull LinearProgressIndicator lpiRating,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextInputLayout tilReview,
      @NonNull MaterialTextView tvRatingInfo) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnSubmit = btnSubmit;
    this.etReview = etReview;
    this.lpiRating = lpiRating;
    this.ratingBar = ratingBar;
    this.tilReview = tilReview;
    this.tvRatingInfo = tvRatingInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProfileRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProfileRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for that
    // container. attachToRoot stays false because attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.dialog_fragment_profile_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProfileRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block and skips the return, so control reaches the throw with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_not_now;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_review;
      TextInputEditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.lpi_rating;
      LinearProgressIndicator lpiRating = ViewBindings.findChildViewById(rootView, id);
      if (lpiRating == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.til_review;
      TextInputLayout tilReview = ViewBindings.findChildViewById(rootView, id);
      if (tilReview == null) {
        break missingId;
      }

      id = R.id.tv_rating_info;
      MaterialTextView tvRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingInfo == null) {
        break missingId;
      }

      return new DialogFragmentProfileRatingBinding((ConstraintLayout) rootView, btnNotNow,
          btnSubmit, etReview, lpiRating, ratingBar, tilReview, tvRatingInfo);
    }
    // The name has the package:type/entry form, so a missing rating bar is reported with an entry
    // of id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
