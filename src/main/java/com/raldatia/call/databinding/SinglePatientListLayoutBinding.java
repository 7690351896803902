/*
 * Binds the single_patient_list_layout layout, a ConstraintLayout root with two image views, a
 * LinearLayout and three text views found by id. bind looks up each required child in a fixed
 * order and exposes the root itself a second time as the layout field. It then passes everything
 * to the private constructor. The first missing child stops binding with a NullPointerException
 * naming its resource, so every field of a returned instance is non-null.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class SinglePatientListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ShapeableImageView ivFollow;

  /**
   * Holds the same object as the private root, so getRoot and layout refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView tvCall;

  @NonNull
  public final MaterialTextView weight;

  private SinglePatientListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull ShapeableImageView ivFollow,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout llCall,
      @NonNull MaterialTextView name, @NonNull MaterialTextView tvCall,
      @NonNull MaterialTextView weight) {
    this.rootView = rootView;
    this.img = img;
    this.ivFollow = ivFollow;
    this.layout = layout;
    this.llCall = llCall;
    this.name = name;
    this.tvCall = tvCall;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePatientListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePatientListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_patient_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePatientListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ShapeableImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The root's own id is not searched for, because findChildViewById looks among the root's
      // children; the root is cast and reused instead. This step can never break out of the block.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_call;
      MaterialTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.weight;
      MaterialTextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Casts the root a second time for the private field, so root and layout are the same
      // reference.
      return new SinglePatientListLayoutBinding((ConstraintLayout) rootView, img, ivFollow, layout,
          llCall, name, tvCall, weight);
    }
    // For example, if tv_call is missing, the lookups of img, iv_follow, ll_call and name have
    // passed and id holds R.id.tv_call. Its full resource name then ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
