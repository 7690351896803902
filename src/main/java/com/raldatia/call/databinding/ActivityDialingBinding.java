/*
 * Holds typed references to the views of the dialing screen so code can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an existing view tree straight to bind. bind looks up ten
 * child views by id and builds an instance only when every one is present; otherwise it throws,
 * naming the first id it could not find. Once built, the instance never changes, and getRoot
 * returns the RelativeLayout at the top of the tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDialingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FloatingActionButton backToHome;

  @NonNull
  public final FloatingActionButton buttonCancelCall;

  @NonNull
  public final TextView callingToUser;

  @NonNull
  public final ConstraintLayout dialingLayout;

  @NonNull
  public final CardView imgLay;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout notReceivedLayout;

  @NonNull
  public final TextView notReceivedTV;

  @NonNull
  public final ImageView proImageSm;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityDialingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull FloatingActionButton backToHome, @NonNull FloatingActionButton buttonCancelCall,
      @NonNull TextView callingToUser, @NonNull ConstraintLayout dialingLayout,
      @NonNull CardView imgLay, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout notReceivedLayout, @NonNull TextView notReceivedTV,
      @NonNull ImageView proImageSm) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backToHome = backToHome;
    this.buttonCancelCall = buttonCancelCall;
    this.callingToUser = callingToUser;
    this.dialingLayout = dialingLayout;
    this.imgLay = imgLay;
    this.layout = layout;
    this.notReceivedLayout = notReceivedLayout;
    this.notReceivedTV = notReceivedTV;
    this.proImageSm = proImageSm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so root is the
    // layout's own top view rather than the parent. Passing parent still lets the inflater build
    // layout params for it. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_dialing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores its id in id before searching, so a break leaves id naming
    // the missing view. Lookups run in a fixed order and stop at the first absence. For example,
    // if backImage is found but backToHome is not, id holds R.id.backToHome and the remaining
    // eight views are never searched.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.backToHome;
      FloatingActionButton backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.buttonCancelCall;
      FloatingActionButton buttonCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCall == null) {
        break missingId;
      }

      id = R.id.callingToUser;
      TextView callingToUser = ViewBindings.findChildViewById(rootView, id);
      if (callingToUser == null) {
        break missingId;
      }

      id = R.id.dialingLayout;
      ConstraintLayout dialingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialingLayout == null) {
        break missingId;
      }

      id = R.id.imgLay;
      CardView imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.notReceivedLayout;
      ConstraintLayout notReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notReceivedLayout == null) {
        break missingId;
      }

      id = R.id.notReceivedTV;
      TextView notReceivedTV = ViewBindings.findChildViewById(rootView, id);
      if (notReceivedTV == null) {
        break missingId;
      }

      id = R.id.proImageSm;
      ImageView proImageSm = ViewBindings.findChildViewById(rootView, id);
      if (proImageSm == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a tree whose top view is another type fails here with
      // ClassCastException.
      return new ActivityDialingBinding((RelativeLayout) rootView, backImage, backToHome,
          buttonCancelCall, callingToUser, dialingLayout, imgLay, layout, notReceivedLayout,
          notReceivedTV, proImageSm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
