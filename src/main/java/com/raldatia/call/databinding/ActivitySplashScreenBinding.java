/*
 * Gives typed access to the splash screen's view tree: a RelativeLayout root holding an image view
 * and a text view. Both inflate overloads build the tree from activity_splash_screen and pass its
 * root to bind. bind finds each required child by id and stops at the first one absent, so it only
 * constructs a binding when both views exist.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final MaterialTextView tvRaldatia;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView logo, @NonNull MaterialTextView tvRaldatia) {
    this.rootView = rootView;
    this.logo = logo;
    this.tvRaldatia = tvRaldatia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while parent still supplies
    // layout parameters; the addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break skips the return and leaves id on the lookup that failed; if logo is found but
    // tv_raldatia is not, the message names tv_raldatia.
    missingId: {
      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_raldatia;
      MaterialTextView tvRaldatia = ViewBindings.findChildViewById(rootView, id);
      if (tvRaldatia == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, logo, tvRaldatia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
