/*
 * Binds the row_special layout: a LinearLayout root holding an image and a text view. inflate
 * creates the tree and passes it to bind. bind finds both children by id and builds the binding
 * only when both are present.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class RowSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView specialProfession;

  @NonNull
  public final MaterialTextView specialProfessionName;

  private RowSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView specialProfession,
      @NonNull MaterialTextView specialProfessionName) {
    this.rootView = rootView;
    this.specialProfession = specialProfession;
    this.specialProfessionName = specialProfessionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML do not become layout parameters.
    // The caller must set them or rely on whatever container later adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_special, parent, false);
    // Attaching is done here, not by the inflater, and needs a non-null parent when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the name text, so it is the one reported when both are missing.
    missingId: {
      id = R.id.special_profession;
      ShapeableImageView specialProfession = ViewBindings.findChildViewById(rootView, id);
      if (specialProfession == null) {
        break missingId;
      }

      id = R.id.special_profession_name;
      MaterialTextView specialProfessionName = ViewBindings.findChildViewById(rootView, id);
      if (specialProfessionName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RowSpecialBinding((LinearLayout) rootView, specialProfession,
          specialProfessionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
