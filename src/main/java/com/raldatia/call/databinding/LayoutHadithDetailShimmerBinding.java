/*
 * Binds the layout_hadith_detail_shimmer layout, a smaller tree with book, chapter, described-by,
 * section, title and details cards, a single description text and one divider. inflate builds the
 * tree and passes its root to bind, which finds each of the 16 required child views in order. bind
 * throws on the first view it cannot find and otherwise returns an object holding them all in
 * public final fields. The root is exposed only through getRoot, with no separate field for it.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutHadithDetailShimmerBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a tree whose root is not a NestedScrollView fails with
   * ClassCastException, but only after all 16 lookups have succeeded, since the cast happens at
   * the return.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cvBook;

  @NonNull
  public final MaterialCardView cvChapter;

  @NonNull
  public final MaterialCardView cvDescribedBy;

  @NonNull
  public final MaterialCardView cvDetails;

  @NonNull
  public final MaterialCardView cvSection;

  @NonNull
  public final MaterialCardView cvTitle;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final MaterialTextView tvBook;

  @NonNull
  public final MaterialTextView tvChapter;

  @NonNull
  public final MaterialTextView tvDescribedBy;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHadithType;

  @NonNull
  public final MaterialTextView tvSection;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private so instances come only from bind, after every reference has been checked for null.
   */
  private LayoutHadithDetailShimmerBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cvBook, @NonNull MaterialCardView cvChapter,
      @NonNull MaterialCardView cvDescribedBy, @NonNull MaterialCardView cvDetails,
      @NonNull MaterialCardView cvSection, @NonNull MaterialCardView cvTitle,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llInfo, @NonNull MaterialTextView tvBook,
      @NonNull MaterialTextView tvChapter, @NonNull MaterialTextView tvDescribedBy,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvHadithType,
      @NonNull MaterialTextView tvSection, @NonNull MaterialTextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvBook = cvBook;
    this.cvChapter = cvChapter;
    this.cvDescribedBy = cvDescribedBy;
    this.cvDetails = cvDetails;
    this.cvSection = cvSection;
    this.cvTitle = cvTitle;
    this.llDetails = llDetails;
    this.llInfo = llInfo;
    this.tvBook = tvBook;
    this.tvChapter = tvChapter;
    this.tvDescribedBy = tvDescribedBy;
    this.tvDescription = tvDescription;
    this.tvHadithType = tvHadithType;
    this.tvSection = tvSection;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Returns the NestedScrollView passed to bind, as ViewBinding requires.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHadithDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, letting the parent supply only layout params, then adds the root
   * to the parent when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutHadithDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hadith_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right away means a layout that lacks any required id fails at inflation time rather
    // than on first use of a field.
    return bind(root);
  }

  /**
   * Each lookup sets id first, so when findChildViewById returns null the break leaves id pointing
   * at the absent view. For example, with tv_description missing, the first eleven views resolve,
   * id becomes R.id.tv_description and the thrown message names it; tv_hadith_type and the views
   * after it are not searched.
   */
  @NonNull
  public static LayoutHadithDetailShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the return at the end of this block and falls through to the code that
    // reports the missing id.
    missingId: {
      id = R.id.cv_book;
      MaterialCardView cvBook = ViewBindings.findChildViewById(rootView, id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.cv_chapter;
      MaterialCardView cvChapter = ViewBindings.findChildViewById(rootView, id);
      if (cvChapter == null) {
        break missingId;
      }

      id = R.id.cv_described_by;
      MaterialCardView cvDescribedBy = ViewBindings.findChildViewById(rootView, id);
      if (cvDescribedBy == null) {
        break missingId;
      }

      id = R.id.cv_details;
      MaterialCardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.cv_section;
      MaterialCardView cvSection = ViewBindings.findChildViewById(rootView, id);
      if (cvSection == null) {
        break missingId;
      }

      id = R.id.cv_title;
      MaterialCardView cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_book;
      MaterialTextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      MaterialTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_described_by;
      MaterialTextView tvDescribedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribedBy == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_hadith_type;
      MaterialTextView tvHadithType = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithType == null) {
        break missingId;
      }

      id = R.id.tv_section;
      MaterialTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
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

      // Reached only when all 16 lookups found a view, so every field of the new object is
      // non-null.
      return new LayoutHadithDetailShimmerBinding((NestedScrollView) rootView, cvBook, cvChapter,
          cvDescribedBy, cvDetails, cvSection, cvTitle, llDetails, llInfo, tvBook, tvChapter,
          tvDescribedBy, tvDescription, tvHadithType, tvSection, tvTitle, vDivider);
    }
    // The name comes in "package:type/entry" form, for example "com.raldatia.call:id/v_divider".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if later views in the lookup order are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
