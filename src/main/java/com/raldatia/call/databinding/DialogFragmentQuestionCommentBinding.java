/*
 * Inflates or binds the question comment dialog layout, whose root is a LinearLayout holding an
 * app bar and toolbar, a comment list, a text input with its layout, a progress indicator and a
 * floating action button. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves all seven children in a fixed order. It returns a fully populated binding only
 * when every lookup succeeds, and otherwise throws naming the first missing id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentQuestionCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablAddQuestionComment;

  @NonNull
  public final TextInputEditText etQuestionComment;

  @NonNull
  public final FloatingActionButton fabComment;

  @NonNull
  public final LinearProgressIndicator lpiQuestionComment;

  @NonNull
  public final RecyclerView rvQuestionComments;

  @NonNull
  public final MaterialToolbar tbQuestionComment;

  @NonNull
  public final TextInputLayout tilQuestionComment;

  /**
   * Private, so every instance passes through bind, which has already rejected null for each
   * argument.
   */
  private DialogFragmentQuestionCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablAddQuestionComment, @NonNull TextInputEditText etQuestionComment,
      @NonNull FloatingActionButton fabComment,
      @NonNull LinearProgressIndicator lpiQuestionComment,
      @NonNull RecyclerView rvQuestionComments, @NonNull MaterialToolbar tbQuestionComment,
      @NonNull TextInputLayout tilQuestionComment) {
    this.rootView = rootView;
    this.ablAddQuestionComment = ablAddQuestionComment;
    this.etQuestionComment = etQuestionComment;
    this.fabComment = fabComment;
    this.lpiQuestionComment = lpiQuestionComment;
    this.rvQuestionComments = rvQuestionComments;
    this.tbQuestionComment = tbQuestionComment;
    this.tilQuestionComment = tilQuestionComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has default layout params, and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_question_comment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    // Attaching happens before bind, so a binding failure still leaves the view added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQuestionCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break missingId jumps past the return to the throw, with id holding the failed lookup.
    missingId: {
      id = R.id.abl_add_question_comment;
      AppBarLayout ablAddQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (ablAddQuestionComment == null) {
        break missingId;
      }

      id = R.id.et_question_comment;
      TextInputEditText etQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionComment == null) {
        break missingId;
      }

      id = R.id.fab_comment;
      FloatingActionButton fabComment = ViewBindings.findChildViewById(rootView, id);
      if (fabComment == null) {
        break missingId;
      }

      id = R.id.lpi_question_comment;
      LinearProgressIndicator lpiQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (lpiQuestionComment == null) {
        break missingId;
      }

      id = R.id.rv_question_comments;
      RecyclerView rvQuestionComments = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionComments == null) {
        break missingId;
      }

      id = R.id.tb_question_comment;
      MaterialToolbar tbQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (tbQuestionComment == null) {
        break missingId;
      }

      id = R.id.til_question_comment;
      TextInputLayout tilQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (tilQuestionComment == null) {
        break missingId;
      }

      return new DialogFragmentQuestionCommentBinding((LinearLayout) rootView,
          ablAddQuestionComment, etQuestionComment, fabComment, lpiQuestionComment,
          rvQuestionComments, tbQuestionComment, tilQuestionComment);
    }
    // The resource name gives a readable package:id/entry string, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
