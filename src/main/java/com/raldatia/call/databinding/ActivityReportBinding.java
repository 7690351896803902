/*
 * Wraps the report screen layout and exposes typed references to ten of its children: several text
 * views, an image picker button, two RecyclerViews and a toolbar. inflate inflates the layout and
 * passes the root to bind, and bind can also be called directly on an inflated view. bind checks
 * the ten ids one after another and constructs the binding only when every lookup succeeds; on the
 * first miss it throws, so no caller receives a binding with a null field.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView etpPerson;

  @NonNull
  public final ImageButton imgPicker;

  @NonNull
  public final MaterialTextView otherUserImageNotFound;

  @NonNull
  public final MaterialTextView otherUserType;

  /**
   * rv and rv2 are two separate RecyclerViews, each found by its own id, R.id.rv and R.id.rv2.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView userImageNotFound;

  @NonNull
  public final MaterialTextView userType;

  @NonNull
  public final MaterialTextView whomToSendName;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView etpPerson,
      @NonNull ImageButton imgPicker, @NonNull MaterialTextView otherUserImageNotFound,
      @NonNull MaterialTextView otherUserType, @NonNull RecyclerView rv, @NonNull RecyclerView rv2,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView userImageNotFound,
      @NonNull MaterialTextView userType, @NonNull MaterialTextView whomToSendName) {
    this.rootView = rootView;
    this.etpPerson = etpPerson;
    this.imgPicker = imgPicker;
    this.otherUserImageNotFound = otherUserImageNotFound;
    this.otherUserType = otherUserType;
    this.rv = rv;
    this.rv2 = rv2;
    this.toolbar = toolbar;
    this.userImageNotFound = userImageNotFound;
    this.userType = userType;
    this.whomToSendName = whomToSendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, letting parent contribute only layout parameters; attachment
    // is the separate addView step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the ten lookups, so the value left at a break names the
    // first missing view in this order: etp_person, img_picker, other_user_image_not_found,
    // other_user_type, rv, rv2, toolbar, user_image_not_found, user_type, whom_to_send_name. For
    // example, a layout without rv2 and without toolbar reports rv2.
    missingId: {
      id = R.id.etp_person;
      MaterialTextView etpPerson = ViewBindings.findChildViewById(rootView, id);
      if (etpPerson == null) {
        break missingId;
      }

      id = R.id.img_picker;
      ImageButton imgPicker = ViewBindings.findChildViewById(rootView, id);
      if (imgPicker == null) {
        break missingId;
      }

      id = R.id.other_user_image_not_found;
      MaterialTextView otherUserImageNotFound = ViewBindings.findChildViewById(rootView, id);
      if (otherUserImageNotFound == null) {
        break missingId;
      }

      id = R.id.other_user_type;
      MaterialTextView otherUserType = ViewBindings.findChildViewById(rootView, id);
      if (otherUserType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_image_not_found;
      MaterialTextView userImageNotFound = ViewBindings.findChildViewById(rootView, id);
      if (userImageNotFound == null) {
        break missingId;
      }

      id = R.id.user_type;
      MaterialTextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.whom_to_send_name;
      MaterialTextView whomToSendName = ViewBindings.findChildViewById(rootView, id);
      if (whomToSendName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; the
      // root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, etpPerson, imgPicker,
          otherUserImageNotFound, otherUserType, rv, rv2, toolbar, userImageNotFound, userType,
          whomToSendName);
    }
    // getResourceName converts the stored numeric id to its resource name so the message names the
    // view; if the id itself has no resource, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
