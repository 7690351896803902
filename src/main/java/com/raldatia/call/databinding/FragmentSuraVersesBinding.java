/*
 * Gives fragment code typed, non-null references to the views in the fragment_sura_verses layout,
 * so they can be read as fields instead of being looked up by id. The inflate overloads inflate
 * that layout resource and may add the result to a parent, then pass the root to bind. bind looks
 * up every required id beneath the root in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names it. When every lookup succeeds, bind hands all views to
 * the private constructor, which stores them in final fields. Nothing changes after construction,
 * so one instance stays tied to the one view tree it was bound to.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each instance covers exactly one inflated tree, so a fresh view tree needs a fresh inflate or
 * bind call rather than reuse of an old binding.
 */
public final class FragmentSuraVersesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the view passed to bind, cast to
   * ConstraintLayout, so every other field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once built, because bind calls the constructor only
   * after each lookup has returned a view.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnFindVerse;

  @NonNull
  public final MaterialButton btnFontSize;

  @NonNull
  public final MaterialButton btnInfo;

  /**
   * bind finds the chip group and each chip field that follows by its own id under the root, not
   * by walking this group's children.
   */
  @NonNull
  public final ChipGroup cgTranslateSettings;

  @NonNull
  public final Chip chipAccent;

  @NonNull
  public final Chip chipBnHoque;

  @NonNull
  public final Chip chipBnIf;

  @NonNull
  public final Chip chipBnMuhi;

  @NonNull
  public final Chip chipBnTaqi;

  @NonNull
  public final Chip chipEnglish;

  /**
   * The ConstraintLayout fields are typed as ConstraintLayout because of the generic lookup in
   * bind, so the view under that id must be a ConstraintLayout or bind fails with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout clArabicFontSize;

  @NonNull
  public final ConstraintLayout clAudioControls;

  @NonNull
  public final ConstraintLayout clBanglaFontSize;

  @NonNull
  public final ConstraintLayout clFontSizeControls;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ConstraintLayout clTranslateSettings;

  @NonNull
  public final MaterialCardView cvSuraInfo;

  @NonNull
  public final MaterialCardView cvTranslateSettings;

  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivNext;

  @NonNull
  public final ShapeableImageView ivPause;

  @NonNull
  public final ShapeableImageView ivPrev;

  @NonNull
  public final ShapeableImageView ivResume;

  @NonNull
  public final ShapeableImageView ivStop;

  /**
   * Its id in bind is R.id.progressBar, a camelCase resource name unlike the underscored ones, so
   * renaming the id in the layout means editing the lookup too.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSuraVerses;

  @NonNull
  public final AppCompatSeekBar sbArabicFontSize;

  @NonNull
  public final AppCompatSeekBar sbBanglaFontSize;

  @NonNull
  public final AppCompatSeekBar sbSuraVerse;

  @NonNull
  public final MaterialTextView tvArabicBigFont;

  @NonNull
  public final MaterialTextView tvArabicSmallFont;

  @NonNull
  public final MaterialTextView tvArabicTitle;

  @NonNull
  public final MaterialTextView tvBanglaBigFont;

  @NonNull
  public final MaterialTextView tvBanglaSmallFont;

  @NonNull
  public final MaterialTextView tvBanglaTitle;

  /**
   * tvCurrentTime, tvEndTime and tvLoading are typed as plain TextView, while the other text
   * fields are MaterialTextView, so the layout may use any TextView subclass under these three
   * ids.
   */
  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Last field, and the last id that bind checks, so a layout missing only this view still runs
   * every earlier lookup before failing.
   */
  @NonNull
  public final MaterialTextView tvSuraName;

  /**
   * Private so that only bind creates instances, which is what keeps every argument non-null. The
   * parameter order must match the argument list in bind exactly.
   */
  private FragmentSuraVersesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnFindVerse,
      @NonNull MaterialButton btnFontSize, @NonNull MaterialButton btnInfo,
      @NonNull ChipGroup cgTranslateSettings, @NonNull Chip chipAccent, @NonNull Chip chipBnHoque,
      @NonNull Chip chipBnIf, @NonNull Chip chipBnMuhi, @NonNull Chip chipBnTaqi,
      @NonNull Chip chipEnglish, @NonNull ConstraintLayout clArabicFontSize,
      @NonNull ConstraintLayout clAudioControls, @NonNull ConstraintLayout clBanglaFontSize,
      @NonNull ConstraintLayout clFontSizeControls, @NonNull ConstraintLayout clLoader,
      @NonNull ConstraintLayout clMainContent, @NonNull ConstraintLayout clTranslateSettings,
      @NonNull MaterialCardView cvSuraInfo, @NonNull MaterialCardView cvTranslateSettings,
      @NonNull FloatingActionButton fabPlay, @NonNull ShapeableImageView ivClose,
      @NonNull ShapeableImageView ivNext, @NonNull ShapeableImageView ivPause,
      @NonNull ShapeableImageView ivPrev, @NonNull ShapeableImageView ivResume,
      @NonNull ShapeableImageView ivStop, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSuraVerses, @NonNull AppCompatSeekBar sbArabicFontSize,
      @NonNull AppCompatSeekBar sbBanglaFontSize, @NonNull AppCompatSeekBar sbSuraVerse,
      @NonNull MaterialTextView tvArabicBigFont, @NonNull MaterialTextView tvArabicSmallFont,
      @NonNull MaterialTextView tvArabicTitle, @NonNull MaterialTextView tvBanglaBigFont,
      @NonNull MaterialTextView tvBanglaSmallFont, @NonNull MaterialTextView tvBanglaTitle,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvEndTime, @NonNull TextView tvLoading,
      @NonNull MaterialTextView tvNoRecords, @NonNull MaterialTextView tvSuraName) {
    // Plain assignments with no checks. Validation happens entirely in bind before this runs.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFindVerse = btnFindVerse;
    this.btnFontSize = btnFontSize;
    this.btnInfo = btnInfo;
    this.cgTranslateSettings = cgTranslateSettings;
    this.chipAccent = chipAccent;
    this.chipBnHoque = chipBnHoque;
    this.chipBnIf = chipBnIf;
    this.chipBnMuhi = chipBnMuhi;
    this.chipBnTaqi = chipBnTaqi;
    this.chipEnglish = chipEnglish;
    this.clArabicFontSize = clArabicFontSize;
    this.clAudioControls = clAudioControls;
    this.clBanglaFontSize = clBanglaFontSize;
    this.clFontSizeControls = clFontSizeControls;
    this.clLoader = clLoader;
    this.clMainContent = clMainContent;
    this.clTranslateSettings = clTranslateSettings;
    this.cvSuraInfo = cvSuraInfo;
    this.cvTranslateSettings = cvTranslateSettings;
    this.fabPlay = fabPlay;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPause = ivPause;
    this.ivPrev = ivPrev;
    this.ivResume = ivResume;
    this.ivStop = ivStop;
    this.progressBar = progressBar;
    this.rvSuraVerses = rvSuraVerses;
    this.sbArabicFontSize = sbArabicFontSize;
    this.sbBanglaFontSize = sbBanglaFontSize;
    this.sbSuraVerse = sbSuraVerse;
    this.tvArabicBigFont = tvArabicBigFont;
    this.tvArabicSmallFont = tvArabicSmallFont;
    this.tvArabicTitle = tvArabicTitle;
    this.tvBanglaBigFont = tvBanglaBigFont;
    this.tvBanglaSmallFont = tvBanglaSmallFont;
    this.tvBanglaTitle = tvBanglaTitle;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEndTime = tvEndTime;
    this.tvLoading = tvLoading;
    this.tvNoRecords = tvNoRecords;
    this.tvSuraName = tvSuraName;
  }

  /**
   * Returns the same view given to bind. When the binding came from inflate, that is the inflated
   * layout root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. Because LayoutInflater has no parent to build layout
   * params from, the root's layout_* attributes are not applied until some container adds the
   * view.
   */
  @NonNull
  public static FragmentSuraVersesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuraVersesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent. The parent, when given, is still used to generate the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sura_verses, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which bind needs.
    // A true flag with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so when an id is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere. The cast to ConstraintLayout at the end is reached
   * only after every lookup succeeds, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentSuraVersesBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out to the error path below,
    // while a full pass returns from inside, so the code after the block runs only when an id is
    // missing.
    missingId: {
      // Lookups run in the order the fields are declared, and only the first missing view is
      // reported. For example, if btn_back is found but btn_find_verse is not, the break happens
      // with id set to R.id.btn_find_verse, and the message names that entry even if later ids are
      // missing too.
      id = R.id.btn_back;
      // findChildViewById searches the root's descendants, so a root that itself carries this id
      // does not count as a match.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_find_verse;
      MaterialButton btnFindVerse = ViewBindings.findChildViewById(rootView, id);
      if (btnFindVerse == null) {
        break missingId;
      }

      id = R.id.btn_font_size;
      MaterialButton btnFontSize = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSize == null) {
        break missingId;
      }

      id = R.id.btn_info;
      MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.cg_translate_settings;
      ChipGroup cgTranslateSettings = ViewBindings.findChildViewById(rootView, id);
      if (cgTranslateSettings == null) {
        break missingId;
      }

      id = R.id.chip_accent;
      Chip chipAccent = ViewBindings.findChildViewById(rootView, id);
      if (chipAccent == null) {
        break missingId;
      }

      id = R.id.chip_bn_hoque;
      Chip chipBnHoque = ViewBindings.findChildViewById(rootView, id);
      if (chipBnHoque == null) {
        break missingId;
      }

      id = R.id.chip_bn_if;
      Chip chipBnIf = ViewBindings.findChildViewById(rootView, id);
      if (chipBnIf == null) {
        break missingId;
      }

      id = R.id.chip_bn_muhi;
      Chip chipBnMuhi = ViewBindings.findChildViewById(rootView, id);
      if (chipBnMuhi == null) {
        break missingId;
      }

      id = R.id.chip_bn_taqi;
      Chip chipBnTaqi = ViewBindings.findChildViewById(rootView, id);
      if (chipBnTaqi == null) {
        break missingId;
      }

      id = R.id.chip_english;
      Chip chipEnglish = ViewBindings.findChildViewById(rootView, id);
      if (chipEnglish == null) {
        break missingId;
      }

      id = R.id.cl_arabic_font_size;
      ConstraintLayout clArabicFontSize = ViewBindings.findChildViewById(rootView, id);
      if (clArabicFontSize == null) {
        break missingId;
      }

      id = R.id.cl_audio_controls;
      ConstraintLayout clAudioControls = ViewBindings.findChildViewById(rootView, id);
      if (clAudioControls == null) {
        break missingId;
      }

      id = R.id.cl_bangla_font_size;
      ConstraintLayout clBanglaFontSize = ViewBindings.findChildViewById(rootView, id);
      if (clBanglaFontSize == null) {
        break missingId;
      }

      id = R.id.cl_font_size_controls;
      ConstraintLayout clFontSizeControls = ViewBindings.findChildViewById(rootView, id);
      if (clFontSizeControls == null) {
        break missingId;
      }

      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = R.id.cl_main_content;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.cl_translate_settings;
      ConstraintLayout clTranslateSettings = ViewBindings.findChildViewById(rootView, id);
      if (clTranslateSettings == null) {
        break missingId;
      }

      id = R.id.cv_sura_info;
      MaterialCardView cvSuraInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvSuraInfo == null) {
        break missingId;
      }

      id = R.id.cv_translate_settings;
      MaterialCardView cvTranslateSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvTranslateSettings == null) {
        break missingId;
      }

      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ShapeableImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ShapeableImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ShapeableImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_resume;
      ShapeableImageView ivResume = ViewBindings.findChildViewById(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ShapeableImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // Like tvLoading below, this id keeps its camelCase resource name, so the R.id field name is
      // not the underscored form used elsewhere.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_sura_verses;
      RecyclerView rvSuraVerses = ViewBindings.findChildViewById(rootView, id);
      if (rvSuraVerses == null) {
        break missingId;
      }

      id = R.id.sb_arabic_font_size;
      AppCompatSeekBar sbArabicFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbArabicFontSize == null) {
        break missingId;
      }

      id = R.id.sb_bangla_font_size;
      AppCompatSeekBar sbBanglaFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbBanglaFontSize == null) {
        break missingId;
      }

      // The third seek bar. All three share the AppCompatSeekBar type, so only their ids tell them
      // apart.
      id = R.id.sb_sura_verse;
      AppCompatSeekBar sbSuraVerse = ViewBindings.findChildViewById(rootView, id);
      if (sbSuraVerse == null) {
        break missingId;
      }

      id = R.id.tv_arabic_big_font;
      MaterialTextView tvArabicBigFont = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicBigFont == null) {
        break missingId;
      }

      id = R.id.tv_arabic_small_font;
      MaterialTextView tvArabicSmallFont = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicSmallFont == null) {
        break missingId;
      }

      id = R.id.tv_arabic_title;
      MaterialTextView tvArabicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicTitle == null) {
        break missingId;
      }

      id = R.id.tv_bangla_big_font;
      MaterialTextView tvBanglaBigFont = ViewBindings.findChildViewById(rootView, id);
      if (tvBanglaBigFont == null) {
        break missingId;
      }

      id = R.id.tv_bangla_small_font;
      MaterialTextView tvBanglaSmallFont = ViewBindings.findChildViewById(rootView, id);
      if (tvBanglaSmallFont == null) {
        break missingId;
      }

      id = R.id.tv_bangla_title;
      MaterialTextView tvBanglaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBanglaTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Another camelCase id, matching the field name exactly.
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

      id = R.id.tv_sura_name;
      MaterialTextView tvSuraName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuraName == null) {
        break missingId;
      }

      // Several neighboring arguments share a type, such as the six Chip or seven ConstraintLayout
      // values. Swapping two of them would still compile but would bind the wrong views to the
      // fields, so keep this list in constructor order.
      return new FragmentSuraVersesBinding((ConstraintLayout) rootView, btnBack, btnFindVerse,
          btnFontSize, btnInfo, cgTranslateSettings, chipAccent, chipBnHoque, chipBnIf, chipBnMuhi,
          chipBnTaqi, chipEnglish, clArabicFontSize, clAudioControls, clBanglaFontSize,
          clFontSizeControls, clLoader, clMainContent, clTranslateSettings, cvSuraInfo,
          cvTranslateSettings, fabPlay, ivClose, ivNext, ivPause, ivPrev, ivResume, ivStop,
          progressBar, rvSuraVerses, sbArabicFontSize, sbBanglaFontSize, sbSuraVerse,
          tvArabicBigFont, tvArabicSmallFont, tvArabicTitle, tvBanglaBigFont, tvBanglaSmallFont,
          tvBanglaTitle, tvCurrentTime, tvEndTime, tvLoading, tvNoRecords, tvSuraName);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. Because the
    // id came from a generated R field, it resolves for resources that are built into the app.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding. A missing
    // sura name, for example, produces "Missing required view with ID: " followed by the name
    // ending in id/tv_sura_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
