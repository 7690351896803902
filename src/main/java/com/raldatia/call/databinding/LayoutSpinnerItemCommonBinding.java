/*
 * Wraps a single drop-down text row under a LinearLayout root: inflate hands the new root to bind,
 * which finds the text view by id and throws, naming the id, if it is missing.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class LayoutSpinnerItemCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row's only text view; its id is spelled in camel case, so the layout must use
   * tvDropDownItem exactly.
   */
  @NonNull
  public final AppCompatTextView tvDropDownItem;

  private LayoutSpinnerItemCommonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDropDownItem) {
    this.rootView = rootView;
    this.tvDropDownItem = tvDropDownItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row root rather than parent.
    View root = inflater.inflate(R.layout.layout_spinner_item_common, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerItemCommonBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.tvDropDownItem;
      AppCompatTextView tvDropDownItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutSpinnerItemCommonBinding((LinearLayout) rootView, tvDropDownItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
