/*
 * Binds the working_item layout, a ConstraintLayout root that contains a MaterialCardView along
 * with text and image children, into seven typed fields. Both inflate overloads inflate the layout
 * and pass the root to bind, which searches under the root for each id in turn. Only when all
 * seven are found does it call the private constructor; the first missing id stops the search and
 * is reported in a NullPointerException.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Type-safe view binding interface for layout context working_item.xml
 *
 */
public final class WorkingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final ImageView ivDeleteWork;

  @NonNull
  public final ImageView ivEditWork;

  @NonNull
  public final MaterialCardView mcvWork;

  @NonNull
  public final TextView workingDate;

  /**
   * Typed as MaterialTextView, so a view with this id of another class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final MaterialTextView workingInsName;

  /**
   * Only bind constructs instances, and only after every lookup has returned a non-null view.
   */
  private WorkingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView departmentName,
      @NonNull TextView designation, @NonNull ImageView ivDeleteWork,
      @NonNull ImageView ivEditWork, @NonNull MaterialCardView mcvWork,
      @NonNull TextView workingDate, @NonNull MaterialTextView workingInsName) {
    this.rootView = rootView;
    this.departmentName = departmentName;
    this.designation = designation;
    this.ivDeleteWork = ivDeleteWork;
    this.ivEditWork = ivEditWork;
    this.mcvWork = mcvWork;
    this.workingDate = workingDate;
    this.workingInsName = workingInsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching while the parent still shapes the root's layout params;
    // addView below attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.working_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A break from any lookup skips the return and reaches the throw with id set to that lookup's
    // id; with mcv_work missing, for example, the later working_date and working_ins_name lookups
    // never run.
    missingId: {
      id = R.id.department_name;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.iv_delete_work;
      ImageView ivDeleteWork = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteWork == null) {
        break missingId;
      }

      id = R.id.iv_edit_work;
      ImageView ivEditWork = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWork == null) {
        break missingId;
      }

      id = R.id.mcv_work;
      MaterialCardView mcvWork = ViewBindings.findChildViewById(rootView, id);
      if (mcvWork == null) {
        break missingId;
      }

      id = R.id.working_date;
      TextView workingDate = ViewBindings.findChildViewById(rootView, id);
      if (workingDate == null) {
        break missingId;
      }

      id = R.id.working_ins_name;
      MaterialTextView workingInsName = ViewBindings.findChildViewById(rootView, id);
      if (workingInsName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the inflated root is another
      // type.
      return new WorkingItemBinding((ConstraintLayout) rootView, departmentName, designation,
          ivDeleteWork, ivEditWork, mcvWork, workingDate, workingInsName);
    }
    // The id is turned into its full resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
