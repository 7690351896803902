/*
 * Binds content_video, whose views are inflated straight into a parent the caller supplies, not
 * under a root of their own. inflate adds the layout's views to parent and then binds parent
 * itself, so getRoot returns the caller's container typed only as View. bind looks up two video
 * views, a reconnecting progress bar, a status row and a status text by id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.twilio.video.VideoView;

public final class ContentVideoBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final VideoView primaryVideoView;

  @NonNull
  public final ProgressBar reconnectingProgressBar;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final VideoView thumbnailVideoView;

  @NonNull
  public final TextView videoStatusTextView;

  private ContentVideoBinding(@NonNull View rootView, @NonNull VideoView primaryVideoView,
      @NonNull ProgressBar reconnectingProgressBar, @NonNull LinearLayout status,
      @NonNull VideoView thumbnailVideoView, @NonNull TextView videoStatusTextView) {
    this.rootView = rootView;
    this.primaryVideoView = primaryVideoView;
    this.reconnectingProgressBar = reconnectingProgressBar;
    this.status = status;
    this.thumbnailVideoView = thumbnailVideoView;
    this.videoStatusTextView = videoStatusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload; the views must be placed in an existing container, so
   * parent is required.
   */
  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message parent, before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; its return value is unused because
    // bind searches parent.
    inflater.inflate(R.layout.content_video, parent);
    // Binding parent means the lookups search the whole container, not only the views just added.
    return bind(parent);
  }

  /**
   * No cast of rootView is made, so any View is accepted as root. Lookups run primaryVideoView,
   * reconnectingProgressBar, status, thumbnailVideoView, videoStatusTextView, and the first null
   * one is reported.
   */
  @NonNull
  public static ContentVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.primaryVideoView;
      VideoView primaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.reconnectingProgressBar;
      ProgressBar reconnectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingProgressBar == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thumbnailVideoView;
      VideoView thumbnailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      id = R.id.videoStatusTextView;
      TextView videoStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusTextView == null) {
        break missingId;
      }

      // rootView is stored as given, so after inflate getRoot returns the caller's parent.
      return new ContentVideoBinding(rootView, primaryVideoView, reconnectingProgressBar, status,
          thumbnailVideoView, videoStatusTextView);
    }
    // id still holds the failed lookup; getResourceName converts it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
