/*
 * Binds R.layout.bottom_sheet_dialog_fragment_question_comment, a LinearLayout root with four
 * MaterialTextView children: a comment text, delete and edit entries, and the view under
 * v_divider. inflate produces the root and passes it to bind. bind finds the four children in
 * order and either returns a holder with all of them or throws on the first absent one.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetDialogFragmentQuestionCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvDeleteComment;

  @NonNull
  public final MaterialTextView tvEditComment;

  /**
   * Bound as a MaterialTextView, so the view with ID v_divider must be one (or a subclass).
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView vDivider;

  private BottomSheetDialogFragmentQuestionCommentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvComment, @NonNull MaterialTextView tvDeleteComment,
      @NonNull MaterialTextView tvEditComment, @NonNull MaterialTextView vDivider) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvDeleteComment = tvDeleteComment;
    this.tvEditComment = tvEditComment;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentQuestionCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentQuestionCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. When attachToParent is true it
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_question_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentQuestionCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_comment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delete_comment;
      MaterialTextView tvDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteComment == null) {
        break missingId;
      }

      id = R.id.tv_edit_comment;
      MaterialTextView tvEditComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.v_divider;
      MaterialTextView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root other than a LinearLayout makes
      // this cast throw.
      return new BottomSheetDialogFragmentQuestionCommentBinding((LinearLayout) rootView, tvComment,
          tvDeleteComment, tvEditComment, vDivider);
    }
    // For example, if tv_edit_comment is absent, id still holds R.id.tv_edit_comment and
    // getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
