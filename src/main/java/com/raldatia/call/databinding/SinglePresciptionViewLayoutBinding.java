/*
 * Binds the single_presciption_view_layout layout, whose ConstraintLayout root holds a
 * MaterialButton named delete and five text views. inflate builds the tree and hands it to bind,
 * which looks up the six children by id in a fixed order and passes them to the private
 * constructor. The first child not found ends binding with a NullPointerException whose message
 * names that resource, so a returned instance never has a null field.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SinglePresciptionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton delete;

  /**
   * Named like the field in the meal-time item binding, but bound here from the id meal_time, with
   * an underscore, which is a different resource from mealTime.
   */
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

  private SinglePresciptionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton delete, @NonNull MaterialTextView mealTime,
      @NonNull MaterialTextView medTakeQty, @NonNull MaterialTextView medicineName,
      @NonNull MaterialTextView takeFor, @NonNull MaterialTextView takingTime) {
    this.rootView = rootView;
    this.delete = delete;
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
  public static SinglePresciptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePresciptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns this layout's root for bind to cast. Attaching to
    // parent, if asked, happens afterwards and needs parent non-null.
    View root = inflater.inflate(R.layout.single_presciption_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePresciptionViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete;
      // findChildViewById is generic, so the cast to MaterialButton happens on this assignment. A
      // view of another type under this id throws ClassCastException here rather than breaking to
      // the missing-id message.
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      id = R.id.taking_time;
      MaterialTextView takingTime = ViewBindings.findChildViewById(rootView, id);
      if (takingTime == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; a root other than ConstraintLayout throws
      // ClassCastException here.
      return new SinglePresciptionViewLayoutBinding((ConstraintLayout) rootView, delete, mealTime,
          medTakeQty, medicineName, takeFor, takingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
