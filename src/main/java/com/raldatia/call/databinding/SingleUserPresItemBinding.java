/*
 * Inflates or wraps the single_user_pres_item view tree, a MaterialCardView root holding the
 * doctor_name and last_date text views. Both inflate methods end in bind, which looks the two
 * children up in that order and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding object for {@link com.google.android.material.card.MaterialCardView} views of the
 * layout file {@code res/layout/single_user_pres_item.xml}.
 */
public final class SingleUserPresItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot gives callers the card without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView doctorName;

  @NonNull
  public final MaterialTextView lastDate;

  private SingleUserPresItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView doctorName, @NonNull MaterialTextView lastDate) {
    this.rootView = rootView;
    this.doctorName = doctorName;
    this.lastDate = lastDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleUserPresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleUserPresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; attaching is left to the flag check.
    View root = inflater.inflate(R.layout.single_user_pres_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleUserPresItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.doctor_name;
      MaterialTextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      // id is reused for the next lookup; if doctor_name was missing, the break above left id on
      // doctor_name, so that name is reported even if last_date is missing too.
      id = R.id.last_date;
      MaterialTextView lastDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new SingleUserPresItemBinding((MaterialCardView) rootView, doctorName, lastDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
