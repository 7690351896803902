/*
 * Wraps the home_user_single_item layout in an object that holds its MaterialCardView root and six
 * required child views as final fields, so callers reach them without id lookups. Both inflate
 * overloads end in bind. bind searches for each child once in a fixed order, then either builds
 * the instance through the private constructor or throws a NullPointerException naming the first
 * id it could not find. The fields are set only in that constructor, so a binding stays tied to
 * the view tree it was built from.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class HomeUserSingleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView homeUserCpd;

  @NonNull
  public final ShapeableImageView homeUserImg;

  @NonNull
  public final ConstraintLayout homeUserLayout;

  @NonNull
  public final MaterialTextView homeUserName;

  @NonNull
  public final MaterialTextView homeUserProfession;

  @NonNull
  public final MaterialTextView homeUserStatus;

  private HomeUserSingleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView homeUserCpd, @NonNull ShapeableImageView homeUserImg,
      @NonNull ConstraintLayout homeUserLayout, @NonNull MaterialTextView homeUserName,
      @NonNull MaterialTextView homeUserProfession, @NonNull MaterialTextView homeUserStatus) {
    this.rootView = rootView;
    this.homeUserCpd = homeUserCpd;
    this.homeUserImg = homeUserImg;
    this.homeUserLayout = homeUserLayout;
    this.homeUserName = homeUserName;
    this.homeUserProfession = homeUserProfession;
    this.homeUserStatus = homeUserStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params;
    // attaching happens through addView below, and parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.home_user_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserSingleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so only
    // the first missing view in this order is reported; if both home_user_img and home_user_status
    // are absent, the message names home_user_img.
    missingId: {
      id = R.id.home_user_cpd;
      MaterialTextView homeUserCpd = ViewBindings.findChildViewById(rootView, id);
      if (homeUserCpd == null) {
        break missingId;
      }

      id = R.id.home_user_img;
      ShapeableImageView homeUserImg = ViewBindings.findChildViewById(rootView, id);
      if (homeUserImg == null) {
        break missingId;
      }

      id = R.id.homeUserLayout;
      ConstraintLayout homeUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeUserLayout == null) {
        break missingId;
      }

      id = R.id.home_user_name;
      MaterialTextView homeUserName = ViewBindings.findChildViewById(rootView, id);
      if (homeUserName == null) {
        break missingId;
      }

      id = R.id.home_user_profession;
      MaterialTextView homeUserProfession = ViewBindings.findChildViewById(rootView, id);
      if (homeUserProfession == null) {
        break missingId;
      }

      id = R.id.home_user_status;
      MaterialTextView homeUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeUserStatus == null) {
        break missingId;
      }

      return new HomeUserSingleItemBinding((MaterialCardView) rootView, homeUserCpd, homeUserImg,
          homeUserLayout, homeUserName, homeUserProfession, homeUserStatus);
    }
    // getResourceName turns the numeric id into text of the form package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
