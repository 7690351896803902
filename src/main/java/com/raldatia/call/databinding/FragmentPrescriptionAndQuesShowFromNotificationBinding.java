/*
 * Binds the fragment_prescription_and_ques_show_from_notification layout, rooted at a
 * RelativeLayout, to fields for a LinearLayout, a ProgressBar, two TextViews and a WebView. The
 * inflate overloads inflate the layout without attaching it, optionally add the root to parent,
 * then call bind, which looks the five views up by id in a fixed order. Any absent view ends
 * binding with a NullPointerException naming its id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class FragmentPrescriptionAndQuesShowFromNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after each lookup has returned a view; arguments go into the fields of
   * the same name without further checks.
   */
  private FragmentPrescriptionAndQuesShowFromNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutProgress, @NonNull ProgressBar progressBar, @NonNull TextView text,
      @NonNull TextView textLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.text = text;
    this.textLoading = textLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionAndQuesShowFromNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionAndQuesShowFromNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated RelativeLayout as the return value; with true,
    // LayoutInflater would return parent, and bind would then bind to parent.
    View root = inflater.inflate(R.layout.fragment_prescription_and_ques_show_from_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionAndQuesShowFromNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast then requires rootView to be a
      // RelativeLayout.
      return new FragmentPrescriptionAndQuesShowFromNotificationBinding((RelativeLayout) rootView,
          layoutProgress, progressBar, text, textLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if progressBar were absent, id would still hold R.id.progressBar after the
    // break, and the message would end with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
