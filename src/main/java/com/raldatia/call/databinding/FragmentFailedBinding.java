/*
 * Inflates the failure screen's layout and holds its LinearLayout root, a Lottie animation view
 * and a back button. The inflate methods build the tree from R.layout.fragment_failed and pass its
 * root to bind, which checks the two ids in order and throws a NullPointerException naming the
 * first one missing. Only after both are found is the root cast and the binding created.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton back;

  private FragmentFailedBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton back) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the root is added with
   * parent.addView after inflating with attaching turned off.
   */
  @NonNull
  public static FragmentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding both ids; a missing id gives a NullPointerException,
   * and a root of another type with both views present gives a ClassCastException.
   */
  @NonNull
  public static FragmentFailedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // If animation_view is found but back is not, id now holds R.id.back, and the error message
      // below names back.
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      return new FragmentFailedBinding((LinearLayout) rootView, animationView, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
