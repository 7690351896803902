/*
 * Gives typed access to the layout_recyclerview_ads layout, a LinearLayout root containing one
 * AdView. The inflate overloads inflate the layout and hand its root to bind, which finds the
 * AdView by id.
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
import com.google.android.gms.ads.AdView;

public final class LayoutRecyclerviewAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView1;

  private LayoutRecyclerviewAdsBinding(@NonNull LinearLayout rootView, @NonNull AdView adView1) {
    this.rootView = rootView;
    this.adView1 = adView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; with attachToParent true the
    // root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.layout_recyclerview_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The AdView is the only lookup, so a missing ad_view1 is the only id the exception can
      // name.
      id = R.id.ad_view1;
      AdView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutRecyclerviewAdsBinding((LinearLayout) rootView, adView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
