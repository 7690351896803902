/*
 * Binds the fragment_user_search layout: a FrameLayout root whose tree holds a NestedScrollView, a
 * RecyclerView, a ProgressBar, a LinearLayout, a TextInputLayout and an AutoCompleteTextView.
 * inflate loads the layout and delegates to bind, which looks up six children by id in order and
 * throws with the resource name of the first one missing. The root is kept twice, as rootView and
 * as flUserSearchFragment, while scroll is a separate descendant found by its own id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUserSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailsMedicine;

  /**
   * Same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout flUserSearchFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcUser;

  /**
   * A descendant found under the scroll id, unlike the root; here the root is the FrameLayout.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextInputLayout takeTimeTv;

  @NonNull
  public final AutoCompleteTextView userTypeAT;

  /**
   * Private, so instances come only from bind, once all six lookups have succeeded.
   */
  private FragmentUserSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailsMedicine, @NonNull FrameLayout flUserSearchFragment,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcUser,
      @NonNull NestedScrollView scroll, @NonNull TextInputLayout takeTimeTv,
      @NonNull AutoCompleteTextView userTypeAT) {
    this.rootView = rootView;
    this.detailsMedicine = detailsMedicine;
    this.flUserSearchFragment = flUserSearchFragment;
    this.progressBar = progressBar;
    this.rcUser = rcUser;
    this.scroll = scroll;
    this.takeTimeTv = takeTimeTv;
    this.userTypeAT = userTypeAT;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_search, parent, false);
    // Only when attachToParent is true; a null parent at that point makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the failed id for the error path below. Because
    // lookups run in order, details_medicine is reported first if several views are absent.
    missingId: {
      id = R.id.details_medicine;
      LinearLayout detailsMedicine = ViewBindings.findChildViewById(rootView, id);
      if (detailsMedicine == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast runs only after details_medicine is found,
      // and it throws a ClassCastException, before any later child is searched, if the root is not
      // a FrameLayout.
      FrameLayout flUserSearchFragment = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcUser;
      RecyclerView rcUser = ViewBindings.findChildViewById(rootView, id);
      if (rcUser == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.take_time_tv;
      TextInputLayout takeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeTv == null) {
        break missingId;
      }

      id = R.id.userTypeAT;
      AutoCompleteTextView userTypeAT = ViewBindings.findChildViewById(rootView, id);
      if (userTypeAT == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as flUserSearchFragment, and
      // arguments must follow the constructor's parameter order.
      return new FragmentUserSearchBinding((FrameLayout) rootView, detailsMedicine,
          flUserSearchFragment, progressBar, rcUser, scroll, takeTimeTv, userTypeAT);
    }
    // Resolves the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
