/*
 * Binds a profile summary row: a card named cvspecialprofile, a call-back image, a round profile
 * image from the CircleImageView library, and texts for about, fees, location, name and
 * profession. The inflate overloads inflate the layout detached, attach it to parent only when
 * asked, and pass the root to bind. bind performs eight lookups in a fixed order and constructs
 * the binding only if none returns null. The first absent child stops the rest and is named in the
 * thrown NullPointerException. The fields are final and set once, so one binding stays tied to one
 * root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRvProfileSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvspecialprofile;

  @NonNull
  public final ShapeableImageView ivCallBack;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final MaterialTextView tvProfileAbout;

  @NonNull
  public final MaterialTextView tvProfileFees;

  @NonNull
  public final MaterialTextView tvProfileLocation;

  @NonNull
  public final MaterialTextView tvProfileName;

  @NonNull
  public final MaterialTextView tvProfileProfession;

  private LayoutRvProfileSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvspecialprofile, @NonNull ShapeableImageView ivCallBack,
      @NonNull CircleImageView ivProfile, @NonNull MaterialTextView tvProfileAbout,
      @NonNull MaterialTextView tvProfileFees, @NonNull MaterialTextView tvProfileLocation,
      @NonNull MaterialTextView tvProfileName, @NonNull MaterialTextView tvProfileProfession) {
    this.rootView = rootView;
    this.cvspecialprofile = cvspecialprofile;
    this.ivCallBack = ivCallBack;
    this.ivProfile = ivProfile;
    this.tvProfileAbout = tvProfileAbout;
    this.tvProfileFees = tvProfileFees;
    this.tvProfileLocation = tvProfileLocation;
    this.tvProfileName = tvProfileName;
    this.tvProfileProfession = tvProfileProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvProfileSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvProfileSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; with true, the addView below needs it.
    View root = inflater.inflate(R.layout.layout_rv_profile_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvProfileSummaryItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cvspecialprofile;
      // Lookups search the root's descendants and the root itself never matches, so none of these
      // ids may sit on the ConstraintLayout root.
      MaterialCardView cvspecialprofile = ViewBindings.findChildViewById(rootView, id);
      if (cvspecialprofile == null) {
        break missingId;
      }

      id = R.id.iv_call_back;
      ShapeableImageView ivCallBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBack == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      // The declared CircleImageView type is checked on assignment; a plain ImageView with this id
      // throws ClassCastException here rather than ending in the missing-view error.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_about;
      MaterialTextView tvProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAbout == null) {
        break missingId;
      }

      id = R.id.tv_profile_fees;
      MaterialTextView tvProfileFees = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileFees == null) {
        break missingId;
      }

      id = R.id.tv_profile_location;
      MaterialTextView tvProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLocation == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      MaterialTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_profession;
      MaterialTextView tvProfileProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileProfession == null) {
        // Last of eight checks: reaching it means the seven earlier children were all found, so a
        // failure here always names tv_profile_profession.
        break missingId;
      }

      return new LayoutRvProfileSummaryItemBinding((ConstraintLayout) rootView, cvspecialprofile,
          ivCallBack, ivProfile, tvProfileAbout, tvProfileFees, tvProfileLocation, tvProfileName,
          tvProfileProfession);
    }
    // For example, if tv_profile_fees and tv_profile_location are both absent, id was last set to
    // R.id.tv_profile_fees, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
