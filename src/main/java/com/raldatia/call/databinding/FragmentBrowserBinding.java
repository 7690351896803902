/*
 * Wraps an inflated browser screen and holds typed references to seven child views, so callers
 * reach them without repeated lookups. Both inflate overloads build the tree from
 * R.layout.fragment_browser and pass its root to bind. bind finds each child by id in a fixed
 * order and then hands the root and the seven views to the private constructor. Every reference is
 * final and set once.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.raldatia.call.util.VideoEnabledWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablBrowserWebview;

  @NonNull
  public final LinearProgressIndicator lpiBrowser;

  @NonNull
  public final ConstraintLayout nonVideoLayout;

  @NonNull
  public final MaterialToolbar tbBrowserTitle;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final View videoLoading;

  @NonNull
  public final VideoEnabledWebView webView;

  /**
   * Private, so instances come only from bind, after each reference has been checked non-null.
   */
  private FragmentBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablBrowserWebview, @NonNull LinearProgressIndicator lpiBrowser,
      @NonNull ConstraintLayout nonVideoLayout, @NonNull MaterialToolbar tbBrowserTitle,
      @NonNull ConstraintLayout videoLayout, @NonNull View videoLoading,
      @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.ablBrowserWebview = ablBrowserWebview;
    this.lpiBrowser = lpiBrowser;
    this.nonVideoLayout = nonVideoLayout;
    this.tbBrowserTitle = tbBrowserTitle;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree that a caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it, while attaching is left to the next step; a caller passing true must
    // also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are absent only the first is named: with
    // videoLayout and webView both gone, the message names videoLayout.
    missingId: {
      id = R.id.abl_browser_webview;
      AppBarLayout ablBrowserWebview = ViewBindings.findChildViewById(rootView, id);
      if (ablBrowserWebview == null) {
        break missingId;
      }

      id = R.id.lpi_browser;
      LinearProgressIndicator lpiBrowser = ViewBindings.findChildViewById(rootView, id);
      if (lpiBrowser == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      ConstraintLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.tb_browser_title;
      MaterialToolbar tbBrowserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbBrowserTitle == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      VideoEnabledWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentBrowserBinding((ConstraintLayout) rootView, ablBrowserWebview,
          lpiBrowser, nonVideoLayout, tbBrowserTitle, videoLayout, videoLoading, webView);
    }
    // The message carries a name such as "com.raldatia.call:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
