/*
 * Binds the views of the dialog_fragment_chamber_setup layout to typed, non-null fields, so code
 * can read and fill them without repeated id lookups. A caller either inflates the layout through
 * one of the inflate methods or hands an existing root to bind, and both paths end in bind. bind
 * looks up all 29 required child views in a fixed order and builds the instance only when every
 * one is found. The first view it cannot find stops the lookup and is reported by its resource
 * name in a NullPointerException, so a layout lacking any of these ids never yields a half-filled
 * binding.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentChamberSetupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the given root to that class, so a root of another class fails with a ClassCastException
   * before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor. bind supplies these
   * values only after each lookup has returned non-null, which is what backs the NonNull
   * annotations on all of them.
   */
  @NonNull
  public final AppBarLayout ablChamberSetup;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Chip chipFriday;

  @NonNull
  public final Chip chipMonday;

  @NonNull
  public final Chip chipSaturday;

  @NonNull
  public final Chip chipSunday;

  @NonNull
  public final Chip chipThursday;

  @NonNull
  public final Chip chipTuesday;

  @NonNull
  public final Chip chipWednesday;

  @NonNull
  public final ChipGroup chipWeek;

  @NonNull
  public final TextInputEditText etAppointmentMobileNum;

  @NonNull
  public final TextInputEditText etChamberAddress;

  @NonNull
  public final TextInputEditText etChamberName;

  @NonNull
  public final TextInputEditText etFromTime;

  @NonNull
  public final TextInputEditText etMaximumPatient;

  @NonNull
  public final TextInputEditText etNewPatientFee;

  @NonNull
  public final TextInputEditText etReturningPatientFee;

  @NonNull
  public final TextInputEditText etToTime;

  @NonNull
  public final LinearProgressIndicator lpiChamberSetup;

  @NonNull
  public final MaterialCardView mvAvailableDays;

  @NonNull
  public final MaterialToolbar tbChamberSetup;

  @NonNull
  public final TextInputLayout tilAppointmentMobileNum;

  @NonNull
  public final TextInputLayout tilChamberAddress;

  @NonNull
  public final TextInputLayout tilChamberName;

  @NonNull
  public final TextInputLayout tilFromTime;

  @NonNull
  public final TextInputLayout tilMaximumPatient;

  @NonNull
  public final TextInputLayout tilNewPatientFee;

  @NonNull
  public final TextInputLayout tilReturningPatientFee;

  @NonNull
  public final TextInputLayout tilToTime;

  /**
   * Private, so instances come only from bind, the one place that checks every view first. The
   * constructor stores its arguments as given and does no lookups or checks of its own.
   */
  private DialogFragmentChamberSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablChamberSetup, @NonNull MaterialButton btnSave,
      @NonNull Chip chipFriday, @NonNull Chip chipMonday, @NonNull Chip chipSaturday,
      @NonNull Chip chipSunday, @NonNull Chip chipThursday, @NonNull Chip chipTuesday,
      @NonNull Chip chipWednesday, @NonNull ChipGroup chipWeek,
      @NonNull TextInputEditText etAppointmentMobileNum, @NonNull TextInputEditText etChamberAddress,
      @NonNull TextInputEditText etChamberName, @NonNull TextInputEditText etFromTime,
      @NonNull TextInputEditText etMaximumPatient, @NonNull TextInputEditText etNewPatientFee,
      @NonNull TextInputEditText etReturningPatientFee, @NonNull TextInputEditText etToTime,
      @NonNull LinearProgressIndicator lpiChamberSetup, @NonNull MaterialCardView mvAvailableDays,
      @NonNull MaterialToolbar tbChamberSetup, @NonNull TextInputLayout tilAppointmentMobileNum,
      @NonNull TextInputLayout tilChamberAddress, @NonNull TextInputLayout tilChamberName,
      @NonNull TextInputLayout tilFromTime, @NonNull TextInputLayout tilMaximumPatient,
      @NonNull TextInputLayout tilNewPatientFee, @NonNull TextInputLayout tilReturningPatientFee,
      @NonNull TextInputLayout tilToTime) {
    this.rootView = rootView;
    this.ablChamberSetup = ablChamberSetup;
    this.btnSave = btnSave;
    this.chipFriday = chipFriday;
    this.chipMonday = chipMonday;
    this.chipSaturday = chipSaturday;
    this.chipSunday = chipSunday;
    this.chipThursday = chipThursday;
    this.chipTuesday = chipTuesday;
    this.chipWednesday = chipWednesday;
    this.chipWeek = chipWeek;
    this.etAppointmentMobileNum = etAppointmentMobileNum;
    this.etChamberAddress = etChamberAddress;
    this.etChamberName = etChamberName;
    this.etFromTime = etFromTime;
    this.etMaximumPatient = etMaximumPatient;
    this.etNewPatientFee = etNewPatientFee;
    this.etReturningPatientFee = etReturningPatientFee;
    this.etToTime = etToTime;
    this.lpiChamberSetup = lpiChamberSetup;
    this.mvAvailableDays = mvAvailableDays;
    this.tbChamberSetup = tbChamberSetup;
    this.tilAppointmentMobileNum = tilAppointmentMobileNum;
    this.tilChamberAddress = tilChamberAddress;
    this.tilChamberName = tilChamberName;
    this.tilFromTime = tilFromTime;
    this.tilMaximumPatient = tilMaximumPatient;
    this.tilNewPatientFee = tilNewPatientFee;
    this.tilReturningPatientFee = tilReturningPatientFee;
    this.tilToTime = tilToTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, narrowed to RelativeLayout, rather than any of the
    // child views held in the fields.
    return rootView;
  }

  @NonNull
  public static DialogFragmentChamberSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent. With a null parent the inflater has nothing to build
    // layout parameters from, so the root's own layout attributes are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChamberSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent is used only to
    // create matching layout parameters. The returned view is then the layout root itself; with
    // true the inflater would return the parent, and bind would receive the parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_fragment_chamber_setup, parent, false);
    // Attaching is done here by hand after inflation. A true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the root was obtained, field lookup goes through bind, so a missing id fails
    // here at inflate time rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChamberSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit for failure: any null lookup breaks out to the error
    // path below, and only a run where all 29 lookups succeed reaches the return inside it.
    // Lookups run in the order written, so when several ids are absent only the first is reported.
    // For example, a layout lacking both btn_save and chip_friday fails on btn_save, because its
    // check comes second, right after abl_chamber_setup.
    missingId: {
      id = R.id.abl_chamber_setup;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id. That is what lets each check below use a plain null test.
      AppBarLayout ablChamberSetup = ViewBindings.findChildViewById(rootView, id);
      if (ablChamberSetup == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chip_friday;
      Chip chipFriday = ViewBindings.findChildViewById(rootView, id);
      if (chipFriday == null) {
        break missingId;
      }

      id = R.id.chip_monday;
      Chip chipMonday = ViewBindings.findChildViewById(rootView, id);
      if (chipMonday == null) {
        break missingId;
      }

      id = R.id.chip_saturday;
      Chip chipSaturday = ViewBindings.findChildViewById(rootView, id);
      if (chipSaturday == null) {
        break missingId;
      }

      id = R.id.chip_sunday;
      Chip chipSunday = ViewBindings.findChildViewById(rootView, id);
      if (chipSunday == null) {
        break missingId;
      }

      id = R.id.chip_thursday;
      Chip chipThursday = ViewBindings.findChildViewById(rootView, id);
      if (chipThursday == null) {
        break missingId;
      }

      id = R.id.chip_tuesday;
      Chip chipTuesday = ViewBindings.findChildViewById(rootView, id);
      if (chipTuesday == null) {
        break missingId;
      }

      id = R.id.chip_wednesday;
      Chip chipWednesday = ViewBindings.findChildViewById(rootView, id);
      if (chipWednesday == null) {
        break missingId;
      }

      // The ChipGroup is required in its own right, apart from the day chips. A layout with every
      // day chip but no chip_week still fails at this check.
      id = R.id.chip_week;
      ChipGroup chipWeek = ViewBindings.findChildViewById(rootView, id);
      if (chipWeek == null) {
        break missingId;
      }

      id = R.id.et_appointment_mobile_num;
      TextInputEditText etAppointmentMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (etAppointmentMobileNum == null) {
        break missingId;
      }

      id = R.id.et_chamber_address;
      TextInputEditText etChamberAddress = ViewBindings.findChildViewById(rootView, id);
      if (etChamberAddress == null) {
        break missingId;
      }

      id = R.id.et_chamber_name;
      TextInputEditText etChamberName = ViewBindings.findChildViewById(rootView, id);
      if (etChamberName == null) {
        break missingId;
      }

      id = R.id.et_from_time;
      TextInputEditText etFromTime = ViewBindings.findChildViewById(rootView, id);
      if (etFromTime == null) {
        break missingId;
      }

      id = R.id.et_maximum_patient;
      TextInputEditText etMaximumPatient = ViewBindings.findChildViewById(rootView, id);
      if (etMaximumPatient == null) {
        break missingId;
      }

      id = R.id.et_new_patient_fee;
      TextInputEditText etNewPatientFee = ViewBindings.findChildViewById(rootView, id);
      if (etNewPatientFee == null) {
        break missingId;
      }

      id = R.id.et_returning_patient_fee;
      TextInputEditText etReturningPatientFee = ViewBindings.findChildViewById(rootView, id);
      if (etReturningPatientFee == null) {
        break missingId;
      }

      id = R.id.et_to_time;
      TextInputEditText etToTime = ViewBindings.findChildViewById(rootView, id);
      if (etToTime == null) {
        break missingId;
      }

      id = R.id.lpi_chamber_setup;
      LinearProgressIndicator lpiChamberSetup = ViewBindings.findChildViewById(rootView, id);
      if (lpiChamberSetup == null) {
        break missingId;
      }

      id = R.id.mv_available_days;
      MaterialCardView mvAvailableDays = ViewBindings.findChildViewById(rootView, id);
      if (mvAvailableDays == null) {
        break missingId;
      }

      id = R.id.tb_chamber_setup;
      MaterialToolbar tbChamberSetup = ViewBindings.findChildViewById(rootView, id);
      if (tbChamberSetup == null) {
        break missingId;
      }

      id = R.id.til_appointment_mobile_num;
      TextInputLayout tilAppointmentMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (tilAppointmentMobileNum == null) {
        break missingId;
      }

      id = R.id.til_chamber_address;
      TextInputLayout tilChamberAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilChamberAddress == null) {
        break missingId;
      }

      id = R.id.til_chamber_name;
      TextInputLayout tilChamberName = ViewBindings.findChildViewById(rootView, id);
      if (tilChamberName == null) {
        break missingId;
      }

      id = R.id.til_from_time;
      TextInputLayout tilFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tilFromTime == null) {
        break missingId;
      }

      id = R.id.til_maximum_patient;
      TextInputLayout tilMaximumPatient = ViewBindings.findChildViewById(rootView, id);
      if (tilMaximumPatient == null) {
        break missingId;
      }

      id = R.id.til_new_patient_fee;
      TextInputLayout tilNewPatientFee = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPatientFee == null) {
        break missingId;
      }

      id = R.id.til_returning_patient_fee;
      TextInputLayout tilReturningPatientFee = ViewBindings.findChildViewById(rootView, id);
      if (tilReturningPatientFee == null) {
        break missingId;
      }

      id = R.id.til_to_time;
      TextInputLayout tilToTime = ViewBindings.findChildViewById(rootView, id);
      if (tilToTime == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout's top
      // element is a RelativeLayout and throws ClassCastException otherwise.
      return new DialogFragmentChamberSetupBinding((RelativeLayout) rootView, ablChamberSetup,
          btnSave, chipFriday, chipMonday, chipSaturday, chipSunday, chipThursday, chipTuesday,
          chipWednesday, chipWeek, etAppointmentMobileNum, etChamberAddress, etChamberName,
          etFromTime, etMaximumPatient, etNewPatientFee, etReturningPatientFee, etToTime,
          lpiChamberSetup, mvAvailableDays, tbChamberSetup, tilAppointmentMobileNum,
          tilChamberAddress, tilChamberName, tilFromTime, tilMaximumPatient, tilNewPatientFee,
          tilReturningPatientFee, tilToTime);
    }
    // id still holds the last value assigned, which belongs to the lookup that returned null. Its
    // resource name therefore identifies exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with a null field, keeps the NonNull contract
    // of every field. The message carries the name in the package:id/name form that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
