/*
 * Gives typed, non-null handles to the views of the fragment_gift layout, so a screen can reach
 * them without doing its own lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind can also wrap a tree that was built elsewhere. bind
 * looks up each required child by id in a fixed order, then either builds the binding from all of
 * them or throws on the first one that is absent. Every field is final and set once in the private
 * constructor, so a binding keeps pointing at the same views; fresh views need a fresh inflate.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

/**
 * The root type is NestedScrollView, so getRoot returns that type instead of plain View, and bind
 * casts the root it is given to it.
 */
public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is guaranteed non-null, because bind throws before the constructor runs if
   * any of these views is missing from the tree.
   */
  @NonNull
  public final AppCompatButton bReward;

  @NonNull
  public final AppCompatCheckBox cbPrivateGift;

  @NonNull
  public final ConstraintLayout clImageButtons1;

  @NonNull
  public final ConstraintLayout clImageButtons2;

  @NonNull
  public final AppCompatImageButton ibChocolate;

  @NonNull
  public final AppCompatImageButton ibMinus;

  @NonNull
  public final AppCompatImageButton ibPlus;

  @NonNull
  public final ProgressBar pbGift;

  @NonNull
  public final AppCompatTextView tvAccountBalance;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvGiftCount;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftNote;

  @NonNull
  public final AppCompatTextView tvGiftToPerson;

  @NonNull
  public final View vGiftBorder;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind:
   * several parameters share a type, so a swap would still compile and bind a field to the wrong
   * view.
   */
  private FragmentGiftBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton bReward,
      @NonNull AppCompatCheckBox cbPrivateGift, @NonNull ConstraintLayout clImageButtons1,
      @NonNull ConstraintLayout clImageButtons2, @NonNull AppCompatImageButton ibChocolate,
      @NonNull AppCompatImageButton ibMinus, @NonNull AppCompatImageButton ibPlus,
      @NonNull ProgressBar pbGift, @NonNull AppCompatTextView tvAccountBalance,
      @NonNull AppCompatTextView tvGift, @NonNull AppCompatTextView tvGiftCount,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvGiftNote,
      @NonNull AppCompatTextView tvGiftToPerson, @NonNull View vGiftBorder) {
    this.rootView = rootView;
    this.bReward = bReward;
    this.cbPrivateGift = cbPrivateGift;
    this.clImageButtons1 = clImageButtons1;
    this.clImageButtons2 = clImageButtons2;
    this.ibChocolate = ibChocolate;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.pbGift = pbGift;
    this.tvAccountBalance = tvAccountBalance;
    this.tvGift = tvGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvGiftNote = tvGiftNote;
    this.tvGiftToPerson = tvGiftToPerson;
    this.vGiftBorder = vGiftBorder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not turned into
   * layout params.
   */
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach stays false
    // here and the view is added below when attachToParent is true. A true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the tree has every view up to tv_gift but lacks tv_gift, nine lookups succeed, the
   * break leaves id equal to R.id.tv_gift, and the message gives that id's full resource name.
   */
  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id that
      // failed.
      id = R.id.b_reward;
      AppCompatButton bReward = ViewBindings.findChildViewById(rootView, id);
      if (bReward == null) {
        break missingId;
      }

      id = R.id.cb_private_gift;
      AppCompatCheckBox cbPrivateGift = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivateGift == null) {
        break missingId;
      }

      id = R.id.cl_image_buttons1;
      ConstraintLayout clImageButtons1 = ViewBindings.findChildViewById(rootView, id);
      if (clImageButtons1 == null) {
        break missingId;
      }

      id = R.id.cl_image_buttons2;
      ConstraintLayout clImageButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (clImageButtons2 == null) {
        break missingId;
      }

      id = R.id.ib_chocolate;
      AppCompatImageButton ibChocolate = ViewBindings.findChildViewById(rootView, id);
      if (ibChocolate == null) {
        break missingId;
      }

      id = R.id.ib_minus;
      AppCompatImageButton ibMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibMinus == null) {
        break missingId;
      }

      id = R.id.ib_plus;
      AppCompatImageButton ibPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibPlus == null) {
        break missingId;
      }

      id = R.id.pbGift;
      ProgressBar pbGift = ViewBindings.findChildViewById(rootView, id);
      if (pbGift == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      AppCompatTextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      AppCompatTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_note;
      AppCompatTextView tvGiftNote = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNote == null) {
        break missingId;
      }

      id = R.id.tv_gift_to_person;
      AppCompatTextView tvGiftToPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftToPerson == null) {
        break missingId;
      }

      id = R.id.v_gift_border;
      View vGiftBorder = ViewBindings.findChildViewById(rootView, id);
      if (vGiftBorder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, even when
      // every child was found.
      return new FragmentGiftBinding((NestedScrollView) rootView, bReward, cbPrivateGift,
          clImageButtons1, clImageButtons2, ibChocolate, ibMinus, ibPlus, pbGift, tvAccountBalance,
          tvGift, tvGiftCount, tvGiftName, tvGiftNote, tvGiftToPerson, vGiftBorder);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view the way the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
