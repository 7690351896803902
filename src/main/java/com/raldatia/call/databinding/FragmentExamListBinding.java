/*
 * Maps ten views of R.layout.fragment_exam_list, whose root is a CoordinatorLayout, onto public
 * final fields, so code using the layout can read them directly. inflate creates the layout and
 * delegates to bind. bind resolves each id in a fixed order and creates the binding only once
 * every view exists; otherwise it throws a NullPointerException naming the first id not found.
 * Nothing in the object changes after construction.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentExamListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAsk;

  /**
   * clLoader and clSearch are both ConstraintLayout, so only the ids used in bind keep them apart.
   */
  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextInputEditText etSearchQues;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExamList;

  @NonNull
  public final TextInputLayout tilSearchQues;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Declared as plain View, so a view of any type under this id satisfies the lookup.
   */
  @NonNull
  public final View vHeaderDivider;

  /**
   * Private and called only from bind after every lookup succeeded, so each stored reference is
   * non-null; the parameter order must match the call in bind.
   */
  private FragmentExamListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAsk, @NonNull ConstraintLayout clLoader,
      @NonNull ConstraintLayout clSearch, @NonNull TextInputEditText etSearchQues,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvExamList,
      @NonNull TextInputLayout tilSearchQues, @NonNull TextView tvLoading,
      @NonNull MaterialTextView tvNoRecords, @NonNull View vHeaderDivider) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.clLoader = clLoader;
    this.clSearch = clSearch;
    this.etSearchQues = etSearchQues;
    this.progressBar = progressBar;
    this.rvExamList = rvExamList;
    this.tilSearchQues = tilSearchQues;
    this.tvLoading = tvLoading;
    this.tvNoRecords = tvNoRecords;
    this.vHeaderDivider = vHeaderDivider;
  }

  /**
   * Returns the same CoordinatorLayout object that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is created detached.
   */
  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the layout's root rather than the parent, so bind
    // gets the inflated root; parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_exam_list, parent, false);
    // Attaching is done here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block to the throw, skipping the constructor. For
    // example, with rv_exam_list absent, the first five lookups pass, the sixth fails and id is
    // left as R.id.rv_exam_list.
    missingId: {
      id = R.id.btn_ask;
      MaterialButton btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search_ques;
      TextInputEditText etSearchQues = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQues == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_exam_list;
      RecyclerView rvExamList = ViewBindings.findChildViewById(rootView, id);
      if (rvExamList == null) {
        break missingId;
      }

      id = R.id.til_search_ques;
      TextInputLayout tilSearchQues = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchQues == null) {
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

      id = R.id.v_header_divider;
      View vHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
      return new FragmentExamListBinding((CoordinatorLayout) rootView, btnAsk, clLoader, clSearch,
          etSearchQues, progressBar, rvExamList, tilSearchQues, tvLoading, tvNoRecords,
          vHeaderDivider);
    }
    // The full resource name, such as "com.raldatia.call:id/rv_exam_list", gives a readable message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
