/*
 * Binds R.layout.row_delete, whose root is a ConstraintLayout, to three text views and a second
 * ConstraintLayout found under R.id.row_background. inflate builds the tree and calls bind. bind
 * checks the four ids in order and builds the holder only when all of them exist; otherwise it
 * throws, naming the first missing one.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class RowDeleteBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the root to that type;
   * getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qTitleTxt;

  /**
   * A child ConstraintLayout looked up by id under the root, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rowBackground;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView totalAnsTxt;

  private RowDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView qTitleTxt,
      @NonNull ConstraintLayout rowBackground, @NonNull TextView timeTxt,
      @NonNull TextView totalAnsTxt) {
    this.rootView = rootView;
    this.qTitleTxt = qTitleTxt;
    this.rowBackground = rowBackground;
    this.timeTxt = timeTxt;
    this.totalAnsTxt = totalAnsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.row_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeleteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so a break carries the missing id out. For example, if
    // row_background is absent, only q_title_txt has been found and the error names
    // row_background.
    missingId: {
      id = R.id.q_title_txt;
      TextView qTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qTitleTxt == null) {
        break missingId;
      }

      id = R.id.row_background;
      ConstraintLayout rowBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowBackground == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.total_ans_txt;
      TextView totalAnsTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAnsTxt == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a root of any other type throws
      // ClassCastException.
      return new RowDeleteBinding((ConstraintLayout) rootView, qTitleTxt, rowBackground, timeTxt,
          totalAnsTxt);
    }
    // The "package:type/entry" resource name makes the exception message point at the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
