/*
 * Inflates or binds the request call back dialog layout, whose root is a MaterialCardView holding
 * two buttons and a details text view. Both inflate overloads end in bind, which resolves the
 * three children and returns a binding or throws naming the first missing id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogRequestCallBackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to MaterialCardView, so the layout must use that root
   * type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnReqCallBack;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialTextView mtvRequestCallBackDetails;

  private DialogRequestCallBackBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnReqCallBack, @NonNull MaterialButton cancelBtn,
      @NonNull MaterialTextView mtvRequestCallBackDetails) {
    this.rootView = rootView;
    this.btnReqCallBack = btnReqCallBack;
    this.cancelBtn = cancelBtn;
    this.mtvRequestCallBackDetails = mtvRequestCallBackDetails;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. It is attached by addView below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_call_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestCallBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_req_call_back;
      MaterialButton btnReqCallBack = ViewBindings.findChildViewById(rootView, id);
      if (btnReqCallBack == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.mtv_request_call_back_details;
      MaterialTextView mtvRequestCallBackDetails = ViewBindings.findChildViewById(rootView, id);
      if (mtvRequestCallBackDetails == null) {
        break missingId;
      }

      return new DialogRequestCallBackBinding((MaterialCardView) rootView, btnReqCallBack,
          cancelBtn, mtvRequestCallBackDetails);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
