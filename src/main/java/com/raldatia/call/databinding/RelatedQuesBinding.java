/*
 * Binds R.layout.related_ques to three child views plus its LinearLayout root, using the same
 * pattern. inflate builds the tree, and bind looks up q_title_txt, r_totalAns_txt and
 * r_totalViews_txt in that order before the private constructor stores them. The first id not
 * found stops bind with a NullPointerException naming it.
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

public final class RelatedQuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Requested as a plain TextView, while the other two fields are MaterialTextView. Any TextView
   * subclass under this id therefore binds.
   */
  @NonNull
  public final TextView qTitleTxt;

  @NonNull
  public final MaterialTextView rTotalAnsTxt;

  @NonNull
  public final MaterialTextView rTotalViewsTxt;

  private RelatedQuesBinding(@NonNull LinearLayout rootView, @NonNull TextView qTitleTxt,
      @NonNull MaterialTextView rTotalAnsTxt, @NonNull MaterialTextView rTotalViewsTxt) {
    this.rootView = rootView;
    this.qTitleTxt = qTitleTxt;
    this.rTotalAnsTxt = rTotalAnsTxt;
    this.rTotalViewsTxt = rTotalViewsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only gives layout params; addView then attaches on
    // request, which fails on a null parent.
    View root = inflater.inflate(R.layout.related_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedQuesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id keeps the last requested id so the code after this block can report which lookup failed.
    // For example, if q_title_txt is found but r_totalAns_txt is not, the break leaves id at
    // R.id.r_totalAns_txt and r_totalViews_txt is never searched.
    missingId: {
      id = R.id.q_title_txt;
      TextView qTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qTitleTxt == null) {
        break missingId;
      }

      id = R.id.r_totalAns_txt;
      MaterialTextView rTotalAnsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rTotalAnsTxt == null) {
        break missingId;
      }

      id = R.id.r_totalViews_txt;
      MaterialTextView rTotalViewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rTotalViewsTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RelatedQuesBinding((LinearLayout) rootView, qTitleTxt, rTotalAnsTxt,
          rTotalViewsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
