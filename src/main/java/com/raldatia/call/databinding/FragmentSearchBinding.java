/*
 * Binds the fragment_search layout, a RelativeLayout root holding a MaterialCardView, a results
 * RecyclerView and an appcompat SearchView. inflate creates the layout without attaching and
 * passes it to bind. bind resolves each required id in order and throws naming the first one
 * missing. The root is exposed twice, through getRoot and the public rootView field.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both end
   * up pointing to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView recyclerViewSearchResults;

  /**
   * Not a child looked up by id: bind fills it with the root itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SearchView searchView;

  /**
   * Receives the root twice, as rootView and rootView2, and stores one in each field.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerViewSearchResults,
      @NonNull RelativeLayout rootView2, @NonNull SearchView searchView) {
    this.rootView_ = rootView;
    this.cardView = cardView;
    this.recyclerViewSearchResults = recyclerViewSearchResults;
    this.rootView = rootView2;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResults;
      RecyclerView recyclerViewSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResults == null) {
        break missingId;
      }

      // The cast comes between the cardView and RecyclerView lookups and the searchView lookup. A
      // root of another type therefore throws ClassCastException before searchView is checked. The
      // cast does not set id, so an error message never names the root.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentSearchBinding((RelativeLayout) rootView, cardView,
          recyclerViewSearchResults, rootView2, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
