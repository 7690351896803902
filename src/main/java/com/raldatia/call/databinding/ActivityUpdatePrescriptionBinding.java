/*
 * Gives typed access to the prescription update screen: a ScrollView root holding seven buttons,
 * two text views, ten edit fields, three RecyclerViews, a progress bar and a plain view. The
 * inflate overloads build the tree from activity_update_prescription and pass its root to bind,
 * which looks up all 24 children one by one. It returns a binding only when every child is
 * present. A missing child ends the lookups at once with a NullPointerException that names it, so
 * callers can read any public field without null checks.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityUpdatePrescriptionBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot; it is the same view object passed to bind, only cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  @NonNull
  public final MaterialButton btn3;

  @NonNull
  public final MaterialButton btn4;

  @NonNull
  public final MaterialButton btn5;

  @NonNull
  public final MaterialButton btn6;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etOnExamination;

  @NonNull
  public final EditText etPatientCom;

  @NonNull
  public final EditText etProvisionalDiagnosis;

  @NonNull
  public final EditText etTest;

  @NonNull
  public final RecyclerView mdcnRv;

  @NonNull
  public final RecyclerView mealTimeRv;

  @NonNull
  public final EditText mealTimeTv;

  @NonNull
  public final EditText medicineTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar quesProgressBar;

  @NonNull
  public final MaterialButton savePrescription;

  @NonNull
  public final EditText takeFor;

  @NonNull
  public final EditText takeTimeTv;

  @NonNull
  public final RecyclerView takeTimerv;

  /**
   * Declared as plain View, so the lookup for v1 accepts a view of any class and the binding
   * relies on no subclass methods for it.
   */
  @NonNull
  public final View v1;

  /**
   * Private so instances come only from bind, after all 24 lookups have succeeded; the argument
   * order must match the call at the end of bind, since many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private ActivityUpdatePrescriptionBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btn1, @NonNull MaterialButton btn2, @NonNull MaterialButton btn3,
      @NonNull MaterialButton btn4, @NonNull MaterialButton btn5, @NonNull MaterialButton btn6,
      @NonNull TextView date, @NonNull EditText etAdvice, @NonNull EditText etConfirm,
      @NonNull EditText etOnExamination, @NonNull EditText etPatientCom,
      @NonNull EditText etProvisionalDiagnosis, @NonNull EditText etTest,
      @NonNull RecyclerView mdcnRv, @NonNull RecyclerView mealTimeRv,
      @NonNull EditText mealTimeTv, @NonNull EditText medicineTv, @NonNull TextView name,
      @NonNull ProgressBar quesProgressBar, @NonNull MaterialButton savePrescription,
      @NonNull EditText takeFor, @NonNull EditText takeTimeTv, @NonNull RecyclerView takeTimerv,
      @NonNull View v1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.date = date;
    this.etAdvice = etAdvice;
    this.etConfirm = etConfirm;
    this.etOnExamination = etOnExamination;
    this.etPatientCom = etPatientCom;
    this.etProvisionalDiagnosis = etProvisionalDiagnosis;
    this.etTest = etTest;
    this.mdcnRv = mdcnRv;
    this.mealTimeRv = mealTimeRv;
    this.mealTimeTv = mealTimeTv;
    this.medicineTv = medicineTv;
    this.name = name;
    this.quesProgressBar = quesProgressBar;
    this.savePrescription = savePrescription;
    this.takeFor = takeFor;
    this.takeTimeTv = takeTimeTv;
    this.takeTimerv = takeTimerv;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, keeping the returned view the layout root; the
    // addView below attaches it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePrescriptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the view that failed; with
    // btn1 to btn5 found and btn6 absent, the message names btn6 and no later view is searched.
    missingId: {
      id = R.id.btn1;
      // findChildViewById returns null when no descendant of rootView has the id; the result is
      // cast to the declared type, so a view of another class with this id throws
      // ClassCastException instead.
      MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      MaterialButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      MaterialButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      MaterialButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      MaterialButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      MaterialButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.et_advice;
      EditText etAdvice = ViewBindings.findChildViewById(rootView, id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_on_examination;
      EditText etOnExamination = ViewBindings.findChildViewById(rootView, id);
      if (etOnExamination == null) {
        break missingId;
      }

      id = R.id.et_patient_com;
      EditText etPatientCom = ViewBindings.findChildViewById(rootView, id);
      if (etPatientCom == null) {
        break missingId;
      }

      id = R.id.etProvisionalDiagnosis;
      EditText etProvisionalDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etProvisionalDiagnosis == null) {
        break missingId;
      }

      id = R.id.et_test;
      EditText etTest = ViewBindings.findChildViewById(rootView, id);
      if (etTest == null) {
        break missingId;
      }

      // The three RecyclerViews are found here and below but get no adapter in this class; it only
      // hands them to the caller.
      id = R.id.mdcn_rv;
      RecyclerView mdcnRv = ViewBindings.findChildViewById(rootView, id);
      if (mdcnRv == null) {
        break missingId;
      }

      id = R.id.meal_time_rv;
      RecyclerView mealTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeRv == null) {
        break missingId;
      }

      id = R.id.meal_time_tv;
      EditText mealTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeTv == null) {
        break missingId;
      }

      id = R.id.medicine_tv;
      EditText medicineTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quesProgressBar;
      ProgressBar quesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quesProgressBar == null) {
        break missingId;
      }

      // savePrescription is looked up after the edit fields, so a layout missing both this button
      // and an earlier field reports the earlier field.
      id = R.id.save_prescription;
      MaterialButton savePrescription = ViewBindings.findChildViewById(rootView, id);
      if (savePrescription == null) {
        break missingId;
      }

      id = R.id.take_for;
      EditText takeFor = ViewBindings.findChildViewById(rootView, id);
      if (takeFor == null) {
        break missingId;
      }

      id = R.id.take_time_tv;
      EditText takeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeTv == null) {
        break missingId;
      }

      id = R.id.take_timerv;
      RecyclerView takeTimerv = ViewBindings.findChildViewById(rootView, id);
      if (takeTimerv == null) {
        break missingId;
      }

      id = R.id.v1;
      // As v1 is typed View, only its absence can fail this step, never its class.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all 24 views were found; the cast requires the root to be a ScrollView
      // and throws ClassCastException otherwise.
      return new ActivityUpdatePrescriptionBinding((ScrollView) rootView, btn1, btn2, btn3, btn4,
          btn5, btn6, date, etAdvice, etConfirm, etOnExamination, etPatientCom,
          etProvisionalDiagnosis, etTest, mdcnRv, mealTimeRv, mealTimeTv, medicineTv, name,
          quesProgressBar, savePrescription, takeFor, takeTimeTv, takeTimerv, v1);
    }
    // getResourceName returns the full name, e.g. "com.raldatia.call:id/btn1", which identifies the
    // missing view more clearly than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here although no null was dereferenced, so callers that
    // catch it should expect this message when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
