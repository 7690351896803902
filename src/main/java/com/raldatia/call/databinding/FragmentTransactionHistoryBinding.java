/*
 * Binds the fragment_transaction_history layout, a ConstraintLayout holding a toolbar, a
 * RecyclerView, a loader LinearLayout and a text view. Both inflate overloads load that layout and
 * hand the root to bind. bind resolves the four children by id in a fixed order and throws on the
 * first one it cannot find, naming it. On success the private constructor stores the root and the
 * children in final fields that are never reassigned.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final MaterialToolbar tbTransactionHistory;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Private, so instances come only from bind, once all four lookups have succeeded.
   */
  private FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLoader, @NonNull RecyclerView rvTransactionHistory,
      @NonNull MaterialToolbar tbTransactionHistory, @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.llLoader = llLoader;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tbTransactionHistory = tbTransactionHistory;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    // Only when attachToParent is true; a null parent at that point makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still holding the id that failed, so the error path
    // below can name it; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.rv_transaction_history;
      RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tb_transaction_history;
      MaterialToolbar tbTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tbTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTransactionHistoryBinding((ConstraintLayout) rootView, llLoader,
          rvTransactionHistory, tbTransactionHistory, tvNoRecords);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
