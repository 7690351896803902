/*
 * Gives typed access to the five text views of the transaction-history shimmer row, so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind on the new root, and
 * bind can also wrap a root inflated elsewhere. bind finds each child by id in a fixed order,
 * stops at the first one absent, and throws naming that id. The root must be a ConstraintLayout
 * because bind casts it.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvTransactionHistoryShimmerItemBinding implements ViewBinding {
  /**
   * Holds the same object bind received; getRoot hands it back so the caller can place the whole
   * row in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvTypeColor;

  private LayoutRvTransactionHistoryShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvAmount, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvType,
      @NonNull MaterialTextView tvTypeColor) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvType = tvType;
    this.tvTypeColor = tvTypeColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvTransactionHistoryShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout parameters have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvTransactionHistoryShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row root rather than parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_rv_transaction_history_shimmer_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvTransactionHistoryShimmerItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return.
    missingId: {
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

      id = R.id.tv_type_color;
      MaterialTextView tvTypeColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeColor == null) {
        break missingId;
      }

      return new LayoutRvTransactionHistoryShimmerItemBinding((ConstraintLayout) rootView, tvAmount,
          tvDate, tvDescription, tvType, tvTypeColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
