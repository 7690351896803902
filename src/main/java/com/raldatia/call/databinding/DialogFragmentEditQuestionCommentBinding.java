/*
 * Holds typed, non-null references to the seven child views of the
 * dialog_fragment_edit_question_comment layout, plus its LinearLayout root. Both inflate methods
 * funnel into bind. bind looks each id up in a fixed order and builds the instance only when all
 * of them are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogFragmentEditQuestionCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablAddQuestionComment;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etQuestionComment;

  @NonNull
  public final LinearProgressIndicator lpiQuestionComment;

  @NonNull
  public final MaterialToolbar tbQuestionComment;

  @NonNull
  public final TextInputLayout tilQuestionComment;

  /**
   * Private; only bind calls it, after confirming every argument is non-null.
   */
  private DialogFragmentEditQuestionCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablAddQuestionComment, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etQuestionComment,
      @NonNull LinearProgressIndicator lpiQuestionComment,
      @NonNull MaterialToolbar tbQuestionComment, @NonNull TextInputLayout tilQuestionComment) {
    this.rootView = rootView;
    this.ablAddQuestionComment = ablAddQuestionComment;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etQuestionComment = etQuestionComment;
    this.lpiQuestionComment = lpiQuestionComment;
    this.tbQuestionComment = tbQuestionComment;
    this.tilQuestionComment = tilQuestionComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditQuestionCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters are built for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditQuestionCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which is what bind
    // expects. Attaching happens on the next lines and needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_question_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditQuestionCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup leaves the block and skips the return. If btn_close and btn_submit are both
    // absent, only btn_close is reported, because it is checked first.
    missingId: {
      id = R.id.abl_add_question_comment;
      AppBarLayout ablAddQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (ablAddQuestionComment == null) {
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

      id = R.id.et_question_comment;
      TextInputEditText etQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionComment == null) {
        break missingId;
      }

      id = R.id.lpi_question_comment;
      LinearProgressIndicator lpiQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (lpiQuestionComment == null) {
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogFragmentEditQuestionCommentBinding((LinearLayout) rootView,
          ablAddQuestionComment, btnClose, btnSubmit, etQuestionComment, lpiQuestionComment,
          tbQuestionComment, tilQuestionComment);
    }
    // id still holds the value from the failed lookup, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
