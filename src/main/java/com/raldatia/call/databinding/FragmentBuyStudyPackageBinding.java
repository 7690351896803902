/*
 * Holds typed references to the views of the study package purchase screen, inflated from
 * R.layout.fragment_buy_study_package under a NestedScrollView root. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up thirty-four child views by id in a fixed
 * order. It then either returns a fully populated instance through the private constructor or
 * throws a NullPointerException naming the first id it could not find. Callers then read the
 * public final fields and getRoot. The fields keep pointing at the views found at bind time,
 * because nothing reassigns them after construction.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentBuyStudyPackageBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as NestedScrollView, so callers can use scrolling
   * methods on it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton bApplyCoupon;

  @NonNull
  public final ConstraintLayout clBkash;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; this field holds the
   * helper itself, not any of those views.
   */
  @NonNull
  public final Flow clFlowTitle;

  @NonNull
  public final ConstraintLayout clForeignMessage;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clOthers;

  @NonNull
  public final ConstraintLayout clStudyPackageTitle;

  @NonNull
  public final MaterialCardView cvBkash;

  @NonNull
  public final MaterialCardView cvForeignMessage;

  @NonNull
  public final MaterialCardView cvHelp;

  @NonNull
  public final MaterialCardView cvOthers;

  @NonNull
  public final MaterialCardView cvStudyPackageTitle;

  @NonNull
  public final TextInputEditText etCoupon;

  @NonNull
  public final ShapeableImageView ivBkash;

  @NonNull
  public final ShapeableImageView ivOthers;

  @NonNull
  public final ShapeableImageView ivPaymentCallIcon;

  @NonNull
  public final LinearLayout llLoader;

  /**
   * rbBkash, rbOthers and rgPayment are each found by their own id; bind checks only that they
   * exist below the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final MaterialRadioButton rbBkash;

  @NonNull
  public final MaterialRadioButton rbOthers;

  @NonNull
  public final RadioGroup rgPayment;

  /**
   * tilCoupon and etCoupon are looked up independently, so the binding does not tie the input
   * layout to the text field it wraps.
   */
  @NonNull
  public final TextInputLayout tilCoupon;

  @NonNull
  public final MaterialTextView tvCallText;

  @NonNull
  public final MaterialTextView tvCouponPrice;

  @NonNull
  public final MaterialTextView tvCouponTitle;

  @NonNull
  public final MaterialTextView tvForeignMessage;

  @NonNull
  public final MaterialTextView tvPaymentMethodTitle;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvPriceTitle;

  @NonNull
  public final MaterialTextView tvSecurePayment;

  @NonNull
  public final MaterialTextView tvShowCoupon;

  @NonNull
  public final MaterialTextView tvStudyPackageTitle;

  @NonNull
  public final MaterialTextView tvTotalAmount;

  @NonNull
  public final MaterialTextView tvTotalTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDividerTotal;

  /**
   * Parameters follow the same order as the fields. Many share a type, such as the fourteen
   * MaterialTextView ones, so swapped arguments would still compile but wire the wrong views. Any
   * change here must keep this list, the field list and the call in bind aligned.
   */
  private FragmentBuyStudyPackageBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton bApplyCoupon, @NonNull ConstraintLayout clBkash,
      @NonNull Flow clFlowTitle, @NonNull ConstraintLayout clForeignMessage,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clOthers,
      @NonNull ConstraintLayout clStudyPackageTitle, @NonNull MaterialCardView cvBkash,
      @NonNull MaterialCardView cvForeignMessage, @NonNull MaterialCardView cvHelp,
      @NonNull MaterialCardView cvOthers, @NonNull MaterialCardView cvStudyPackageTitle,
      @NonNull TextInputEditText etCoupon, @NonNull ShapeableImageView ivBkash,
      @NonNull ShapeableImageView ivOthers, @NonNull ShapeableImageView ivPaymentCallIcon,
      @NonNull LinearLayout llLoader, @NonNull MaterialRadioButton rbBkash,
      @NonNull MaterialRadioButton rbOthers, @NonNull RadioGroup rgPayment,
      @NonNull TextInputLayout tilCoupon, @NonNull MaterialTextView tvCallText,
      @NonNull MaterialTextView tvCouponPrice, @NonNull MaterialTextView tvCouponTitle,
      @NonNull MaterialTextView tvForeignMessage, @NonNull MaterialTextView tvPaymentMethodTitle,
      @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvPriceTitle,
      @NonNull MaterialTextView tvSecurePayment, @NonNull MaterialTextView tvShowCoupon,
      @NonNull MaterialTextView tvStudyPackageTitle, @NonNull MaterialTextView tvTotalAmount,
      @NonNull MaterialTextView tvTotalTitle, @NonNull View vDividerTotal) {
    this.rootView = rootView;
    this.bApplyCoupon = bApplyCoupon;
    this.clBkash = clBkash;
    this.clFlowTitle = clFlowTitle;
    this.clForeignMessage = clForeignMessage;
    this.clHelp = clHelp;
    this.clOthers = clOthers;
    this.clStudyPackageTitle = clStudyPackageTitle;
    this.cvBkash = cvBkash;
    this.cvForeignMessage = cvForeignMessage;
    this.cvHelp = cvHelp;
    this.cvOthers = cvOthers;
    this.cvStudyPackageTitle = cvStudyPackageTitle;
    this.etCoupon = etCoupon;
    this.ivBkash = ivBkash;
    this.ivOthers = ivOthers;
    this.ivPaymentCallIcon = ivPaymentCallIcon;
    this.llLoader = llLoader;
    this.rbBkash = rbBkash;
    this.rbOthers = rbOthers;
    this.rgPayment = rgPayment;
    this.tilCoupon = tilCoupon;
    this.tvCallText = tvCallText;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvForeignMessage = tvForeignMessage;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSecurePayment = tvSecurePayment;
    this.tvShowCoupon = tvShowCoupon;
    this.tvStudyPackageTitle = tvStudyPackageTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.vDividerTotal = vDividerTotal;
  }

  /**
   * Returns the same root that bind received, so it is the view a caller adds to a window or
   * returns from a fragment.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyStudyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which yields a detached tree with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyStudyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive the root's
    // layout params from it. Attaching is done by hand on the next line, so a caller passing true
    // must also supply a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_buy_study_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a view missing from the layout throws only once the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyStudyPackageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block gives one exit for all thirty-four failure checks. A break skips the
    // return and lands on the throw, while a full pass returns from inside the block.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if cl_help is absent, id equals R.id.cl_help and the exception names it, even
      // though earlier lookups succeeded.
      id = R.id.b_apply_coupon;
      MaterialButton bApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bApplyCoupon == null) {
        break missingId;
      }

      id = R.id.cl_bkash;
      ConstraintLayout clBkash = ViewBindings.findChildViewById(rootView, id);
      if (clBkash == null) {
        break missingId;
      }

      id = R.id.cl_flow_title;
      Flow clFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFlowTitle == null) {
        break missingId;
      }

      id = R.id.cl_foreign_message;
      ConstraintLayout clForeignMessage = ViewBindings.findChildViewById(rootView, id);
      if (clForeignMessage == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_others;
      ConstraintLayout clOthers = ViewBindings.findChildViewById(rootView, id);
      if (clOthers == null) {
        break missingId;
      }

      id = R.id.cl_study_package_title;
      ConstraintLayout clStudyPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (clStudyPackageTitle == null) {
        break missingId;
      }

      id = R.id.cv_bkash;
      MaterialCardView cvBkash = ViewBindings.findChildViewById(rootView, id);
      if (cvBkash == null) {
        break missingId;
      }

      id = R.id.cv_foreign_message;
      MaterialCardView cvForeignMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvForeignMessage == null) {
        break missingId;
      }

      id = R.id.cv_help;
      MaterialCardView cvHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvHelp == null) {
        break missingId;
      }

      id = R.id.cv_others;
      MaterialCardView cvOthers = ViewBindings.findChildViewById(rootView, id);
      if (cvOthers == null) {
        break missingId;
      }

      id = R.id.cv_study_package_title;
      MaterialCardView cvStudyPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvStudyPackageTitle == null) {
        break missingId;
      }

      id = R.id.et_coupon;
      TextInputEditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.iv_bkash;
      ShapeableImageView ivBkash = ViewBindings.findChildViewById(rootView, id);
      if (ivBkash == null) {
        break missingId;
      }

      id = R.id.iv_others;
      ShapeableImageView ivOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivOthers == null) {
        break missingId;
      }

      id = R.id.iv_payment_call_icon;
      ShapeableImageView ivPaymentCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCallIcon == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.rb_bkash;
      MaterialRadioButton rbBkash = ViewBindings.findChildViewById(rootView, id);
      if (rbBkash == null) {
        break missingId;
      }

      id = R.id.rb_others;
      MaterialRadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      // The RadioGroup is found the same way as the leaf views, by id anywhere below the root, not
      // only among its direct children.
      id = R.id.rg_payment;
      RadioGroup rgPayment = ViewBindings.findChildViewById(rootView, id);
      if (rgPayment == null) {
        break missingId;
      }

      id = R.id.til_coupon;
      TextInputLayout tilCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tilCoupon == null) {
        break missingId;
      }

      id = R.id.tv_call_text;
      MaterialTextView tvCallText = ViewBindings.findChildViewById(rootView, id);
      if (tvCallText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      MaterialTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      MaterialTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_foreign_message;
      MaterialTextView tvForeignMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      MaterialTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      MaterialTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_secure_payment;
      MaterialTextView tvSecurePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurePayment == null) {
        break missingId;
      }

      id = R.id.tv_show_coupon;
      MaterialTextView tvShowCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCoupon == null) {
        break missingId;
      }

      id = R.id.tv_study_package_title;
      MaterialTextView tvStudyPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      MaterialTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      MaterialTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // This is the last check; once it passes, every one of the thirty-four locals is non-null.
      id = R.id.v_divider_total;
      View vDividerTotal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTotal == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here, so binding a tree whose root is another type
      // throws ClassCastException even when every child was found.
      return new FragmentBuyStudyPackageBinding((NestedScrollView) rootView, bApplyCoupon, clBkash,
          clFlowTitle, clForeignMessage, clHelp, clOthers, clStudyPackageTitle, cvBkash,
          cvForeignMessage, cvHelp, cvOthers, cvStudyPackageTitle, etCoupon, ivBkash, ivOthers,
          ivPaymentCallIcon, llLoader, rbBkash, rbOthers, rgPayment, tilCoupon, tvCallText,
          tvCouponPrice, tvCouponTitle, tvForeignMessage, tvPaymentMethodTitle, tvPrice,
          tvPriceTitle, tvSecurePayment, tvShowCoupon, tvStudyPackageTitle, tvTotalAmount,
          tvTotalTitle, vDividerTotal);
    }
    // getResourceName returns the full form, for example "com.raldatia.call:id/v_divider_total", so
    // the message names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither inflate overload ever hands back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
