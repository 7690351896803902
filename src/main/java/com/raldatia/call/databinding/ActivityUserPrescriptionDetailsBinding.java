/*
 * Gives typed access to every view of the activity_user_prescription_details layout, so callers
 * need no id lookups of their own. Either inflate overload builds the view tree and passes its
 * root to bind, or a caller can hand bind a root that was inflated elsewhere. bind looks up each
 * required id in a fixed order and calls the private constructor only when all of them are found.
 * If any view is missing, it throws a NullPointerException that names the first missing id, so a
 * returned binding never holds a null field. The fields are final and set once, so they point at
 * the views that were in the tree when bind ran.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityUserPrescriptionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five Guideline fields come from the ids gl_bottom, gl_left, gl_middle_vertical, gl_right
   * and gl_top, and each is required like every other field.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glMiddleVertical;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final LinearLayout patientDetails;

  @NonNull
  public final LinearLayout patientDetails2;

  @NonNull
  public final MaterialCardView prescriptionDetails;

  @NonNull
  public final ProgressBar quesProgressBar;

  /**
   * Two separate lists, found under the ids rv_update_prescription and rv_view_prescription; no
   * adapter or layout manager is set on either here, so the caller must attach both.
   */
  @NonNull
  public final RecyclerView rvUpdatePrescription;

  @NonNull
  public final RecyclerView rvViewPrescription;

  @NonNull
  public final ImageView rx;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvAdviceLabel;

  @NonNull
  public final TextView tvComplaintDetails;

  @NonNull
  public final TextView tvComplaintDetailsLevel;

  @NonNull
  public final TextView tvComplaints;

  @NonNull
  public final TextView tvComplaintsLabel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmLabel;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDrDegree;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvFollowUpDate;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientGender;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvProvisionalDiagnosis;

  @NonNull
  public final TextView tvProvisionalDiagnosisLabel;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTestLabel;

  /**
   * Typed only as View, so a view of any class under the id view passes the lookup without a class
   * check.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and it calls this only after checking every argument for
   * null.
   */
  private ActivityUserPrescriptionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline glBottom, @NonNull Guideline glLeft, @NonNull Guideline glMiddleVertical,
      @NonNull Guideline glRight, @NonNull Guideline glTop, @NonNull LinearLayout patientDetails,
      @NonNull LinearLayout patientDetails2, @NonNull MaterialCardView prescriptionDetails,
      @NonNull ProgressBar quesProgressBar, @NonNull RecyclerView rvUpdatePrescription,
      @NonNull RecyclerView rvViewPrescription, @NonNull ImageView rx,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAdvice, @NonNull TextView tvAdviceLabel,
      @NonNull TextView tvComplaintDetails, @NonNull TextView tvComplaintDetailsLevel,
      @NonNull TextView tvComplaints, @NonNull TextView tvComplaintsLabel,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmLabel,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvDrDegree, @NonNull TextView tvDrName,
      @NonNull TextView tvFollowUpDate, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvPatientAge, @NonNull TextView tvPatientGender,
      @NonNull TextView tvPatientName, @NonNull TextView tvProvisionalDiagnosis,
      @NonNull TextView tvProvisionalDiagnosisLabel, @NonNull TextView tvTest,
      @NonNull TextView tvTestLabel, @NonNull View view) {
    // Each line is a plain assignment with no lookup of its own. The argument order must match the
    // order in which bind passes its values: many parameters share the type TextView, so swapping
    // two of them would still compile but would wire the fields to the wrong views.
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glMiddleVertical = glMiddleVertical;
    this.glRight = glRight;
    this.glTop = glTop;
    this.patientDetails = patientDetails;
    this.patientDetails2 = patientDetails2;
    this.prescriptionDetails = prescriptionDetails;
    this.quesProgressBar = quesProgressBar;
    this.rvUpdatePrescription = rvUpdatePrescription;
    this.rvViewPrescription = rvViewPrescription;
    this.rx = rx;
    this.toolbar = toolbar;
    this.tvAdvice = tvAdvice;
    this.tvAdviceLabel = tvAdviceLabel;
    this.tvComplaintDetails = tvComplaintDetails;
    this.tvComplaintDetailsLevel = tvComplaintDetailsLevel;
    this.tvComplaints = tvComplaints;
    this.tvComplaintsLabel = tvComplaintsLabel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmLabel = tvConfirmLabel;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDrDegree = tvDrDegree;
    this.tvDrName = tvDrName;
    this.tvFollowUpDate = tvFollowUpDate;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientGender = tvPatientGender;
    this.tvPatientName = tvPatientName;
    this.tvProvisionalDiagnosis = tvProvisionalDiagnosis;
    this.tvProvisionalDiagnosisLabel = tvProvisionalDiagnosisLabel;
    this.tvTest = tvTest;
    this.tvTestLabel = tvTestLabel;
    this.view = view;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout through a covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached anywhere and gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityUserPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is always false here and is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_user_prescription_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Searches under rootView for each id with ViewBindings.findChildViewById. The first id that
   * yields null leaves the labeled block through break, so later ids are not looked up and only
   * that first missing id is reported.
   */
  @NonNull
  public static ActivityUserPrescriptionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The block ends normally only through the return at its end; break is the only way to reach
    // the exception code that follows it.
    missingId: {
      // For example, if gl_bottom is found but gl_left is not, id holds R.id.gl_left at the break,
      // and the exception message names gl_left.
      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_middle_vertical;
      Guideline glMiddleVertical = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleVertical == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.patientDetails;
      LinearLayout patientDetails = ViewBindings.findChildViewById(rootView, id);
      if (patientDetails == null) {
        break missingId;
      }

      id = R.id.patientDetails2;
      LinearLayout patientDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (patientDetails2 == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a MaterialCardView, so a view of another class
      // under this id fails with a ClassCastException, not with the missing-view message.
      id = R.id.prescription_details;
      MaterialCardView prescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDetails == null) {
        break missingId;
      }

      id = R.id.quesProgressBar;
      ProgressBar quesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quesProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_update_prescription;
      RecyclerView rvUpdatePrescription = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdatePrescription == null) {
        break missingId;
      }

      id = R.id.rv_view_prescription;
      RecyclerView rvViewPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rvViewPrescription == null) {
        break missingId;
      }

      id = R.id.rx;
      ImageView rx = ViewBindings.findChildViewById(rootView, id);
      if (rx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdvice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tvAdviceLabel;
      TextView tvAdviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceLabel == null) {
        break missingId;
      }

      id = R.id.tvComplaintDetails;
      TextView tvComplaintDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDetails == null) {
        break missingId;
      }

      id = R.id.tvComplaintDetailsLevel;
      TextView tvComplaintDetailsLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDetailsLevel == null) {
        break missingId;
      }

      id = R.id.tvComplaints;
      TextView tvComplaints = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaints == null) {
        break missingId;
      }

      id = R.id.tvComplaintsLabel;
      TextView tvComplaintsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintsLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmLabel;
      TextView tvConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLabel == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDrDegree;
      TextView tvDrDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDrDegree == null) {
        break missingId;
      }

      id = R.id.tvDrName;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tvFollowUpDate;
      TextView tvFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpDate == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tvPatientAge;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tvPatientGender;
      TextView tvPatientGender = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientGender == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvProvisionalDiagnosis;
      TextView tvProvisionalDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisionalDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvProvisionalDiagnosisLabel;
      TextView tvProvisionalDiagnosisLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisionalDiagnosisLabel == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tvTestLabel;
      TextView tvTestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTestLabel == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all 36 child views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed, so a root of
      // the wrong type shows up as a ClassCastException.
      return new ActivityUserPrescriptionDetailsBinding((LinearLayout) rootView, glBottom, glLeft,
          glMiddleVertical, glRight, glTop, patientDetails, patientDetails2, prescriptionDetails,
          quesProgressBar, rvUpdatePrescription, rvViewPrescription, rx, toolbar, tvAdvice,
          tvAdviceLabel, tvComplaintDetails, tvComplaintDetailsLevel, tvComplaints,
          tvComplaintsLabel, tvConfirm, tvConfirmLabel, tvCreatedDate, tvDrDegree, tvDrName,
          tvFollowUpDate, tvLine1, tvLine2, tvLine3, tvPatientAge, tvPatientGender, tvPatientName,
          tvProvisionalDiagnosis, tvProvisionalDiagnosisLabel, tvTest, tvTestLabel, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, means every @NonNull field
    // of a returned binding points at a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
