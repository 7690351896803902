/*
 * Gives typed access to the fragment_all_ques layout: a progress bar and a RecyclerView found
 * under a NestedScrollView root. bind looks up the two children in order and fails on the first
 * that is absent. The root is then stored twice, as the private rootView returned by getRoot and
 * as the public scroll field, so both refer to one object.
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

public final class FragmentAllQuesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar allQuesProgressBar;

  @NonNull
  public final RecyclerView rvAllQues;

  /**
   * Holds the same NestedScrollView as rootView; bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final NestedScrollView scroll;

  private FragmentAllQuesBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar allQuesProgressBar, @NonNull RecyclerView rvAllQues,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.allQuesProgressBar = allQuesProgressBar;
    this.rvAllQues = rvAllQues;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllQuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allQuesProgressBar;
      ProgressBar allQuesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (allQuesProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_all_ques;
      RecyclerView rvAllQues = ViewBindings.findChildViewById(rootView, id);
      if (rvAllQues == null) {
        break missingId;
      }

      // No id lookup and no null check here: the root was passed in non-null, and the cast fails
      // with ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scroll = (NestedScrollView) rootView;

      return new FragmentAllQuesBinding((NestedScrollView) rootView, allQuesProgressBar, rvAllQues,
          scroll);
    }
    // Only the two child lookups can break out, so the reported name is either allQuesProgressBar
    // or rv_all_ques, whichever was checked first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
