/*
 * Binds the fragment_add_balance layout: a button, an amount field with its input layout, a
 * progress bar and three text views for balance and notes. Callers either inflate the layout or
 * pass an existing root to bind. bind resolves all seven children in a fixed order and constructs
 * the object only when none is missing. Any gap ends in a NullPointerException naming the first
 * absent ID.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddBalance;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * Its ID uses camelCase, unlike the other children's underscored IDs, and the lookup in bind
   * depends on that exact spelling.
   */
  @NonNull
  public final ProgressBar pbAddBalance;

  /**
   * Looked up separately from etAmount; both IDs must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final AppCompatTextView tvAddBalanceNote;

  @NonNull
  public final MaterialTextView tvCurrentBalance;

  @NonNull
  public final MaterialTextView tvCurrentBalanceNote;

  /**
   * Only bind calls this, with arguments in this exact order; the two MaterialTextView parameters
   * share a type, so swapping them would compile but mislabel the views.
   */
  private FragmentAddBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddBalance, @NonNull TextInputEditText etAmount,
      @NonNull ProgressBar pbAddBalance, @NonNull TextInputLayout tilAmount,
      @NonNull AppCompatTextView tvAddBalanceNote, @NonNull MaterialTextView tvCurrentBalance,
      @NonNull MaterialTextView tvCurrentBalanceNote) {
    this.rootView = rootView;
    this.btnAddBalance = btnAddBalance;
    this.etAmount = etAmount;
    this.pbAddBalance = pbAddBalance;
    this.tilAmount = tilAmount;
    this.tvAddBalanceNote = tvAddBalanceNote;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceNote = tvCurrentBalanceNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, leaving the root detached without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's root, which bind needs;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_add_balance, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBalanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each null result breaks out with id still set to the ID just tried. If et_amount and
    // tv_current_balance were both missing, the message would name et_amount, which is checked
    // first.
    missingId: {
      id = R.id.btn_add_balance;
      MaterialButton btnAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.pbAddBalance;
      ProgressBar pbAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbAddBalance == null) {
        break missingId;
      }

      id = R.id.til_amount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tv_add_balance_note;
      AppCompatTextView tvAddBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBalanceNote == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      MaterialTextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      // Final lookup; reaching the constructor call proves all seven children were found.
      id = R.id.tv_current_balance_note;
      MaterialTextView tvCurrentBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceNote == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type raises
      // ClassCastException here.
      return new FragmentAddBalanceBinding((ConstraintLayout) rootView, btnAddBalance, etAmount,
          pbAddBalance, tilAmount, tvAddBalanceNote, tvCurrentBalance, tvCurrentBalanceNote);
    }
    // Converts the numeric ID to its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
