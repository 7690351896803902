/*
 * Binds a drop-down row layout whose root is a ConstraintLayout holding a single
 * AppCompatTextView. inflate inflates the layout and hands the root to bind. bind finds the text
 * view by id, then casts the root. If the text view is absent, it throws a NullPointerException
 * naming the id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class LayoutDropDownSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDropDownItem;

  /**
   * Only bind calls this, and only after the lookup has succeeded.
   */
  private LayoutDropDownSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDropDownItem) {
    this.rootView = rootView;
    this.tvDropDownItem = tvDropDownItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropDownSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropDownSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_drop_down_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropDownSingleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // This is the only lookup; when it fails, id still holds R.id.tvDropDownItem for the message
      // below.
      id = R.id.tvDropDownItem;
      AppCompatTextView tvDropDownItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownItem == null) {
        break missingId;
      }

      return new LayoutDropDownSingleItemBinding((ConstraintLayout) rootView, tvDropDownItem);
    }
    // The full resource name identifies which layout lacks the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
