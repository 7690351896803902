/*
 * Gives typed access to a call-history report row whose root is a MaterialCardView holding
 * twenty-two required descendants: a MaterialButton, MaterialTextView labels, Guideline markers,
 * ShapeableImageView icons, a plain TextView, two ConstraintLayout containers and a
 * RelativeLayout. Several fields pair with a same-named field ending in T. Construction always
 * passes through bind, whether a caller starts from a LayoutInflater through an inflate overload
 * or from an existing view. bind checks every id and hands the views to the private constructor,
 * whose final fields then stay fixed for the life of the binding.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class CallHistoryReportItemBinding implements ViewBinding {
  /**
   * The root field is typed as MaterialCardView, so getRoot returns that type without a cast at
   * the call site.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * callFrom and callFromT are separate views with separate ids; setting one leaves the other
   * untouched, and the same holds for each other field pair ending in T.
   */
  @NonNull
  public final MaterialTextView callFrom;

  @NonNull
  public final MaterialTextView callFromT;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView dateT;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final MaterialTextView durationT;

  /**
   * Guideline is a View subclass, so guidelines are looked up and null-checked like any other
   * child; a layout missing one fails bind just as a missing text view would.
   */
  @NonNull
  public final Guideline glContent;

  @NonNull
  public final Guideline glContentT;

  @NonNull
  public final Guideline glImg;

  @NonNull
  public final Guideline glImgT;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final Guideline glMiddleT;

  @NonNull
  public final Guideline glTobContent;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ShapeableImageView iconT;

  /**
   * info is declared as a plain TextView, so any TextView subclass with this id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout normal;

  @NonNull
  public final ConstraintLayout patient;

  @NonNull
  public final RelativeLayout patientLayout;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialTextView statusT;

  /**
   * Parameter order matches the field declarations and the argument list in bind; adding a view
   * means updating all three places in step.
   */
  private CallHistoryReportItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnUpload, @NonNull MaterialTextView callFrom,
      @NonNull MaterialTextView callFromT, @NonNull MaterialTextView date,
      @NonNull MaterialTextView dateT, @NonNull MaterialTextView duration,
      @NonNull MaterialTextView durationT, @NonNull Guideline glContent,
      @NonNull Guideline glContentT, @NonNull Guideline glImg, @NonNull Guideline glImgT,
      @NonNull Guideline glMiddle, @NonNull Guideline glMiddleT, @NonNull Guideline glTobContent,
      @NonNull ShapeableImageView icon, @NonNull ShapeableImageView iconT, @NonNull TextView info,
      @NonNull ConstraintLayout normal, @NonNull ConstraintLayout patient,
      @NonNull RelativeLayout patientLayout, @NonNull MaterialTextView status,
      @NonNull MaterialTextView statusT) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.callFrom = callFrom;
    this.callFromT = callFromT;
    this.date = date;
    this.dateT = dateT;
    this.duration = duration;
    this.durationT = durationT;
    this.glContent = glContent;
    this.glContentT = glContentT;
    this.glImg = glImg;
    this.glImgT = glImgT;
    this.glMiddle = glMiddle;
    this.glMiddleT = glMiddleT;
    this.glTobContent = glTobContent;
    this.icon = icon;
    this.iconT = iconT;
    this.info = info;
    this.normal = normal;
    this.patient = patient;
    this.patientLayout = patientLayout;
    this.status = status;
    this.statusT = statusT;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallHistoryReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent, which gives a detached card
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallHistoryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that inflate
    // returns the MaterialCardView itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.call_history_report_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallHistoryReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id first and then looks it up, so breaking out of the labeled block
      // leaves id holding the first absent view in this order; views later in the list are not
      // checked once one is missing.
      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.callFrom;
      MaterialTextView callFrom = ViewBindings.findChildViewById(rootView, id);
      if (callFrom == null) {
        break missingId;
      }

      id = R.id.callFromT;
      MaterialTextView callFromT = ViewBindings.findChildViewById(rootView, id);
      if (callFromT == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateT;
      MaterialTextView dateT = ViewBindings.findChildViewById(rootView, id);
      if (dateT == null) {
        break missingId;
      }

      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationT;
      MaterialTextView durationT = ViewBindings.findChildViewById(rootView, id);
      if (durationT == null) {
        break missingId;
      }

      id = R.id.gl_Content;
      Guideline glContent = ViewBindings.findChildViewById(rootView, id);
      if (glContent == null) {
        break missingId;
      }

      id = R.id.gl_ContentT;
      Guideline glContentT = ViewBindings.findChildViewById(rootView, id);
      if (glContentT == null) {
        break missingId;
      }

      id = R.id.gl_Img;
      Guideline glImg = ViewBindings.findChildViewById(rootView, id);
      if (glImg == null) {
        break missingId;
      }

      id = R.id.gl_ImgT;
      Guideline glImgT = ViewBindings.findChildViewById(rootView, id);
      if (glImgT == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.gl_middleT;
      Guideline glMiddleT = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleT == null) {
        break missingId;
      }

      id = R.id.gl_TobContent;
      Guideline glTobContent = ViewBindings.findChildViewById(rootView, id);
      if (glTobContent == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconT;
      ShapeableImageView iconT = ViewBindings.findChildViewById(rootView, id);
      if (iconT == null) {
        break missingId;
      }

      id = R.id.info;
      // The assignment casts the generic result, so a view with this id whose class does not fit
      // the declared type throws ClassCastException instead of breaking out.
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.normal;
      ConstraintLayout normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.patient;
      ConstraintLayout patient = ViewBindings.findChildViewById(rootView, id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.patient_Layout;
      RelativeLayout patientLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientLayout == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusT;
      MaterialTextView statusT = ViewBindings.findChildViewById(rootView, id);
      if (statusT == null) {
        break missingId;
      }

      // Only reached after all twenty-two lookups returned non-null; a root that is not a
      // MaterialCardView fails here with ClassCastException.
      return new CallHistoryReportItemBinding((MaterialCardView) rootView, btnUpload, callFrom,
          callFromT, date, dateT, duration, durationT, glContent, glContentT, glImg, glImgT,
          glMiddle, glMiddleT, glTobContent, icon, iconT, info, normal, patient, patientLayout,
          status, statusT);
    }
    // getResourceName gives the full name, for example "com.raldatia.call:id/statusT" when statusT
    // is absent, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as NullPointerException thrown from bind, or from either inflate
    // overload, since both delegate to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
