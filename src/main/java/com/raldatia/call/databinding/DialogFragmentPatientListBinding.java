/*
 * Gives typed, non-null access to the nine child views of the dialog_fragment_patient_list layout,
 * whose root is a MaterialCardView. Both inflate methods end in bind. bind checks every id in
 * order and only then constructs the instance, throwing a NullPointerException that names the
 * first id it could not find.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFragmentPatientListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddPatient;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialTextView tvNoRecords;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class under v_divider and checks only that
   * it is present.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already verified
   * every argument.
   */
  private DialogFragmentPatientListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddPatient, @NonNull MaterialButton btnClose,
      @NonNull TextInputEditText etSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPatientList, @NonNull TextInputLayout tilSearch,
      @NonNull MaterialTextView tvNoRecords, @NonNull MaterialTextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnAddPatient = btnAddPatient;
    this.btnClose = btnClose;
    this.etSearch = etSearch;
    this.progressBar = progressBar;
    this.rvPatientList = rvPatientList;
    this.tilSearch = tilSearch;
    this.tvNoRecords = tvNoRecords;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root that bind casts. The parent,
    // when given, only shapes its layout parameters, and attaching with a true flag needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPatientListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups follow the written order and stop at the first null. With et_search and tv_title
    // both missing, the exception names et_search, because it is checked third and tv_title
    // eighth.
    missingId: {
      id = R.id.btn_add_patient;
      MaterialButton btnAddPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPatient == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The ids progressBar and rvPatientList are in camel case, unlike the rest. The lookup uses
      // them exactly as written, so the layout must declare them with that spelling.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPatientList;
      RecyclerView rvPatientList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientList == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's top element to
      // be a MaterialCardView.
      return new DialogFragmentPatientListBinding((MaterialCardView) rootView, btnAddPatient,
          btnClose, etSearch, progressBar, rvPatientList, tilSearch, tvNoRecords, tvTitle,
          vDivider);
    }
    // id holds the value of the lookup that failed, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
