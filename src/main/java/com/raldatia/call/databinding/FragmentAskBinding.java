/*
 * Gives a fragment typed access to the ask-question screen: an ask button, a search box inside its
 * layout wrapper, a pagination progress bar and a list. Callers build it through inflate, which
 * inflates the layout and delegates to bind, or they call bind on a root they already hold. All
 * six lookups in bind must succeed before the constructor runs, and getRoot returns the root as a
 * ConstraintLayout.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAsk;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextInputEditText etSearchQues;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvAsk;

  @NonNull
  public final TextInputLayout tilSearchQues;

  private FragmentAskBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAsk,
      @NonNull ConstraintLayout clSearch, @NonNull TextInputEditText etSearchQues,
      @NonNull ProgressBar paginationProgressBar, @NonNull RecyclerView rvAsk,
      @NonNull TextInputLayout tilSearchQues) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.clSearch = clSearch;
    this.etSearchQues = etSearchQues;
    this.paginationProgressBar = paginationProgressBar;
    this.rvAsk = rvAsk;
    this.tilSearchQues = tilSearchQues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from any container and is
   * left detached.
   */
  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies the root's layout parameters; the addView below
    // is what attaches it, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_ask;
      // findChildViewById is generic, so a child found under this ID but of another class throws a
      // ClassCastException on this assignment instead of reaching the missing-view path.
      MaterialButton btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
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

      id = R.id.paginationProgressBar;
      ProgressBar paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.rvAsk;
      RecyclerView rvAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvAsk == null) {
        break missingId;
      }

      id = R.id.til_search_ques;
      TextInputLayout tilSearchQues = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchQues == null) {
        break missingId;
      }

      // The root cast is unchecked: a root that is not a ConstraintLayout throws here, after all
      // six children were found.
      return new FragmentAskBinding((ConstraintLayout) rootView, btnAsk, clSearch, etSearchQues,
          paginationProgressBar, rvAsk, tilSearchQues);
    }
    // Reached only through a break, with id naming the first lookup that returned null, for
    // example R.id.et_search_ques if the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
