/*
 * Wraps the no-connection screen layout, giving typed access to its LottieAnimationView and
 * message text. inflate inflates the layout and passes the root to bind, which resolves both
 * children by id and builds the binding only when both are present.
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

import com.raldatia.call.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieNetworkConnection;

  @NonNull
  public final MaterialTextView tvMessage;

  private ActivityNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieNetworkConnection, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.lottieNetworkConnection = lottieNetworkConnection;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only contributes layout parameters; the
    // root is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed,
    // for example tv_message when the animation view was found but the text was not.
    missingId: {
      id = R.id.lottie_network_connection;
      LottieAnimationView lottieNetworkConnection = ViewBindings.findChildViewById(rootView, id);
      if (lottieNetworkConnection == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityNoInternetBinding((LinearLayout) rootView, lottieNetworkConnection,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the resource name of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
