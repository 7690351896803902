/*
 * Binds the fragment_poramorsho layout, whose root is a RelativeLayout, to fields for its
 * RecyclerView, a RelativeLayout named quesProgressBar and an AndroidX SearchView. Both inflate
 * overloads hand the new root to bind, which finds the three views by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentPoramorshoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView poramorshoRV;

  @NonNull
  public final RelativeLayout quesProgressBar;

  /**
   * This is androidx.appcompat.widget.SearchView, not android.widget.SearchView; a framework
   * SearchView under sv_profession would fail the cast in bind.
   */
  @NonNull
  public final SearchView svProfession;

  private FragmentPoramorshoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView poramorshoRV, @NonNull RelativeLayout quesProgressBar,
      @NonNull SearchView svProfession) {
    this.rootView = rootView;
    this.poramorshoRV = poramorshoRV;
    this.quesProgressBar = quesProgressBar;
    this.svProfession = svProfession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoramorshoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoramorshoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated RelativeLayout rather than parent;
    // attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poramorsho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoramorshoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the absent view: with poramorshoRV present
    // but quesProgressBar absent, the message names R.id.quesProgressBar.
    missingId: {
      id = R.id.poramorshoRV;
      RecyclerView poramorshoRV = ViewBindings.findChildViewById(rootView, id);
      if (poramorshoRV == null) {
        break missingId;
      }

      id = R.id.quesProgressBar;
      RelativeLayout quesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quesProgressBar == null) {
        break missingId;
      }

      id = R.id.sv_profession;
      SearchView svProfession = ViewBindings.findChildViewById(rootView, id);
      if (svProfession == null) {
        break missingId;
      }

      return new FragmentPoramorshoBinding((RelativeLayout) rootView, poramorshoRV,
          quesProgressBar, svProfession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
