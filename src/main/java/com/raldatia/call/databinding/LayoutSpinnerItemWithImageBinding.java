/*
 * Binds the layout_spinner_item_with_image layout, a LinearLayout with one ImageView and one
 * MaterialTextView, to typed fields. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id and builds the holder. Callers fill the two public fields and
 * place getRoot where the row is shown.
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

public final class LayoutSpinnerItemWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDropDownItem;

  @NonNull
  public final MaterialTextView tvDropDownItem;

  private LayoutSpinnerItemWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDropDownItem, @NonNull MaterialTextView tvDropDownItem) {
    this.rootView = rootView;
    this.ivDropDownItem = ivDropDownItem;
    this.tvDropDownItem = tvDropDownItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerItemWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerItemWithImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is attached by the addView below,
    // so a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_spinner_item_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerItemWithImageBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in order, ivDropDownItem then tvDropDownItem. The first null one
    // leaves the block with id still holding its id, so if only the text view is absent, the
    // message names R.id.tvDropDownItem.
    missingId: {
      id = R.id.ivDropDownItem;
      ImageView ivDropDownItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownItem == null) {
        break missingId;
      }

      id = R.id.tvDropDownItem;
      MaterialTextView tvDropDownItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when both children
      // were found.
      return new LayoutSpinnerItemWithImageBinding((LinearLayout) rootView, ivDropDownItem,
          tvDropDownItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
