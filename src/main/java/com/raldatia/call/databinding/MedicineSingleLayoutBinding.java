/*
 * Binds the medicine_single_layout layout, a LinearLayout with one ImageView and five
 * MaterialTextViews, to typed fields. inflate builds the view tree and calls bind. bind finds the
 * six children by id in a fixed order and throws if any is absent. Callers fill the public fields
 * and show getRoot.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class MedicineSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialTextView tvGenericName;

  @NonNull
  public final MaterialTextView tvManufacturerName;

  @NonNull
  public final MaterialTextView tvMedicineName;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvWeight;

  private MedicineSingleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull MaterialTextView tvGenericName, @NonNull MaterialTextView tvManufacturerName,
      @NonNull MaterialTextView tvMedicineName, @NonNull MaterialTextView tvType,
      @NonNull MaterialTextView tvWeight) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGenericName = tvGenericName;
    this.tvManufacturerName = tvManufacturerName;
    this.tvMedicineName = tvMedicineName;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent. Any layout_width or layout_height set on the root
    // in XML is not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.medicine_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineSingleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block's only normal exit is the return, and every break lands at the throw with id set
    // to the last id tried. For example, if tv_type is missing, the four lookups before it succeed
    // and the message names R.id.tv_type.
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches only below rootView, so the root's own id never matches. A root
      // that is not a ViewGroup yields null here.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_generic_name;
      MaterialTextView tvGenericName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericName == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_name;
      MaterialTextView tvManufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturerName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      MaterialTextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      MaterialTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout. Any other type throws ClassCastException here,
      // even when all six children were found.
      return new MedicineSingleLayoutBinding((LinearLayout) rootView, ivImage, tvGenericName,
          tvManufacturerName, tvMedicineName, tvType, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
