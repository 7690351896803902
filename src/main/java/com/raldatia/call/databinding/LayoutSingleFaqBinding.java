/*
 * Binds an FAQ entry: a title, an answer text, an answer WebView and an included loader layout,
 * all under a LinearLayout root. bind resolves four ids in order and throws naming the first one
 * missing. For the included layout it finds the included root as a plain View and then delegates
 * to LayoutWebviewLoaderBinding.bind. The answer is held both as text and as a WebView, and these
 * are two separate views.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutSingleFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included loader layout, built during this class's bind.
   */
  @NonNull
  public final LayoutWebviewLoaderBinding incWebviewLoader;

  @NonNull
  public final MaterialTextView tvFaqAns;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final WebView wvFaqAns;

  private LayoutSingleFaqBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWebviewLoaderBinding incWebviewLoader, @NonNull MaterialTextView tvFaqAns,
      @NonNull TextView tvFaqTitle, @NonNull WebView wvFaqAns) {
    this.rootView = rootView;
    this.incWebviewLoader = incWebviewLoader;
    this.tvFaqAns = tvFaqAns;
    this.tvFaqTitle = tvFaqTitle;
    this.wvFaqAns = wvFaqAns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind receives the FAQ root, not parent.
    View root = inflater.inflate(R.layout.layout_single_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleFaqBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.inc_webview_loader;
      // Found as a plain View because it is the root of an included layout, which its own binding
      // wraps next.
      View incWebviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (incWebviewLoader == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method before the answer, title and WebView
      // lookups run.
      LayoutWebviewLoaderBinding binding_incWebviewLoader = LayoutWebviewLoaderBinding.bind(incWebviewLoader);

      id = R.id.tv_faq_ans;
      MaterialTextView tvFaqAns = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAns == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.wv_faq_ans;
      WebView wvFaqAns = ViewBindings.findChildViewById(rootView, id);
      if (wvFaqAns == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; other root types fail with ClassCastException.
      return new LayoutSingleFaqBinding((LinearLayout) rootView, binding_incWebviewLoader,
          tvFaqAns, tvFaqTitle, wvFaqAns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
