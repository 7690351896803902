/*
 * Binds the single call-back request row: a date-time text, a circular image, an icon, the root
 * layout and a name text. Inflate passes the new root to bind, which looks up four children by id
 * in order and throws with the name of the first one missing. The layout field is the root itself,
 * cast rather than searched for, so layout and getRoot() are one object.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSingleCallBackRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView datetime;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView ivCallBackRequest;

  /**
   * Not a child: bind assigns the cast root here, so this always equals rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView name;

  private LayoutSingleCallBackRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView datetime, @NonNull CircleImageView img,
      @NonNull ImageView ivCallBackRequest, @NonNull ConstraintLayout layout,
      @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.img = img;
    this.ivCallBackRequest = ivCallBackRequest;
    this.layout = layout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleCallBackRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleCallBackRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so the returned view is this row's root.
    View root = inflater.inflate(R.layout.layout_single_call_back_request, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleCallBackRequestBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.datetime;
      MaterialTextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_call_back_request;
      ImageView ivCallBackRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBackRequest == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root was passed in; a root that is not a
      // ConstraintLayout fails at this cast with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as layout.
      return new LayoutSingleCallBackRequestBinding((ConstraintLayout) rootView, datetime, img,
          ivCallBackRequest, layout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
