/*
 * Wraps the notification_with_badge layout: a FrameLayout root holding a single TextView badge.
 * inflate builds the tree, and bind checks that the badge id is present before storing both
 * references. If the badge is missing, bind throws a NullPointerException carrying the id's
 * resource name.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class NotificationWithBadgeBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView notificationBadge;

  /**
   * Private so every instance comes from bind, which has already verified that the badge exists.
   */
  private NotificationWithBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationBadge) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added as the last child of parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.notification_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWithBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notification_badge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other type throws
      // ClassCastException here.
      return new NotificationWithBadgeBinding((FrameLayout) rootView, notificationBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
