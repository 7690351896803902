/*
 * Wraps the card built from chamber_details_raw_layout and exposes seventeen public view fields,
 * so callers can read views without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind can also be called on a view inflated elsewhere. It resolves each
 * child by id in a fixed order and passes all of them to the private constructor. Once
 * constructed, every field is set and never changes, and the binding holds no other state.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ChamberDetailsRawLayoutBinding implements ViewBinding {
  /**
   * Same object as chamberLayout, because bind casts the one rootView for both; getRoot hands this
   * reference out.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Public handle to the root card itself, not to a child found by id.
   */
  @NonNull
  public final MaterialCardView chamberLayout;

  @NonNull
  public final ConstraintLayout clChamberDetails;

  @NonNull
  public final ConstraintLayout clChamberInfo;

  @NonNull
  public final ShapeableImageView ivTakeAppointment;

  @NonNull
  public final LinearLayout llTakeAppointment;

  @NonNull
  public final TextView tvAppointNumber;

  @NonNull
  public final MaterialTextView tvAppointmentMsg;

  @NonNull
  public final TextView tvAvailableDaysDesc;

  @NonNull
  public final TextView tvAvailableDaysTitle;

  @NonNull
  public final TextView tvChamberAddress;

  @NonNull
  public final TextView tvChamberName;

  @NonNull
  public final MaterialTextView tvEdit;

  @NonNull
  public final TextView tvFeeDetails;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final MaterialTextView tvTakeAppointment;

  @NonNull
  public final TextView tvVisitingTimeTitle;

  @NonNull
  public final TextView tvVisitingTimes;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ChamberDetailsRawLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView chamberLayout, @NonNull ConstraintLayout clChamberDetails,
      @NonNull ConstraintLayout clChamberInfo, @NonNull ShapeableImageView ivTakeAppointment,
      @NonNull LinearLayout llTakeAppointment, @NonNull TextView tvAppointNumber,
      @NonNull MaterialTextView tvAppointmentMsg, @NonNull TextView tvAvailableDaysDesc,
      @NonNull TextView tvAvailableDaysTitle, @NonNull TextView tvChamberAddress,
      @NonNull TextView tvChamberName, @NonNull MaterialTextView tvEdit,
      @NonNull TextView tvFeeDetails, @NonNull TextView tvFeeTitle,
      @NonNull MaterialTextView tvTakeAppointment, @NonNull TextView tvVisitingTimeTitle,
      @NonNull TextView tvVisitingTimes) {
    this.rootView = rootView;
    this.chamberLayout = chamberLayout;
    this.clChamberDetails = clChamberDetails;
    this.clChamberInfo = clChamberInfo;
    this.ivTakeAppointment = ivTakeAppointment;
    this.llTakeAppointment = llTakeAppointment;
    this.tvAppointNumber = tvAppointNumber;
    this.tvAppointmentMsg = tvAppointmentMsg;
    this.tvAvailableDaysDesc = tvAvailableDaysDesc;
    this.tvAvailableDaysTitle = tvAvailableDaysTitle;
    this.tvChamberAddress = tvChamberAddress;
    this.tvChamberName = tvChamberName;
    this.tvEdit = tvEdit;
    this.tvFeeDetails = tvFeeDetails;
    this.tvFeeTitle = tvFeeTitle;
    this.tvTakeAppointment = tvTakeAppointment;
    this.tvVisitingTimeTitle = tvVisitingTimeTitle;
    this.tvVisitingTimes = tvVisitingTimes;
  }

  /**
   * Narrows the View return type of ViewBinding to MaterialCardView, so callers can use card
   * methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build the root's layout parameters
   * against, so the caller must size or attach the card itself.
   */
  @NonNull
  public static ChamberDetailsRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChamberDetailsRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.chamber_details_raw_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all sixteen id lookups succeed; on the first failure no binding is
   * built and the exception at the end is thrown.
   */
  @NonNull
  public static ChamberDetailsRawLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root fills chamberLayout before any id is checked, so a root that is not a
      // MaterialCardView fails here with ClassCastException.
      MaterialCardView chamberLayout = (MaterialCardView) rootView;

      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if tv_chamber_address is absent, the first eight lookups pass and the
      // message names that id.
      id = R.id.cl_chamber_details;
      // Returns null when nothing under rootView carries the id. A view of another class under
      // this id fails with ClassCastException instead of the missing-view error.
      ConstraintLayout clChamberDetails = ViewBindings.findChildViewById(rootView, id);
      if (clChamberDetails == null) {
        break missingId;
      }

      id = R.id.cl_chamber_info;
      ConstraintLayout clChamberInfo = ViewBindings.findChildViewById(rootView, id);
      if (clChamberInfo == null) {
        break missingId;
      }

      id = R.id.iv_take_appointment;
      ShapeableImageView ivTakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAppointment == null) {
        break missingId;
      }

      id = R.id.ll_take_appointment;
      LinearLayout llTakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llTakeAppointment == null) {
        break missingId;
      }

      id = R.id.tv_appoint_number;
      TextView tvAppointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointNumber == null) {
        break missingId;
      }

      id = R.id.tv_appointment_msg;
      MaterialTextView tvAppointmentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentMsg == null) {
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

      id = R.id.tv_edit;
      MaterialTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      id = R.id.tv_take_appointment;
      MaterialTextView tvTakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAppointment == null) {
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

      // Reaching here means every local is non-null, which matches the @NonNull fields.
      return new ChamberDetailsRawLayoutBinding((MaterialCardView) rootView, chamberLayout,
          clChamberDetails, clChamberInfo, ivTakeAppointment, llTakeAppointment, tvAppointNumber,
          tvAppointmentMsg, tvAvailableDaysDesc, tvAvailableDaysTitle, tvChamberAddress,
          tvChamberName, tvEdit, tvFeeDetails, tvFeeTitle, tvTakeAppointment, tvVisitingTimeTitle,
          tvVisitingTimes);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
