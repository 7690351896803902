/*
 * Gives a fragment typed access to the question-posting form: title and description fields with
 * their input layouts, an image area and a save button. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up nine children in a fixed order and hands them to the
 * constructor, together with the root cast to RelativeLayout. The constructor is private, so a
 * binding can only be obtained once every lookup has succeeded, and callers never see a null
 * field.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAskToQuesPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bSave;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final ImageView ivFeatureImage;

  /**
   * ivImage is declared as a ShapeableImageView while ivFeatureImage is a plain ImageView, so the
   * layout must use a matching class under each ID or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialTextView tvImage;

  private FragmentAskToQuesPostBinding(@NonNull RelativeLayout rootView, @NonNull Button bSave,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etTitle,
      @NonNull ImageView ivFeatureImage, @NonNull ShapeableImageView ivImage,
      @NonNull LinearLayout llImage, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilTitle, @NonNull MaterialTextView tvImage) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivFeatureImage = ivFeatureImage;
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.tilDescription = tilDescription;
    this.tilTitle = tilTitle;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskToQuesPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskToQuesPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root itself, so the method can return the
    // root and attach it afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_ask_to_ques_post, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a parent; a null one makes this call throw
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskToQuesPostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets every failed lookup jump straight to the error lines after it;
    // falling off the end of the block cannot happen because it ends in a return.
    missingId: {
      id = R.id.b_save;
      Button bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_feature_image;
      ImageView ivFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tv_image;
      MaterialTextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; the two TextInputEditText and the two
      // TextInputLayout views share types, so reordering either side would mix them up without a
      // compile error.
      return new FragmentAskToQuesPostBinding((RelativeLayout) rootView, bSave, etDescription,
          etTitle, ivFeatureImage, ivImage, llImage, tilDescription, tilTitle, tvImage);
    }
    // getResourceName turns the integer ID back into its package:type/name form for the message,
    // for example a name ending in id/tv_image when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
