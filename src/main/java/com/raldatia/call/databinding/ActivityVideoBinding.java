/*
 * Binds the activity_video layout, rooted in a RelativeLayout, to typed references: six floating
 * action buttons, a TextView, a LinearLayout and a CoordinatorLayout. inflate builds the view tree
 * and passes its root to bind. bind checks the nine ids in a fixed order and either returns a
 * binding with all of them non-null or throws a NullPointerException naming the first one it could
 * not find. No listeners or state are set up here; the fields only point at views inside the tree.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, and bind casts the passed view to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnCancel;

  @NonNull
  public final TextView callToUser;

  @NonNull
  public final LinearLayout callingWindow;

  @NonNull
  public final FloatingActionButton connectActionFab;

  @NonNull
  public final FloatingActionButton localVideoActionFab;

  @NonNull
  public final FloatingActionButton muteActionFab;

  @NonNull
  public final FloatingActionButton spActionFab;

  @NonNull
  public final FloatingActionButton switchCameraActionFab;

  /**
   * The view under the id videoCallingWindow must be a CoordinatorLayout, or the typed assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout videoCallingWindow;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnCancel, @NonNull TextView callToUser,
      @NonNull LinearLayout callingWindow, @NonNull FloatingActionButton connectActionFab,
      @NonNull FloatingActionButton localVideoActionFab, @NonNull FloatingActionButton muteActionFab,
      @NonNull FloatingActionButton spActionFab,
      @NonNull FloatingActionButton switchCameraActionFab,
      @NonNull CoordinatorLayout videoCallingWindow) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.callToUser = callToUser;
    this.callingWindow = callingWindow;
    this.connectActionFab = connectActionFab;
    this.localVideoActionFab = localVideoActionFab;
    this.muteActionFab = muteActionFab;
    this.spActionFab = spActionFab;
    this.switchCameraActionFab = switchCameraActionFab;
    this.videoCallingWindow = videoCallingWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent supplies layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the attach flag passed here is
    // always false.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, whether inflated here or elsewhere, as long as it is a RelativeLayout
   * and every id below exists under it.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id is declared outside the label, so the value it held at the break is still in scope for
    // the error message after the block.
    missingId: {
      // Lookups run in the order the fields are declared, so a missing btnCancel is reported even
      // if later views are missing too.
      id = R.id.btnCancel;
      FloatingActionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.callToUser;
      TextView callToUser = ViewBindings.findChildViewById(rootView, id);
      if (callToUser == null) {
        break missingId;
      }

      id = R.id.callingWindow;
      LinearLayout callingWindow = ViewBindings.findChildViewById(rootView, id);
      if (callingWindow == null) {
        break missingId;
      }

      id = R.id.connectActionFab;
      FloatingActionButton connectActionFab = ViewBindings.findChildViewById(rootView, id);
      if (connectActionFab == null) {
        break missingId;
      }

      id = R.id.localVideoActionFab;
      FloatingActionButton localVideoActionFab = ViewBindings.findChildViewById(rootView, id);
      if (localVideoActionFab == null) {
        break missingId;
      }

      id = R.id.muteActionFab;
      FloatingActionButton muteActionFab = ViewBindings.findChildViewById(rootView, id);
      if (muteActionFab == null) {
        break missingId;
      }

      id = R.id.spActionFab;
      FloatingActionButton spActionFab = ViewBindings.findChildViewById(rootView, id);
      if (spActionFab == null) {
        break missingId;
      }

      id = R.id.switchCameraActionFab;
      FloatingActionButton switchCameraActionFab = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraActionFab == null) {
        break missingId;
      }

      id = R.id.videoCallingWindow;
      CoordinatorLayout videoCallingWindow = ViewBindings.findChildViewById(rootView, id);
      if (videoCallingWindow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nine lookups have succeeded.
      return new ActivityVideoBinding((RelativeLayout) rootView, btnCancel, callToUser,
          callingWindow, connectActionFab, localVideoActionFab, muteActionFab, spActionFab,
          switchCameraActionFab, videoCallingWindow);
    }
    // For example, if only switchCameraActionFab is missing, the first seven lookups succeed, id
    // is R.id.switchCameraActionFab at the break, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that receives a binding can therefore use every field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
