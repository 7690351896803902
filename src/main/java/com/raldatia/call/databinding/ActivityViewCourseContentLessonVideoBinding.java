/*
 * Inflates or wraps the lesson-video layout and exposes its three required children as final
 * fields: a title text, a not-available text and a YouTube player view. Both inflate overloads end
 * in bind. bind looks up every child under the root and either builds the holder or throws.
 * Callers then use getRoot as the screen content and reach the children through the public fields.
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
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityViewCourseContentLessonVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvLessonTitle;

  @NonNull
  public final MaterialTextView tvVideoNotAvailable;

  @NonNull
  public final YouTubePlayerView ytpvCourseLesson;

  private ActivityViewCourseContentLessonVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvLessonTitle, @NonNull MaterialTextView tvVideoNotAvailable,
      @NonNull YouTubePlayerView ytpvCourseLesson) {
    this.rootView = rootView;
    this.tvLessonTitle = tvLessonTitle;
    this.tvVideoNotAvailable = tvVideoNotAvailable;
    this.ytpvCourseLesson = ytpvCourseLesson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCourseContentLessonVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCourseContentLessonVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters for
    // the root. The view is added separately below, so when attachToParent is true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_view_course_content_lesson_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCourseContentLessonVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return and lands on the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.tv_lesson_title;
      MaterialTextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_not_available;
      MaterialTextView tvVideoNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNotAvailable == null) {
        break missingId;
      }

      id = R.id.ytpv_course_lesson;
      YouTubePlayerView ytpvCourseLesson = ViewBindings.findChildViewById(rootView, id);
      if (ytpvCourseLesson == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityViewCourseContentLessonVideoBinding((ConstraintLayout) rootView,
          tvLessonTitle, tvVideoNotAvailable, ytpvCourseLesson);
    }
    // For example, if only the player view is absent, id is R.id.ytpv_course_lesson here and the
    // message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
