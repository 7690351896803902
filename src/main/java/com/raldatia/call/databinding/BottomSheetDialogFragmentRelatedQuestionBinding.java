/*
 * Wraps the LinearLayout inflated from the related-question bottom-sheet layout, together with its
 * three required descendants, so callers reach them through typed final fields instead of repeated
 * id lookups. Both inflate overloads end in bind, the only caller of the private constructor, so
 * every instance holds views that were checked to exist. getRoot hands back the same root that
 * bind received.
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

public final class BottomSheetDialogFragmentRelatedQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final MaterialTextView tvReportQuestion;

  @NonNull
  public final MaterialTextView vDivider;

  private BottomSheetDialogFragmentRelatedQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvQuestion, @NonNull MaterialTextView tvReportQuestion,
      @NonNull MaterialTextView vDivider) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.tvReportQuestion = tvReportQuestion;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentRelatedQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentRelatedQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is left
    // to the next step, because letting the inflater attach would make it return parent instead of
    // the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_related_question, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentRelatedQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so after a break it names the first view in
      // this order that was not found.
      id = R.id.tv_question;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_report_question;
      MaterialTextView tvReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvReportQuestion == null) {
        break missingId;
      }

      id = R.id.v_divider;
      MaterialTextView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BottomSheetDialogFragmentRelatedQuestionBinding((LinearLayout) rootView, tvQuestion,
          tvReportQuestion, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
