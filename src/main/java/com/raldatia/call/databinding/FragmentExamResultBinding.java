/*
 * Inflates the exam result screen's layout and holds typed, non-null references to its answer
 * filter chips and chip group, result summary card, answer list, totals text views and two divider
 * views. The two inflate methods build the tree from R.layout.fragment_exam_result and hand its
 * root to bind; bind can also be called directly on an existing tree. bind looks up each required
 * id in a fixed order and creates the binding through the private constructor only when all of
 * them are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each public field is final and assigned once in the constructor, so a caller can keep the
 * binding and read the same view instances for as long as it holds it.
 */
public final class FragmentExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgFilterAnswer;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipCorrect;

  @NonNull
  public final Chip chipSkipped;

  @NonNull
  public final Chip chipWrong;

  @NonNull
  public final ConstraintLayout clResultInfo;

  @NonNull
  public final MaterialCardView cvFilterAnswer;

  @NonNull
  public final MaterialCardView cvResultInfo;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final MaterialTextView tvStat;

  @NonNull
  public final MaterialTextView tvSubject;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalAnswered;

  @NonNull
  public final MaterialTextView tvTotalAnsweredTitle;

  @NonNull
  public final MaterialTextView tvTotalCorrectAnswered;

  @NonNull
  public final MaterialTextView tvTotalCorrectAnsweredTitle;

  @NonNull
  public final MaterialTextView tvTotalMarks;

  @NonNull
  public final MaterialTextView tvTotalMarksTitle;

  /**
   * Declared as plain View, so any view class with this id passes the lookup; only the id is
   * checked, not the type.
   */
  @NonNull
  public final View vDividerBody;

  @NonNull
  public final View vDividerHeader;

  /**
   * Private, so bind is the only way to create an instance; bind supplies only views it has
   * already checked for null.
   */
  private FragmentExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgFilterAnswer, @NonNull Chip chipAll, @NonNull Chip chipCorrect,
      @NonNull Chip chipSkipped, @NonNull Chip chipWrong, @NonNull ConstraintLayout clResultInfo,
      @NonNull MaterialCardView cvFilterAnswer, @NonNull MaterialCardView cvResultInfo,
      @NonNull RecyclerView rvAnswerList, @NonNull MaterialTextView tvStat,
      @NonNull MaterialTextView tvSubject, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTotalAnswered, @NonNull MaterialTextView tvTotalAnsweredTitle,
      @NonNull MaterialTextView tvTotalCorrectAnswered,
      @NonNull MaterialTextView tvTotalCorrectAnsweredTitle, @NonNull MaterialTextView tvTotalMarks,
      @NonNull MaterialTextView tvTotalMarksTitle, @NonNull View vDividerBody,
      @NonNull View vDividerHeader) {
    this.rootView = rootView;
    this.cgFilterAnswer = cgFilterAnswer;
    this.chipAll = chipAll;
    this.chipCorrect = chipCorrect;
    this.chipSkipped = chipSkipped;
    this.chipWrong = chipWrong;
    this.clResultInfo = clResultInfo;
    this.cvFilterAnswer = cvFilterAnswer;
    this.cvResultInfo = cvResultInfo;
    this.rvAnswerList = rvAnswerList;
    this.tvStat = tvStat;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.tvTotalAnswered = tvTotalAnswered;
    this.tvTotalAnsweredTitle = tvTotalAnsweredTitle;
    this.tvTotalCorrectAnswered = tvTotalCorrectAnswered;
    this.tvTotalCorrectAnsweredTitle = tvTotalCorrectAnsweredTitle;
    this.tvTotalMarks = tvTotalMarks;
    this.tvTotalMarksTitle = tvTotalMarksTitle;
    this.vDividerBody = vDividerBody;
    this.vDividerHeader = vDividerHeader;
  }

  /**
   * Returns the ConstraintLayout root the binding was created with; the narrowed return type still
   * meets the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must place getRoot into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because parent.addView is called on it.
   * With a non-null parent and false, the parent only supplies layout params for the root.
   */
  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the layout's own root instead of
    // parent; bind relies on receiving that root for its cast.
    View root = inflater.inflate(R.layout.fragment_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all twenty ids below. The lookups come before
   * the cast, so a missing id is reported first as a NullPointerException, while a wrongly typed
   * root with every view present fails with a ClassCastException at the return.
   */
  @NonNull
  public static FragmentExamResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // Each step first stores the id in id, then looks it up, so a break leaves id naming exactly
      // the view that was missing. The result is cast to the variable's type, so a view with this
      // id but another class fails with a ClassCastException here rather than being reported as
      // missing.
      id = R.id.cg_filter_answer;
      ChipGroup cgFilterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cgFilterAnswer == null) {
        break missingId;
      }

      // The chips are looked up by id under rootView, not under cgFilterAnswer, so this binding
      // does not check that they sit inside that group.
      id = R.id.chip_all;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chip_correct;
      Chip chipCorrect = ViewBindings.findChildViewById(rootView, id);
      if (chipCorrect == null) {
        break missingId;
      }

      id = R.id.chip_skipped;
      Chip chipSkipped = ViewBindings.findChildViewById(rootView, id);
      if (chipSkipped == null) {
        break missingId;
      }

      id = R.id.chip_wrong;
      Chip chipWrong = ViewBindings.findChildViewById(rootView, id);
      if (chipWrong == null) {
        break missingId;
      }

      id = R.id.cl_result_info;
      ConstraintLayout clResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (clResultInfo == null) {
        break missingId;
      }

      id = R.id.cv_filter_answer;
      MaterialCardView cvFilterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterAnswer == null) {
        break missingId;
      }

      id = R.id.cv_result_info;
      MaterialCardView cvResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvResultInfo == null) {
        break missingId;
      }

      id = R.id.rv_answer_list;
      RecyclerView rvAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerList == null) {
        break missingId;
      }

      id = R.id.tv_stat;
      MaterialTextView tvStat = ViewBindings.findChildViewById(rootView, id);
      if (tvStat == null) {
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

      id = R.id.tv_total_answered;
      MaterialTextView tvTotalAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAnswered == null) {
        break missingId;
      }

      id = R.id.tv_total_answered_title;
      MaterialTextView tvTotalAnsweredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAnsweredTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_correct_answered;
      MaterialTextView tvTotalCorrectAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCorrectAnswered == null) {
        break missingId;
      }

      id = R.id.tv_total_correct_answered_title;
      MaterialTextView tvTotalCorrectAnsweredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCorrectAnsweredTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_marks;
      MaterialTextView tvTotalMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = R.id.tv_total_marks_title;
      MaterialTextView tvTotalMarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarksTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_body;
      View vDividerBody = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBody == null) {
        break missingId;
      }

      id = R.id.v_divider_header;
      View vDividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHeader == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the order of arguments must match the
      // constructor's parameter order, since several share the MaterialTextView type and a swap
      // would still compile.
      return new FragmentExamResultBinding((ConstraintLayout) rootView, cgFilterAnswer, chipAll,
          chipCorrect, chipSkipped, chipWrong, clResultInfo, cvFilterAnswer, cvResultInfo,
          rvAnswerList, tvStat, tvSubject, tvTitle, tvTotalAnswered, tvTotalAnsweredTitle,
          tvTotalCorrectAnswered, tvTotalCorrectAnsweredTitle, tvTotalMarks, tvTotalMarksTitle,
          vDividerBody, vDividerHeader);
    }
    // Converts the failing numeric id into its resource name; if every view up to tv_stat is found
    // but tv_subject is missing, the name ends in id/tv_subject.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a crash log shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
