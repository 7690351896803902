/*
 * Binds the layout_hadith_detail layout to one object whose public final fields point at its named
 * views, so callers reach each view without repeated lookups. A caller gets an instance from
 * inflate, which inflates the layout and hands the root to bind, or calls bind directly on a view
 * tree it already has. bind resolves 37 child ids in a fixed order, stops at the first one not
 * found, and throws with that id's resource name. Only when all of them are present does it run
 * the private constructor. The root must be a NestedScrollView, and that same root object is
 * exposed both through getRoot and as svHadith.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutHadithDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object here and into
   * svHadith, so the two always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each view field below is filled from the lookup in bind with the matching id and is never null
   * once an instance exists; the fields are final, so binding a different tree needs a new object
   * from bind.
   */
  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final MaterialCheckBox cbArabic;

  @NonNull
  public final MaterialCheckBox cbBangla;

  @NonNull
  public final MaterialCheckBox cbEnglish;

  @NonNull
  public final ConstraintLayout clHadith;

  @NonNull
  public final ConstraintLayout clHadithType;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clNoRecord;

  @NonNull
  public final MaterialCardView cvBook;

  @NonNull
  public final MaterialCardView cvBookLoader;

  @NonNull
  public final MaterialCardView cvChapter;

  @NonNull
  public final MaterialCardView cvDescribedBy;

  @NonNull
  public final MaterialCardView cvDetails;

  @NonNull
  public final MaterialCardView cvDetailsLoader;

  @NonNull
  public final MaterialCardView cvSection;

  @NonNull
  public final MaterialCardView cvTitle;

  @NonNull
  public final ShapeableImageView ivFavorite;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDetailsLoader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLanguage;

  /**
   * Holds the root view itself, cast from the argument of bind rather than searched for, because
   * ViewBindings.findChildViewById looks only at descendants of the root and could never return
   * the root.
   */
  @NonNull
  public final NestedScrollView svHadith;

  @NonNull
  public final MaterialTextView tvBook;

  @NonNull
  public final MaterialTextView tvBookLoader;

  @NonNull
  public final MaterialTextView tvChapter;

  @NonNull
  public final MaterialTextView tvDescribedBy;

  @NonNull
  public final MaterialTextView tvDescriptionArabic;

  @NonNull
  public final MaterialTextView tvDescriptionBn;

  @NonNull
  public final MaterialTextView tvDescriptionEn;

  @NonNull
  public final MaterialTextView tvDescriptionLoader;

  @NonNull
  public final MaterialTextView tvHadithType;

  @NonNull
  public final MaterialTextView tvHadithTypeLoader;

  @NonNull
  public final MaterialTextView tvSection;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vDividerArabic;

  @NonNull
  public final View vDividerBn;

  @NonNull
  public final View vDividerEn;

  @NonNull
  public final View vDividerLoader;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores each reference once and does no checks of its own.
   */
  private LayoutHadithDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnInfo, @NonNull MaterialCheckBox cbArabic,
      @NonNull MaterialCheckBox cbBangla, @NonNull MaterialCheckBox cbEnglish,
      @NonNull ConstraintLayout clHadith, @NonNull ConstraintLayout clHadithType,
      @NonNull ConstraintLayout clLoader, @NonNull ConstraintLayout clNoRecord,
      @NonNull MaterialCardView cvBook, @NonNull MaterialCardView cvBookLoader,
      @NonNull MaterialCardView cvChapter, @NonNull MaterialCardView cvDescribedBy,
      @NonNull MaterialCardView cvDetails, @NonNull MaterialCardView cvDetailsLoader,
      @NonNull MaterialCardView cvSection, @NonNull MaterialCardView cvTitle,
      @NonNull ShapeableImageView ivFavorite, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llDetailsLoader, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLanguage, @NonNull NestedScrollView svHadith,
      @NonNull MaterialTextView tvBook, @NonNull MaterialTextView tvBookLoader,
      @NonNull MaterialTextView tvChapter, @NonNull MaterialTextView tvDescribedBy,
      @NonNull MaterialTextView tvDescriptionArabic, @NonNull MaterialTextView tvDescriptionBn,
      @NonNull MaterialTextView tvDescriptionEn, @NonNull MaterialTextView tvDescriptionLoader,
      @NonNull MaterialTextView tvHadithType, @NonNull MaterialTextView tvHadithTypeLoader,
      @NonNull MaterialTextView tvSection, @NonNull MaterialTextView tvTitle,
      @NonNull View vDividerArabic, @NonNull View vDividerBn, @NonNull View vDividerEn,
      @NonNull View vDividerLoader) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.cbArabic = cbArabic;
    this.cbBangla = cbBangla;
    this.cbEnglish = cbEnglish;
    this.clHadith = clHadith;
    this.clHadithType = clHadithType;
    this.clLoader = clLoader;
    this.clNoRecord = clNoRecord;
    this.cvBook = cvBook;
    this.cvBookLoader = cvBookLoader;
    this.cvChapter = cvChapter;
    this.cvDescribedBy = cvDescribedBy;
    this.cvDetails = cvDetails;
    this.cvDetailsLoader = cvDetailsLoader;
    this.cvSection = cvSection;
    this.cvTitle = cvTitle;
    this.ivFavorite = ivFavorite;
    this.llDetails = llDetails;
    this.llDetailsLoader = llDetailsLoader;
    this.llInfo = llInfo;
    this.llLanguage = llLanguage;
    this.svHadith = svHadith;
    this.tvBook = tvBook;
    this.tvBookLoader = tvBookLoader;
    this.tvChapter = tvChapter;
    this.tvDescribedBy = tvDescribedBy;
    this.tvDescriptionArabic = tvDescriptionArabic;
    this.tvDescriptionBn = tvDescriptionBn;
    this.tvDescriptionEn = tvDescriptionEn;
    this.tvDescriptionLoader = tvDescriptionLoader;
    this.tvHadithType = tvHadithType;
    this.tvHadithTypeLoader = tvHadithTypeLoader;
    this.tvSection = tvSection;
    this.tvTitle = tvTitle;
    this.vDividerArabic = vDividerArabic;
    this.vDividerBn = vDividerBn;
    this.vDividerEn = vDividerEn;
    this.vDividerLoader = vDividerLoader;
  }

  /**
   * Satisfies ViewBinding by returning the NestedScrollView that bind received, the same object as
   * svHadith.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater has no container to build layout params from and nothing
   * to attach to, so the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static LayoutHadithDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHadithDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so it can supply layout
    // params that match the container.
    View root = inflater.inflate(R.layout.layout_hadith_detail, parent, false);
    // Attaching is done here instead, and only on request; with attachToParent true the parent
    // must be non-null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes straight through bind, so a layout that lacks any required id fails here
    // with the missing-view exception.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView one by one and builds the binding only if every
   * lookup succeeds. For example, if cb_bangla is absent, btn_info and cb_arabic resolve, id is
   * set to R.id.cb_bangla, the lookup returns null and the break fires, so the error names
   * cb_bangla. Later ids are never searched, so only the first gap is reported even when several
   * views are absent.
   */
  @NonNull
  public static LayoutHadithDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for every failed lookup: any break skips the return at
    // its end and falls through to the code that builds and throws the error.
    missingId: {
      // id must be assigned before the lookup, not after it, or a failed lookup would report the
      // id of the previous view that was found.
      id = R.id.btn_info;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // carries the id, so each result is checked before the next lookup.
      MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.cb_arabic;
      MaterialCheckBox cbArabic = ViewBindings.findChildViewById(rootView, id);
      if (cbArabic == null) {
        break missingId;
      }

      id = R.id.cb_bangla;
      MaterialCheckBox cbBangla = ViewBindings.findChildViewById(rootView, id);
      if (cbBangla == null) {
        break missingId;
      }

      id = R.id.cb_english;
      MaterialCheckBox cbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cbEnglish == null) {
        break missingId;
      }

      id = R.id.cl_hadith;
      ConstraintLayout clHadith = ViewBindings.findChildViewById(rootView, id);
      if (clHadith == null) {
        break missingId;
      }

      id = R.id.cl_hadith_type;
      ConstraintLayout clHadithType = ViewBindings.findChildViewById(rootView, id);
      if (clHadithType == null) {
        break missingId;
      }

      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = R.id.cl_no_record;
      ConstraintLayout clNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (clNoRecord == null) {
        break missingId;
      }

      id = R.id.cv_book;
      MaterialCardView cvBook = ViewBindings.findChildViewById(rootView, id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.cv_book_loader;
      MaterialCardView cvBookLoader = ViewBindings.findChildViewById(rootView, id);
      if (cvBookLoader == null) {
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

      id = R.id.cv_details_loader;
      MaterialCardView cvDetailsLoader = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailsLoader == null) {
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

      id = R.id.iv_favorite;
      ShapeableImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_details_loader;
      LinearLayout llDetailsLoader = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsLoader == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      // The root is cast, not searched for; if rootView is not a NestedScrollView this throws
      // ClassCastException instead of the missing-view error, after the twenty-one lookups above
      // have already succeeded.
      NestedScrollView svHadith = (NestedScrollView) rootView;

      id = R.id.tv_book;
      MaterialTextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book_loader;
      MaterialTextView tvBookLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLoader == null) {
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

      id = R.id.tv_description_arabic;
      MaterialTextView tvDescriptionArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionArabic == null) {
        break missingId;
      }

      id = R.id.tv_description_bn;
      MaterialTextView tvDescriptionBn = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBn == null) {
        break missingId;
      }

      id = R.id.tv_description_en;
      MaterialTextView tvDescriptionEn = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEn == null) {
        break missingId;
      }

      id = R.id.tv_description_loader;
      MaterialTextView tvDescriptionLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLoader == null) {
        break missingId;
      }

      id = R.id.tv_hadith_type;
      MaterialTextView tvHadithType = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithType == null) {
        break missingId;
      }

      id = R.id.tv_hadith_type_loader;
      MaterialTextView tvHadithTypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithTypeLoader == null) {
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

      id = R.id.v_divider_arabic;
      View vDividerArabic = ViewBindings.findChildViewById(rootView, id);
      if (vDividerArabic == null) {
        break missingId;
      }

      id = R.id.v_divider_bn;
      View vDividerBn = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBn == null) {
        break missingId;
      }

      id = R.id.v_divider_en;
      View vDividerEn = ViewBindings.findChildViewById(rootView, id);
      if (vDividerEn == null) {
        break missingId;
      }

      id = R.id.v_divider_loader;
      View vDividerLoader = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLoader == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view; the root is cast again for the rootView
      // argument, so rootView and svHadith end up as the same reference.
      return new LayoutHadithDetailBinding((NestedScrollView) rootView, btnInfo, cbArabic,
          cbBangla, cbEnglish, clHadith, clHadithType, clLoader, clNoRecord, cvBook, cvBookLoader,
          cvChapter, cvDescribedBy, cvDetails, cvDetailsLoader, cvSection, cvTitle, ivFavorite,
          llDetails, llDetailsLoader, llInfo, llLanguage, svHadith, tvBook, tvBookLoader, tvChapter,
          tvDescribedBy, tvDescriptionArabic, tvDescriptionBn, tvDescriptionEn, tvDescriptionLoader,
          tvHadithType, tvHadithTypeLoader, tvSection, tvTitle, vDividerArabic, vDividerBn,
          vDividerEn, vDividerLoader);
    }
    // getResourceName returns the full name in "package:type/entry" form. For example, a missing
    // cb_arabic is reported as "com.raldatia.call:id/cb_arabic".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first id that failed, taken from the id variable as it was
    // left by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
