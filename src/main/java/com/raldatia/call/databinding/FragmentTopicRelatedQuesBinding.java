/*
 * Wraps the view tree of the fragment_topic_related_ques layout, whose root is a
 * CoordinatorLayout, and exposes its loader, list, header divider and five text views as final
 * fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing tree to bind. Both paths end in bind, which looks up every child by id and builds an
 * instance only when all of them are found. The fields are set once in the private constructor, so
 * a binding keeps non-null references to the same views it was bound to.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTopicRelatedQuesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialTextView tvFollow;

  @NonNull
  public final MaterialTextView tvNoRecords;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalQuestion;

  @NonNull
  public final MaterialTextView tvUnanswered;

  @NonNull
  public final View vHeaderDivider;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentTopicRelatedQuesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llLoader, @NonNull RecyclerView rv, @NonNull MaterialTextView tvFollow,
      @NonNull MaterialTextView tvNoRecords, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTotalQuestion, @NonNull MaterialTextView tvUnanswered,
      @NonNull View vHeaderDivider) {
    this.rootView = rootView;
    this.llLoader = llLoader;
    this.rv = rv;
    this.tvFollow = tvFollow;
    this.tvNoRecords = tvNoRecords;
    this.tvTitle = tvTitle;
    this.tvTotalQuestion = tvTotalQuestion;
    this.tvUnanswered = tvUnanswered;
    this.vHeaderDivider = vHeaderDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicRelatedQuesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicRelatedQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is left to the check below rather than done by the inflater.
    View root = inflater.inflate(R.layout.fragment_topic_related_ques, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicRelatedQuesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below while id
    // still holds the id that was not found. Lookups run in field order, so when several views are
    // absent the first one in this order is the one reported.
    missingId: {
      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MaterialTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      id = R.id.tv_total_question;
      MaterialTextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      id = R.id.tv_unanswered;
      MaterialTextView tvUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswered == null) {
        break missingId;
      }

      id = R.id.v_header_divider;
      View vHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentTopicRelatedQuesBinding((CoordinatorLayout) rootView, llLoader, rv,
          tvFollow, tvNoRecords, tvTitle, tvTotalQuestion, tvUnanswered, vHeaderDivider);
    }
    // Turns the numeric id into its full resource name, so the exception message names the view
    // the inflated tree lacks instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
