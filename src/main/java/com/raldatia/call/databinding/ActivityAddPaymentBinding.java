/*
 * Gives typed, final references to the views of the activity_add_payment layout so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one absent, throwing
 * a NullPointerException that names that id. On success the private constructor stores the root
 * and every child once, and bind requires the root itself to be a NestedScrollView.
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

@SuppressWarnings("all")
public final class ActivityAddPaymentBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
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

  /**
   * Looked up separately from the three radio buttons; bind checks only that each exists somewhere
   * under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgPayment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText tvAccNo;

  @NonNull
  public final TextInputEditText tvCofirmNo;

  /**
   * Typed as a MaterialButton, so the view under this id must be a button despite the tv prefix.
   */
  @NonNull
  public final MaterialButton tvPaymentAccDtails;

  private ActivityAddPaymentBinding(@NonNull NestedScrollView rootView,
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
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the inflated root rather than the parent;
    // attachment is done by hand below, and bind then searches from the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, skipping the return and leaving id set to
    // the lookup that failed; for example, if rb_nogod is absent, btnSend and rbBkash are found,
    // id holds R.id.rb_nogod and the exception names rb_nogod.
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

      // The cast requires the root to be a NestedScrollView; any other type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new ActivityAddPaymentBinding((NestedScrollView) rootView, btnSend, rbBkash, rbNogod,
          rbRocket, rgPayment, toolbar, tvAccNo, tvCofirmNo, tvPaymentAccDtails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
