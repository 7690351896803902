/*
 * Binds the layout_rv_exam_list_item layout, a ConstraintLayout root holding a card, several text
 * views, an image view, two linear containers and a divider view. inflate builds the tree and
 * hands it to bind, which looks up thirteen children by ID in a fixed order and throws on the
 * first one absent. bind calls the private constructor only when every lookup succeeds. Every
 * public field of a built binding is therefore a non-null view found under getRoot().
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvExamListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvExam;

  @NonNull
  public final ShapeableImageView ivMore;

  /**
   * This is held as the platform LinearLayout, while llTime below is the AndroidX
   * LinearLayoutCompat. Each field type must match the class used in the layout, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvEndTime;

  @NonNull
  public final MaterialTextView tvMore;

  @NonNull
  public final MaterialTextView tvQuestionsCount;

  @NonNull
  public final MaterialTextView tvStartTime;

  @NonNull
  public final MaterialTextView tvSubject;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalMarks;

  /**
   * Typed as plain View, so any widget carrying the ID v_divider_header satisfies the lookup.
   */
  @NonNull
  public final View vDividerHeader;

  private LayoutRvExamListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvExam, @NonNull ShapeableImageView ivMore,
      @NonNull LinearLayout llStart, @NonNull LinearLayoutCompat llTime,
      @NonNull MaterialTextView tvDuration, @NonNull MaterialTextView tvEndTime,
      @NonNull MaterialTextView tvMore, @NonNull MaterialTextView tvQuestionsCount,
      @NonNull MaterialTextView tvStartTime, @NonNull MaterialTextView tvSubject,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTotalMarks,
      @NonNull View vDividerHeader) {
    this.rootView = rootView;
    this.cvExam = cvExam;
    this.ivMore = ivMore;
    this.llStart = llStart;
    this.llTime = llTime;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvMore = tvMore;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvStartTime = tvStartTime;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.tvTotalMarks = tvTotalMarks;
    this.vDividerHeader = vDividerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; all thirteen public fields are views found
    // below it.
    return rootView;
  }

  @NonNull
  public static LayoutRvExamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvExamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView below
    // needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_exam_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvExamListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The thirteen lookups run in field order. Each failed lookup breaks out of this block with id
    // left at that lookup, so later views are not searched.
    missingId: {
      id = R.id.cv_exam;
      MaterialCardView cvExam = ViewBindings.findChildViewById(rootView, id);
      if (cvExam == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ShapeableImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MaterialTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_more;
      MaterialTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_questions_count;
      MaterialTextView tvQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsCount == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MaterialTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      MaterialTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_marks;
      MaterialTextView tvTotalMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = R.id.v_divider_header;
      View vDividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHeader == null) {
        break missingId;
      }

      // The found views are passed in constructor-parameter order, which matches field order. Many
      // of them share the MaterialTextView type, so two swapped arguments here would still compile
      // but would put views into the wrong fields.
      return new LayoutRvExamListItemBinding((ConstraintLayout) rootView, cvExam, ivMore, llStart,
          llTime, tvDuration, tvEndTime, tvMore, tvQuestionsCount, tvStartTime, tvSubject, tvTitle,
          tvTotalMarks, vDividerHeader);
    }
    // This is reached only by a break. getResourceName gives the full name, so the message reads
    // like "Missing required view with ID: com.raldatia.call:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
