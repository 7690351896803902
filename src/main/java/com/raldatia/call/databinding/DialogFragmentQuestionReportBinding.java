/*
 * Inflates or binds the question report dialog layout, a ConstraintLayout containing an app bar
 * with toolbar, a scroll view, a category list with its title, a details text input, close and
 * submit buttons, and two LinearLayout containers. The inflate overloads create the view tree and
 * then delegate to bind. bind looks up all twelve children by id and builds the binding only if
 * each one is present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent id, so callers never receive a partially filled binding.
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

public final class DialogFragmentQuestionReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes a ConstraintLayout root a requirement of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablReportQuestion;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etReportDetails;

  /**
   * Held only as a LinearLayout, so any LinearLayout or subclass carrying ll_buttons satisfies
   * bind.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearProgressIndicator lpiReportQuestion;

  @NonNull
  public final RecyclerView rvQuestionReportCategories;

  @NonNull
  public final NestedScrollView svReportQuestion;

  @NonNull
  public final MaterialToolbar tbReportQuestion;

  @NonNull
  public final TextInputLayout tilReportDetails;

  @NonNull
  public final MaterialTextView tvReportCategoriesTitle;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null.
   */
  private DialogFragmentQuestionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablReportQuestion, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etReportDetails,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llLoader,
      @NonNull LinearProgressIndicator lpiReportQuestion,
      @NonNull RecyclerView rvQuestionReportCategories, @NonNull NestedScrollView svReportQuestion,
      @NonNull MaterialToolbar tbReportQuestion, @NonNull TextInputLayout tilReportDetails,
      @NonNull MaterialTextView tvReportCategoriesTitle) {
    this.rootView = rootView;
    this.ablReportQuestion = ablReportQuestion;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etReportDetails = etReportDetails;
    this.llButtons = llButtons;
    this.llLoader = llLoader;
    this.lpiReportQuestion = lpiReportQuestion;
    this.rvQuestionReportCategories = rvQuestionReportCategories;
    this.svReportQuestion = svReportQuestion;
    this.tbReportQuestion = tbReportQuestion;
    this.tilReportDetails = tilReportDetails;
    this.tvReportCategoriesTitle = tvReportCategoriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Root layout params are not resolved, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout attributes be read against
    // that container without adding it yet.
    View root = inflater.inflate(R.layout.dialog_fragment_question_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQuestionReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call, and execution continues at the throw
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.abl_report_question;
      AppBarLayout ablReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ablReportQuestion == null) {
        break missingId;
      }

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

      // Assigning the result to a LinearLayout inserts a cast, so a view with this id of some
      // other type raises ClassCastException instead of the missing-view exception.
      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.lpi_report_question;
      LinearProgressIndicator lpiReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lpiReportQuestion == null) {
        break missingId;
      }

      id = R.id.rv_question_report_categories;
      RecyclerView rvQuestionReportCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionReportCategories == null) {
        break missingId;
      }

      id = R.id.sv_report_question;
      NestedScrollView svReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (svReportQuestion == null) {
        break missingId;
      }

      id = R.id.tb_report_question;
      MaterialToolbar tbReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tbReportQuestion == null) {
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

      // The root cast is checked only after all children are found, so a wrong root type surfaces
      // as ClassCastException, not as a missing-view error.
      return new DialogFragmentQuestionReportBinding((ConstraintLayout) rootView, ablReportQuestion,
          btnClose, btnSubmit, etReportDetails, llButtons, llLoader, lpiReportQuestion,
          rvQuestionReportCategories, svReportQuestion, tbReportQuestion, tilReportDetails,
          tvReportCategoriesTitle);
    }
    // Produces a name such as package:id/ll_loader, which the exception message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
