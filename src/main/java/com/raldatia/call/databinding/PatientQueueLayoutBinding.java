/*
 * Provides typed references to the patient_queue_layout views: four Guidelines, six TextViews, and
 * the CardView root. The root is exposed twice, as getRoot() and as serialLayout. inflate produces
 * the tree, and bind resolves the ten children by id in a fixed order, stopping at the first
 * absent one and throwing a NullPointerException with its resource name. Only when all ten are
 * found does bind call the private constructor, so every public field of a returned instance is
 * non-null.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class PatientQueueLayoutBinding implements ViewBinding {

  /**
   * Same object as serialLayout; the layout's root must be a CardView for the casts in bind to
   * succeed.
   */
  @NonNull private final CardView rootView;

  /**
   * The Guidelines are kept even though they only position other views; a layout missing any of
   * gd1 to gd4 makes bind throw.
   */
  @NonNull public final Guideline gd1;

  @NonNull public final Guideline gd2;

  @NonNull public final Guideline gd3;

  @NonNull public final Guideline gd4;

  @NonNull public final CardView serialLayout;

  @NonNull public final TextView tvActualTime;

  @NonNull public final TextView tvId;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvSerial;

  @NonNull public final TextView tvStatus;

  @NonNull public final TextView tvWaitingTime;

  private PatientQueueLayoutBinding(@NonNull CardView rootView, @NonNull Guideline gd1,
      @NonNull Guideline gd2, @NonNull Guideline gd3, @NonNull Guideline gd4,
      @NonNull CardView serialLayout, @NonNull TextView tvActualTime, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvSerial, @NonNull TextView tvStatus,
      @NonNull TextView tvWaitingTime) {
    this.rootView = rootView;
    this.gd1 = gd1;
    this.gd2 = gd2;
    this.gd3 = gd3;
    this.gd4 = gd4;
    this.serialLayout = serialLayout;
    this.tvActualTime = tvActualTime;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
    this.tvWaitingTime = tvWaitingTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientQueueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientQueueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching happens only through the
    // flag; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.patient_queue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientQueueLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the exception names: with gd2 and tvName both absent, the
      // chain breaks at gd2 and the message names gd2 only.
      id = R.id.gd1;
      Guideline gd1 = ViewBindings.findChildViewById(rootView, id);
      if (gd1 == null) {
        break missingId;
      }

      id = R.id.gd2;
      Guideline gd2 = ViewBindings.findChildViewById(rootView, id);
      if (gd2 == null) {
        break missingId;
      }

      id = R.id.gd3;
      Guideline gd3 = ViewBindings.findChildViewById(rootView, id);
      if (gd3 == null) {
        break missingId;
      }

      id = R.id.gd4;
      Guideline gd4 = ViewBindings.findChildViewById(rootView, id);
      if (gd4 == null) {
        break missingId;
      }

      // No lookup for this field, because the root itself is reused; id still holds R.id.gd4 until
      // the next assignment, which does no harm since no break comes before it.
      CardView serialLayout = (CardView) rootView;

      id = R.id.tvActualTime;
      TextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTime == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWaitingTime;
      TextView tvWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      return new PatientQueueLayoutBinding((CardView) rootView, gd1, gd2, gd3, gd4, serialLayout,
          tvActualTime, tvId, tvName, tvSerial, tvStatus, tvWaitingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
