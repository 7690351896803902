/*
 * Binds the verses bottom-sheet layout, a LinearLayout root with ten required descendants: two
 * ConstraintLayout groups, two AppCompatSeekBar controls and six MaterialTextView labels, split
 * between Arabic-named and Bangla-named fields. A caller either inflates through one of the two
 * inflate overloads or passes an already inflated view to bind. Both routes end in bind, which
 * verifies each id in turn and builds the instance through the private constructor. The fields are
 * final and never reassigned, so the binding reflects exactly the views found at bind time.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetDialogFragmentSuraVersesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clArabicFontSize;

  @NonNull
  public final ConstraintLayout clBanglaFontSize;

  @NonNull
  public final AppCompatSeekBar sbArabicFontSize;

  @NonNull
  public final AppCompatSeekBar sbBanglaFontSize;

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

  private BottomSheetDialogFragmentSuraVersesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clArabicFontSize, @NonNull ConstraintLayout clBanglaFontSize,
      @NonNull AppCompatSeekBar sbArabicFontSize, @NonNull AppCompatSeekBar sbBanglaFontSize,
      @NonNull MaterialTextView tvArabicBigFont, @NonNull MaterialTextView tvArabicSmallFont,
      @NonNull MaterialTextView tvArabicTitle, @NonNull MaterialTextView tvBanglaBigFont,
      @NonNull MaterialTextView tvBanglaSmallFont, @NonNull MaterialTextView tvBanglaTitle) {
    this.rootView = rootView;
    this.clArabicFontSize = clArabicFontSize;
    this.clBanglaFontSize = clBanglaFontSize;
    this.sbArabicFontSize = sbArabicFontSize;
    this.sbBanglaFontSize = sbBanglaFontSize;
    this.tvArabicBigFont = tvArabicBigFont;
    this.tvArabicSmallFont = tvArabicSmallFont;
    this.tvArabicTitle = tvArabicTitle;
    this.tvBanglaBigFont = tvBanglaBigFont;
    this.tvBanglaSmallFont = tvBanglaSmallFont;
    this.tvBanglaTitle = tvBanglaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentSuraVersesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the returned root
    // is detached and any params must come from whoever later adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentSuraVersesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below keeps the return value the
    // inflated LinearLayout, which bind casts, whereas letting the inflater attach would return
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_sura_verses, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView on a null parent
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentSuraVersesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten just before each one, so after a break
      // it names the first view that could not be found.
      id = R.id.cl_arabic_font_size;
      ConstraintLayout clArabicFontSize = ViewBindings.findChildViewById(rootView, id);
      if (clArabicFontSize == null) {
        break missingId;
      }

      id = R.id.cl_bangla_font_size;
      ConstraintLayout clBanglaFontSize = ViewBindings.findChildViewById(rootView, id);
      if (clBanglaFontSize == null) {
        break missingId;
      }

      id = R.id.sb_arabic_font_size;
      // The generic return type is cast at this assignment, so a view with this id that is not an
      // AppCompatSeekBar throws ClassCastException rather than returning null.
      AppCompatSeekBar sbArabicFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbArabicFontSize == null) {
        break missingId;
      }

      id = R.id.sb_bangla_font_size;
      AppCompatSeekBar sbBanglaFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sbBanglaFontSize == null) {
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

      // Reached only when all ten lookups succeeded; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new BottomSheetDialogFragmentSuraVersesBinding((LinearLayout) rootView,
          clArabicFontSize, clBanglaFontSize, sbArabicFontSize, sbBanglaFontSize, tvArabicBigFont,
          tvArabicSmallFont, tvArabicTitle, tvBanglaBigFont, tvBanglaSmallFont, tvBanglaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the full resource name.
    // For example, a layout without the Bangla title fails with
    // "com.raldatia.call:id/tv_bangla_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
