/*
 * Gives typed access to the prescription_med_single_layout views: five TextViews under a
 * ConstraintLayout root, named for a medicine's brand, company, generic name, type and weight.
 * inflate builds the tree and passes it to bind. bind finds each TextView by id in field order and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding always
 * has all five set.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class PrescriptionMedSingleLayoutBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tvBrandName;

  @NonNull public final TextView tvCompanyName;

  @NonNull public final TextView tvGenericName;

  @NonNull public final TextView tvType;

  @NonNull public final TextView tvWeight;

  /**
   * Private so that instances exist only after bind has verified all five children.
   */
  private PrescriptionMedSingleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBrandName, @NonNull TextView tvCompanyName,
      @NonNull TextView tvGenericName, @NonNull TextView tvType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvBrandName = tvBrandName;
    this.tvCompanyName = tvCompanyName;
    this.tvGenericName = tvGenericName;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionMedSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionMedSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used for layout params only; the separate addView below attaches the
    // root when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.prescription_med_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionMedSingleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If, for example, tv_company_name and tv_weight were both absent, the chain stops at
      // tv_company_name and the later ids are never looked up.
      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_generic_name;
      TextView tvGenericName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new PrescriptionMedSingleLayoutBinding((ConstraintLayout) rootView, tvBrandName,
          tvCompanyName, tvGenericName, tvType, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
