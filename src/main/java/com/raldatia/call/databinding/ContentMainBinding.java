/*
 * Binds content_main, a CoordinatorLayout holding one floating action button. inflate builds the
 * tree, and bind finds fabQuesHolder by id and wraps it with the root.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabQuesHolder;

  /**
   * Private, so only bind creates instances, and only after the button was found.
   */
  private ContentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabQuesHolder) {
    this.rootView = rootView;
    this.fabQuesHolder = fabQuesHolder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params match parent;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, id is always R.id.fabQuesHolder whenever the exception below is thrown.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.fabQuesHolder;
      FloatingActionButton fabQuesHolder = ViewBindings.findChildViewById(rootView, id);
      if (fabQuesHolder == null) {
        break missingId;
      }

      // The root is cast only after the button is found. A root that is not a CoordinatorLayout
      // therefore fails here with ClassCastException.
      return new ContentMainBinding((CoordinatorLayout) rootView, fabQuesHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
