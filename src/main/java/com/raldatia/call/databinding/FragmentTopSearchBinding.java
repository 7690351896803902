/*
 * Binds the fragment_top_search layout to typed fields for a search text box, its input layout, a
 * tab strip, a toolbar and a ViewPager2; the root itself also serves as the llSearch field.
 * inflate creates the layout and delegates to bind, which checks each required child in order and
 * throws, naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from an id lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextInputEditText searchTextBox;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextInputLayout tilRegNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentTopSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull TextInputEditText searchTextBox, @NonNull TabLayout slidingTabs,
      @NonNull TextInputLayout tilRegNumber, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.searchTextBox = searchTextBox;
    this.slidingTabs = slidingTabs;
    this.tilRegNumber = tilRegNumber;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root rather than the parent;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout llSearch = (LinearLayout) rootView;
      id = R.id.searchTextBox;
      TextInputEditText searchTextBox = ViewBindings.findChildViewById(rootView, id);
      if (searchTextBox == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.til_reg_number;
      TextInputLayout tilRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView field and llSearch end up referencing one and
      // the same view.
      return new FragmentTopSearchBinding((LinearLayout) rootView, llSearch, searchTextBox,
          slidingTabs, tilRegNumber, toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failing lookup, so the message names that view
    // rather than an earlier one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
