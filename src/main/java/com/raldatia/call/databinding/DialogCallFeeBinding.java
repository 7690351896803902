/*
 * Keeps typed references to every view of the dialog_call_fee layout so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves all
 * six children by id and calls the private constructor only when each one is found; otherwise it
 * throws. getRoot then hands the root card back for the caller to show or attach.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogCallFeeBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which narrows ViewBinding's View
   * return type to the card type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  /**
   * A second card, separate from rootView: findChildViewById searches inside the root's children,
   * so this id must sit on a nested view.
   */
  @NonNull
  public final MaterialCardView cvCallDialogFee;

  @NonNull
  public final MaterialTextView fee;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final MaterialTextView profileName;

  private DialogCallFeeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton callBtn,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialCardView cvCallDialogFee,
      @NonNull MaterialTextView fee, @NonNull LinearLayout llLoader,
      @NonNull MaterialTextView profileName) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.cancelBtn = cancelBtn;
    this.cvCallDialogFee = cvCallDialogFee;
    this.fee = fee;
    this.llLoader = llLoader;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the result is the layout root rather than the parent; a
    // non-null parent here only supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_call_fee, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallFeeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.call_btn;
      MaterialButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cv_call_dialog_fee;
      MaterialCardView cvCallDialogFee = ViewBindings.findChildViewById(rootView, id);
      if (cvCallDialogFee == null) {
        break missingId;
      }

      id = R.id.fee;
      MaterialTextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.profile_name;
      MaterialTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here, even after all six children were found.
      return new DialogCallFeeBinding((MaterialCardView) rootView, callBtn, cancelBtn,
          cvCallDialogFee, fee, llLoader, profileName);
    }
    // Reached only through a break, with id still set to the failed lookup: if cancel_btn and fee
    // are both absent, the check stops at cancel_btn, fee is never searched, and the message names
    // cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
