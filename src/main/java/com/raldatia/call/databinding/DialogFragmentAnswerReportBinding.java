/*
 * Holds typed references to the twelve child views of the dialog_fragment_answer_report layout
 * plus its ConstraintLayout root. Inflating always goes through bind, which looks up each id in a
 * fixed sequence and creates the binding only when every view exists. A single missing view aborts
 * with a NullPointerException naming it, so callers never see a partly filled object. After that
 * the public fields let the caller drive the toolbar, the scrolling content, the category list,
 * the details input and the two buttons.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFragmentAnswerReportBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the only view not found by id, coming instead from the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablReportAnswer;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etReportDetails;

  /**
   * Two LinearLayouts are bound, llButtons and llLoader. Each is resolved by its own id, so they
   * count as separate required views even though they share a type.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearProgressIndicator lpiReportAnswer;

  @NonNull
  public final RecyclerView rvAnswerReportCategories;

  /**
   * Bound like any other child; the scroll container's own content is reached through the other
   * fields, not through this one.
   */
  @NonNull
  public final NestedScrollView svReportAnswer;

  @NonNull
  public final MaterialToolbar tbReportAnswer;

  @NonNull
  public final TextInputLayout tilReportDetails;

  @NonNull
  public final MaterialTextView tvReportCategoriesTitle;

  private DialogFragmentAnswerReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablReportAnswer, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etReportDetails,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llLoader,
      @NonNull LinearProgressIndicator lpiReportAnswer,
      @NonNull RecyclerView rvAnswerReportCategories, @NonNull NestedScrollView svReportAnswer,
      @NonNull MaterialToolbar tbReportAnswer, @NonNull TextInputLayout tilReportDetails,
      @NonNull MaterialTextView tvReportCategoriesTitle) {
    this.rootView = rootView;
    this.ablReportAnswer = ablReportAnswer;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etReportDetails = etReportDetails;
    this.llButtons = llButtons;
    this.llLoader = llLoader;
    this.lpiReportAnswer = lpiReportAnswer;
    this.rvAnswerReportCategories = rvAnswerReportCategories;
    this.svReportAnswer = svReportAnswer;
    this.tbReportAnswer = tbReportAnswer;
    this.tilReportDetails = tilReportDetails;
    this.tvReportCategoriesTitle = tvReportCategoriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAnswerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is this layout's root, which bind needs. The
    // parent argument, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_answer_report, parent, false);
    // Attaching is done here by hand and requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAnswerReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // There are twelve lookups in the order the fields are declared. Each success narrows the
    // remaining work, and any null jumps straight past the constructor call with id still pointing
    // at that lookup.
    missingId: {
      id = R.id.abl_report_answer;
      AppBarLayout ablReportAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ablReportAnswer == null) {
        break missingId;
      }

      // The btn_close id name also exists in other layouts' bindings; because the search is
      // confined to rootView's children, only this dialog's button can match.
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_report_details;
      TextInputEditText etReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (etReportDetails == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // ll_loader is shared by name with the call fee dialog's binding. The confined search keeps
      // the two from being confused.
      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.lpi_report_answer;
      LinearProgressIndicator lpiReportAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lpiReportAnswer == null) {
        break missingId;
      }

      id = R.id.rv_answer_report_categories;
      RecyclerView rvAnswerReportCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerReportCategories == null) {
        break missingId;
      }

      id = R.id.sv_report_answer;
      NestedScrollView svReportAnswer = ViewBindings.findChildViewById(rootView, id);
      if (svReportAnswer == null) {
        break missingId;
      }

      id = R.id.tb_report_answer;
      MaterialToolbar tbReportAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tbReportAnswer == null) {
        break missingId;
      }

      id = R.id.til_report_details;
      TextInputLayout tilReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (tilReportDetails == null) {
        break missingId;
      }

      id = R.id.tv_report_categories_title;
      MaterialTextView tvReportCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCategoriesTitle == null) {
        break missingId;
      }

      // Executes only after all twelve views were found, so no field is ever null. The cast
      // requires the inflated root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new DialogFragmentAnswerReportBinding((ConstraintLayout) rootView, ablReportAnswer,
          btnClose, btnSubmit, etReportDetails, llButtons, llLoader, lpiReportAnswer,
          rvAnswerReportCategories, svReportAnswer, tbReportAnswer, tilReportDetails,
          tvReportCategoriesTitle);
    }
    // Example: if ll_buttons and tb_report_answer are both absent, the sequence stops at
    // ll_buttons. tb_report_answer is never searched, and the message names ll_buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
