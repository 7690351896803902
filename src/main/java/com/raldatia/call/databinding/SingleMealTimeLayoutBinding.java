/*
 * Binds the single_meal_time_layout layout, whose ConstraintLayout root must contain one required
 * text view, mealTime. Inflating goes through bind, which looks that view up by id and stops with
 * a NullPointerException naming the resource if it is absent.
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
import com.google.android.material.textview.MaterialTextView;

public final class SingleMealTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView mealTime;

  private SingleMealTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView mealTime) {
    this.rootView = rootView;
    this.mealTime = mealTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleMealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleMealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's own root, which bind then
    // casts. The optional attach comes after and needs a non-null parent.
    View root = inflater.inflate(R.layout.single_meal_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleMealTimeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // With only one lookup, a break here always reports R.id.mealTime.
    missingId: {
      id = R.id.mealTime;
      MaterialTextView mealTime = ViewBindings.findChildViewById(rootView, id);
      if (mealTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new SingleMealTimeLayoutBinding((ConstraintLayout) rootView, mealTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
