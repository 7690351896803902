/*
 * Binds the image viewer layout: a LinearLayout root with a toolbar and a ViewPager. inflate
 * builds the tree and calls bind, which looks up the toolbar and then the pager by id and returns
 * an unchanging binding only when both exist. If a lookup fails, the id in use at the break is
 * turned into a resource name and thrown in a NullPointerException. For example, a missing pager
 * reports viewPagerMain even though the toolbar was found.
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
import androidx.viewpager.widget.ViewPager;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPagerMain;

  private ActivityImageviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager viewPagerMain) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerMain;
      ViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of a different type fails with
      // ClassCastException.
      return new ActivityImageviewBinding((LinearLayout) rootView, toolbar, viewPagerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
