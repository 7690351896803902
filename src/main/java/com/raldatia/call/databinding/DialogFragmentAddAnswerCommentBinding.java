/*
 * Provides typed access to the seven views of the dialog_fragment_add_answer_comment layout,
 * rooted at a vertical-capable LinearLayout. Each inflate overload builds the tree and routes it
 * through bind. bind resolves every child in a fixed order and builds the binding only when none
 * is missing. That makes the public fields reliable for callers to configure the toolbar, the
 * list, the input field and the action button.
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

public final class DialogFragmentAddAnswerCommentBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot as a LinearLayout, matching the layout's top-level
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablAddAnswerComment;

  @NonNull
  public final TextInputEditText etAnswerComment;

  @NonNull
  public final FloatingActionButton fabComment;

  @NonNull
  public final LinearProgressIndicator lpiAnswerComment;

  /**
   * A RecyclerView reference only; whatever adapter or layout manager it needs is set up
   * elsewhere, since bind leaves it as inflated.
   */
  @NonNull
  public final RecyclerView rvAnswerComments;

  @NonNull
  public final MaterialToolbar tbAnswerComment;

  @NonNull
  public final TextInputLayout tilAnswerComment;

  private DialogFragmentAddAnswerCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablAddAnswerComment, @NonNull TextInputEditText etAnswerComment,
      @NonNull FloatingActionButton fabComment,
      @NonNull LinearProgressIndicator lpiAnswerComment,
      @NonNull RecyclerView rvAnswerComments, @NonNull MaterialToolbar tbAnswerComment,
      @NonNull TextInputLayout tilAnswerComment) {
    this.rootView = rootView;
    this.ablAddAnswerComment = ablAddAnswerComment;
    this.etAnswerComment = etAnswerComment;
    this.fabComment = fabComment;
    this.lpiAnswerComment = lpiAnswerComment;
    this.rvAnswerComments = rvAnswerComments;
    this.tbAnswerComment = tbAnswerComment;
    this.tilAnswerComment = tilAnswerComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddAnswerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root. Had it been true,
    // bind would receive the parent and look for these ids in the wrong tree.
    View root = inflater.inflate(R.layout.dialog_fragment_add_answer_comment, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; the inflater did not attach the root, so this step
      // does.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddAnswerCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The block checks abl_add_answer_comment, et_answer_comment, fab_comment, lpi_answer_comment,
    // rv_answer_comments, tb_answer_comment, then til_answer_comment. The first null lookup breaks
    // out and the remaining ids are not examined.
    missingId: {
      id = R.id.abl_add_answer_comment;
      // findChildViewById returns null if rootView has no children to search, so a childless root
      // fails at this first check.
      AppBarLayout ablAddAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (ablAddAnswerComment == null) {
        break missingId;
      }

      id = R.id.et_answer_comment;
      TextInputEditText etAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (etAnswerComment == null) {
        break missingId;
      }

      id = R.id.fab_comment;
      FloatingActionButton fabComment = ViewBindings.findChildViewById(rootView, id);
      if (fabComment == null) {
        break missingId;
      }

      id = R.id.lpi_answer_comment;
      LinearProgressIndicator lpiAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (lpiAnswerComment == null) {
        break missingId;
      }

      id = R.id.rv_answer_comments;
      RecyclerView rvAnswerComments = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerComments == null) {
        break missingId;
      }

      id = R.id.tb_answer_comment;
      MaterialToolbar tbAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (tbAnswerComment == null) {
        break missingId;
      }

      id = R.id.til_answer_comment;
      TextInputLayout tilAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswerComment == null) {
        break missingId;
      }

      // Reached only with all seven views in hand. The cast throws ClassCastException if the root
      // is not a LinearLayout, even though each child was already found.
      return new DialogFragmentAddAnswerCommentBinding((LinearLayout) rootView,
          ablAddAnswerComment, etAnswerComment, fabComment, lpiAnswerComment, rvAnswerComments,
          tbAnswerComment, tilAnswerComment);
    }
    // At this point id is the lookup that broke the block. For example, if fab_comment and
    // tb_answer_comment are both absent, the search stops at fab_comment and the exception reports
    // that name. The name comes from the root's Resources, which must know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
