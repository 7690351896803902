/*
 * Binds the fragment_un_answred_ques layout, whose NestedScrollView root contains a ProgressBar
 * and a RecyclerView. inflate loads that layout and passes its root to bind, which requires both
 * children and throws, naming the first absent one. The root itself is stored both as rootView and
 * as scroll.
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

public final class FragmentUnAnswredQuesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar allQuesProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentUnAnswredQuesBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentUnAnswredQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnAnswredQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_un_answred_ques, parent, false);
    // Only when attachToParent is true; parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnAnswredQuesBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run here. A null result breaks out with id set to the failed id, so the
    // error path reports allQuesProgressBar if both children are missing, because it is checked
    // first.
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

      // No lookup is needed because the root serves as this field. The cast throws a
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scroll = (NestedScrollView) rootView;

      return new FragmentUnAnswredQuesBinding((NestedScrollView) rootView, allQuesProgressBar,
          recyclerView, scroll);
    }
    // Resolves the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
