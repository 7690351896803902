/*
 * Binds the fragment_payment_gateway layout, whose NestedScrollView root holds a ConstraintLayout,
 * a progress section (a LinearLayout with a ProgressBar and loading text), two further TextViews
 * and a WebView. inflate builds the tree and passes the root to bind. bind looks up all seven
 * children by id in a fixed order and constructs the binding only when every one is found,
 * throwing with the first missing id otherwise.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class FragmentPaymentGatewayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a ConstraintLayout despite its name, because the lookup in bind assigns it as one.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final WebView webView;

  private FragmentPaymentGatewayBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull LinearLayout layoutProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView text, @NonNull TextView textLoading,
      @NonNull TextView textWarning, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.text = text;
    this.textLoading = textLoading;
    this.textWarning = textWarning;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind. parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_payment_gateway, parent, false);
    // parent must be non-null when attaching, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentGatewayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches below rootView. On a null result the block is left with id still set
      // to the view being sought, so later lookups are skipped.
      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textLoading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      id = R.id.textWarning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is checked last, so it is reported only when the six views before it were all
      // found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentPaymentGatewayBinding((NestedScrollView) rootView, frameLayout,
          layoutProgress, progressBar, text, textLoading, textWarning, webView);
    }
    // For example, with textLoading absent, id is R.id.textLoading and the message ends in
    // ":id/textLoading". The exception is unchecked and goes straight up to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
