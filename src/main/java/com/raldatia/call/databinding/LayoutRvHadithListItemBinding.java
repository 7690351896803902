/*
 * Binds the layout_rv_hadith_list_item layout, whose root is a MaterialCardView, to an image view,
 * two text views and a divider. inflate builds the tree and passes it to bind. bind looks up the
 * four children by ID in order and throws on the first one absent. Otherwise it calls the private
 * constructor with the card as root.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvHadithListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivFavorite;

  @NonNull
  public final MaterialTextView tvHadithType;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying the ID v_divider passes the lookup.
   */
  @NonNull
  public final View vDivider;

  private LayoutRvHadithListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivFavorite, @NonNull MaterialTextView tvHadithType,
      @NonNull MaterialTextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.tvHadithType = tvHadithType;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvHadithListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvHadithListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_hadith_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvHadithListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null, with id naming that view. For example, if tv_title is
    // absent, v_divider is never searched and the message names tv_title.
    missingId: {
      id = R.id.iv_favorite;
      ShapeableImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tv_hadith_type;
      MaterialTextView tvHadithType = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Here the root must be a MaterialCardView rather than a ConstraintLayout; a layout with any
      // other root type fails this cast with ClassCastException.
      return new LayoutRvHadithListItemBinding((MaterialCardView) rootView, ivFavorite,
          tvHadithType, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
