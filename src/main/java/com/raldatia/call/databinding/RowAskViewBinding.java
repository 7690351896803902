/*
 * Binds R.layout.row_ask_view to three child text views plus its LinearLayout root. Both inflate
 * overloads end in bind, which looks up q_title_txt, time_txt and total_ans_txt in that order.
 * bind then either builds the holder or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class RowAskViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView, while the other two fields are MaterialTextView; bind requests exactly these
   * types.
   */
  @NonNull
  public final TextView qTitleTxt;

  @NonNull
  public final MaterialTextView timeTxt;

  @NonNull
  public final MaterialTextView totalAnsTxt;

  private RowAskViewBinding(@NonNull LinearLayout rootView, @NonNull TextView qTitleTxt,
      @NonNull MaterialTextView timeTxt, @NonNull MaterialTextView totalAnsTxt) {
    this.rootView = rootView;
    this.qTitleTxt = qTitleTxt;
    this.timeTxt = timeTxt;
    this.totalAnsTxt = totalAnsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent only provides layout params. addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_ask_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAskViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the current lookup, so a break exits with the failing id. For example, a missing
    // time_txt leaves id at R.id.time_txt, and total_ans_txt is never searched.
    missingId: {
      id = R.id.q_title_txt;
      TextView qTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qTitleTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      MaterialTextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.total_ans_txt;
      MaterialTextView totalAnsTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAnsTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowAskViewBinding((LinearLayout) rootView, qTitleTxt, timeTxt, totalAnsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
