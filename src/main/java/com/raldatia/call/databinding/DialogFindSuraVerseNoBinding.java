/*
 * Maps the dialog_find_sura_verse_no layout onto typed fields rooted at a ConstraintLayout.
 * inflate creates the views and defers to bind. bind walks the five required ids in a fixed order
 * and either builds the binding or throws naming the first absent id. Callers read input from the
 * edit field and wire the two buttons through the public fields.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFindSuraVerseNoBinding implements ViewBinding {
  /**
   * Root container, private behind getRoot so the binding's reference to it cannot be replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnFind;

  /**
   * Found by its own id, separately from tilVerseNo, so both the edit text and its layout wrapper
   * must carry ids for binding to succeed.
   */
  @NonNull
  public final TextInputEditText etVerseNo;

  @NonNull
  public final TextInputLayout tilVerseNo;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogFindSuraVerseNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnFind,
      @NonNull TextInputEditText etVerseNo, @NonNull TextInputLayout tilVerseNo,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFind = btnFind;
    this.etVerseNo = etVerseNo;
    this.tilVerseNo = tilVerseNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindSuraVerseNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, which means no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindSuraVerseNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than attached, so the view tree that bind inspects is always the
    // layout's own.
    View root = inflater.inflate(R.layout.dialog_find_sura_verse_no, parent, false);
    if (attachToParent) {
      // A true attachToParent paired with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindSuraVerseNoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookup order is btn_close, btn_find, et_verse_no, til_verse_no, tv_title. If et_verse_no and
    // tv_title are both absent, the message names et_verse_no.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_find;
      MaterialButton btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.et_verse_no;
      TextInputEditText etVerseNo = ViewBindings.findChildViewById(rootView, id);
      if (etVerseNo == null) {
        break missingId;
      }

      id = R.id.til_verse_no;
      TextInputLayout tilVerseNo = ViewBindings.findChildViewById(rootView, id);
      if (tilVerseNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after the five lookups all returned views; the cast then requires the inflated
      // root to be a ConstraintLayout.
      return new DialogFindSuraVerseNoBinding((ConstraintLayout) rootView, btnClose, btnFind,
          etVerseNo, tilVerseNo, tvTitle);
    }
    // id holds whichever lookup broke out of the block. Its resource name makes the message
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
