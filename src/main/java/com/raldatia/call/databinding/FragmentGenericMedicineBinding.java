/*
 * Inflates the generic medicine screen's layout and holds its search field, Lottie loader,
 * medicine list and no-records text. The inflate methods build the tree from
 * R.layout.fragment_generic_medicine and pass its root to bind, which looks up the four ids in
 * order. bind returns a binding only when every id is found; otherwise it throws a
 * NullPointerException naming the first missing one. All four fields are final and non-null, so
 * callers can use them without null checks.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentGenericMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LottieAnimationView lottieLoader;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentGenericMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LottieAnimationView lottieLoader,
      @NonNull RecyclerView rvMedicine, @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.lottieLoader = lottieLoader;
    this.rvMedicine = rvMedicine;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView;
   * with a non-null parent and false, parent just supplies layout params for the root.
   */
  @NonNull
  public static FragmentGenericMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off returns the layout's own root, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_generic_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing etSearch, lottie_loader, rv_medicine and
   * tv_no_records. Lookups come before the cast, so a missing view is reported before a wrongly
   * typed root would be.
   */
  @NonNull
  public static FragmentGenericMedicineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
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

      // id is set before each lookup so that a break leaves it naming the view not found; for
      // example, if only tv_no_records is absent, the error names it.
      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      return new FragmentGenericMedicineBinding((ConstraintLayout) rootView, etSearch, lottieLoader,
          rvMedicine, tvNoRecords);
    }
    // Resolves the failing id to its full resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
