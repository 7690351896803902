/*
 * Binds the card from chamber_serial_details_raw_layout. The inflate overloads build the tree and
 * pass it to bind. bind finds a button, three guidelines, two text views, an auto-complete field
 * and a TextInputLayout by id, then stores them with the root in final fields. A binding exists
 * only if every lookup succeeds; otherwise bind throws, naming the first absent id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ChamberSerialDetailsRawLayoutBinding implements ViewBinding {
  /**
   * Same object as serialLayout; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final Guideline gd1;

  @NonNull
  public final Guideline gd2;

  @NonNull
  public final Guideline gd3;

  @NonNull
  public final CardView serialLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerial;

  /**
   * Looked up independently of tvStatusLayout; bind does not check how the two views relate in the
   * tree.
   */
  @NonNull
  public final AutoCompleteTextView tvStatus;

  @NonNull
  public final TextInputLayout tvStatusLayout;

  /**
   * Private, so only bind can create instances, and only after every lookup returned a view.
   */
  private ChamberSerialDetailsRawLayoutBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAction, @NonNull Guideline gd1, @NonNull Guideline gd2,
      @NonNull Guideline gd3, @NonNull CardView serialLayout, @NonNull TextView tvName,
      @NonNull TextView tvSerial, @NonNull AutoCompleteTextView tvStatus,
      @NonNull TextInputLayout tvStatusLayout) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.gd1 = gd1;
    this.gd2 = gd2;
    this.gd3 = gd3;
    this.serialLayout = serialLayout;
    this.tvName = tvName;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
    this.tvStatusLayout = tvStatusLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChamberSerialDetailsRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChamberSerialDetailsRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // attachment happens only on request.
    View root = inflater.inflate(R.layout.chamber_serial_details_raw_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnAction, gd1, gd2, gd3, tvName, tvSerial, tvStatus, tvStatusLayout. If gd2
   * is missing, id still holds R.id.gd2 at the break, so the message names it.
   */
  @NonNull
  public static ChamberSerialDetailsRawLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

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

      // The cast sits between the guideline and text lookups. A root that is not a CardView
      // therefore passes the first four checks and then fails with ClassCastException.
      CardView serialLayout = (CardView) rootView;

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
      AutoCompleteTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLayout;
      TextInputLayout tvStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLayout == null) {
        break missingId;
      }

      // Both rootView and serialLayout receive the same card.
      return new ChamberSerialDetailsRawLayoutBinding((CardView) rootView, btnAction, gd1, gd2, gd3,
          serialLayout, tvName, tvSerial, tvStatus, tvStatusLayout);
    }
    // Reached only after a break; getResourceName converts the stored id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
