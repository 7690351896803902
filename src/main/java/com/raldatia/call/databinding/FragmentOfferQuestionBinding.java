/*
 * Wraps the fragment_offer_question layout, exposing only its FrameLayout root and no child views.
 * inflate builds the tree and passes it to bind, which does no id lookups.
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

public final class FragmentOfferQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOfferQuestionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_offer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferQuestionBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and it names the
    // argument instead of a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FragmentOfferQuestionBinding((FrameLayout) rootView);
  }
}
