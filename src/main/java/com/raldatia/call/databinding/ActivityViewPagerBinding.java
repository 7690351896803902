/*
 * Binds the drawer-based pager layout. Its parts are the DrawerLayout root, an included app bar
 * wrapped in its own AppBarMainBinding, a progress container and a side NavigationView. bind walks
 * the IDs in order. For the include it binds the found view as a nested holder, so a view missing
 * anywhere inside the app bar also surfaces as an exception from this call.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityViewPagerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as the root, exposed a second time under its ID name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarMainBinding incAppBarMain;

  @NonNull
  public final RelativeLayout progBar;

  @NonNull
  public final NavigationView sideNavView;

  private ActivityViewPagerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull AppBarMainBinding incAppBarMain,
      @NonNull RelativeLayout progBar, @NonNull NavigationView sideNavView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.incAppBarMain = incAppBarMain;
    this.progBar = progBar;
    this.sideNavView = sideNavView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The drawer is the root itself, which findChildViewById never inspects, so it is taken by
      // cast with no lookup or null check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.inc_app_bar_main;
      View incAppBarMain = ViewBindings.findChildViewById(rootView, id);
      if (incAppBarMain == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An error inside the app bar is
      // therefore thrown first, naming its own ID, even if progBar is also absent.
      AppBarMainBinding binding_incAppBarMain = AppBarMainBinding.bind(incAppBarMain);

      id = R.id.progBar;
      RelativeLayout progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.side_nav_view;
      NavigationView sideNavView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavView == null) {
        break missingId;
      }

      return new ActivityViewPagerBinding((DrawerLayout) rootView, drawerLayout,
          binding_incAppBarMain, progBar, sideNavView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
