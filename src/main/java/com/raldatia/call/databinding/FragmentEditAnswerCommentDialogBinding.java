/*
 * Gives typed access to seven views inside R.layout.fragment_edit_answer_comment_dialog, whose
 * root is a LinearLayout. inflate creates the view tree and forwards its root to bind. bind finds
 * the views by id one after another and builds the binding only when all seven exist; otherwise it
 * throws a NullPointerException naming the first absent id. Every field is final and is filled
 * once by the private constructor.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditAnswerCommentDialogBinding implements ViewBinding {
  /**
   * Kept private; callers get it from getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablAddAnswerComment;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etAnswerComment;

  @NonNull
  public final LinearProgressIndicator lpiAnswerComment;

  @NonNull
  public final MaterialToolbar tbAnswerComment;

  @NonNull
  public final TextInputLayout tilAnswerComment;

  /**
   * Argument order must line up with the constructor call in bind; btnClose and btnSubmit share
   * the type MaterialButton, so swapping them would still compile but would exchange the two
   * buttons.
   */
  private FragmentEditAnswerCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablAddAnswerComment, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etAnswerComment,
      @NonNull LinearProgressIndicator lpiAnswerComment, @NonNull MaterialToolbar tbAnswerComment,
      @NonNull TextInputLayout tilAnswerComment) {
    this.rootView = rootView;
    this.ablAddAnswerComment = ablAddAnswerComment;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etAnswerComment = etAnswerComment;
    this.lpiAnswerComment = lpiAnswerComment;
    this.tbAnswerComment = tbAnswerComment;
    this.tilAnswerComment = tilAnswerComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAnswerCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to supply layout params during inflation; the later addView is what
   * attaches the root, and it needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentEditAnswerCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_answer_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAnswerCommentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks to the code after this block; since id was set just before
    // that lookup, the message names exactly that view. For example, a layout lacking btn_submit
    // passes the first two checks and then stops with id equal to R.id.btn_submit.
    missingId: {
      id = R.id.abl_add_answer_comment;
      AppBarLayout ablAddAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (ablAddAnswerComment == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_answer_comment;
      TextInputEditText etAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (etAnswerComment == null) {
        break missingId;
      }

      id = R.id.lpi_answer_comment;
      LinearProgressIndicator lpiAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (lpiAnswerComment == null) {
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

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type, even when every child view was found.
      return new FragmentEditAnswerCommentDialogBinding((LinearLayout) rootView,
          ablAddAnswerComment, btnClose, btnSubmit, etAnswerComment, lpiAnswerComment,
          tbAnswerComment, tilAnswerComment);
    }
    // getResourceName yields the full name, such as "com.raldatia.call:id/btn_close", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
