/*
 * Binds the layout_rv_sura_item view tree, whose root is a MaterialCardView. It exposes an image
 * view and four text views as final fields. Either inflate overload produces the root and passes
 * it to bind. bind finds the five children in a fixed order and constructs the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing child.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvSuraItemBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root here is the card itself, so getRoot returns a
   * MaterialCardView.
   */
  private final MaterialCardView rootView;

  public final ShapeableImageView ivSuraType;

  public final MaterialTextView tvNumber;

  public final MaterialTextView tvSuraMeaningBn;

  public final MaterialTextView tvSuraNameArabic;

  public final MaterialTextView tvSuraNameBn;

  /**
   * Private; bind is the sole caller and passes only non-null views, so callers can use any field
   * without a null check.
   */
  private LayoutRvSuraItemBinding(MaterialCardView rootView, ShapeableImageView ivSuraType,
      MaterialTextView tvNumber, MaterialTextView tvSuraMeaningBn,
      MaterialTextView tvSuraNameArabic, MaterialTextView tvSuraNameBn) {
    this.rootView = rootView;
    this.ivSuraType = ivSuraType;
    this.tvNumber = tvNumber;
    this.tvSuraMeaningBn = tvSuraMeaningBn;
    this.tvSuraNameArabic = tvSuraNameArabic;
    this.tvSuraNameBn = tvSuraNameBn;
  }

  /**
   * The covariant return type lets callers use card-specific methods on the root without a cast.
   */
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static LayoutRvSuraItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and, if asked, adds the root itself; a true attachToParent
   * with a null parent throws in addView.
   */
  public static LayoutRvSuraItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_sura_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a MaterialCardView; a root of any other type throws
   * ClassCastException even when all five children exist.
   */
  public static LayoutRvSuraItemBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_sura_type;
      ShapeableImageView ivSuraType = ViewBindings.findChildViewById(rootView, id);
      if (ivSuraType == null) {
        break missingId;
      }

      id = R.id.tv_number;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sura_meaning_bn;
      MaterialTextView tvSuraMeaningBn = ViewBindings.findChildViewById(rootView, id);
      if (tvSuraMeaningBn == null) {
        break missingId;
      }

      id = R.id.tv_sura_name_arabic;
      MaterialTextView tvSuraNameArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvSuraNameArabic == null) {
        break missingId;
      }

      id = R.id.tv_sura_name_bn;
      MaterialTextView tvSuraNameBn = ViewBindings.findChildViewById(rootView, id);
      if (tvSuraNameBn == null) {
        break missingId;
      }

      return new LayoutRvSuraItemBinding((MaterialCardView) rootView, ivSuraType, tvNumber,
          tvSuraMeaningBn, tvSuraNameArabic, tvSuraNameBn);
    }
    // id still holds the last identifier assigned before the break. For example, if tv_number is
    // missing, the lookups stop there and the message names tv_number, not any later child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
