/*
 * Wraps the root of R.layout.fragment_doctor, a FrameLayout, and holds no child view references.
 * inflate builds the tree and passes its root to bind, which only checks the root for null and
 * casts it.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldatia.call.R;

public final class FragmentDoctorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDoctorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard: a null root fails here with
    // the message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDoctorBinding((FrameLayout) rootView);
  }
}
