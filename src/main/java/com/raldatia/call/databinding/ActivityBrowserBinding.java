/*
 * Gives typed, final references to the views of the activity_browser layout, including a
 * VideoEnabledWebView and two ConstraintLayout containers. inflate builds the tree and passes its
 * root to bind, which resolves seven child ids in order and throws a NullPointerException naming
 * the first id it cannot find. Once all are found, the private constructor stores them with the
 * root, which must be a ConstraintLayout.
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

@SuppressWarnings("all")
public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablBrowserWebview;

  @NonNull
  public final LinearProgressIndicator lpiBrowser;

  /**
   * nonVideoLayout and videoLayout are both required, so bind fails if either id is absent from
   * the layout.
   */
  @NonNull
  public final ConstraintLayout nonVideoLayout;

  @NonNull
  public final MaterialToolbar tbBrowserTitle;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Typed as plain View, so whatever widget carries this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View videoLoading;

  /**
   * Typed as VideoEnabledWebView; a view of another class under this id makes the assignment in
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final VideoEnabledWebView webView;

  private ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so the root returned by getRoot is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout root;
    // a true flag adds it to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still set to that lookup, so the code after the block
    // reports the right view; if lpi_browser is missing, only abl_browser_webview has been checked
    // and the message names lpi_browser.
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

      return new ActivityBrowserBinding((ConstraintLayout) rootView, ablBrowserWebview, lpiBrowser,
          nonVideoLayout, tbBrowserTitle, videoLayout, videoLoading, webView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
