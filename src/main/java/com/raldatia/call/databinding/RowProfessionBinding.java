/*
 * Gives typed references to the MaterialCardView root of the row_profession layout and its image
 * and text children. inflate creates the tree and bind resolves both children. The new binding is
 * returned only after both children are found; otherwise bind throws with the first missing id.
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

public final class RowProfessionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView profession;

  @NonNull
  public final MaterialTextView professionName;

  private RowProfessionBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView profession, @NonNull MaterialTextView professionName) {
    this.rootView = rootView;
    this.profession = profession;
    this.professionName = professionName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does that, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfessionBinding bind(@NonNull View rootView) {
    int id;
    // The profession image is looked up first, so it is the one reported if both children are
    // absent.
    missingId: {
      id = R.id.profession;
      ShapeableImageView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profession_name;
      MaterialTextView professionName = ViewBindings.findChildViewById(rootView, id);
      if (professionName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new RowProfessionBinding((MaterialCardView) rootView, profession, professionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the last id tried into a readable resource name for the exception
    // text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
