/*
 * Binds the profile-report dialog layout, whose ConstraintLayout root contains an app bar, a
 * toolbar, a progress indicator, a scroll view, a category list, a details text field with its
 * input layout, close and submit buttons, and two LinearLayout containers. Callers get an instance
 * through inflate or bind. inflate only creates and, if asked, attaches the root view; bind does
 * all the checking by looking up the twelve child views in a fixed order. The result is either a
 * fully filled binding or a NullPointerException naming the first absent id, so no field is left
 * null.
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

public final class FragmentProfileReportDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot hands callers the concrete layout type without a cast on
   * their side.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablReportProfile;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etReportDetails;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearProgressIndicator lpiReportProfile;

  /**
   * Only the list view itself is bound here; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvProfileReportCategories;

  @NonNull
  public final NestedScrollView svReportProfile;

  @NonNull
  public final MaterialToolbar tbReportProfile;

  @NonNull
  public final TextInputLayout tilReportDetails;

  @NonNull
  public final MaterialTextView tvReportCategoriesTitle;

  /**
   * Private, so bind is the single path that creates instances, and it runs only after every
   * argument was found.
   */
  private FragmentProfileReportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablReportProfile, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etReportDetails,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llLoader,
      @NonNull LinearProgressIndicator lpiReportProfile,
      @NonNull RecyclerView rvProfileReportCategories, @NonNull NestedScrollView svReportProfile,
      @NonNull MaterialToolbar tbReportProfile, @NonNull TextInputLayout tilReportDetails,
      @NonNull MaterialTextView tvReportCategoriesTitle) {
    this.rootView = rootView;
    this.ablReportProfile = ablReportProfile;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etReportDetails = etReportDetails;
    this.llButtons = llButtons;
    this.llLoader = llLoader;
    this.lpiReportProfile = lpiReportProfile;
    this.rvProfileReportCategories = rvProfileReportCategories;
    this.svReportProfile = svReportProfile;
    this.tbReportProfile = tbReportProfile;
    this.tilReportDetails = tilReportDetails;
    this.tvReportCategoriesTitle = tvReportCategoriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself, which bind needs;
    // any attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_profile_report_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileReportDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported
    // below.
    int id;
    missingId: {
      // Order matters only for error reporting: if btn_close and btn_submit are both absent, the
      // exception names btn_close, because it is checked first.
      id = R.id.abl_report_profile;
      AppBarLayout ablReportProfile = ViewBindings.findChildViewById(rootView, id);
      if (ablReportProfile == null) {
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

      id = R.id.lpi_report_profile;
      LinearProgressIndicator lpiReportProfile = ViewBindings.findChildViewById(rootView, id);
      if (lpiReportProfile == null) {
        break missingId;
      }

      id = R.id.rv_profile_report_categories;
      RecyclerView rvProfileReportCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileReportCategories == null) {
        break missingId;
      }

      id = R.id.sv_report_profile;
      NestedScrollView svReportProfile = ViewBindings.findChildViewById(rootView, id);
      if (svReportProfile == null) {
        break missingId;
      }

      id = R.id.tb_report_profile;
      MaterialToolbar tbReportProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbReportProfile == null) {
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

      // Casts the root to ConstraintLayout; binding a view of another type fails here with
      // ClassCastException.
      return new FragmentProfileReportDialogBinding((ConstraintLayout) rootView, ablReportProfile,
          btnClose, btnSubmit, etReportDetails, llButtons, llLoader, lpiReportProfile,
          rvProfileReportCategories, svReportProfile, tbReportProfile, tilReportDetails,
          tvReportCategoriesTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the message; it can itself
    // throw if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
