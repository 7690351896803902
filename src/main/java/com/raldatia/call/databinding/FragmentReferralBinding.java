/*
 * Inflates the fragment_referral layout, rooted in a ConstraintLayout, and binds sixteen views: an
 * AppBarLayout, a toolbar, three buttons, a Flow helper, a nested ConstraintLayout, an image, a
 * LinearLayout, a linear progress indicator and six material text views. Both inflate overloads
 * turn the layout into a tree and pass it to bind. bind resolves the ids one after another and
 * either builds the holder or throws, naming the first missing id. The fields are final and set
 * once by the private constructor.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentReferralBinding implements ViewBinding {
    /**
     * The top-level view. It is private and reached through getRoot, which narrows the return type
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout ablReferral;

    @NonNull
    public final MaterialButton bCopyCode;

    @NonNull
    public final MaterialButton bGenerateCode;

    @NonNull
    public final MaterialButton bShareCode;

    /**
     * Flow is a ConstraintLayout helper but still a View subclass, so it is found by id like any
     * other widget and must exist under rootView.
     */
    @NonNull
    public final Flow clFlowButtons;

    @NonNull
    public final ConstraintLayout clReferralCodeInfo;

    @NonNull
    public final ShapeableImageView ivReferEarn;

    /**
     * The view at ll_loader must be a LinearLayout or a subclass. Any other ViewGroup type fails
     * the cast inside bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout llLoader;

    @NonNull
    public final LinearProgressIndicator lpiReferral;

    @NonNull
    public final MaterialToolbar tbReferralTitle;

    @NonNull
    public final MaterialTextView tvFooter;

    @NonNull
    public final MaterialTextView tvReferralCode;

    @NonNull
    public final MaterialTextView tvReferralCodeMessage;

    @NonNull
    public final MaterialTextView tvReferralCodeTitle;

    @NonNull
    public final MaterialTextView tvReferralInfo;

    @NonNull
    public final MaterialTextView tvReferralMessageTitle;

    /**
     * Private, so every instance comes from bind, after all sixteen lookups have returned
     * non-null.
     */
    private FragmentReferralBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout ablReferral, @NonNull MaterialButton bCopyCode,
            @NonNull MaterialButton bGenerateCode, @NonNull MaterialButton bShareCode,
            @NonNull Flow clFlowButtons, @NonNull ConstraintLayout clReferralCodeInfo,
            @NonNull ShapeableImageView ivReferEarn, @NonNull LinearLayout llLoader,
            @NonNull LinearProgressIndicator lpiReferral, @NonNull MaterialToolbar tbReferralTitle,
            @NonNull MaterialTextView tvFooter, @NonNull MaterialTextView tvReferralCode,
            @NonNull MaterialTextView tvReferralCodeMessage,
            @NonNull MaterialTextView tvReferralCodeTitle, @NonNull MaterialTextView tvReferralInfo,
            @NonNull MaterialTextView tvReferralMessageTitle) {
        this.rootView = rootView;
        this.ablReferral = ablReferral;
        this.bCopyCode = bCopyCode;
        this.bGenerateCode = bGenerateCode;
        this.bShareCode = bShareCode;
        this.clFlowButtons = clFlowButtons;
        this.clReferralCodeInfo = clReferralCodeInfo;
        this.ivReferEarn = ivReferEarn;
        this.llLoader = llLoader;
        this.lpiReferral = lpiReferral;
        this.tbReferralTitle = tbReferralTitle;
        this.tvFooter = tvFooter;
        this.tvReferralCode = tvReferralCode;
        this.tvReferralCodeMessage = tvReferralCodeMessage;
        this.tvReferralCodeTitle = tvReferralCodeTitle;
        this.tvReferralInfo = tvReferralInfo;
        this.tvReferralMessageTitle = tvReferralMessageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach set to false lets the inflater create layout params
        // matching the parent, and leaves the actual attachment to the addView below.
        View root = inflater.inflate(R.layout.fragment_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same required-view checks as calling bind directly.
        return bind(root);
    }

    @NonNull
    public static FragmentReferralBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The lookups run in field order and the first null ends the block. For example, if both
        // b_share_code and tv_footer are absent, the break at b_share_code fires first, so
        // tv_footer is never checked or reported.
        missingId: {
            id = R.id.abl_referral;
            // findChildViewById casts the match to the declared type, so a view of the wrong class
            // here raises ClassCastException rather than returning null.
            AppBarLayout ablReferral = ViewBindings.findChildViewById(rootView, id);
            if (ablReferral == null) {
                break missingId;
            }

            id = R.id.b_copy_code;
            MaterialButton bCopyCode = ViewBindings.findChildViewById(rootView, id);
            if (bCopyCode == null) {
                break missingId;
            }

            id = R.id.b_generate_code;
            MaterialButton bGenerateCode = ViewBindings.findChildViewById(rootView, id);
            if (bGenerateCode == null) {
                break missingId;
            }

            id = R.id.b_share_code;
            MaterialButton bShareCode = ViewBindings.findChildViewById(rootView, id);
            if (bShareCode == null) {
                break missingId;
            }

            id = R.id.cl_flow_buttons;
            // A helper, not a drawn widget, but a missing Flow is handled exactly like any other
            // missing view.
            Flow clFlowButtons = ViewBindings.findChildViewById(rootView, id);
            if (clFlowButtons == null) {
                break missingId;
            }

            id = R.id.cl_referral_code_info;
            ConstraintLayout clReferralCodeInfo = ViewBindings.findChildViewById(rootView, id);
            if (clReferralCodeInfo == null) {
                break missingId;
            }

            id = R.id.iv_refer_earn;
            ShapeableImageView ivReferEarn = ViewBindings.findChildViewById(rootView, id);
            if (ivReferEarn == null) {
                break missingId;
            }

            id = R.id.ll_loader;
            LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
            if (llLoader == null) {
                break missingId;
            }

            id = R.id.lpi_referral;
            LinearProgressIndicator lpiReferral = ViewBindings.findChildViewById(rootView, id);
            if (lpiReferral == null) {
                break missingId;
            }

            id = R.id.tb_referral_title;
            MaterialToolbar tbReferralTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbReferralTitle == null) {
                break missingId;
            }

            id = R.id.tv_footer;
            MaterialTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }

            id = R.id.tv_referral_code;
            MaterialTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralCode == null) {
                break missingId;
            }

            id = R.id.tv_referral_code_message;
            MaterialTextView tvReferralCodeMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralCodeMessage == null) {
                break missingId;
            }

            id = R.id.tv_referral_code_title;
            MaterialTextView tvReferralCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_referral_info;
            MaterialTextView tvReferralInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralInfo == null) {
                break missingId;
            }

            id = R.id.tv_referral_message_title;
            MaterialTextView tvReferralMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralMessageTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root. It runs only after every lookup succeeds,
            // so a wrong root type surfaces as ClassCastException rather than as the missing-view
            // error.
            return new FragmentReferralBinding((ConstraintLayout) rootView, ablReferral, bCopyCode,
                    bGenerateCode, bShareCode, clFlowButtons, clReferralCodeInfo, ivReferEarn,
                    llLoader, lpiReferral, tbReferralTitle, tvFooter, tvReferralCode,
                    tvReferralCodeMessage, tvReferralCodeTitle, tvReferralInfo,
                    tvReferralMessageTitle);
        }
        // For example, a missing copy button is reported as "com.raldatia.call:id/b_copy_code"
        // rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and both inflate overloads can rely
        // on a fully populated @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
