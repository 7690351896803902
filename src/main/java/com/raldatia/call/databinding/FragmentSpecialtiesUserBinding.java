/*
 * Binds the views of the fragment_specialties_user layout to typed fields so callers need no
 * repeated lookups by id. Both inflate methods build the view tree from that layout and hand its
 * root to bind. bind finds ten required child views by id and passes them, with the root cast to
 * RelativeLayout, to the private constructor. bind also works on a tree inflated elsewhere. If any
 * required view is absent, no binding is made and a NullPointerException names the first missing
 * id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSpecialtiesUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout cardView1;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etSpeciality;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final RelativeLayout paginationProgressBar;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final RecyclerView specialProfileRv;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Private, so bind is the only way to get an instance. Every field is final and set once here,
   * so a binding keeps pointing at the views it was built with.
   */
  private FragmentSpecialtiesUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardView, @NonNull LinearLayout cardView1, @NonNull EditText etCity,
      @NonNull EditText etSpeciality, @NonNull LinearLayout llLoader,
      @NonNull RelativeLayout paginationProgressBar, @NonNull MaterialButton searchBtn,
      @NonNull EditText searchET, @NonNull RecyclerView specialProfileRv,
      @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.etCity = etCity;
    this.etSpeciality = etSpeciality;
    this.llLoader = llLoader;
    this.paginationProgressBar = paginationProgressBar;
    this.searchBtn = searchBtn;
    this.searchET = searchET;
    this.specialProfileRv = specialProfileRv;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialtiesUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialtiesUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the returned view is
    // the layout's own root and not the parent. The parent still supplies layout params. Attaching
    // is then done by hand with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_specialties_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialtiesUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the one that
    // failed. Checks run in field order and stop at the first miss. For example, if both et_city
    // and searchBtn are absent, only et_city is reported.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      LinearLayout cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_speciality;
      EditText etSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (etSpeciality == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      RelativeLayout paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.special_profile_rv;
      RecyclerView specialProfileRv = ViewBindings.findChildViewById(rootView, id);
      if (specialProfileRv == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root given to bind is not a RelativeLayout.
      return new FragmentSpecialtiesUserBinding((RelativeLayout) rootView, cardView, cardView1,
          etCity, etSpeciality, llLoader, paginationProgressBar, searchBtn, searchET,
          specialProfileRv, tvNoRecords);
    }
    // Turns the numeric id into its full package:type/entry resource name so the error message
    // points at a readable layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
