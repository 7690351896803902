/*
 * Binds a layout_rv_transaction_history_item view tree to typed fields: a card and five text
 * views. Both inflate overloads pass their inflated root to bind. bind resolves the children in
 * declaration order. It returns a binding only when all six exist; otherwise it throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvTransactionHistoryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView cvTransactionHistory;

  public final MaterialTextView tvAmount;

  public final MaterialTextView tvDate;

  public final MaterialTextView tvDescription;

  public final MaterialTextView tvType;

  /**
   * A text view separate from tvType; both are looked up by their own ids and must be present for
   * bind to succeed.
   */
  public final MaterialTextView tvTypeColor;

  /**
   * Private; bind passes it only non-null references, which gives every public field a non-null
   * value for the binding's lifetime.
   */
  private LayoutRvTransactionHistoryItemBinding(ConstraintLayout rootView,
      MaterialCardView cvTransactionHistory, MaterialTextView tvAmount, MaterialTextView tvDate,
      MaterialTextView tvDescription, MaterialTextView tvType, MaterialTextView tvTypeColor) {
    this.rootView = rootView;
    this.cvTransactionHistory = cvTransactionHistory;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvType = tvType;
    this.tvTypeColor = tvTypeColor;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the root's layout_ attributes
   * unresolved.
   */
  public static LayoutRvTransactionHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The root is added by addView afterwards, and only
   * when attachToParent is true, in which case parent must not be null.
   */
  public static LayoutRvTransactionHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_transaction_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose children carry all six ids; any other root type
   * fails at the cast with ClassCastException.
   */
  public static LayoutRvTransactionHistoryItemBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv_transaction_history;
      MaterialCardView cvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last lookup, so a layout that has every view but tv_type_color still fails,
      // and the message names tv_type_color.
      id = R.id.tv_type_color;
      MaterialTextView tvTypeColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeColor == null) {
        break missingId;
      }

      return new LayoutRvTransactionHistoryItemBinding((ConstraintLayout) rootView,
          cvTransactionHistory, tvAmount, tvDate, tvDescription, tvType, tvTypeColor);
    }
    // getResourceName turns the numeric id into the readable package:type/entry name appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
