/*
 * Holds typed references to the views of the fragment_service layout, so callers reach them
 * without repeated findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up each of the thirteen child views by id in a fixed order. It constructs the object
 * only once all of them are found, and the first missing one aborts with a NullPointerException
 * naming that id. Every field is final, so the references stay tied to the one view tree they were
 * bound from.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the passed view
   * to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablProfileService;

  @NonNull
  public final AppCompatAutoCompleteTextView actCurrency;

  @NonNull
  public final AppCompatAutoCompleteTextView actPaymentType;

  @NonNull
  public final AppCompatAutoCompleteTextView actServiceTitle;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final TextInputEditText etPaymentType;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final LinearProgressIndicator lpiProfileService;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final ProgressBar pbService;

  @NonNull
  public final MaterialToolbar tbProfileService;

  @NonNull
  public final TextInputLayout tilPaymentType;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablProfileService, @NonNull AppCompatAutoCompleteTextView actCurrency,
      @NonNull AppCompatAutoCompleteTextView actPaymentType,
      @NonNull AppCompatAutoCompleteTextView actServiceTitle,
      @NonNull AppCompatEditText etDescription, @NonNull TextInputEditText etPaymentType,
      @NonNull EditText etRate, @NonNull FloatingActionButton fabSave,
      @NonNull LinearProgressIndicator lpiProfileService, @NonNull MaterialButton mbSave,
      @NonNull ProgressBar pbService, @NonNull MaterialToolbar tbProfileService,
      @NonNull TextInputLayout tilPaymentType) {
    this.rootView = rootView;
    this.ablProfileService = ablProfileService;
    this.actCurrency = actCurrency;
    this.actPaymentType = actPaymentType;
    this.actServiceTitle = actServiceTitle;
    this.etDescription = etDescription;
    this.etPaymentType = etPaymentType;
    this.etRate = etRate;
    this.fabSave = fabSave;
    this.lpiProfileService = lpiProfileService;
    this.mbSave = mbSave;
    this.pbService = pbService;
    this.tbProfileService = tbProfileService;
    this.tilPaymentType = tilPaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflater has no parent to derive the root's layout params
   * from, and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root by hand. This way
   * bind always receives the layout's own root rather than the parent, which LayoutInflater
   * returns when it attaches by itself. Passing parent still lets the inflater build layout params
   * for the root. When attachToParent is true, parent must not be null or addView throws.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step first stores the id in the shared local and then breaks out of the labelled block on
   * a null result. For example, if abl_profile_service and act_currency resolve but
   * act_payment_type does not, id still holds R.id.act_payment_type when the break happens, and
   * the later lookups never run.
   */
  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.abl_profile_service;
      AppBarLayout ablProfileService = ViewBindings.findChildViewById(rootView, id);
      if (ablProfileService == null) {
        break missingId;
      }

      id = R.id.act_currency;
      AppCompatAutoCompleteTextView actCurrency = ViewBindings.findChildViewById(rootView, id);
      if (actCurrency == null) {
        break missingId;
      }

      id = R.id.act_payment_type;
      AppCompatAutoCompleteTextView actPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (actPaymentType == null) {
        break missingId;
      }

      id = R.id.act_service_title;
      AppCompatAutoCompleteTextView actServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (actServiceTitle == null) {
        break missingId;
      }

      id = R.id.etDescription;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_payment_type;
      TextInputEditText etPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentType == null) {
        break missingId;
      }

      id = R.id.et_rate;
      EditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.fab_save;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.lpi_profile_service;
      LinearProgressIndicator lpiProfileService = ViewBindings.findChildViewById(rootView, id);
      if (lpiProfileService == null) {
        break missingId;
      }

      id = R.id.mb_save;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.pb_service;
      ProgressBar pbService = ViewBindings.findChildViewById(rootView, id);
      if (pbService == null) {
        break missingId;
      }

      id = R.id.tb_profile_service;
      MaterialToolbar tbProfileService = ViewBindings.findChildViewById(rootView, id);
      if (tbProfileService == null) {
        break missingId;
      }

      id = R.id.til_payment_type;
      TextInputLayout tilPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new FragmentServiceBinding((ConstraintLayout) rootView, ablProfileService, actCurrency,
          actPaymentType, actServiceTitle, etDescription, etPaymentType, etRate, fabSave,
          lpiProfileService, mbSave, pbService, tbProfileService, tilPaymentType);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
