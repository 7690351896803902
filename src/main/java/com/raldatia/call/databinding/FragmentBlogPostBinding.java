/*
 * Gives a fragment typed access to the blog-post editor layout. That layout holds a title field, a
 * RichEditor, a row of formatting buttons for bold, italic, underline, lists, links, images, undo
 * and redo, a feature-image button with its preview, a guideline and a save button. Either inflate
 * method inflates the layout and passes the root to bind. bind resolves all seventeen children in
 * field order and then builds the binding through the private constructor. The object holds
 * nothing but these view references.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.wasabeef.richeditor.RichEditor;

public final class FragmentBlogPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nine action buttons are looked up one by one through the root rather than through
   * llEditorButtons, so each needs its own ID in the layout, whichever container holds it.
   */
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
  public final Button bFeatureImage;

  @NonNull
  public final Button bSave;

  /**
   * Typed as the RichEditor widget from the jp.wasabeef library; the view under R.id.editor must
   * be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RichEditor editor;

  @NonNull
  public final TextInputEditText etTitle;

  /**
   * A Guideline is a View, so it is resolved and stored like the visible children even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline glButton;

  @NonNull
  public final ImageView ivFeatureImage;

  @NonNull
  public final LinearLayout llEditorButtons;

  @NonNull
  public final TextInputLayout tilTitle;

  private FragmentBlogPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionBold, @NonNull ImageButton actionInsertBullets,
      @NonNull ImageButton actionInsertImage, @NonNull ImageButton actionInsertLink,
      @NonNull ImageButton actionInsertNumbers, @NonNull ImageButton actionItalic,
      @NonNull ImageButton actionRedo, @NonNull ImageButton actionUnderline,
      @NonNull ImageButton actionUndo, @NonNull Button bFeatureImage, @NonNull Button bSave,
      @NonNull RichEditor editor, @NonNull TextInputEditText etTitle, @NonNull Guideline glButton,
      @NonNull ImageView ivFeatureImage, @NonNull LinearLayout llEditorButtons,
      @NonNull TextInputLayout tilTitle) {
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
    this.bFeatureImage = bFeatureImage;
    this.bSave = bSave;
    this.editor = editor;
    this.etTitle = etTitle;
    this.glButton = glButton;
    this.ivFeatureImage = ivFeatureImage;
    this.llEditorButtons = llEditorButtons;
    this.tilTitle = tilTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, which leaves it detached and without container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; the branch below adds it to parent, which must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blog_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the view is already in parent if a lookup then fails and the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentBlogPostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found; for example, a layout lacking gl_button but having every earlier view ends with id
    // equal to R.id.gl_button.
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

      id = R.id.b_feature_image;
      Button bFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (bFeatureImage == null) {
        break missingId;
      }

      id = R.id.b_save;
      Button bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gl_button;
      Guideline glButton = ViewBindings.findChildViewById(rootView, id);
      if (glButton == null) {
        break missingId;
      }

      id = R.id.iv_feature_image;
      ImageView ivFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImage == null) {
        break missingId;
      }

      id = R.id.ll_editor_buttons;
      LinearLayout llEditorButtons = ViewBindings.findChildViewById(rootView, id);
      if (llEditorButtons == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a wrong root class surfaces as a
      // ClassCastException even when all seventeen views exist.
      return new FragmentBlogPostBinding((RelativeLayout) rootView, actionBold, actionInsertBullets,
          actionInsertImage, actionInsertLink, actionInsertNumbers, actionItalic, actionRedo,
          actionUnderline, actionUndo, bFeatureImage, bSave, editor, etTitle, glButton,
          ivFeatureImage, llEditorButtons, tilTitle);
    }
    // The message carries the full resource name from getResourceName; an ID unknown to these
    // resources would make that call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
