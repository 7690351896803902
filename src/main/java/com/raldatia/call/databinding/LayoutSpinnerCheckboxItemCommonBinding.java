/*
 * Wraps a one-checkbox row under a LinearLayout root: inflate passes the new root to bind, which
 * finds the checkbox by id and throws, naming that id, if it is absent.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class LayoutSpinnerCheckboxItemCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; bind fails unless the layout holds a MaterialCheckBox with this id.
   */
  @NonNull
  public final MaterialCheckBox cbItem;

  private LayoutSpinnerCheckboxItemCommonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerCheckboxItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerCheckboxItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so bind receives this row's root.
    View root = inflater.inflate(R.layout.layout_spinner_checkbox_item_common, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerCheckboxItemCommonBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.cb_item;
      MaterialCheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      // Reached only when the checkbox was found; the cast requires a LinearLayout root.
      return new LayoutSpinnerCheckboxItemCommonBinding((LinearLayout) rootView, cbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
