/*
 * Inflates the exam question screen's layout and holds typed, non-null references to its header,
 * loader, sticky header, timer card, question list and text views. Callers get an instance from
 * one of the two inflate methods, which build the tree from R.layout.fragment_exam_question, or
 * from bind when the tree already exists. Both paths end in bind, which looks up every required id
 * under the root and only then calls the private constructor. If any id is absent, bind throws a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every public view field is final and set once by the constructor, so the references never change
 * and all point into the single tree whose root getRoot returns.
 */
public final class FragmentExamQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ConstraintLayout clStickyHeader;

  @NonNull
  public final MaterialCardView cvExam;

  @NonNull
  public final MaterialCardView cvStickyHeader;

  @NonNull
  public final MaterialCardView cvTimer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExamMcqList;

  @NonNull
  public final MaterialTextView tvChapter;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvMarks;

  @NonNull
  public final MaterialTextView tvNoRecords;

  @NonNull
  public final MaterialTextView tvSubject;

  @NonNull
  public final MaterialTextView tvSubmit;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTimer;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance; bind passes only views it has
   * already checked for null, which is what makes the NonNull annotations on the fields hold.
   */
  private FragmentExamQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clLoader,
      @NonNull ConstraintLayout clMainContent, @NonNull ConstraintLayout clStickyHeader,
      @NonNull MaterialCardView cvExam, @NonNull MaterialCardView cvStickyHeader,
      @NonNull MaterialCardView cvTimer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvExamMcqList, @NonNull MaterialTextView tvChapter,
      @NonNull TextView tvLoading, @NonNull MaterialTextView tvMarks,
      @NonNull MaterialTextView tvNoRecords, @NonNull MaterialTextView tvSubject,
      @NonNull MaterialTextView tvSubmit, @NonNull MaterialTextView tvSubtitle,
      @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvTimer,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clLoader = clLoader;
    this.clMainContent = clMainContent;
    this.clStickyHeader = clStickyHeader;
    this.cvExam = cvExam;
    this.cvStickyHeader = cvStickyHeader;
    this.cvTimer = cvTimer;
    this.progressBar = progressBar;
    this.rvExamMcqList = rvExamMcqList;
    this.tvChapter = tvChapter;
    this.tvLoading = tvLoading;
    this.tvMarks = tvMarks;
    this.tvNoRecords = tvNoRecords;
    this.tvSubject = tvSubject;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same CoordinatorLayout on every call; the narrower return type still satisfies
   * ViewBinding.getRoot and spares callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the inflater has no parent to build layout params for the root
   * from, and nothing is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   * For example, inflate(inflater, container, false) uses container for the root's layout params
   * but leaves adding the root to the caller.
   */
  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned View is the layout's own root rather
    // than parent, which is what bind must receive to cast it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_exam_question tree, a CoordinatorLayout holding every
   * id below. All lookups run before the cast, so a missing view is reported as a
   * NullPointerException first. A root of another type with every view present fails with a
   * ClassCastException at the constructor call instead.
   */
  @NonNull
  public static FragmentExamQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the id that was not
      // found rather than the last one that was.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = R.id.cl_main_content;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.cl_sticky_header;
      ConstraintLayout clStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (clStickyHeader == null) {
        break missingId;
      }

      id = R.id.cv_exam;
      MaterialCardView cvExam = ViewBindings.findChildViewById(rootView, id);
      if (cvExam == null) {
        break missingId;
      }

      id = R.id.cv_sticky_header;
      MaterialCardView cvStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvStickyHeader == null) {
        break missingId;
      }

      id = R.id.cv_timer;
      MaterialCardView cvTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvTimer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_exam_mcq_list;
      RecyclerView rvExamMcqList = ViewBindings.findChildViewById(rootView, id);
      if (rvExamMcqList == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      MaterialTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      MaterialTextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      MaterialTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      MaterialTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; this is the first point where
      // rootView is cast to CoordinatorLayout.
      return new FragmentExamQuestionBinding((CoordinatorLayout) rootView, clHeader, clLoader,
          clMainContent, clStickyHeader, cvExam, cvStickyHeader, cvTimer, progressBar,
          rvExamMcqList, tvChapter, tvLoading, tvMarks, tvNoRecords, tvSubject, tvSubmit,
          tvSubtitle, tvTime, tvTimer, tvTitle);
    }
    // Turns the numeric id into its full resource name. For example, if cl_header is found but
    // cl_loader is not, id is R.id.cl_loader here and the name ends in id/cl_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
