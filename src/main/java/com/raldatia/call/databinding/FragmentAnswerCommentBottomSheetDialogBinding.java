/*
 * Gives typed access to the fragment_answer_comment_bottom_sheet_dialog layout: a LinearLayout
 * root holding four MaterialTextViews. inflate builds the tree and optionally adds it to a parent,
 * then hands the root to bind. bind finds the four children by id in a fixed order and builds the
 * binding only when all four are present. Otherwise it throws, naming the first id that was not
 * found.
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

public final class FragmentAnswerCommentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvDeleteComment;

  @NonNull
  public final MaterialTextView tvEditComment;

  /**
   * Declared as a MaterialTextView despite its name, so the view with id v_divider in the layout
   * must be a MaterialTextView or a subclass.
   */
  @NonNull
  public final MaterialTextView vDivider;

  private FragmentAnswerCommentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAnswerCommentBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerCommentBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that addView below is the only place the root joins the parent;
    // this keeps the returned root the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_answer_comment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerCommentBottomSheetDialogBinding bind(@NonNull View rootView) {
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
      // Typed as MaterialTextView; a plain View or a divider widget under this id throws
      // ClassCastException here rather than returning null.
      MaterialTextView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the four children may sit at any depth beneath it, since
      // each lookup searches below the root.
      return new FragmentAnswerCommentBottomSheetDialogBinding((LinearLayout) rootView, tvComment,
          tvDeleteComment, tvEditComment, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
