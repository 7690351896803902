/*
 * Binds a card-rooted layout holding a profession icon, a LinearLayout and a specialty text as
 * typed fields. Callers inflate through either overload or pass an existing view to bind. bind
 * resolves ivProfessionIcon, llDoctorSpecialty and tvSpecialty in that order and throws
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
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

  public final class LayoutRvHomeDoctorSpecialtyBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivProfessionIcon;

    @NonNull
    public final LinearLayout llDoctorSpecialty;

    @NonNull
    public final MaterialTextView tvSpecialty;

    private LayoutRvHomeDoctorSpecialtyBinding(@NonNull MaterialCardView rootView,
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
      // Narrows ViewBinding's View return type to MaterialCardView so callers can use card methods
      // without a cast.
      return rootView;
    }

    @NonNull
    public static LayoutRvHomeDoctorSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent the root is returned detached and gets no layout params from a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvHomeDoctorSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only to derive layout params; the real attach, if any, happens below
      // via addView.
      View root = inflater.inflate(R.layout.layout_rv_home_doctor_specialty, parent, false);
      if (attachToParent) {
        // Throws if parent is null here, so callers asking to attach must supply a container.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutRvHomeDoctorSpecialtyBinding bind(@NonNull View rootView) {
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
        // A null here means the LinearLayout id is absent from this layout; the icon was already
        // found, so the report names ll_doctor_specialty.
        if (llDoctorSpecialty == null) {
          break missingId;
        }

        id = R.id.tv_specialty;
        MaterialTextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
        if (tvSpecialty == null) {
          break missingId;
        }

        return new LayoutRvHomeDoctorSpecialtyBinding((MaterialCardView) rootView, ivProfessionIcon,
            llDoctorSpecialty, tvSpecialty);
      }
      // Reached only by break; getResourceName turns the int id into a readable "package:id/name"
      // string for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
