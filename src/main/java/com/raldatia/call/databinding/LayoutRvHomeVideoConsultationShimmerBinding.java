/*
 * Binds the shimmer layout for the video consultation card, with the same child ids and types as
 * the video consultation binding but a separate layout resource. inflate passes the inflated root
 * to bind, which checks iv_profession_icon, ll_video_consultation and tv_profession in that order.
 * bind either returns an instance whose final fields are all non-null or throws naming the first
 * id not found, so both layouts have to keep these three ids.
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

  public final class LayoutRvHomeVideoConsultationShimmerBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivProfessionIcon;

    @NonNull
    public final LinearLayout llVideoConsultation;

    @NonNull
    public final MaterialTextView tvProfession;

    private LayoutRvHomeVideoConsultationShimmerBinding(@NonNull MaterialCardView rootView,
        @NonNull ShapeableImageView ivProfessionIcon, @NonNull LinearLayout llVideoConsultation,
        @NonNull MaterialTextView tvProfession) {
      this.rootView = rootView;
      this.ivProfessionIcon = ivProfessionIcon;
      this.llVideoConsultation = llVideoConsultation;
      this.tvProfession = tvProfession;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      // Typed as MaterialCardView so callers get the card without casting the View that
      // ViewBinding declares.
      return rootView;
    }

    @NonNull
    public static LayoutRvHomeVideoConsultationShimmerBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvHomeVideoConsultationShimmerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the card as the inflate result; the parent only shapes its layout
      // params.
      View root = inflater.inflate(R.layout.layout_rv_home_video_consultation_shimmer, parent, false);
      // A true flag with a null parent throws at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutRvHomeVideoConsultationShimmerBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the first missing view can be reported.
      int id;
      missingId: {
        id = R.id.iv_profession_icon;
        ShapeableImageView ivProfessionIcon = ViewBindings.findChildViewById(rootView, id);
        // Each step stops at the first null, so a layout lacking both the icon and the text
        // reports only the icon.
        if (ivProfessionIcon == null) {
          break missingId;
        }

        id = R.id.ll_video_consultation;
        LinearLayout llVideoConsultation = ViewBindings.findChildViewById(rootView, id);
        if (llVideoConsultation == null) {
          break missingId;
        }

        id = R.id.tv_profession;
        MaterialTextView tvProfession = ViewBindings.findChildViewById(rootView, id);
        if (tvProfession == null) {
          break missingId;
        }

        // The cast requires a MaterialCardView root in the shimmer layout.
        return new LayoutRvHomeVideoConsultationShimmerBinding((MaterialCardView) rootView,
            ivProfessionIcon, llVideoConsultation, tvProfession);
      }
      // For example, if only tv_profession is absent, the first two lookups pass and the message
      // ends in ":id/tv_profession".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
