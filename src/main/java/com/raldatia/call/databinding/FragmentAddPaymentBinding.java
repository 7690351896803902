/*
 * Gives typed access to the views of the fragment_add_payment layout, so callers reach its nine
 * required children through fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands its root to bind; bind can also be called directly on a tree inflated
 * elsewhere. bind finds each child by id in a fixed order, stops at the first one that is absent,
 * and only passes the full set to the private constructor once every lookup has succeeded. After
 * that the object just holds the references, and getRoot returns the scroll container that callers
 * attach or display.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddPaymentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers get the concrete root without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final RadioButton rbBkash;

  @NonNull
  public final RadioButton rbNogod;

  @NonNull
  public final RadioButton rbRocket;

  @NonNull
  public final RadioGroup rgPayment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText tvAccNo;

  @NonNull
  public final TextInputEditText tvCofirmNo;

  @NonNull
  public final MaterialButton tvPaymentAccDtails;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private FragmentAddPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSend, @NonNull RadioButton rbBkash, @NonNull RadioButton rbNogod,
      @NonNull RadioButton rbRocket, @NonNull RadioGroup rgPayment,
      @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText tvAccNo,
      @NonNull TextInputEditText tvCofirmNo, @NonNull MaterialButton tvPaymentAccDtails) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.rbBkash = rbBkash;
    this.rbNogod = rbNogod;
    this.rbRocket = rbRocket;
    this.rgPayment = rgPayment;
    this.toolbar = toolbar;
    this.tvAccNo = tvAccNo;
    this.tvCofirmNo = tvCofirmNo;
    this.tvPaymentAccDtails = tvPaymentAccDtails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root keeps no layout parameters from any container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the parent only supplies
    // layout parameters; attaching is done separately by addView. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failed lookup after a
    // break. Example: if rb_nogod is absent, btn_send and rb_bkash are found, id becomes
    // R.id.rb_nogod, that lookup returns null, and the exception names rb_nogod.
    int id;
    // The labelled block gives one exit for any missing view. The first null result breaks out
    // past the constructor call, so a binding with a null field is never built.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.rb_bkash;
      RadioButton rbBkash = ViewBindings.findChildViewById(rootView, id);
      if (rbBkash == null) {
        break missingId;
      }

      id = R.id.rb_nogod;
      RadioButton rbNogod = ViewBindings.findChildViewById(rootView, id);
      if (rbNogod == null) {
        break missingId;
      }

      id = R.id.rb_rocket;
      RadioButton rbRocket = ViewBindings.findChildViewById(rootView, id);
      if (rbRocket == null) {
        break missingId;
      }

      id = R.id.rg_payment;
      RadioGroup rgPayment = ViewBindings.findChildViewById(rootView, id);
      if (rgPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_acc_no;
      TextInputEditText tvAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tv_cofirm_no;
      TextInputEditText tvCofirmNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCofirmNo == null) {
        break missingId;
      }

      id = R.id.tv_payment_acc_dtails;
      MaterialButton tvPaymentAccDtails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccDtails == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView; any other root type throws ClassCastException
      // here even when all nine children were found.
      return new FragmentAddPaymentBinding((NestedScrollView) rootView, btnSend, rbBkash, rbNogod,
          rbRocket, rgPayment, toolbar, tvAccNo, tvCofirmNo, tvPaymentAccDtails);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
