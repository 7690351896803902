/*
 * Gives typed, final references to the root and three child views of the row_notification layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id, then calls the private constructor. bind also accepts a tree that was
 * inflated elsewhere.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qDescriptionTxt;

  @NonNull
  public final TextView qTitleTxt;

  @NonNull
  public final ConstraintLayout rowBackground;

  @NonNull
  public final TextView timeTxt;

  private RowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView qDescriptionTxt, @NonNull TextView qTitleTxt,
      @NonNull ConstraintLayout rowBackground, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.qDescriptionTxt = qDescriptionTxt;
    this.qTitleTxt = qTitleTxt;
    this.rowBackground = rowBackground;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and attaching is done separately
    // below. Passing parent still lets the root's layout attributes become layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves the failing view's id
    // for the error message. If q_title_txt and time_txt are both absent, the message names
    // q_title_txt because it is checked first.
    missingId: {
      id = R.id.q_description_txt;
      TextView qDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (qDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.q_title_txt;
      TextView qTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qTitleTxt == null) {
        break missingId;
      }

      id = R.id.row_background;
      ConstraintLayout rowBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowBackground == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowNotificationBinding((ConstraintLayout) rootView, qDescriptionTxt, qTitleTxt,
          rowBackground, timeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource's full name as given by getResourceName, not the
    // bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
