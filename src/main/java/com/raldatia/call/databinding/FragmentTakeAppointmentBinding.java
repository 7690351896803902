/*
 * Holds typed references to the views of the fragment_take_appointment layout, so callers reach
 * them as fields instead of looking each one up by id. The inflate methods inflate the layout and
 * pass its root to bind; bind can also be called directly on a root that is already inflated. bind
 * looks up every required view below the root in a fixed order. It then either builds the binding
 * from all of them or throws, naming the first id it could not find. An instance holds nothing but
 * these final references, and getRoot returns the same root every time.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so instances come only from bind, and every field a caller reads is
 * set to the view found for its id.
 */
public final class FragmentTakeAppointmentBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot can expose it as a LinearLayout because bind casts the root
   * to that type before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablTakeAppointment;

  @NonNull
  public final CardView chamberLayout;

  @NonNull
  public final ConstraintLayout clChamberDetails;

  @NonNull
  public final MaterialCardView cvAppointmentDate;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etPatientAge;

  @NonNull
  public final TextInputEditText etPatientName;

  @NonNull
  public final EditText etPatientProblem;

  @NonNull
  public final LinearProgressIndicator lpiTakeAppointment;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final ScrollView svAppointment;

  @NonNull
  public final MaterialToolbar tbTakeAppointment;

  @NonNull
  public final TextInputLayout tilChamber;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilPatientAge;

  @NonNull
  public final TextInputLayout tilPatientName;

  @NonNull
  public final TextView tvAppointNumber;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvAvailableDaysDesc;

  @NonNull
  public final TextView tvAvailableDaysTitle;

  /**
   * Declared as AutoCompleteTextView, so the view with id tvChamber in the layout must be that
   * class or a subclass; the typed local in bind casts the looked-up view to this type.
   */
  @NonNull
  public final AutoCompleteTextView tvChamber;

  @NonNull
  public final TextView tvChamberAddress;

  @NonNull
  public final TextView tvChamberName;

  @NonNull
  public final TextView tvFeeDetails;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final AutoCompleteTextView tvGender;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final TextView tvVisitingTimeTitle;

  @NonNull
  public final TextView tvVisitingTimes;

  /**
   * Only stores the references and does no lookups or checks of its own; the non-null guarantee
   * rests entirely on bind passing values it has already tested against null.
   */
  private FragmentTakeAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablTakeAppointment, @NonNull CardView chamberLayout,
      @NonNull ConstraintLayout clChamberDetails, @NonNull MaterialCardView cvAppointmentDate,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etPatientAge,
      @NonNull TextInputEditText etPatientName, @NonNull EditText etPatientProblem,
      @NonNull LinearProgressIndicator lpiTakeAppointment, @NonNull MaterialButton mbSave,
      @NonNull ScrollView svAppointment, @NonNull MaterialToolbar tbTakeAppointment,
      @NonNull TextInputLayout tilChamber, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilMobile, @NonNull TextInputLayout tilPatientAge,
      @NonNull TextInputLayout tilPatientName, @NonNull TextView tvAppointNumber,
      @NonNull TextView tvAppointmentDate, @NonNull TextView tvAvailableDaysDesc,
      @NonNull TextView tvAvailableDaysTitle, @NonNull AutoCompleteTextView tvChamber,
      @NonNull TextView tvChamberAddress, @NonNull TextView tvChamberName,
      @NonNull TextView tvFeeDetails, @NonNull TextView tvFeeTitle,
      @NonNull AutoCompleteTextView tvGender, @NonNull MaterialTextView tvInfo,
      @NonNull TextView tvVisitingTimeTitle, @NonNull TextView tvVisitingTimes) {
    this.rootView = rootView;
    this.ablTakeAppointment = ablTakeAppointment;
    this.chamberLayout = chamberLayout;
    this.clChamberDetails = clChamberDetails;
    this.cvAppointmentDate = cvAppointmentDate;
    this.etMobile = etMobile;
    this.etPatientAge = etPatientAge;
    this.etPatientName = etPatientName;
    this.etPatientProblem = etPatientProblem;
    this.lpiTakeAppointment = lpiTakeAppointment;
    this.mbSave = mbSave;
    this.svAppointment = svAppointment;
    this.tbTakeAppointment = tbTakeAppointment;
    this.tilChamber = tilChamber;
    this.tilGender = tilGender;
    this.tilMobile = tilMobile;
    this.tilPatientAge = tilPatientAge;
    this.tilPatientName = tilPatientName;
    this.tvAppointNumber = tvAppointNumber;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAvailableDaysDesc = tvAvailableDaysDesc;
    this.tvAvailableDaysTitle = tvAvailableDaysTitle;
    this.tvChamber = tvChamber;
    this.tvChamberAddress = tvChamberAddress;
    this.tvChamberName = tvChamberName;
    this.tvFeeDetails = tvFeeDetails;
    this.tvFeeTitle = tvFeeTitle;
    this.tvGender = tvGender;
    this.tvInfo = tvInfo;
    this.tvVisitingTimeTitle = tvVisitingTimeTitle;
    this.tvVisitingTimes = tvVisitingTimes;
  }

  /**
   * Returns the root handed to bind. After inflate, this is the top view of
   * fragment_take_appointment, and it is the view to add to a hierarchy when no parent was
   * attached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root comes
    // back detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. The inflater can then build layout params for the
    // parent's type without adding the view, and the return value is the inflated root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_take_appointment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view, but rootView must be a LinearLayout: otherwise the cast in the
   * final constructor call throws ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static FragmentTakeAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null, id still names the
      // view that failed. For example, if tv_gender and tv_info are both absent, the break happens
      // at tv_gender with id equal to R.id.tv_gender, and tv_info is never checked.
      id = R.id.abl_take_appointment;
      // findChildViewById is generic, so the declared local type decides the cast; a view of
      // another class under this id throws ClassCastException here instead of being reported as
      // missing.
      AppBarLayout ablTakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ablTakeAppointment == null) {
        break missingId;
      }

      id = R.id.chamberLayout;
      CardView chamberLayout = ViewBindings.findChildViewById(rootView, id);
      if (chamberLayout == null) {
        break missingId;
      }

      id = R.id.cl_chamber_details;
      ConstraintLayout clChamberDetails = ViewBindings.findChildViewById(rootView, id);
      if (clChamberDetails == null) {
        break missingId;
      }

      id = R.id.cv_appointment_date;
      MaterialCardView cvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (cvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_patient_age;
      TextInputEditText etPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (etPatientAge == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      TextInputEditText etPatientName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.et_patient_problem;
      EditText etPatientProblem = ViewBindings.findChildViewById(rootView, id);
      if (etPatientProblem == null) {
        break missingId;
      }

      id = R.id.lpi_take_appointment;
      LinearProgressIndicator lpiTakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (lpiTakeAppointment == null) {
        break missingId;
      }

      id = R.id.mb_save;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.sv_appointment;
      ScrollView svAppointment = ViewBindings.findChildViewById(rootView, id);
      if (svAppointment == null) {
        break missingId;
      }

      id = R.id.tb_take_appointment;
      MaterialToolbar tbTakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tbTakeAppointment == null) {
        break missingId;
      }

      id = R.id.til_chamber;
      TextInputLayout tilChamber = ViewBindings.findChildViewById(rootView, id);
      if (tilChamber == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.til_mobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.til_patient_age;
      TextInputLayout tilPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tilPatientAge == null) {
        break missingId;
      }

      id = R.id.til_patient_name;
      TextInputLayout tilPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tilPatientName == null) {
        break missingId;
      }

      id = R.id.tv_appoint_number;
      TextView tvAppointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointNumber == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
      TextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_available_days_desc;
      TextView tvAvailableDaysDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDaysDesc == null) {
        break missingId;
      }

      id = R.id.tv_available_days_title;
      TextView tvAvailableDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDaysTitle == null) {
        break missingId;
      }

      id = R.id.tvChamber;
      AutoCompleteTextView tvChamber = ViewBindings.findChildViewById(rootView, id);
      if (tvChamber == null) {
        break missingId;
      }

      id = R.id.tv_chamber_address;
      TextView tvChamberAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChamberAddress == null) {
        break missingId;
      }

      id = R.id.tv_chamber_name;
      TextView tvChamberName = ViewBindings.findChildViewById(rootView, id);
      if (tvChamberName == null) {
        break missingId;
      }

      id = R.id.tv_fee_details;
      TextView tvFeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AutoCompleteTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_visiting_time_title;
      TextView tvVisitingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_visiting_times;
      TextView tvVisitingTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTimes == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so every argument is non-null, matching the
      // @NonNull fields.
      return new FragmentTakeAppointmentBinding((LinearLayout) rootView, ablTakeAppointment,
          chamberLayout, clChamberDetails, cvAppointmentDate, etMobile, etPatientAge, etPatientName,
          etPatientProblem, lpiTakeAppointment, mbSave, svAppointment, tbTakeAppointment,
          tilChamber, tilGender, tilMobile, tilPatientAge, tilPatientName, tvAppointNumber,
          tvAppointmentDate, tvAvailableDaysDesc, tvAvailableDaysTitle, tvChamber, tvChamberAddress,
          tvChamberName, tvFeeDetails, tvFeeTitle, tvGender, tvInfo, tvVisitingTimeTitle,
          tvVisitingTimes);
    }
    // Turns the int id into its full resource name, for example com.raldatia.call:id/mb_save when
    // mb_save is absent, so the exception names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Falling out of the labeled block means some lookup failed, so this path never returns a
    // binding, and the views found before the failure are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
