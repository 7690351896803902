/*
 * Gives a fragment typed access to the answered-question layout: its progress bar, list and scroll
 * container. Both inflate methods inflate the layout and hand the root to bind. bind resolves the
 * children once and passes them to the constructor, so the final fields stay fixed for the
 * binding's life.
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

public final class FragmentAnsweredQuestionBinding implements ViewBinding {
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final ProgressBar allQuesProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, since bind fills it by casting the root instead of searching the
   * children.
   */
  @NonNull
  public final NestedScrollView scroll;

  private FragmentAnsweredQuestionBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull ProgressBar allQuesProgressBar, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.allQuesProgressBar = allQuesProgressBar;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnsweredQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnsweredQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back; attaching is done by hand
    // below, and a true flag with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_answered_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnsweredQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // A root that is not a NestedScrollView fails here with a ClassCastException rather than
      // with the missing-view message.
      NestedScrollView scroll = (NestedScrollView) rootView;

      return new FragmentAnsweredQuestionBinding((androidx.core.widget.NestedScrollView) rootView,
          allQuesProgressBar, recyclerView, scroll);
    }
    // id still holds the failed lookup; for example, a layout with the progress bar but no
    // recycler_view leaves R.id.recycler_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
