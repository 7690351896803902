/*
 * Binds the views of the fragment_with_draw layout, whose root is a LinearLayout, to typed final
 * fields. The inflate methods build the layout and pass its root to bind. bind looks up the twelve
 * required ids in a fixed order and builds the object only when every one is found; otherwise it
 * throws with the name of the first missing id.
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

public final class FragmentWithDrawBinding implements ViewBinding {
  /**
   * Root handed to bind and cast to LinearLayout there; getRoot returns this same object each
   * time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets all twelve public fields once, and none is reassigned; bind supplies only
   * non-null views, so none is null on a built binding.
   */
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

  @NonNull
  public final TextInputLayout tvCofirmNo;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Private and reached only from bind; it stores each argument, without checking it, in the field
   * with the same name.
   */
  private FragmentWithDrawBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root into a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the layout root is returned and gets
   * layout params for parent, then adds it only on request; attachToParent true requires a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from account_no to tv_no_records, and the first one that returns null ends the
   * block; if etAmount and toolbar were both missing, the error would name et_amount only.
   */
  @NonNull
  public static FragmentWithDrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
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

      // Reached only when all twelve lookups succeeded; the cast to LinearLayout comes after them,
      // so a root of another type throws ClassCastException rather than the missing-view error.
      return new FragmentWithDrawBinding((LinearLayout) rootView, accountNo, balace,
          btnAddMaymentPethod, btnRequest, btnTransactionHistory, etAmount, llLoader,
          llWithdrawRequestList, rvWithdrawRequestList, toolbar, tvCofirmNo, tvNoRecords);
    }
    // Converts the last searched id into its full resource name, such as one ending in
    // id/tv_cofirm_no, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
