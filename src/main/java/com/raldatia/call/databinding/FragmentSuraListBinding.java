/*
 * Connects the sura list layout to typed fields for its app bar, search field, last-read card,
 * progress views, list and empty-state text. inflate builds the tree from
 * R.layout.fragment_sura_list and hands it to bind. bind finds thirteen required children in a
 * fixed order and returns a binding only when all are found. Otherwise it throws, naming the first
 * missing id. Callers read the public final fields, which stay tied to the tree the binding was
 * built from, and use getRoot for the outer ConstraintLayout.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSuraListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablSuraList;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final MaterialCardView cvContinueFromLastSura;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ShapeableImageView ivLastReadSura;

  @NonNull
  public final LinearProgressIndicator lpiSuraList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSuraList;

  @NonNull
  public final MaterialToolbar tbSuraList;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialTextView tvContinueFromLastSura;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * view has been found. None of these fields can be null.
   */
  private FragmentSuraListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablSuraList, @NonNull ConstraintLayout clLoader,
      @NonNull MaterialCardView cvContinueFromLastSura, @NonNull TextInputEditText etSearch,
      @NonNull ShapeableImageView ivLastReadSura, @NonNull LinearProgressIndicator lpiSuraList,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSuraList,
      @NonNull MaterialToolbar tbSuraList, @NonNull TextInputLayout tilSearch,
      @NonNull MaterialTextView tvContinueFromLastSura, @NonNull TextView tvLoading,
      @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.ablSuraList = ablSuraList;
    this.clLoader = clLoader;
    this.cvContinueFromLastSura = cvContinueFromLastSura;
    this.etSearch = etSearch;
    this.ivLastReadSura = ivLastReadSura;
    this.lpiSuraList = lpiSuraList;
    this.progressBar = progressBar;
    this.rvSuraList = rvSuraList;
    this.tbSuraList = tbSuraList;
    this.tilSearch = tilSearch;
    this.tvContinueFromLastSura = tvContinueFromLastSura;
    this.tvLoading = tvLoading;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuraListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form delegates with a null parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked. Passing parent still lets
    // the inflater build matching layout params. If attachToParent is true and parent is null,
    // addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.fragment_sura_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuraListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the first view not
    // found. For example, if et_search is absent, abl_sura_list, cl_loader and
    // cv_continue_from_last_sura have already been found, the block exits at the fourth step, and
    // the remaining nine views are not checked.
    missingId: {
      id = R.id.abl_sura_list;
      AppBarLayout ablSuraList = ViewBindings.findChildViewById(rootView, id);
      if (ablSuraList == null) {
        break missingId;
      }

      // The ids cl_loader, progressBar, tvLoading and tv_no_records are also used by other
      // layouts. Because the search is confined to rootView's own children, only views from this
      // tree can match.
      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = R.id.cv_continue_from_last_sura;
      MaterialCardView cvContinueFromLastSura = ViewBindings.findChildViewById(rootView, id);
      if (cvContinueFromLastSura == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_last_read_sura;
      ShapeableImageView ivLastReadSura = ViewBindings.findChildViewById(rootView, id);
      if (ivLastReadSura == null) {
        break missingId;
      }

      id = R.id.lpi_sura_list;
      LinearProgressIndicator lpiSuraList = ViewBindings.findChildViewById(rootView, id);
      if (lpiSuraList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_sura_list;
      RecyclerView rvSuraList = ViewBindings.findChildViewById(rootView, id);
      if (rvSuraList == null) {
        break missingId;
      }

      id = R.id.tb_sura_list;
      MaterialToolbar tbSuraList = ViewBindings.findChildViewById(rootView, id);
      if (tbSuraList == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tv_continue_from_last_sura;
      MaterialTextView tvContinueFromLastSura = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueFromLastSura == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentSuraListBinding((ConstraintLayout) rootView, ablSuraList, clLoader,
          cvContinueFromLastSura, etSearch, ivLastReadSura, lpiSuraList, progressBar, rvSuraList,
          tbSuraList, tilSearch, tvContinueFromLastSura, tvLoading, tvNoRecords);
    }
    // This line is reached only through a break. getResourceName turns the int id into a
    // package:id/name string, so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
