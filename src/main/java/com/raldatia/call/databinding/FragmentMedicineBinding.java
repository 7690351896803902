/*
 * Binds the fragment_medicine layout: a ConstraintLayout root holding a search button, a search
 * field, a Lottie loader, a RecyclerView and a no-records text. inflate creates the view tree and
 * hands its root to bind. bind looks up the children by id in a fixed order and constructs the
 * binding only when all of them are found; otherwise it throws, naming the first missing id.
 * Callers read the public final fields directly once inflate or bind returns.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LottieAnimationView lottieLoader;

  @NonNull
  public final RecyclerView rvMedicine;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout showDemo;

  @NonNull
  public final MaterialTextView tvNoRecords;

  private FragmentMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSearch, @NonNull EditText etSearch,
      @NonNull LottieAnimationView lottieLoader, @NonNull RecyclerView rvMedicine,
      @NonNull ConstraintLayout showDemo, @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.etSearch = etSearch;
    this.lottieLoader = lottieLoader;
    this.rvMedicine = rvMedicine;
    this.showDemo = showDemo;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind needs, while still letting parent
    // supply layout params. The view is then added by hand if requested.
    View root = inflater.inflate(R.layout.fragment_medicine, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches below rootView. A null result jumps past the constructor with id
      // still holding the view just sought.
      id = R.id.buttonSearch;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lottie_loader;
      LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.rv_medicine;
      RecyclerView rvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicine == null) {
        break missingId;
      }

      // showDemo is the root itself, cast rather than searched for, since the lookups cover only
      // views below the root. It therefore has no missing-id check, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout showDemo = (ConstraintLayout) rootView;

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      return new FragmentMedicineBinding((ConstraintLayout) rootView, buttonSearch, etSearch,
          lottieLoader, rvMedicine, showDemo, tvNoRecords);
    }
    // For example, with etSearch absent, id is R.id.etSearch and the message ends in
    // ":id/etSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
