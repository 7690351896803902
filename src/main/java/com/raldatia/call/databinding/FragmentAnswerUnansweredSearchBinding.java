/*
 * Gives typed access to the fragment_answer_unanswered_search layout: a progress bar and a
 * RecyclerView under a NestedScrollView root. bind looks up the two children in order and fails on
 * the first one that is absent. The root is kept both as the private rootView returned by getRoot
 * and as the public scroll field, so the two are the same object.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class FragmentAnswerUnansweredSearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar allQuesProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind fills it by casting the root, not through a child lookup, so it
   * exists whenever the binding does.
   */
  @NonNull
  public final NestedScrollView scroll;

  private FragmentAnswerUnansweredSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar allQuesProgressBar, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.allQuesProgressBar = allQuesProgressBar;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerUnansweredSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerUnansweredSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_answer_unanswered_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerUnansweredSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reuses the id name allQuesProgressBar, so this layout and fragment_all_ques each need a
      // progress bar under that id for bind to succeed.
      id = R.id.allQuesProgressBar;
      ProgressBar allQuesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (allQuesProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No null check is needed here because rootView was already used for the two lookups; a
      // non-NestedScrollView root throws ClassCastException.
      NestedScrollView scroll = (NestedScrollView) rootView;

      return new FragmentAnswerUnansweredSearchBinding((NestedScrollView) rootView,
          allQuesProgressBar, recyclerView, scroll);
    }
    // Only the two child lookups can lead here, so the message names either allQuesProgressBar or
    // recycler_view, whichever was checked first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
