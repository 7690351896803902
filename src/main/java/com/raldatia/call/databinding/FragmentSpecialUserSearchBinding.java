/*
 * Holds typed references into the fragment_special_user_search layout: three EditTexts, three
 * LinearLayouts, a ProgressBar, a MaterialButton, a RecyclerView and a MaterialTextView. Both
 * inflate variants build the tree and call bind, which looks up ten ids in order and throws a
 * NullPointerException naming the first one missing. parrant is the exception to this pattern: it
 * is not looked up at all but is the root view itself, so it and getRoot return the same object.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSpecialUserSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. Through the cast in bind, the same view is also stored as parrant.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ProgressBar paginationProgressBar;

  /**
   * The same object as rootView, not a separate child, so changes made through it apply to the
   * whole layout root.
   */
  @NonNull
  public final ConstraintLayout parrant;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final RecyclerView specialProfileRv;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Private. bind is the only caller, and it passes the root twice: once as rootView and once as
   * parrant.
   */
  private FragmentSpecialUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardView, @NonNull LinearLayout cardView1, @NonNull EditText etCity,
      @NonNull EditText etSpeciality, @NonNull LinearLayout llLoader,
      @NonNull ProgressBar paginationProgressBar, @NonNull ConstraintLayout parrant,
      @NonNull MaterialButton searchBtn, @NonNull EditText searchET,
      @NonNull RecyclerView specialProfileRv, @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.etCity = etCity;
    this.etSpeciality = etSpeciality;
    this.llLoader = llLoader;
    this.paginationProgressBar = paginationProgressBar;
    this.parrant = parrant;
    this.searchBtn = searchBtn;
    this.searchET = searchET;
    this.specialProfileRv = specialProfileRv;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and then calling addView keeps the binding rooted at the layout itself.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentSpecialUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ten ids from cardView to tv_no_records. For instance, if only searchET is absent,
   * the first seven lookups succeed, the searchET lookup breaks out, and the exception names
   * searchET.
   */
  @NonNull
  public static FragmentSpecialUserSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      ProgressBar paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      // This step sets no id and does no lookup; the root is cast directly. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, after the first six
      // lookups, rather than with the missing-view error.
      ConstraintLayout parrant = (ConstraintLayout) rootView;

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

      // rootView is cast a second time here; the parrant step has already confirmed its type.
      return new FragmentSpecialUserSearchBinding((ConstraintLayout) rootView, cardView, cardView1,
          etCity, etSpeciality, llLoader, paginationProgressBar, parrant, searchBtn, searchET,
          specialProfileRv, tvNoRecords);
    }
    // The parrant step never changes id, so this message can only name one of the ten looked-up
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
