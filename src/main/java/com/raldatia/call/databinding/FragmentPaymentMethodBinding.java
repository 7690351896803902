/*
 * Binds the views of the fragment_payment_method layout to typed, final fields so callers can
 * reach them without findViewById. The inflate overloads build the view tree from
 * R.layout.fragment_payment_method and pass its root to bind. bind looks up each view field by id
 * beneath that root, in a fixed order, and stops at the first one it cannot find. Only a full set
 * of successful lookups reaches the private constructor, so every public field of a returned
 * instance is non-null. A failed lookup ends in a NullPointerException naming the absent id, and
 * no static state is shared between instances.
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

/**
 * Instances are immutable: the class is final and every field is final and set once in the
 * constructor, so a binding keeps pointing at the views of the tree it was bound to.
 */
public final class FragmentPaymentMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is fixed by the cast in bind, so a
   * root that is not a NestedScrollView cannot produce an instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is filled from the id whose snake_case form matches its name, for example
   * bApplyCoupon from R.id.b_apply_coupon and cvUserInfo from R.id.cv_user_info.
   */
  @NonNull
  public final MaterialButton bApplyCoupon;

  @NonNull
  public final ConstraintLayout clBkash;

  /**
   * Despite the cl prefix, this is a ConstraintLayout Flow helper and not a ConstraintLayout; it
   * arranges views it references by id and has no children of its own.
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
  public final ConstraintLayout clPaymentProcess;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final MaterialCardView cvBkash;

  @NonNull
  public final MaterialCardView cvForeignMessage;

  @NonNull
  public final MaterialCardView cvHelp;

  @NonNull
  public final MaterialCardView cvOthers;

  @NonNull
  public final MaterialCardView cvPaymentProcess;

  @NonNull
  public final MaterialCardView cvUserInfo;

  /**
   * Bound by its own id rather than reached through tilCoupon, so code can read or set its text
   * directly; the two lookups are independent of each other.
   */
  @NonNull
  public final TextInputEditText etCoupon;

  @NonNull
  public final ShapeableImageView ivBkash;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivOthers;

  @NonNull
  public final ShapeableImageView ivPaymentCallIcon;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final MaterialRadioButton rbBkash;

  @NonNull
  public final MaterialRadioButton rbOthers;

  /**
   * Typed as the framework RadioGroup while the button fields are MaterialRadioButton; bind does
   * not check whether those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgPayment;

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
  public final MaterialTextView tvNotice;

  @NonNull
  public final MaterialTextView tvPaymentMethodTitle;

  @NonNull
  public final MaterialTextView tvPaymentProcess;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvPriceTitle;

  @NonNull
  public final MaterialTextView tvSecurePayment;

  @NonNull
  public final MaterialTextView tvShowCoupon;

  @NonNull
  public final MaterialTextView tvTotalAmount;

  @NonNull
  public final MaterialTextView tvTotalTitle;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserSpecialities;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast, and bind
   * accepts any view type under this id.
   */
  @NonNull
  public final View vDividerTotal;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument in the
   * field of the same name and does no checks of its own, relying on bind having rejected nulls.
   */
  private FragmentPaymentMethodBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton bApplyCoupon, @NonNull ConstraintLayout clBkash,
      @NonNull Flow clFlowTitle, @NonNull ConstraintLayout clForeignMessage,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clOthers,
      @NonNull ConstraintLayout clPaymentProcess, @NonNull ConstraintLayout clUserInfo,
      @NonNull MaterialCardView cvBkash, @NonNull MaterialCardView cvForeignMessage,
      @NonNull MaterialCardView cvHelp, @NonNull MaterialCardView cvOthers,
      @NonNull MaterialCardView cvPaymentProcess, @NonNull MaterialCardView cvUserInfo,
      @NonNull TextInputEditText etCoupon, @NonNull ShapeableImageView ivBkash,
      @NonNull ShapeableImageView ivImage, @NonNull ShapeableImageView ivOthers,
      @NonNull ShapeableImageView ivPaymentCallIcon, @NonNull LinearLayout llLoader,
      @NonNull MaterialRadioButton rbBkash, @NonNull MaterialRadioButton rbOthers,
      @NonNull RadioGroup rgPayment, @NonNull TextInputLayout tilCoupon,
      @NonNull MaterialTextView tvCallText, @NonNull MaterialTextView tvCouponPrice,
      @NonNull MaterialTextView tvCouponTitle, @NonNull MaterialTextView tvForeignMessage,
      @NonNull MaterialTextView tvNotice, @NonNull MaterialTextView tvPaymentMethodTitle,
      @NonNull MaterialTextView tvPaymentProcess, @NonNull MaterialTextView tvPrice,
      @NonNull MaterialTextView tvPriceTitle, @NonNull MaterialTextView tvSecurePayment,
      @NonNull MaterialTextView tvShowCoupon, @NonNull MaterialTextView tvTotalAmount,
      @NonNull MaterialTextView tvTotalTitle, @NonNull MaterialTextView tvUserName,
      @NonNull MaterialTextView tvUserSpecialities, @NonNull View vDividerTotal) {
    this.rootView = rootView;
    this.bApplyCoupon = bApplyCoupon;
    this.clBkash = clBkash;
    this.clFlowTitle = clFlowTitle;
    this.clForeignMessage = clForeignMessage;
    this.clHelp = clHelp;
    this.clOthers = clOthers;
    this.clPaymentProcess = clPaymentProcess;
    this.clUserInfo = clUserInfo;
    this.cvBkash = cvBkash;
    this.cvForeignMessage = cvForeignMessage;
    this.cvHelp = cvHelp;
    this.cvOthers = cvOthers;
    this.cvPaymentProcess = cvPaymentProcess;
    this.cvUserInfo = cvUserInfo;
    this.etCoupon = etCoupon;
    this.ivBkash = ivBkash;
    this.ivImage = ivImage;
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
    this.tvNotice = tvNotice;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentProcess = tvPaymentProcess;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSecurePayment = tvSecurePayment;
    this.tvShowCoupon = tvShowCoupon;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUserName = tvUserName;
    this.tvUserSpecialities = tvUserSpecialities;
    this.vDividerTotal = vDividerTotal;
  }

  /**
   * Returns the same view that was passed to bind, typed as NestedScrollView rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
   * layout parameters, and nothing is attached.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the layout parameters for the root, and attachToParent decides
   * whether the root is also added to it.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent rather
    // than the new root when it attaches, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    // Attaching is done by hand after inflation; attachToParent true requires a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root is this layout's NestedScrollView, checking ids
   * below rootView rather than rootView's own id. It throws a NullPointerException naming the
   * first absent id, or a ClassCastException if a found view or rootView has an unexpected type.
   */
  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the last id tried,
    // which is the id the error message reports.
    int id;
    // The labeled block acts as a jump target: any failed lookup breaks out to the error path
    // below, and only a full pass reaches the return inside it.
    missingId: {
      // The id is assigned before each lookup, so a break always leaves id set to the view that
      // failed.
      id = R.id.b_apply_coupon;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type at this assignment.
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

      // Lookups run strictly in this order: if the layout lacked cl_help, the four lookups above
      // would pass, the break would leave id at R.id.cl_help, and none of the later views would be
      // looked up.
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

      id = R.id.cl_payment_process;
      ConstraintLayout clPaymentProcess = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentProcess == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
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

      id = R.id.cv_payment_process;
      MaterialCardView cvPaymentProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentProcess == null) {
        break missingId;
      }

      id = R.id.cv_user_info;
      MaterialCardView cvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvUserInfo == null) {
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

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // rg_payment is looked up after rb_bkash and rb_others, so if the group and a button were
      // both absent, the message would name the button's id.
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

      id = R.id.tv_notice;
      MaterialTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      MaterialTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_process;
      MaterialTextView tvPaymentProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentProcess == null) {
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

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_specialities;
      MaterialTextView tvUserSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpecialities == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local holds a non-null view and control falls through
      // to the constructor call.
      id = R.id.v_divider_total;
      View vDividerTotal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTotal == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all lookups pass, so a rootView of another
      // type fails here with ClassCastException instead of the missing-view error.
      return new FragmentPaymentMethodBinding((NestedScrollView) rootView, bApplyCoupon, clBkash,
          clFlowTitle, clForeignMessage, clHelp, clOthers, clPaymentProcess, clUserInfo, cvBkash,
          cvForeignMessage, cvHelp, cvOthers, cvPaymentProcess, cvUserInfo, etCoupon, ivBkash,
          ivImage, ivOthers, ivPaymentCallIcon, llLoader, rbBkash, rbOthers, rgPayment,
          tilCoupon, tvCallText, tvCouponPrice, tvCouponTitle, tvForeignMessage, tvNotice,
          tvPaymentMethodTitle, tvPaymentProcess, tvPrice, tvPriceTitle, tvSecurePayment,
          tvShowCoupon, tvTotalAmount, tvTotalTitle, tvUserName, tvUserSpecialities,
          vDividerTotal);
    }
    // Resolves the id to its "package:type/entry" name, for example
    // "com.raldatia.call:id/b_apply_coupon", so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind: callers get either a complete binding or an
    // exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
