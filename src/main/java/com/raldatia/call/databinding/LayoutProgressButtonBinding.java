/*
 * Gives typed access to the layout_progress_button layout: a MaterialCardView root holding a
 * ConstraintLayout, a ProgressBar and an AppCompatTextView. The inflate overloads inflate the
 * layout and delegate to bind, which finds the three children by id and either returns a binding
 * or throws naming the first one missing.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutProgressButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clProgressButton;

  @NonNull
  public final MaterialCardView mcvProgressButton;

  @NonNull
  public final ProgressBar pbProgressButton;

  @NonNull
  public final AppCompatTextView tvProgressButton;

  private LayoutProgressButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clProgressButton, @NonNull MaterialCardView mcvProgressButton,
      @NonNull ProgressBar pbProgressButton, @NonNull AppCompatTextView tvProgressButton) {
    this.rootView = rootView;
    this.clProgressButton = clProgressButton;
    this.mcvProgressButton = mcvProgressButton;
    this.pbProgressButton = pbProgressButton;
    this.tvProgressButton = tvProgressButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout parameters; the root is added
    // afterwards, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If cl_progress_button is found but pb_progress_button is not, the break leaves id at
    // pb_progress_button, the exception names it and tv_progress_button is never looked up.
    missingId: {
      id = R.id.cl_progress_button;
      ConstraintLayout clProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (clProgressButton == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast instead of looked up and can never be the view
      // reported missing; mcvProgressButton and getRoot() are the same object.
      MaterialCardView mcvProgressButton = (MaterialCardView) rootView;

      id = R.id.pb_progress_button;
      ProgressBar pbProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressButton == null) {
        break missingId;
      }

      id = R.id.tv_progress_button;
      AppCompatTextView tvProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressButton == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView already fails at the earlier cast with
      // ClassCastException.
      return new LayoutProgressButtonBinding((MaterialCardView) rootView, clProgressButton,
          mcvProgressButton, pbProgressButton, tvProgressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
