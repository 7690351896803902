/*
 * Binds the web-view lesson layout and exposes its children as final fields. Under a
 * RelativeLayout root these are a non-video container, a title text, a video container, a loading
 * view and a VideoEnabledWebView. inflate creates the layout and hands the root to bind. bind
 * searches for each ID in a fixed order and stops at the first one it cannot find. The holder
 * keeps no other state, so callers work only through the fields and getRoot.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.raldatia.call.util.VideoEnabledWebView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityViewCourseContentLessonWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout nonVideoLayout;

  @NonNull
  public final MaterialTextView tvLessonTitle;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View videoLoading;

  @NonNull
  public final VideoEnabledWebView webView;

  private ActivityViewCourseContentLessonWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout nonVideoLayout, @NonNull MaterialTextView tvLessonTitle,
      @NonNull RelativeLayout videoLayout, @NonNull View videoLoading,
      @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.tvLessonTitle = tvLessonTitle;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCourseContentLessonWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCourseContentLessonWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_course_content_lesson_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCourseContentLessonWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.nonVideoLayout;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and returns null when nothing matches.
      ConstraintLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      MaterialTextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityViewCourseContentLessonWebviewBinding((RelativeLayout) rootView,
          nonVideoLayout, tvLessonTitle, videoLayout, videoLoading, webView);
    }
    // For example, a layout lacking videoLayout leaves id at R.id.videoLayout, so the exception
    // names that resource; nonVideoLayout and tv_lesson_title have already passed by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
