/*
 * Binds the shimmer variant of the doctor specialty card, using the same three child ids and field
 * types as the non-shimmer binding but inflating its own layout resource. inflate delegates to
 * bind, which walks the ids in order. bind builds an instance only when all ids are present and
 * otherwise throws with the name of the first missing id. Because the ids are shared, both layouts
 * must define iv_profession_icon, ll_doctor_specialty and tv_specialty.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

  public final class LayoutRvHomeDoctorSpecialtyShimmerBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the view bind received, cast to a card.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivProfessionIcon;

    @NonNull
    public final LinearLayout llDoctorSpecialty;

    @NonNull
    public final MaterialTextView tvSpecialty;

    /**
     * Private so no instance exists with a null field; bind is the only caller.
     */
    private LayoutRvHomeDoctorSpecialtyShimmerBinding(@NonNull MaterialCardView rootView,
        @NonNull ShapeableImageView ivProfessionIcon, @NonNull LinearLayout llDoctorSpecialty,
        @NonNull MaterialTextView tvSpecialty) {
      this.rootView = rootView;
      this.ivProfessionIcon = ivProfessionIcon;
      this.llDoctorSpecialty = llDoctorSpecialty;
      this.tvSpecialty = tvSpecialty;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutRvHomeDoctorSpecialtyShimmerBinding inflate(
        @NonNull LayoutInflater inflater) {
      // Delegates with a null parent and no attach, giving a detached root.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvHomeDoctorSpecialtyShimmerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_rv_home_doctor_specialty_shimmer, parent, false);
      // Attaching needs a non-null parent, since addView is called on it without a check.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutRvHomeDoctorSpecialtyShimmerBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the first missing view can be reported.
      int id;
      missingId: {
        id = R.id.iv_profession_icon;
        ShapeableImageView ivProfessionIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivProfessionIcon == null) {
          break missingId;
        }

        id = R.id.ll_doctor_specialty;
        LinearLayout llDoctorSpecialty = ViewBindings.findChildViewById(rootView, id);
        if (llDoctorSpecialty == null) {
          break missingId;
        }

        id = R.id.tv_specialty;
        MaterialTextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
        if (tvSpecialty == null) {
          break missingId;
        }

        // Fails with ClassCastException if the shimmer layout's root is not a MaterialCardView,
        // even though all children were found.
        return new LayoutRvHomeDoctorSpecialtyShimmerBinding((MaterialCardView) rootView,
            ivProfessionIcon, llDoctorSpecialty, tvSpecialty);
      }
      // For a missing tv_specialty, the message is "Missing required view with ID: " followed by a
      // name ending in ":id/tv_specialty".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
