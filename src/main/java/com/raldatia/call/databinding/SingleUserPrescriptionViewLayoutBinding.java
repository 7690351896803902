/*
 * Inflates or wraps the single_user_prescription_view_layout view tree, a ConstraintLayout root
 * holding a Flow helper and five MaterialTextViews. The inflate methods inflate the layout and
 * pass the root to bind, which resolves the six children one after another and constructs the
 * binding only after all are found. A missing child stops the lookups at that point and surfaces
 * as a NullPointerException naming its resource.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding object for {@link ConstraintLayout} views of the layout file
 * {@code res/layout/single_user_prescription_view_layout.xml}.
 */
public final class SingleUserPrescriptionViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowPrescriptionInstructions;

  @NonNull
  public final MaterialTextView mealTime;

  @NonNull
  public final MaterialTextView medTakeQty;

  @NonNull
  public final MaterialTextView medicineName;

  @NonNull
  public final MaterialTextView takeFor;

  @NonNull
  public final MaterialTextView takingTime;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private SingleUserPrescriptionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowPrescriptionInstructions, @NonNull MaterialTextView mealTime,
      @NonNull MaterialTextView medTakeQty, @NonNull MaterialTextView medicineName,
      @NonNull MaterialTextView takeFor, @NonNull MaterialTextView takingTime) {
    this.rootView = rootView;
    this.flowPrescriptionInstructions = flowPrescriptionInstructions;
    this.mealTime = mealTime;
    this.medTakeQty = medTakeQty;
    this.medicineName = medicineName;
    this.takeFor = takeFor;
    this.takingTime = takingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleUserPrescriptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleUserPrescriptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.single_user_prescription_view_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleUserPrescriptionViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order matters only for the error: the flow is checked first, so if it and later
      // views are missing, flow_prescription_instructions is the ID reported.
      id = R.id.flow_prescription_instructions;
      Flow flowPrescriptionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (flowPrescriptionInstructions == null) {
        break missingId;
      }

      id = R.id.meal_time;
      MaterialTextView mealTime = ViewBindings.findChildViewById(rootView, id);
      if (mealTime == null) {
        break missingId;
      }

      id = R.id.med_take_qty;
      MaterialTextView medTakeQty = ViewBindings.findChildViewById(rootView, id);
      if (medTakeQty == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      MaterialTextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.take_for;
      MaterialTextView takeFor = ViewBindings.findChildViewById(rootView, id);
      if (takeFor == null) {
        break missingId;
      }

      // taking_time is looked up last, so a missing view here is reported only when the five
      // before it were found.
      id = R.id.taking_time;
      MaterialTextView takingTime = ViewBindings.findChildViewById(rootView, id);
      if (takingTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a non-ConstraintLayout root with all children
      // present fails here with ClassCastException.
      return new SingleUserPrescriptionViewLayoutBinding((ConstraintLayout) rootView,
          flowPrescriptionInstructions, mealTime, medTakeQty, medicineName, takeFor, takingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
