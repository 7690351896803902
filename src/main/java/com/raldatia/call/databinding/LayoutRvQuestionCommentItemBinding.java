/*
 * Gives typed access to the user image, comment text and name text of one comment row. Either
 * inflate method leads to bind, and bind is also usable on a root inflated elsewhere. It finds the
 * three views in order and returns an instance only when all exist, leaving fields that are final
 * and non-null.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvQuestionCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Private so that instances come only from bind after its checks.
   */
  private LayoutRvQuestionCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivUser, @NonNull MaterialTextView tvComment,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvQuestionCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvQuestionCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent provide layout parameters; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_rv_question_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvQuestionCommentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On the first miss, control leaves the block with id set to that view. For example, if
    // iv_user and tv_comment exist but tv_name does not, the message names tv_name.
    missingId: {
      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new LayoutRvQuestionCommentItemBinding((ConstraintLayout) rootView, ivUser, tvComment,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
