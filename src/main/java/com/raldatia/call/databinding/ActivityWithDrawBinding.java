/*
 * Binds the withdraw layout, a LinearLayout root whose children are exposed as final fields. These
 * are account and balance texts, three buttons, an amount input, a loader, a list container with
 * its RecyclerView, a toolbar, a text-input layout and a no-records text. inflate produces the
 * root and passes it to bind. bind resolves the twelve child IDs in declaration order and builds
 * the holder only when every one is present. The holder keeps no state beyond these references, so
 * screen code reads and updates the views directly through the fields.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityWithDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView accountNo;

  @NonNull
  public final MaterialTextView balace;

  @NonNull
  public final MaterialButton btnAddMaymentPethod;

  @NonNull
  public final MaterialButton btnRequest;

  @NonNull
  public final MaterialButton btnTransactionHistory;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayoutCompat llWithdrawRequestList;

  @NonNull
  public final RecyclerView rvWithdrawRequestList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is a TextInputLayout container, so its typed text is reached through getEditText() rather
   * than a getText call on this field.
   */
  @NonNull
  public final TextInputLayout tvCofirmNo;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Parameters arrive in the same order bind resolves them; each is stored unchanged in the field
   * of the same name.
   */
  private ActivityWithDrawBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView accountNo, @NonNull MaterialTextView balace,
      @NonNull MaterialButton btnAddMaymentPethod, @NonNull MaterialButton btnRequest,
      @NonNull MaterialButton btnTransactionHistory, @NonNull TextInputEditText etAmount,
      @NonNull LinearLayout llLoader, @NonNull LinearLayoutCompat llWithdrawRequestList,
      @NonNull RecyclerView rvWithdrawRequestList, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout tvCofirmNo, @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.balace = balace;
    this.btnAddMaymentPethod = btnAddMaymentPethod;
    this.btnRequest = btnRequest;
    this.btnTransactionHistory = btnTransactionHistory;
    this.etAmount = etAmount;
    this.llLoader = llLoader;
    this.llWithdrawRequestList = llWithdrawRequestList;
    this.rvWithdrawRequestList = rvWithdrawRequestList;
    this.toolbar = toolbar;
    this.tvCofirmNo = tvCofirmNo;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent, if any, only contributes layout parameters.
    // Attaching is done explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // All twelve steps share one pattern: set id, search, break on null. Assigning id before each
    // search is what lets the error path name the failing view, so any view added here must follow
    // the same three steps.
    missingId: {
      id = R.id.account_no;
      MaterialTextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.balace;
      MaterialTextView balace = ViewBindings.findChildViewById(rootView, id);
      if (balace == null) {
        break missingId;
      }

      id = R.id.btn_add_mayment_pethod;
      MaterialButton btnAddMaymentPethod = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMaymentPethod == null) {
        break missingId;
      }

      id = R.id.btn_request;
      MaterialButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_transaction_history;
      MaterialButton btnTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionHistory == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_request_list;
      LinearLayoutCompat llWithdrawRequestList = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawRequestList == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_request_list;
      RecyclerView rvWithdrawRequestList = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawRequestList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cofirm_no;
      TextInputLayout tvCofirmNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCofirmNo == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityWithDrawBinding((LinearLayout) rootView, accountNo, balace,
          btnAddMaymentPethod, btnRequest, btnTransactionHistory, etAmount, llLoader,
          llWithdrawRequestList, rvWithdrawRequestList, toolbar, tvCofirmNo, tvNoRecords);
    }
    // For example, if both btn_request and tv_no_records are missing, only btn_request is
    // reported, because the lookups stop at the first failure. Once it is restored, the next bind
    // reports tv_no_records.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
