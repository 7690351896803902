/*
 * Binds the fragment_study_question_by_subcategory layout, whose root is a NestedScrollView, to
 * typed fields. inflate creates the tree and passes its root to bind. bind looks up eight required
 * children by id, then builds the binding with them and the root. Unlike the other fields, nsv is
 * not looked up: it is the root cast to NestedScrollView, so nsv and getRoot refer to the same
 * view. A missing child stops the lookups with a NullPointerException naming the first missing
 * resource.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentStudyQuestionBySubcategoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clLoader;

  /**
   * Holds the root itself, not a child. bind assigns it from the cast root, so this and getRoot
   * return one object.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbExam;

  @NonNull
  public final RadioButton rbMcq;

  @NonNull
  public final RadioGroup rgQuestionType;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvNoRecords;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentStudyQuestionBySubcategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clLoader, @NonNull NestedScrollView nsv,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbExam, @NonNull RadioButton rbMcq,
      @NonNull RadioGroup rgQuestionType, @NonNull RecyclerView rvQuestionList,
      @NonNull TextView tvLoading, @NonNull MaterialTextView tvNoRecords,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.clLoader = clLoader;
    this.nsv = nsv;
    this.progressBar = progressBar;
    this.rbExam = rbExam;
    this.rbMcq = rbMcq;
    this.rgQuestionType = rgQuestionType;
    this.rvQuestionList = rvQuestionList;
    this.tvLoading = tvLoading;
    this.tvNoRecords = tvNoRecords;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyQuestionBySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyQuestionBySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. When attachToParent is true, the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_study_question_by_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyQuestionBySubcategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it holds the first id that was not found. Later
    // ids are skipped, so only one missing view is reported per call.
    missingId: {
      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      // Has no lookup, so it can never take the missing-view path. The cast runs after cl_loader
      // is found and before progressBar is checked. A root that is not a NestedScrollView
      // therefore throws ClassCastException here, and missing later children are never reported.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both radio buttons are searched from the root, not from inside rgQuestionType, so bind
      // does not check that they belong to that group.
      id = R.id.rb_exam;
      RadioButton rbExam = ViewBindings.findChildViewById(rootView, id);
      if (rbExam == null) {
        break missingId;
      }

      id = R.id.rb_mcq;
      RadioButton rbMcq = ViewBindings.findChildViewById(rootView, id);
      if (rbMcq == null) {
        break missingId;
      }

      id = R.id.rg_question_type;
      RadioGroup rgQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestionType == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentStudyQuestionBySubcategoryBinding((NestedScrollView) rootView, clLoader,
          nsv, progressBar, rbExam, rbMcq, rgQuestionType, rvQuestionList, tvLoading, tvNoRecords,
          tvTitle);
    }
    // Maps the integer id to its package:type/entry name so the exception says which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
