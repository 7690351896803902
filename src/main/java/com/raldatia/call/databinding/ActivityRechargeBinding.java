/*
 * Wraps the recharge screen layout and exposes typed references to its send button and the
 * tvBkashNo text view. inflate inflates the layout and forwards to bind, which looks up both
 * children and only then builds the binding, throwing if either is absent.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialTextView tvBkashNo;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSend,
      @NonNull MaterialTextView tvBkashNo) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tvBkashNo = tvBkashNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent only when attachToParent is true, and
    // parent still supplies layout parameters either way.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // btn_send is checked before tv_bkash_no, so if both are missing the exception names btn_send,
    // since id still holds it at the break.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_bkash_no;
      MaterialTextView tvBkashNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBkashNo == null) {
        break missingId;
      }

      // Reached only with both views found; the cast fails with ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnSend, tvBkashNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
