/*
 * Binds the fragment_rog_somuho layout, whose root is a NestedScrollView, to typed references for
 * a ProgressBar and the RecyclerView rvrog. inflate creates the layout and delegates to bind. bind
 * looks up both children in turn and throws, naming the first one it cannot find.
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

public final class FragmentRogSomuhoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar quesProgressBar;

  @NonNull
  public final RecyclerView rvrog;

  /**
   * Not a child view: bind stores the root itself here, so scroll and getRoot() return the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scroll;

  private FragmentRogSomuhoBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar quesProgressBar, @NonNull RecyclerView rvrog,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.quesProgressBar = quesProgressBar;
    this.rvrog = rvrog;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRogSomuhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRogSomuhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards; calling with
    // attachToParent true and a null parent calls addView on null.
    View root = inflater.inflate(R.layout.fragment_rog_somuho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRogSomuhoBinding bind(@NonNull View rootView) {
    int id;
    // If quesProgressBar is missing, the break leaves id at its value, so the message names
    // quesProgressBar even when rvrog is missing too.
    missingId: {
      id = R.id.quesProgressBar;
      ProgressBar quesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quesProgressBar == null) {
        break missingId;
      }

      id = R.id.rvrog;
      RecyclerView rvrog = ViewBindings.findChildViewById(rootView, id);
      if (rvrog == null) {
        break missingId;
      }

      // No id lookup for scroll, because it is the root cast directly; a root that is not a
      // NestedScrollView throws ClassCastException here, after both child lookups succeeded.
      NestedScrollView scroll = (NestedScrollView) rootView;

      return new FragmentRogSomuhoBinding((NestedScrollView) rootView, quesProgressBar, rvrog,
          scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
