/*
 * Holds direct, typed references to the views of the fragment_call_apply_info layout, so callers
 * look each view up once instead of on every use. Both inflate overloads end in bind, which finds
 * every required child by ID and either builds the binding or throws, naming the first ID it could
 * not find. The fields are final and set only by the private constructor, which bind calls once
 * all lookups have succeeded, so a binding never holds a null view. getRoot hands back the
 * layout's top view, which bind casts to ConstraintLayout, so the layout's root must be of that
 * type.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCallApplyInfoBinding implements ViewBinding {
  /**
   * The layout's top view; it stays private and is reached only through getRoot, which returns it
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvCallApplyInfo;

  @NonNull
  public final MaterialCardView cvPrescription;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, so it is bound here
   * only so callers can read or move it.
   */
  @NonNull
  public final Guideline glCallApply;

  @NonNull
  public final ShapeableImageView ivEditCallApplyInfo;

  @NonNull
  public final ShapeableImageView ivEditPrescriptionHeader;

  /**
   * This is a RelativeLayout, not a ProgressBar, and none of its children are bound, so anything
   * inside it must be found from this view.
   */
  @NonNull
  public final RelativeLayout progBar;

  @NonNull
  public final NestedScrollView svCallApplyInfo;

  @NonNull
  public final MaterialTextView tvCallApplyInfo;

  @NonNull
  public final MaterialTextView tvCallStatus;

  @NonNull
  public final MaterialTextView tvCallStatusValue;

  @NonNull
  public final MaterialTextView tvCpd;

  @NonNull
  public final MaterialTextView tvCpdValue;

  @NonNull
  public final MaterialTextView tvLine1;

  @NonNull
  public final MaterialTextView tvLine2;

  @NonNull
  public final MaterialTextView tvLine3;

  @NonNull
  public final MaterialTextView tvLine4;

  @NonNull
  public final MaterialTextView tvMemberType;

  @NonNull
  public final MaterialTextView tvMemberTypeValue;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPrescriptionHeader;

  @NonNull
  public final MaterialTextView tvProfessionTitle;

  @NonNull
  public final MaterialTextView tvProfessionValue;

  @NonNull
  public final MaterialTextView tvRegisteredNumber;

  @NonNull
  public final MaterialTextView tvRegisteredNumberValue;

  @NonNull
  public final MaterialTextView tvRegisteredType;

  @NonNull
  public final MaterialTextView tvRegisteredTypeValue;

  @NonNull
  public final MaterialTextView tvRegistrationStatus;

  @NonNull
  public final MaterialTextView tvRegistrationStatusValue;

  @NonNull
  public final MaterialTextView tvVerifyStatus;

  @NonNull
  public final MaterialTextView tvVerifyStatusValue;

  private FragmentCallApplyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvCallApplyInfo, @NonNull MaterialCardView cvPrescription,
      @NonNull Guideline glCallApply, @NonNull ShapeableImageView ivEditCallApplyInfo,
      @NonNull ShapeableImageView ivEditPrescriptionHeader, @NonNull RelativeLayout progBar,
      @NonNull NestedScrollView svCallApplyInfo, @NonNull MaterialTextView tvCallApplyInfo,
      @NonNull MaterialTextView tvCallStatus, @NonNull MaterialTextView tvCallStatusValue,
      @NonNull MaterialTextView tvCpd, @NonNull MaterialTextView tvCpdValue,
      @NonNull MaterialTextView tvLine1, @NonNull MaterialTextView tvLine2,
      @NonNull MaterialTextView tvLine3, @NonNull MaterialTextView tvLine4,
      @NonNull MaterialTextView tvMemberType, @NonNull MaterialTextView tvMemberTypeValue,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvPrescriptionHeader,
      @NonNull MaterialTextView tvProfessionTitle, @NonNull MaterialTextView tvProfessionValue,
      @NonNull MaterialTextView tvRegisteredNumber,
      @NonNull MaterialTextView tvRegisteredNumberValue,
      @NonNull MaterialTextView tvRegisteredType, @NonNull MaterialTextView tvRegisteredTypeValue,
      @NonNull MaterialTextView tvRegistrationStatus,
      @NonNull MaterialTextView tvRegistrationStatusValue, @NonNull MaterialTextView tvVerifyStatus,
      @NonNull MaterialTextView tvVerifyStatusValue) {
    this.rootView = rootView;
    this.cvCallApplyInfo = cvCallApplyInfo;
    this.cvPrescription = cvPrescription;
    this.glCallApply = glCallApply;
    this.ivEditCallApplyInfo = ivEditCallApplyInfo;
    this.ivEditPrescriptionHeader = ivEditPrescriptionHeader;
    this.progBar = progBar;
    this.svCallApplyInfo = svCallApplyInfo;
    this.tvCallApplyInfo = tvCallApplyInfo;
    this.tvCallStatus = tvCallStatus;
    this.tvCallStatusValue = tvCallStatusValue;
    this.tvCpd = tvCpd;
    this.tvCpdValue = tvCpdValue;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvMemberType = tvMemberType;
    this.tvMemberTypeValue = tvMemberTypeValue;
    this.tvName = tvName;
    this.tvPrescriptionHeader = tvPrescriptionHeader;
    this.tvProfessionTitle = tvProfessionTitle;
    this.tvProfessionValue = tvProfessionValue;
    this.tvRegisteredNumber = tvRegisteredNumber;
    this.tvRegisteredNumberValue = tvRegisteredNumberValue;
    this.tvRegisteredType = tvRegisteredType;
    this.tvRegisteredTypeValue = tvRegisteredTypeValue;
    this.tvRegistrationStatus = tvRegistrationStatus;
    this.tvRegistrationStatusValue = tvRegistrationStatusValue;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvVerifyStatusValue = tvVerifyStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own root layout_ attributes are not turned into layout
    // params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params matching its type are built, but attachToRoot is
    // always false here and attaching is done below instead; calling with attachToParent true and
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_call_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The bind call runs after any attach, so a missing child still throws even though the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCallApplyInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // holding the ID that failed; for example, if cv_call_apply_info is found but cv_prescription
    // is not, id is R.id.cv_prescription when the block exits.
    missingId: {
      id = R.id.cv_call_apply_info;
      // findChildViewById searches the views below rootView, so a match on rootView itself does
      // not count.
      MaterialCardView cvCallApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCallApplyInfo == null) {
        break missingId;
      }

      id = R.id.cv_prescription;
      MaterialCardView cvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (cvPrescription == null) {
        break missingId;
      }

      id = R.id.gl_call_apply;
      Guideline glCallApply = ViewBindings.findChildViewById(rootView, id);
      if (glCallApply == null) {
        break missingId;
      }

      id = R.id.iv_edit_call_apply_info;
      ShapeableImageView ivEditCallApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCallApplyInfo == null) {
        break missingId;
      }

      id = R.id.iv_edit_prescription_header;
      ShapeableImageView ivEditPrescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPrescriptionHeader == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several are missing, since
      // only the first failure is named.
      id = R.id.progBar;
      RelativeLayout progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.sv_call_apply_info;
      NestedScrollView svCallApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (svCallApplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_call_apply_info;
      MaterialTextView tvCallApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallApplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      MaterialTextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_call_status_value;
      MaterialTextView tvCallStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_cpd;
      MaterialTextView tvCpd = ViewBindings.findChildViewById(rootView, id);
      if (tvCpd == null) {
        break missingId;
      }

      id = R.id.tv_cpd_value;
      MaterialTextView tvCpdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdValue == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      MaterialTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      MaterialTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      MaterialTextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      MaterialTextView tvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      MaterialTextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_member_type_value;
      MaterialTextView tvMemberTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prescription_header;
      MaterialTextView tvPrescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionHeader == null) {
        break missingId;
      }

      id = R.id.tv_profession_title;
      MaterialTextView tvProfessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionTitle == null) {
        break missingId;
      }

      id = R.id.tv_profession_value;
      MaterialTextView tvProfessionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionValue == null) {
        break missingId;
      }

      id = R.id.tv_registered_number;
      MaterialTextView tvRegisteredNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredNumber == null) {
        break missingId;
      }

      id = R.id.tv_registered_number_value;
      MaterialTextView tvRegisteredNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_registered_type;
      MaterialTextView tvRegisteredType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredType == null) {
        break missingId;
      }

      id = R.id.tv_registered_type_value;
      MaterialTextView tvRegisteredTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_registration_status;
      MaterialTextView tvRegistrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationStatus == null) {
        break missingId;
      }

      id = R.id.tv_registration_status_value;
      MaterialTextView tvRegistrationStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_verify_status;
      MaterialTextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_verify_status_value;
      MaterialTextView tvVerifyStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatusValue == null) {
        break missingId;
      }

      // The cast is unchecked until it runs: if the layout's root is not a ConstraintLayout this
      // throws ClassCastException rather than the missing-view error below.
      return new FragmentCallApplyInfoBinding((ConstraintLayout) rootView, cvCallApplyInfo,
          cvPrescription, glCallApply, ivEditCallApplyInfo, ivEditPrescriptionHeader, progBar,
          svCallApplyInfo, tvCallApplyInfo, tvCallStatus, tvCallStatusValue, tvCpd, tvCpdValue,
          tvLine1, tvLine2, tvLine3, tvLine4, tvMemberType, tvMemberTypeValue, tvName,
          tvPrescriptionHeader, tvProfessionTitle, tvProfessionValue, tvRegisteredNumber,
          tvRegisteredNumberValue, tvRegisteredType, tvRegisteredTypeValue, tvRegistrationStatus,
          tvRegistrationStatusValue, tvVerifyStatus, tvVerifyStatusValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form, giving a readable
    // message; it throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a half-filled binding, with a message ending in the
    // name, such as id/tv_name when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
