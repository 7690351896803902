/*
 * Inflates or binds the sura verse tafsir dialog layout, a ConstraintLayout root containing an app
 * bar with toolbar, a progress indicator and two text views. inflate creates the views and passes
 * the root to bind. bind resolves the five children in a fixed order and returns a binding only if
 * every one is found.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFragmentSuraVerseTafsirBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablSuraVerseTafsir;

  @NonNull
  public final LinearProgressIndicator lpiSuraVerseTafsir;

  @NonNull
  public final MaterialToolbar tbSuraVerseTafsir;

  @NonNull
  public final MaterialTextView tvSuraVerseInfo;

  @NonNull
  public final MaterialTextView tvSuraVerseTafsir;

  /**
   * Private, and reached only from bind after every argument has been checked for null.
   */
  private DialogFragmentSuraVerseTafsirBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablSuraVerseTafsir,
      @NonNull LinearProgressIndicator lpiSuraVerseTafsir,
      @NonNull MaterialToolbar tbSuraVerseTafsir, @NonNull MaterialTextView tvSuraVerseInfo,
      @NonNull MaterialTextView tvSuraVerseTafsir) {
    this.rootView = rootView;
    this.ablSuraVerseTafsir = ablSuraVerseTafsir;
    this.lpiSuraVerseTafsir = lpiSuraVerseTafsir;
    this.tbSuraVerseTafsir = tbSuraVerseTafsir;
    this.tvSuraVerseInfo = tvSuraVerseInfo;
    this.tvSuraVerseTafsir = tvSuraVerseTafsir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSuraVerseTafsirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() and accept default layout
    // params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSuraVerseTafsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_sura_verse_tafsir, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSuraVerseTafsirBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.abl_sura_verse_tafsir;
      AppBarLayout ablSuraVerseTafsir = ViewBindings.findChildViewById(rootView, id);
      if (ablSuraVerseTafsir == null) {
        break missingId;
      }

      id = R.id.lpi_sura_verse_tafsir;
      LinearProgressIndicator lpiSuraVerseTafsir = ViewBindings.findChildViewById(rootView, id);
      if (lpiSuraVerseTafsir == null) {
        break missingId;
      }

      id = R.id.tb_sura_verse_tafsir;
      MaterialToolbar tbSuraVerseTafsir = ViewBindings.findChildViewById(rootView, id);
      if (tbSuraVerseTafsir == null) {
        break missingId;
      }

      id = R.id.tv_sura_verse_info;
      MaterialTextView tvSuraVerseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuraVerseInfo == null) {
        break missingId;
      }

      // The two text views share a type, but they are told apart only by id, so swapping the ids
      // in the layout would swap the fields without any error.
      id = R.id.tv_sura_verse_tafsir;
      MaterialTextView tvSuraVerseTafsir = ViewBindings.findChildViewById(rootView, id);
      if (tvSuraVerseTafsir == null) {
        break missingId;
      }

      return new DialogFragmentSuraVerseTafsirBinding((ConstraintLayout) rootView,
          ablSuraVerseTafsir, lpiSuraVerseTafsir, tbSuraVerseTafsir, tvSuraVerseInfo,
          tvSuraVerseTafsir);
    }
    // Turns the numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
