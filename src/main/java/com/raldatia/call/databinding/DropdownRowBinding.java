/*
 * Binds the dropdown row layout, whose root view is itself the single TextView. bind therefore
 * performs no child lookup and stores that one view as both the root and tvName.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldatia.call.R;

public final class DropdownRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private DropdownRowBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownRowBinding bind(@NonNull View rootView) {
    // This is the only failure path for a null argument, since no id lookups exist to report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row has no children to search, so the root is cast directly. A root that is not a
    // TextView throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new DropdownRowBinding((TextView) rootView, tvName);
  }
}
