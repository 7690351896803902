/*
 * Binds the ten views of R.layout.fragment_education, whose root is a NestedScrollView, to public
 * final fields. Callers reach it through inflate, which builds the layout and passes the root on,
 * or through bind with a root they already hold. bind searches for each id in turn and constructs
 * the object only after all ten are found. A missing view stops it with a NullPointerException
 * carrying that id's resource name.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEducationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four AppCompatAutoCompleteTextView fields share one type, so only bind's lookups and the
   * constructor's parameter order tie each field to its own id.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView actDegrees;

  @NonNull
  public final AppCompatAutoCompleteTextView actInstitutions;

  @NonNull
  public final AppCompatAutoCompleteTextView actPointType;

  @NonNull
  public final AppCompatAutoCompleteTextView actSubjects;

  @NonNull
  public final CheckBox cbCurrentlyStudying;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final ProgressBar pbEducation;

  /**
   * tvEndDate and tvStartDate are both TextView and sit next to each other in the constructor,
   * where swapping them would still compile.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only bind calls this private constructor, and bind passes only views it found, so no field can
   * hold null.
   */
  private FragmentEducationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatAutoCompleteTextView actDegrees,
      @NonNull AppCompatAutoCompleteTextView actInstitutions,
      @NonNull AppCompatAutoCompleteTextView actPointType,
      @NonNull AppCompatAutoCompleteTextView actSubjects,
      @NonNull CheckBox cbCurrentlyStudying, @NonNull EditText etPoint,
      @NonNull MaterialButton mbSave, @NonNull ProgressBar pbEducation,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.actDegrees = actDegrees;
    this.actInstitutions = actInstitutions;
    this.actPointType = actPointType;
    this.actSubjects = actSubjects;
    this.cbCurrentlyStudying = cbCurrentlyStudying;
    this.etPoint = etPoint;
    this.mbSave = mbSave;
    this.pbEducation = pbEducation;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment makes the inflater return the layout's own NestedScrollView
    // rather than parent, which bind needs for its cast; the root is then added to parent by hand
    // when asked.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks from this block on null and lands on the throw after it, with id still set
    // to the failed lookup. For example, a layout without et_point gets through five lookups,
    // fails on the sixth and reports R.id.et_point.
    missingId: {
      id = R.id.act_degrees;
      AppCompatAutoCompleteTextView actDegrees = ViewBindings.findChildViewById(rootView, id);
      if (actDegrees == null) {
        break missingId;
      }

      id = R.id.act_institutions;
      AppCompatAutoCompleteTextView actInstitutions = ViewBindings.findChildViewById(rootView, id);
      if (actInstitutions == null) {
        break missingId;
      }

      id = R.id.act_point_type;
      AppCompatAutoCompleteTextView actPointType = ViewBindings.findChildViewById(rootView, id);
      if (actPointType == null) {
        break missingId;
      }

      id = R.id.act_subjects;
      AppCompatAutoCompleteTextView actSubjects = ViewBindings.findChildViewById(rootView, id);
      if (actSubjects == null) {
        break missingId;
      }

      id = R.id.cb_currently_studying;
      CheckBox cbCurrentlyStudying = ViewBindings.findChildViewById(rootView, id);
      if (cbCurrentlyStudying == null) {
        break missingId;
      }

      id = R.id.et_point;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.mb_save;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.pbEducation;
      ProgressBar pbEducation = ViewBindings.findChildViewById(rootView, id);
      if (pbEducation == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // All ten lookups succeeded, but the root must still be a NestedScrollView, or this cast
      // throws ClassCastException.
      return new FragmentEducationBinding((NestedScrollView) rootView, actDegrees, actInstitutions,
          actPointType, actSubjects, cbCurrentlyStudying, etPoint, mbSave, pbEducation, tvEndDate,
          tvStartDate);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
