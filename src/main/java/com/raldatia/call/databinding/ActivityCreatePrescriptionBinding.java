/*
 * Binds the activity_create_prescription layout, a LinearLayout root with thirty-one required
 * child views, to final typed fields. Calling code can then read and fill its inputs without id
 * lookups. Either inflate overload builds the tree and passes the root to bind, and bind may also
 * be used on a tree inflated elsewhere. bind finds every child by id in one fixed sequence, stops
 * at the first that is absent, and only then calls the private constructor, which stores each view
 * once. A layout that lacks any child, or whose root is not a LinearLayout, yields an exception
 * instead of a binding.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** A view binding class for the {@code activity_create_prescription.xml} layout file. */
@SuppressWarnings("PMD")
public final class ActivityCreatePrescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * actvMealTime and actvTakeTime are AutoCompleteTextView, which can show a suggestion list from
   * an adapter. Nothing in this binding attaches one, so callers set adapters after bind returns.
   */
  @NonNull
  public final AutoCompleteTextView actvMealTime;

  @NonNull
  public final AutoCompleteTextView actvTakeTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout detailsMedicine1;

  @NonNull
  public final LinearLayout detailsMedicine2;

  /**
   * Six of the et fields are plain framework EditText, while etMedTakingQty and etTakeForTime are
   * TextInputEditText. Code that only reads or writes text can treat all eight as EditText,
   * because TextInputEditText extends it.
   */
  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final TextInputEditText etMedTakingQty;

  @NonNull
  public final EditText etOnExamination;

  @NonNull
  public final EditText etPatientCom;

  @NonNull
  public final EditText etProvisionalDiagnosis;

  @NonNull
  public final TextInputEditText etTakeForTime;

  /**
   * Despite its prefix this field is a TextInputLayout, which is a container, not an edit text.
   * Its text is reached through getEditText(), which returns null if the container holds no
   * EditText.
   */
  @NonNull
  public final TextInputLayout etTakeForTimeText;

  @NonNull
  public final EditText etTest;

  @NonNull
  public final TextView followUpDate;

  /**
   * mealTimeTv and takeTimeTv are also TextInputLayout containers, not TextViews, so setText is
   * not available on them.
   */
  @NonNull
  public final TextInputLayout mealTimeTv;

  @NonNull
  public final LinearLayout medicineLayout;

  @NonNull
  public final TextView medicineTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialCardView pp;

  /**
   * A framework ProgressBar, unlike progressBar and progBar in the other two bindings, which are
   * RelativeLayout.
   */
  @NonNull
  public final ProgressBar quesProgressBar;

  @NonNull
  public final RecyclerView rvViewPrescription;

  @NonNull
  public final ImageView rx;

  /**
   * savePrescription and saveSideBar are both MaterialButton. bind sets no click listeners, so
   * callers attach them after the binding exists.
   */
  @NonNull
  public final MaterialButton savePrescription;

  @NonNull
  public final MaterialButton saveSideBar;

  @NonNull
  public final TextInputLayout takeTimeTv;

  @NonNull
  public final TextInputLayout tilMedTakingQty;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMedicineType;

  @NonNull
  public final View v1;

  @NonNull
  public final TextView weightTv;

  /**
   * Parameters come in the same order as the fields and bind's lookups. With six EditText, six
   * TextView and four TextInputLayout parameters, swapping two of one type still compiles but
   * wires the wrong view to a field.
   */
  private ActivityCreatePrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvMealTime, @NonNull AutoCompleteTextView actvTakeTime,
      @NonNull TextView date, @NonNull LinearLayout detailsMedicine1,
      @NonNull LinearLayout detailsMedicine2, @NonNull EditText etAdvice, @NonNull EditText etConfirm,
      @NonNull TextInputEditText etMedTakingQty, @NonNull EditText etOnExamination,
      @NonNull EditText etPatientCom, @NonNull EditText etProvisionalDiagnosis,
      @NonNull TextInputEditText etTakeForTime, @NonNull TextInputLayout etTakeForTimeText,
      @NonNull EditText etTest, @NonNull TextView followUpDate, @NonNull TextInputLayout mealTimeTv,
      @NonNull LinearLayout medicineLayout, @NonNull TextView medicineTv, @NonNull TextView name,
      @NonNull MaterialCardView pp, @NonNull ProgressBar quesProgressBar,
      @NonNull RecyclerView rvViewPrescription, @NonNull ImageView rx,
      @NonNull MaterialButton savePrescription, @NonNull MaterialButton saveSideBar,
      @NonNull TextInputLayout takeTimeTv, @NonNull TextInputLayout tilMedTakingQty,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvMedicineType, @NonNull View v1,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.actvMealTime = actvMealTime;
    this.actvTakeTime = actvTakeTime;
    this.date = date;
    this.detailsMedicine1 = detailsMedicine1;
    this.detailsMedicine2 = detailsMedicine2;
    this.etAdvice = etAdvice;
    this.etConfirm = etConfirm;
    this.etMedTakingQty = etMedTakingQty;
    this.etOnExamination = etOnExamination;
    this.etPatientCom = etPatientCom;
    this.etProvisionalDiagnosis = etProvisionalDiagnosis;
    this.etTakeForTime = etTakeForTime;
    this.etTakeForTimeText = etTakeForTimeText;
    this.etTest = etTest;
    this.followUpDate = followUpDate;
    this.mealTimeTv = mealTimeTv;
    this.medicineLayout = medicineLayout;
    this.medicineTv = medicineTv;
    this.name = name;
    this.pp = pp;
    this.quesProgressBar = quesProgressBar;
    this.rvViewPrescription = rvViewPrescription;
    this.rx = rx;
    this.savePrescription = savePrescription;
    this.saveSideBar = saveSideBar;
    this.takeTimeTv = takeTimeTv;
    this.tilMedTakingQty = tilMedTakingQty;
    this.toolbar = toolbar;
    this.tvMedicineType = tvMedicineType;
    this.v1 = v1;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root's XML layout params are not
    // resolved and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because true would return parent rather than the layout root,
    // and bind would then search and cast the parent. Attaching, when asked for, is done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // With thirty-one lookups in sequence, a layout lacking both et_advice and weight_tv reports
    // et_advice, the sixth lookup, and weight_tv is never checked.
    missingId: {
      id = R.id.actv_meal_time;
      // findChildViewById returns the type of the variable it is assigned to. A view of the wrong
      // class under this id therefore fails with ClassCastException here, not with the
      // missing-view error; the same holds for every typed lookup below.
      AutoCompleteTextView actvMealTime = ViewBindings.findChildViewById(rootView, id);
      if (actvMealTime == null) {
        break missingId;
      }

      id = R.id.actv_take_time;
      AutoCompleteTextView actvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (actvTakeTime == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details_medicine1;
      LinearLayout detailsMedicine1 = ViewBindings.findChildViewById(rootView, id);
      if (detailsMedicine1 == null) {
        break missingId;
      }

      id = R.id.details_medicine2;
      LinearLayout detailsMedicine2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsMedicine2 == null) {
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

      id = R.id.et_med_taking_qty;
      // etMedTakingQty and tilMedTakingQty are found separately by their own ids; this binding
      // does not check that one sits inside the other.
      TextInputEditText etMedTakingQty = ViewBindings.findChildViewById(rootView, id);
      if (etMedTakingQty == null) {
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

      id = R.id.etTakeForTime;
      TextInputEditText etTakeForTime = ViewBindings.findChildViewById(rootView, id);
      if (etTakeForTime == null) {
        break missingId;
      }

      id = R.id.etTakeForTimeText;
      TextInputLayout etTakeForTimeText = ViewBindings.findChildViewById(rootView, id);
      if (etTakeForTimeText == null) {
        break missingId;
      }

      id = R.id.et_test;
      EditText etTest = ViewBindings.findChildViewById(rootView, id);
      if (etTest == null) {
        break missingId;
      }

      id = R.id.follow_upDate;
      TextView followUpDate = ViewBindings.findChildViewById(rootView, id);
      if (followUpDate == null) {
        break missingId;
      }

      id = R.id.meal_time_tv;
      TextInputLayout mealTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeTv == null) {
        break missingId;
      }

      id = R.id.medicineLayout;
      LinearLayout medicineLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayout == null) {
        break missingId;
      }

      id = R.id.medicine_tv;
      TextView medicineTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pp;
      MaterialCardView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.quesProgressBar;
      ProgressBar quesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quesProgressBar == null) {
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

      id = R.id.save_prescription;
      MaterialButton savePrescription = ViewBindings.findChildViewById(rootView, id);
      if (savePrescription == null) {
        break missingId;
      }

      id = R.id.save_side_bar;
      MaterialButton saveSideBar = ViewBindings.findChildViewById(rootView, id);
      if (saveSideBar == null) {
        break missingId;
      }

      id = R.id.take_time_tv;
      TextInputLayout takeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeTv == null) {
        break missingId;
      }

      id = R.id.til_med_taking_qty;
      TextInputLayout tilMedTakingQty = ViewBindings.findChildViewById(rootView, id);
      if (tilMedTakingQty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMedicineType;
      TextView tvMedicineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineType == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The cast requires rootView to
      // be a LinearLayout.
      return new ActivityCreatePrescriptionBinding((LinearLayout) rootView, actvMealTime,
          actvTakeTime, date, detailsMedicine1, detailsMedicine2, etAdvice, etConfirm, etMedTakingQty,
          etOnExamination, etPatientCom, etProvisionalDiagnosis, etTakeForTime, etTakeForTimeText,
          etTest, followUpDate, mealTimeTv, medicineLayout, medicineTv, name, pp, quesProgressBar,
          rvViewPrescription, rx, savePrescription, saveSideBar, takeTimeTv, tilMedTakingQty,
          toolbar, tvMedicineType, v1, weightTv);
    }
    // Only reachable by break, so id holds the lookup that failed; getResourceName gives its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
