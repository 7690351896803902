/*
 * Binds the row_profile layout: a MaterialCardView root holding a button, an avatar image and
 * several text views. inflate creates the tree and hands its root to bind. bind checks each child
 * in a fixed order and builds the binding only when all of them are present. The cvspecialprofile
 * field is not a separate child: it is the root view itself, so it and getRoot refer to the same
 * object.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowProfileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton bCallBack;

  @NonNull
  public final MaterialCardView cvspecialprofile;

  @NonNull
  public final CircleImageView profilePp;

  @NonNull
  public final AppCompatTextView rowProfileAbout;

  @NonNull
  public final TextView rowProfileFee;

  @NonNull
  public final TextView rowProfileName;

  @NonNull
  public final TextView rowSpecialityLocation;

  @NonNull
  public final TextView rowSpecialityName;

  private RowProfileBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton bCallBack,
      @NonNull MaterialCardView cvspecialprofile, @NonNull CircleImageView profilePp,
      @NonNull AppCompatTextView rowProfileAbout, @NonNull TextView rowProfileFee,
      @NonNull TextView rowProfileName, @NonNull TextView rowSpecialityLocation,
      @NonNull TextView rowSpecialityName) {
    this.rootView = rootView;
    this.bCallBack = bCallBack;
    this.cvspecialprofile = cvspecialprofile;
    this.profilePp = profilePp;
    this.rowProfileAbout = rowProfileAbout;
    this.rowProfileFee = rowProfileFee;
    this.rowProfileName = rowProfileName;
    this.rowSpecialityLocation = rowSpecialityLocation;
    this.rowSpecialityName = rowSpecialityName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent adds the root with addView
    // and then requires a non-null parent, while parent alone still provides the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.row_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileBinding bind(@NonNull View rootView) {
    int id;
    // Before every lookup the code stores that view's id, so any break reports the exact view that
    // was missing. The button is checked first; if it is absent, the message names b_call_back,
    // whatever else is also missing.
    missingId: {
      id = R.id.b_call_back;
      MaterialButton bCallBack = ViewBindings.findChildViewById(rootView, id);
      if (bCallBack == null) {
        break missingId;
      }

      // No lookup and no null check happen here, because this value is just the root cast to a
      // card. id still holds b_call_back at this point, but no break comes before it is set again
      // for profile_pp.
      MaterialCardView cvspecialprofile = (MaterialCardView) rootView;

      id = R.id.profile_pp;
      CircleImageView profilePp = ViewBindings.findChildViewById(rootView, id);
      if (profilePp == null) {
        break missingId;
      }

      id = R.id.row_profile_about;
      AppCompatTextView rowProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (rowProfileAbout == null) {
        break missingId;
      }

      id = R.id.row_profile_fee;
      TextView rowProfileFee = ViewBindings.findChildViewById(rootView, id);
      if (rowProfileFee == null) {
        break missingId;
      }

      id = R.id.row_profile_name;
      TextView rowProfileName = ViewBindings.findChildViewById(rootView, id);
      if (rowProfileName == null) {
        break missingId;
      }

      id = R.id.row_speciality_location;
      TextView rowSpecialityLocation = ViewBindings.findChildViewById(rootView, id);
      if (rowSpecialityLocation == null) {
        break missingId;
      }

      // The resource id is spelled row_Speciality_name, and this lookup must match that exact
      // spelling. Only the Java field name is camel-cased.
      id = R.id.row_Speciality_name;
      TextView rowSpecialityName = ViewBindings.findChildViewById(rootView, id);
      if (rowSpecialityName == null) {
        break missingId;
      }

      // The same root reference fills both rootView and cvspecialprofile. A root of any other type
      // fails the cast with ClassCastException, not with the missing-view exception.
      return new RowProfileBinding((MaterialCardView) rootView, bCallBack, cvspecialprofile,
          profilePp, rowProfileAbout, rowProfileFee, rowProfileName, rowSpecialityLocation,
          rowSpecialityName);
    }
    // Reached only through a break, so id always names the first child found missing in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
