/*
 * Gives typed, final references to the views of the activity_callhistory layout, whose root is a
 * RelativeLayout. bind requires four views beneath that root: a RelativeLayout, a RecyclerView, a
 * SwipeRefreshLayout and a toolbar. inflate builds the tree and passes its root to bind, which
 * looks each id up in order and throws a NullPointerException naming the first absent one.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("all")
public final class ActivityCallhistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allQuesProgressBar;

  @NonNull
  public final RecyclerView rvCallHoistory;

  /**
   * Found by id beneath the root, so despite its name it is a child view and not the object
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCallhistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allQuesProgressBar, @NonNull RecyclerView rvCallHoistory,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutRoot, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allQuesProgressBar = allQuesProgressBar;
    this.rvCallHoistory = rvCallHoistory;
    this.swipeRefreshLayoutRoot = swipeRefreshLayoutRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so it returns the inflated root; a true
    // attachToParent adds that root to parent by hand, requiring parent to be non-null.
    View root = inflater.inflate(R.layout.activity_callhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallhistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and break with id still set to it; if swipeRefreshLayoutRoot
    // is missing, the first two were found and the message names swipeRefreshLayoutRoot.
    missingId: {
      id = R.id.allQuesProgressBar;
      RelativeLayout allQuesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (allQuesProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_call_hoistory;
      RecyclerView rvCallHoistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCallHoistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutRoot;
      SwipeRefreshLayout swipeRefreshLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed.
      return new ActivityCallhistoryBinding((RelativeLayout) rootView, allQuesProgressBar,
          rvCallHoistory, swipeRefreshLayoutRoot, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
