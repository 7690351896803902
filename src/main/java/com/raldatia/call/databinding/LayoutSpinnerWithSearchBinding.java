/*
 * Binds the layout_spinner_with_search layout to typed fields. The layout is a LinearLayout
 * holding two MaterialButtons, a TextInputEditText, a ProgressBar, a RecyclerView and two
 * MaterialTextViews. inflate builds the view tree and hands it to bind. bind finds each of the
 * seven children by id and builds the holder only when all are present. getRoot returns the
 * LinearLayout for the caller to place.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutSpinnerWithSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etSpinnerSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialTextView tvNoRecords;

  @NonNull
  public final MaterialTextView tvSpinnerTitle;

  private LayoutSpinnerWithSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etSpinnerSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull MaterialTextView tvNoRecords,
      @NonNull MaterialTextView tvSpinnerTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etSpinnerSearch = etSpinnerSearch;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvNoRecords = tvNoRecords;
    this.tvSpinnerTitle = tvSpinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height from the XML get no container to
    // resolve against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams from it. Attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spinner_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerWithSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so after a break id names the child that was
    // missing. For example, with btn_close present but btn_submit absent, the exception message
    // carries the resource name of R.id.btn_submit in package:type/entry form.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches only below rootView, never rootView itself. It returns null
      // when rootView is not a ViewGroup.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_spinner_search;
      TextInputEditText etSpinnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSpinnerSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.tv_spinner_title;
      MaterialTextView tvSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerTitle == null) {
        break missingId;
      }

      // The lookups above do not check the root's type. If the bound view is not a LinearLayout,
      // this cast throws ClassCastException.
      return new LayoutSpinnerWithSearchBinding((LinearLayout) rootView, btnClose, btnSubmit,
          etSpinnerSearch, progressBar, rvList, tvNoRecords, tvSpinnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
