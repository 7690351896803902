/*
 * Holds typed references to the views of the R.layout.fragment_create_patient layout, so callers
 * read fields instead of looking views up by id. Callers either call inflate, which builds the
 * view tree from the layout and hands its root to bind, or call bind directly on a root they
 * already hold. bind looks up fifteen child views by id in a fixed order and constructs the object
 * only when every one is found. The first view not found ends the lookup with a
 * NullPointerException that names its id. The private constructor only stores what bind found, so
 * every public field is set once and never reassigned.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, so code that works with any binding can get this layout's root through
 * getRoot.
 */
public final class FragmentCreatePatientBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout by the cast there; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor from a lookup in bind that
   * has already rejected null, so it is never null once the object exists.
   */
  @NonNull
  public final TextInputEditText age;

  @NonNull
  public final TextInputLayout ageinput;

  @NonNull
  public final MaterialCardView cvCreatePatient;

  @NonNull
  public final TextInputEditText etGender;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout gender;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final ConstraintLayout patientInfo;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialTextView tvForeignPayment;

  @NonNull
  public final MaterialTextView tvFormInfo;

  @NonNull
  public final MaterialTextView tvPaymentProcess;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found;
   * the parameter order must match the constructor call at the end of bind.
   */
  private FragmentCreatePatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText age, @NonNull TextInputLayout ageinput,
      @NonNull MaterialCardView cvCreatePatient, @NonNull TextInputEditText etGender,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etName,
      @NonNull TextInputLayout gender, @NonNull Guideline guidelineLeft,
      @NonNull TextInputLayout mobileInputLayout, @NonNull TextInputLayout nameInputLayout,
      @NonNull ConstraintLayout patientInfo, @NonNull MaterialButton save,
      @NonNull MaterialTextView tvForeignPayment, @NonNull MaterialTextView tvFormInfo,
      @NonNull MaterialTextView tvPaymentProcess) {
    this.rootView = rootView;
    this.age = age;
    this.ageinput = ageinput;
    this.cvCreatePatient = cvCreatePatient;
    this.etGender = etGender;
    this.etMobile = etMobile;
    this.etName = etName;
    this.gender = gender;
    this.guidelineLeft = guidelineLeft;
    this.mobileInputLayout = mobileInputLayout;
    this.nameInputLayout = nameInputLayout;
    this.patientInfo = patientInfo;
    this.save = save;
    this.tvForeignPayment = tvForeignPayment;
    this.tvFormInfo = tvFormInfo;
    this.tvPaymentProcess = tvPaymentProcess;
  }

  /**
   * Returns the narrowed ConstraintLayout type instead of View, which Java allows as a covariant
   * override of ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root is created detached and the caller must
   * add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCreatePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true: passing parent still lets
    // the inflater build layout params for the root, and because attachment is off the inflater
    // returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_create_patient, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only on one that came from inflate;
   * the root must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentCreatePatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, skipping the return; id
    // still holds the id that failed, because it is assigned just before each lookup. For example,
    // if R.id.age is found and R.id.ageinput is not, the block ends with id equal to R.id.ageinput
    // and the message names ageinput.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one in
      // this order is reported.
      id = R.id.age;
      TextInputEditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ageinput;
      TextInputLayout ageinput = ViewBindings.findChildViewById(rootView, id);
      if (ageinput == null) {
        break missingId;
      }

      id = R.id.cv_create_patient;
      MaterialCardView cvCreatePatient = ViewBindings.findChildViewById(rootView, id);
      if (cvCreatePatient == null) {
        break missingId;
      }

      id = R.id.et_gender;
      TextInputEditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gender;
      TextInputLayout gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.mobileInputLayout;
      TextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLayout == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.patient_info;
      ConstraintLayout patientInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_foreign_payment;
      MaterialTextView tvForeignPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignPayment == null) {
        break missingId;
      }

      id = R.id.tv_form_info;
      MaterialTextView tvFormInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFormInfo == null) {
        break missingId;
      }

      id = R.id.tv_payment_process;
      MaterialTextView tvPaymentProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentProcess == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentCreatePatientBinding((ConstraintLayout) rootView, age, ageinput,
          cvCreatePatient, etGender, etMobile, etName, gender, guidelineLeft, mobileInputLayout,
          nameInputLayout, patientInfo, save, tvForeignPayment, tvFormInfo, tvPaymentProcess);
    }
    // Turns the numeric id into its full resource name, such as "com.raldatia.call:id/age", so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
