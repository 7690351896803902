/*
 * Wraps the fragment_special_doctor layout in a binding with typed fields for its two children: a
 * ProgressBar and a RecyclerView under a NestedScrollView root. Callers either inflate through
 * inflate or bind an existing tree through bind. bind fails with a NullPointerException naming the
 * first of the two ids it cannot find.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class FragmentSpecialDoctorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar specialDoctorProgress;

  @NonNull
  public final RecyclerView specialRV;

  private FragmentSpecialDoctorBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar specialDoctorProgress, @NonNull RecyclerView specialRV) {
    this.rootView = rootView;
    this.specialDoctorProgress = specialDoctorProgress;
    this.specialRV = specialRV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and then calling addView keeps the returned binding rooted at the
   * NestedScrollView. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static FragmentSpecialDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * special_doctor_progress is checked before specialRV, so when both are absent the error names
   * the progress bar.
   */
  @NonNull
  public static FragmentSpecialDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.special_doctor_progress;
      ProgressBar specialDoctorProgress = ViewBindings.findChildViewById(rootView, id);
      if (specialDoctorProgress == null) {
        break missingId;
      }

      id = R.id.specialRV;
      RecyclerView specialRV = ViewBindings.findChildViewById(rootView, id);
      if (specialRV == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentSpecialDoctorBinding((NestedScrollView) rootView, specialDoctorProgress,
          specialRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
