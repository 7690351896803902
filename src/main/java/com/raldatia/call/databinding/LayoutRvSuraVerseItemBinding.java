/*
 * Binds the layout_rv_sura_verse_item view tree, the largest of these item bindings, to typed
 * final fields. The fields are a card, two image views, four LinearLayoutCompat containers and
 * twelve text views. The inflate overloads inflate the root and pass it to bind. bind looks up all
 * nineteen children in a fixed order and constructs the binding only if every one is present. The
 * first missing child stops the search and is reported by resource name in a NullPointerException.
 * Because the binding is built only after every lookup succeeds, holders can set text or
 * visibility on any field without null checks.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvSuraVerseItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; every other field is found beneath it.
   */
  private final ConstraintLayout rootView;

  public final MaterialCardView cvSuraVerse;

  public final ShapeableImageView ivVersePlay;

  public final ShapeableImageView ivVerseTafsir;

  /**
   * One of four LinearLayoutCompat fields; each shares its ll/tv suffix, such as BnHoque, with a
   * pair of text views declared below.
   */
  public final LinearLayoutCompat llBnHoque;

  public final LinearLayoutCompat llBnIf;

  public final LinearLayoutCompat llBnMuhi;

  public final LinearLayoutCompat llBnTaqi;

  public final MaterialTextView tvArabic;

  public final MaterialTextView tvArabicBn;

  public final MaterialTextView tvAyatNo;

  public final MaterialTextView tvBnHoque;

  public final MaterialTextView tvBnHoqueTranslate;

  public final MaterialTextView tvBnIf;

  public final MaterialTextView tvBnIfTranslate;

  public final MaterialTextView tvBnMuhi;

  public final MaterialTextView tvBnMuhiTranslate;

  public final MaterialTextView tvBnTaqi;

  public final MaterialTextView tvBnTaqiTranslate;

  public final MaterialTextView tvEnglish;

  /**
   * Arguments come in the same order as the fields and as the lookups in bind. Adding or
   * reordering a view means changing the fields, this signature and bind's lookups together.
   */
  private LayoutRvSuraVerseItemBinding(ConstraintLayout rootView, MaterialCardView cvSuraVerse,
      ShapeableImageView ivVersePlay, ShapeableImageView ivVerseTafsir,
      LinearLayoutCompat llBnHoque, LinearLayoutCompat llBnIf, LinearLayoutCompat llBnMuhi,
      LinearLayoutCompat llBnTaqi, MaterialTextView tvArabic, MaterialTextView tvArabicBn,
      MaterialTextView tvAyatNo, MaterialTextView tvBnHoque, MaterialTextView tvBnHoqueTranslate,
      MaterialTextView tvBnIf, MaterialTextView tvBnIfTranslate, MaterialTextView tvBnMuhi,
      MaterialTextView tvBnMuhiTranslate, MaterialTextView tvBnTaqi,
      MaterialTextView tvBnTaqiTranslate, MaterialTextView tvEnglish) {
    this.rootView = rootView;
    this.cvSuraVerse = cvSuraVerse;
    this.ivVersePlay = ivVersePlay;
    this.ivVerseTafsir = ivVerseTafsir;
    this.llBnHoque = llBnHoque;
    this.llBnIf = llBnIf;
    this.llBnMuhi = llBnMuhi;
    this.llBnTaqi = llBnTaqi;
    this.tvArabic = tvArabic;
    this.tvArabicBn = tvArabicBn;
    this.tvAyatNo = tvAyatNo;
    this.tvBnHoque = tvBnHoque;
    this.tvBnHoqueTranslate = tvBnHoqueTranslate;
    this.tvBnIf = tvBnIf;
    this.tvBnIfTranslate = tvBnIfTranslate;
    this.tvBnMuhi = tvBnMuhi;
    this.tvBnMuhiTranslate = tvBnMuhiTranslate;
    this.tvBnTaqi = tvBnTaqi;
    this.tvBnTaqiTranslate = tvBnTaqiTranslate;
    this.tvEnglish = tvEnglish;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  public static LayoutRvSuraVerseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only for layout params during inflation. The root is added afterwards by
   * hand when attachToParent is true, and a null parent in that case throws.
   */
  public static LayoutRvSuraVerseItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_sura_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nineteen lookups run in sequence; rootView must be a ConstraintLayout or the final cast throws
   * ClassCastException.
   */
  public static LayoutRvSuraVerseItemBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv_sura_verse;
      MaterialCardView cvSuraVerse = ViewBindings.findChildViewById(rootView, id);
      if (cvSuraVerse == null) {
        break missingId;
      }

      id = R.id.iv_verse_play;
      ShapeableImageView ivVersePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVersePlay == null) {
        break missingId;
      }

      id = R.id.iv_verse_tafsir;
      ShapeableImageView ivVerseTafsir = ViewBindings.findChildViewById(rootView, id);
      if (ivVerseTafsir == null) {
        break missingId;
      }

      // The four containers are checked before any text view, so a layout missing both ll_bn_hoque
      // and tv_arabic reports ll_bn_hoque.
      id = R.id.ll_bn_hoque;
      LinearLayoutCompat llBnHoque = ViewBindings.findChildViewById(rootView, id);
      if (llBnHoque == null) {
        break missingId;
      }

      id = R.id.ll_bn_if;
      LinearLayoutCompat llBnIf = ViewBindings.findChildViewById(rootView, id);
      if (llBnIf == null) {
        break missingId;
      }

      id = R.id.ll_bn_muhi;
      LinearLayoutCompat llBnMuhi = ViewBindings.findChildViewById(rootView, id);
      if (llBnMuhi == null) {
        break missingId;
      }

      id = R.id.ll_bn_taqi;
      LinearLayoutCompat llBnTaqi = ViewBindings.findChildViewById(rootView, id);
      if (llBnTaqi == null) {
        break missingId;
      }

      id = R.id.tv_arabic;
      MaterialTextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tv_arabic_bn;
      MaterialTextView tvArabicBn = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicBn == null) {
        break missingId;
      }

      id = R.id.tv_ayat_no;
      MaterialTextView tvAyatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAyatNo == null) {
        break missingId;
      }

      // Each tv_bn_* view is checked just before its matching *_translate view.
      id = R.id.tv_bn_hoque;
      MaterialTextView tvBnHoque = ViewBindings.findChildViewById(rootView, id);
      if (tvBnHoque == null) {
        break missingId;
      }

      id = R.id.tv_bn_hoque_translate;
      MaterialTextView tvBnHoqueTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvBnHoqueTranslate == null) {
        break missingId;
      }

      id = R.id.tv_bn_if;
      MaterialTextView tvBnIf = ViewBindings.findChildViewById(rootView, id);
      if (tvBnIf == null) {
        break missingId;
      }

      id = R.id.tv_bn_if_translate;
      MaterialTextView tvBnIfTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvBnIfTranslate == null) {
        break missingId;
      }

      id = R.id.tv_bn_muhi;
      MaterialTextView tvBnMuhi = ViewBindings.findChildViewById(rootView, id);
      if (tvBnMuhi == null) {
        break missingId;
      }

      id = R.id.tv_bn_muhi_translate;
      MaterialTextView tvBnMuhiTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvBnMuhiTranslate == null) {
        break missingId;
      }

      id = R.id.tv_bn_taqi;
      MaterialTextView tvBnTaqi = ViewBindings.findChildViewById(rootView, id);
      if (tvBnTaqi == null) {
        break missingId;
      }

      id = R.id.tv_bn_taqi_translate;
      MaterialTextView tvBnTaqiTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvBnTaqiTranslate == null) {
        break missingId;
      }

      id = R.id.tv_english;
      MaterialTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have succeeded, so the new binding never holds a
      // null field.
      return new LayoutRvSuraVerseItemBinding((ConstraintLayout) rootView, cvSuraVerse,
          ivVersePlay, ivVerseTafsir, llBnHoque, llBnIf, llBnMuhi, llBnTaqi, tvArabic, tvArabicBn,
          tvAyatNo, tvBnHoque, tvBnHoqueTranslate, tvBnIf, tvBnIfTranslate, tvBnMuhi,
          tvBnMuhiTranslate, tvBnTaqi, tvBnTaqiTranslate, tvEnglish);
    }
    // Only the first missing child is named; fixing it and binding again may reveal the next
    // missing id further down the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
