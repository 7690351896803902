/*
 * Binds the fragment_notification layout, whose LinearLayout root holds the TextView allRead and
 * the RecyclerView quesRecyclerViewId. inflate builds the tree and passes its root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allRead;

  @NonNull
  public final RecyclerView quesRecyclerViewId;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allRead, @NonNull RecyclerView quesRecyclerViewId) {
    this.rootView = rootView;
    this.allRead = allRead;
    this.quesRecyclerViewId = quesRecyclerViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params. The caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind expects. Attaching is done separately
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // allRead is checked before quesRecyclerViewId, so it is the one reported if both are
      // missing.
      id = R.id.allRead;
      TextView allRead = ViewBindings.findChildViewById(rootView, id);
      if (allRead == null) {
        break missingId;
      }

      id = R.id.quesRecyclerViewId;
      RecyclerView quesRecyclerViewId = ViewBindings.findChildViewById(rootView, id);
      if (quesRecyclerViewId == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is any other type.
      return new FragmentNotificationBinding((LinearLayout) rootView, allRead, quesRecyclerViewId);
    }
    // For example, a missing quesRecyclerViewId yields a message ending in
    // ":id/quesRecyclerViewId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
