/*
 * Gives typed access to the fragment_all_ques_blog layout: a RelativeLayout root holding another
 * RelativeLayout, a NestedScrollView and a RecyclerView. bind finds the three children by id in
 * order, stops at the first that is absent, and builds the binding only when all are present.
 * Callers then reach the views through the public fields and the root through getRoot.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class FragmentAllQuesBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, not a progress widget, so callers can only use container methods
   * such as visibility changes on it.
   */
  @NonNull
  public final RelativeLayout allBlogQuesProgressBar;

  @NonNull
  public final NestedScrollView blogScroll;

  @NonNull
  public final RecyclerView rvBlog;

  private FragmentAllQuesBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allBlogQuesProgressBar, @NonNull NestedScrollView blogScroll,
      @NonNull RecyclerView rvBlog) {
    this.rootView = rootView;
    this.allBlogQuesProgressBar = allBlogQuesProgressBar;
    this.blogScroll = blogScroll;
    this.rvBlog = rvBlog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllQuesBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllQuesBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_ques_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllQuesBlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allBlogQuesProgressBar;
      // Assigning the lookup result to RelativeLayout means a view with this id of an unrelated
      // type throws ClassCastException here rather than returning null.
      RelativeLayout allBlogQuesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (allBlogQuesProgressBar == null) {
        break missingId;
      }

      id = R.id.blogScroll;
      NestedScrollView blogScroll = ViewBindings.findChildViewById(rootView, id);
      if (blogScroll == null) {
        break missingId;
      }

      id = R.id.rvBlog;
      RecyclerView rvBlog = ViewBindings.findChildViewById(rootView, id);
      if (rvBlog == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; it is a different object from
      // allBlogQuesProgressBar, which was found as a child.
      return new FragmentAllQuesBlogBinding((RelativeLayout) rootView, allBlogQuesProgressBar,
          blogScroll, rvBlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
