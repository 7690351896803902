/*
 * Binds the card layout single_call_history_details_layout to typed references. It looks up each
 * of twenty-three child views once by id and keeps them in final public fields, so callers never
 * search the tree again. Control runs from either inflate overload into bind and then into the
 * private constructor. bind checks every required id in a fixed order before anything is built. If
 * any child is missing, binding stops with a NullPointerException naming that resource, so no
 * instance ever holds a null field. The root of the layout must be a MaterialCardView, because
 * bind casts it.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class SingleCallHistoryDetailsLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to MaterialCardView so
   * callers can use card methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnPrescription;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final MaterialTextView callFrom;

  /**
   * Many views come in pairs whose second name ends in T, such as callFrom and callFromT. bind
   * requires both halves of every pair, so dropping either one from the layout makes binding fail.
   */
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
   * Guidelines only position other views, yet bind treats each of the seven as required, so
   * removing one from the layout breaks every bind call even if nothing reads the field.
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
   * Private so that instances come only from bind, which has already checked every argument for
   * null. It stores the references as given and does no checks of its own.
   */
  private SingleCallHistoryDetailsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnPrescription, @NonNull ImageView btnReport,
      @NonNull MaterialTextView callFrom, @NonNull MaterialTextView callFromT,
      @NonNull MaterialTextView date, @NonNull MaterialTextView dateT,
      @NonNull MaterialTextView duration, @NonNull MaterialTextView durationT,
      @NonNull Guideline glContent, @NonNull Guideline glContentT, @NonNull Guideline glImg,
      @NonNull Guideline glImgT, @NonNull Guideline glMiddle, @NonNull Guideline glMiddleT,
      @NonNull Guideline glTobContent, @NonNull ShapeableImageView icon,
      @NonNull ShapeableImageView iconT, @NonNull TextView info,
      @NonNull ConstraintLayout normal, @NonNull ConstraintLayout patient,
      @NonNull RelativeLayout patientLayout, @NonNull MaterialTextView status,
      @NonNull MaterialTextView statusT) {
    this.rootView = rootView;
    this.btnPrescription = btnPrescription;
    this.btnReport = btnReport;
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

  /**
   * Same as calling the three-argument form with no parent and no attachment. With a null parent,
   * the root's layout_ attributes from XML are not applied by the inflater.
   */
  @NonNull
  public static SingleCallHistoryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCallHistoryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attachment is done by hand, so the inflater returns the
    // layout's own root instead of the parent, which bind needs for its cast. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.single_call_history_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCallHistoryDetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // A labeled block: each failed lookup breaks straight to the throw below, leaving id set to
    // the view that was not found. For example, if the layout lacked durationT, the first seven
    // lookups would succeed, id would end as R.id.durationT, and the exception message would name
    // that resource.
    missingId: {
      id = R.id.btnPrescription;
      ImageView btnPrescription = ViewBindings.findChildViewById(rootView, id);
      if (btnPrescription == null) {
        break missingId;
      }

      id = R.id.btnReport;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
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

      // Reached only when all twenty-three lookups succeed. The cast throws ClassCastException if
      // the view passed to bind is not a MaterialCardView.
      return new SingleCallHistoryDetailsLayoutBinding((MaterialCardView) rootView, btnPrescription,
          btnReport, callFrom, callFromT, date, dateT, duration, durationT, glContent, glContentT,
          glImg, glImgT, glMiddle, glMiddleT, glTobContent, icon, iconT, info, normal, patient,
          patientLayout, status, statusT);
    }
    // getResourceName gives the full package:type/entry name, and itself throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this, so a layout that no longer matches the fields fails at the
    // first inflate or bind call rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
