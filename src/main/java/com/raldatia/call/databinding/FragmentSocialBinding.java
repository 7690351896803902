/*
 * Gives typed access to the six views of the fragment_social layout under a ConstraintLayout root,
 * among them a CircleImageView from the de.hdodenhof library. inflate builds the view tree and
 * passes it to bind. bind resolves the ids in a fixed order and then either builds the binding or
 * throws a NullPointerException naming the first id that was not found.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSocialBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. The cast in bind requires the inflated root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfileImage;

  @NonNull
  public final EditText etFbLink;

  @NonNull
  public final EditText etLinkedinLink;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final MaterialTextView mtvProfileName;

  @NonNull
  public final ProgressBar pbSocialLinks;

  /**
   * Private, so instances exist only through bind, with every view already checked for null.
   */
  private FragmentSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfileImage, @NonNull EditText etFbLink,
      @NonNull EditText etLinkedinLink, @NonNull MaterialButton mbSave,
      @NonNull MaterialTextView mtvProfileName, @NonNull ProgressBar pbSocialLinks) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.etFbLink = etFbLink;
    this.etLinkedinLink = etLinkedinLink;
    this.mbSave = mbSave;
    this.mtvProfileName = mtvProfileName;
    this.pbSocialLinks = pbSocialLinks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when the root is not attached. Passing attachToParent as
   * true with a null parent throws from addView.
   */
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order civ_profile_image, et_fb_link, et_linkedin_link, mb_save,
   * mtv_profile_name, pbSocialLinks. If both link fields were absent, the exception would name
   * et_fb_link, because the break happens at the first failure and the later lookups never run.
   */
  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.et_fb_link;
      EditText etFbLink = ViewBindings.findChildViewById(rootView, id);
      if (etFbLink == null) {
        break missingId;
      }

      id = R.id.et_linkedin_link;
      EditText etLinkedinLink = ViewBindings.findChildViewById(rootView, id);
      if (etLinkedinLink == null) {
        break missingId;
      }

      id = R.id.mb_save;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.mtv_profile_name;
      MaterialTextView mtvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (mtvProfileName == null) {
        break missingId;
      }

      id = R.id.pbSocialLinks;
      ProgressBar pbSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (pbSocialLinks == null) {
        break missingId;
      }

      // Only reached after all six lookups succeeded.
      return new FragmentSocialBinding((ConstraintLayout) rootView, civProfileImage, etFbLink,
          etLinkedinLink, mbSave, mtvProfileName, pbSocialLinks);
    }
    // Converts the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
