/*
 * Binds the app bar layout: a CoordinatorLayout root (also exposed as clAppBarMain), an included
 * main content wrapped in a ContentMainBinding, a Toolbar and a title text. bind resolves the
 * include first and binds it as a nested holder, then finds the toolbar and title. One call
 * therefore checks the whole app bar subtree. ActivityViewPagerBinding binds this class the same
 * way for its own include, so the holders chain three levels deep.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clAppBarMain;

  @NonNull
  public final ContentMainBinding incContentMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clAppBarMain, @NonNull ContentMainBinding incContentMain,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clAppBarMain = clAppBarMain;
    this.incContentMain = incContentMain;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, since the descendant search never returns
      // the root itself.
      CoordinatorLayout clAppBarMain = (CoordinatorLayout) rootView;
      id = R.id.inc_content_main;
      View incContentMain = ViewBindings.findChildViewById(rootView, id);
      if (incContentMain == null) {
        break missingId;
      }
      // Any missing view inside the included content throws from ContentMainBinding.bind and
      // propagates out of this method before the toolbar is checked.
      ContentMainBinding binding_incContentMain = ContentMainBinding.bind(incContentMain);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Found only after the toolbar, so when both are absent the message names the toolbar.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new AppBarMainBinding((CoordinatorLayout) rootView, clAppBarMain,
          binding_incContentMain, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
