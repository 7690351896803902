/*
 * Holds typed references to the views of the activity_chamber_serials layout, so callers can reach
 * its views without looking them up by id. Both inflate overloads inflate the layout and pass the
 * new root to bind. bind can also be called on a root that was inflated elsewhere. It finds all
 * eight child views by id and hands them to the private constructor. If any child is absent, no
 * binding is built and the exception names the first missing id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;

/** A view binding class for the {@code activity_chamber_serials.xml} layout file. */
@SuppressWarnings("PMD")
public final class ActivityChamberSerialsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of another class ends in ClassCastException after every child lookup
   * has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentDayTv;

  @NonNull
  public final TextView next1DayTv;

  @NonNull
  public final TextView next2DayTv;

  @NonNull
  public final TextView nextDayTv;

  /**
   * Typed as RelativeLayout, so only layout and ViewGroup methods are available through this
   * field. If the view with this id has another class, the typed assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView rvChamberDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityChamberSerialsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentDayTv, @NonNull TextView next1DayTv, @NonNull TextView next2DayTv,
      @NonNull TextView nextDayTv, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerView rvChamberDetails, @NonNull SwipeRefreshLayout swipeRefreshLayoutRoot,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.currentDayTv = currentDayTv;
    this.next1DayTv = next1DayTv;
    this.next2DayTv = next2DayTv;
    this.nextDayTv = nextDayTv;
    this.progressBar = progressBar;
    this.rvChamberDetails = rvChamberDetails;
    this.swipeRefreshLayoutRoot = swipeRefreshLayoutRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChamberSerialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its XML layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChamberSerialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make the inflater return parent, and bind would
    // then search and cast the parent. Attaching is done by addView below, so bind still receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_chamber_serials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChamberSerialsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and the first null ends the block, so only the first absent view
    // is reported. For example, with next1DayTv and toolbar both missing, the message names
    // next1DayTv, which is checked second.
    missingId: {
      id = R.id.currentDayTv;
      TextView currentDayTv = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTv == null) {
        break missingId;
      }

      id = R.id.next1DayTv;
      TextView next1DayTv = ViewBindings.findChildViewById(rootView, id);
      if (next1DayTv == null) {
        break missingId;
      }

      id = R.id.next2DayTv;
      TextView next2DayTv = ViewBindings.findChildViewById(rootView, id);
      if (next2DayTv == null) {
        break missingId;
      }

      id = R.id.nextDayTv;
      TextView nextDayTv = ViewBindings.findChildViewById(rootView, id);
      if (nextDayTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvChamberDetails;
      RecyclerView rvChamberDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvChamberDetails == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutRoot;
      SwipeRefreshLayout swipeRefreshLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChamberSerialsBinding((RelativeLayout) rootView, currentDayTv,
          next1DayTv, next2DayTv, nextDayTv, progressBar, rvChamberDetails,
          swipeRefreshLayoutRoot, toolbar);
    }
    // Reached only through a break, so id still holds the value that failed; getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
