/*
 * Gives typed access to the fragment_answer layout: a ScrollView root with a row of ImageButtons,
 * a RichEditor, a question TextView, a CheckBox and two MaterialButtons. Either inflate overload
 * builds the tree and passes the root to bind, which resolves all fifteen children by id and fails
 * as soon as one is absent. The complete set goes to the private constructor, so each public field
 * refers to a live view inside the same tree as getRoot. Callers wire the buttons to the editor
 * themselves; the binding only holds the references.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;

import jp.wasabeef.richeditor.RichEditor;

public final class FragmentAnswerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionInsertLink;

  @NonNull
  public final ImageButton actionInsertNumbers;

  @NonNull
  public final ImageButton actionItalic;

  @NonNull
  public final ImageButton actionRedo;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final ImageButton actionUndo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CheckBox cbAnonymous;

  /**
   * The RichEditor from jp.wasabeef.richeditor is the only non-platform, non-Material view here;
   * the action buttons have no link to it in this class.
   */
  @NonNull
  public final RichEditor editor;

  /**
   * Typed as a MaterialButton, so callers set click handling on it like any button, whatever its
   * icon.
   */
  @NonNull
  public final MaterialButton ivMic;

  @NonNull
  public final TextView question;

  /**
   * The parameter order must match the argument order in bind, because many parameters share the
   * type ImageButton and a swap would still compile while mixing up the fields.
   */
  private FragmentAnswerBinding(@NonNull ScrollView rootView, @NonNull ImageButton actionBold,
      @NonNull ImageButton actionInsertBullets, @NonNull ImageButton actionInsertImage,
      @NonNull ImageButton actionInsertLink, @NonNull ImageButton actionInsertNumbers,
      @NonNull ImageButton actionItalic, @NonNull ImageButton actionRedo,
      @NonNull ImageButton actionUnderline, @NonNull ImageButton actionUndo,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton btnSave,
      @NonNull CheckBox cbAnonymous, @NonNull RichEditor editor, @NonNull MaterialButton ivMic,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.actionBold = actionBold;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertImage = actionInsertImage;
    this.actionInsertLink = actionInsertLink;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionRedo = actionRedo;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.cbAnonymous = cbAnonymous;
    this.editor = editor;
    this.ivMic = ivMic;
    this.question = question;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching to it, when requested, is a separate
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by field name, not in screen order, so with several views missing
    // the error names the earliest in this list. Example: with both action_redo and question
    // absent, the first seven lookups succeed, the action_redo lookup breaks out, and question is
    // never checked.
    missingId: {
      id = R.id.action_bold;
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_image;
      ImageButton actionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertImage == null) {
        break missingId;
      }

      id = R.id.action_insert_link;
      ImageButton actionInsertLink = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertLink == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageButton actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageButton actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageButton actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_anonymous;
      CheckBox cbAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.editor;
      // The target type comes from the assignment, so this id has to name a RichEditor (or a
      // subclass) in the layout, or the assignment throws ClassCastException.
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      MaterialButton ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException even after
      // all fifteen children were found.
      return new FragmentAnswerBinding((ScrollView) rootView, actionBold, actionInsertBullets,
          actionInsertImage, actionInsertLink, actionInsertNumbers, actionItalic, actionRedo,
          actionUnderline, actionUndo, bottomLayout, btnSave, cbAnonymous, editor, ivMic, question);
    }
    // id still holds the failed lookup's value because every step assigns it before calling
    // findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
