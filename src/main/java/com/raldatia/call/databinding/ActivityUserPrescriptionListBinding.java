/*
 * Binds the activity_user_prescription_list layout, whose root must be a ConstraintLayout, to
 * typed fields: four guidelines, a RecyclerView, a toolbar, and a nested binding built from an
 * included progress layout. inflate creates the view tree and passes its root to bind. bind looks
 * up each id in order and stops at the first missing one, throwing a NullPointerException that
 * names it.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityUserPrescriptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  /**
   * Held as a ProgressbarLayoutBinding built from the view found under the id progressLayout, not
   * as that raw view.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvPresList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityUserPrescriptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBottom, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull Guideline glTop, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull RecyclerView rvPresList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.progressLayout = progressLayout;
    this.rvPresList = rvPresList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching is a separate
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_prescription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPrescriptionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Looked up as a plain View because it is only handed on to ProgressbarLayoutBinding.bind
      // below.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its null check, before the remaining lookups, so if it
      // throws, rvPresList and toolbar are never looked up.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rvPresList;
      RecyclerView rvPresList = ViewBindings.findChildViewById(rootView, id);
      if (rvPresList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has passed.
      return new ActivityUserPrescriptionListBinding((ConstraintLayout) rootView, glBottom, glLeft,
          glRight, glTop, binding_progressLayout, rvPresList, toolbar);
    }
    // id still holds the value whose lookup returned null; for example, if only the list is
    // absent, it is R.id.rvPresList, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
