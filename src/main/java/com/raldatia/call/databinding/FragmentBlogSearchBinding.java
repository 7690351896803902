/*
 * Gives a search fragment typed access to its blog list, the scroll container around it and a
 * loading area. inflate inflates the layout and calls bind, which finds three children and wraps
 * them, together with the root, in a new binding.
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

public final class FragmentBlogSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a RelativeLayout, so the view under R.id.allBlogQuesProgressBar must be one, or
   * bind throws a ClassCastException when assigning it.
   */
  @NonNull
  public final RelativeLayout allBlogQuesProgressBar;

  /**
   * A child found by ID rather than the root, so it is a separate view from rootView.
   */
  @NonNull
  public final NestedScrollView blogScroll;

  @NonNull
  public final RecyclerView rvBlog;

  private FragmentBlogSearchBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentBlogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned as is; the addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.allBlogQuesProgressBar;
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

      return new FragmentBlogSearchBinding((RelativeLayout) rootView, allBlogQuesProgressBar,
          blogScroll, rvBlog);
    }
    // id names the lookup that broke out, for example R.id.rvBlog when the list is absent but the
    // other two views are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
