/*
 * Binds a call notification layout with a RelativeLayout root to six typed child views: one caller
 * image and five text views. inflate builds the view tree and passes its root to bind. bind looks
 * up each id in order and returns a binding only when all are found, naming the first missing id
 * in a NullPointerException. The root is cast only at construction, after every lookup succeeds.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class LayoutCallNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCallerImage;

  @NonNull
  public final TextView tvAnswerCall;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvDeclineCall;

  /**
   * Declared as a TextView, so the element with v_divider in this layout must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView vDivider;

  /**
   * Stores references only; bind is the sole caller and has already checked each one for null.
   */
  private LayoutCallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCallerImage, @NonNull TextView tvAnswerCall,
      @NonNull TextView tvCallStatus, @NonNull TextView tvCallerName,
      @NonNull TextView tvDeclineCall, @NonNull TextView vDivider) {
    this.rootView = rootView;
    this.ivCallerImage = ivCallerImage;
    this.tvAnswerCall = tvAnswerCall;
    this.tvCallStatus = tvCallStatus;
    this.tvCallerName = tvCallerName;
    this.tvDeclineCall = tvDeclineCall;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether to attach is decided just below.
    View root = inflater.inflate(R.layout.layout_call_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both
      // iv_caller_image and tv_call_status are absent, iv_caller_image is reported because it is
      // checked first.
      id = R.id.iv_caller_image;
      ImageView ivCallerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCallerImage == null) {
        break missingId;
      }

      id = R.id.tv_answer_call;
      TextView tvAnswerCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCall == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_caller_name;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tv_decline_call;
      TextView tvDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclineCall == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // findChildViewById is generic, so the cast to TextView takes place on this assignment.
      TextView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutCallNotificationBinding((RelativeLayout) rootView, ivCallerImage,
          tvAnswerCall, tvCallStatus, tvCallerName, tvDeclineCall, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
