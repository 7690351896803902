/*
 * Wraps the fragment_all_jobs layout, whose ConstraintLayout root is the only view exposed, since
 * bind looks up no children. inflate builds the tree and optionally adds it to a parent; bind
 * checks the root and casts it.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raldatia.call.R;

public final class FragmentAllJobsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAllJobsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllJobsBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root, because casting null succeeds;
    // without this check the binding would hold null and getRoot would return it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentAllJobsBinding((ConstraintLayout) rootView);
  }
}
