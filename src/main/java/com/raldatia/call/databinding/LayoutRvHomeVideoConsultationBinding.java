/*
 * Binds a card-rooted video consultation item, exposing a profession icon, a LinearLayout and a
 * profession text as typed, final fields. Either inflate overload ends in bind, which can also
 * wrap a view inflated elsewhere. bind resolves the three ids in declaration order and throws
 * NullPointerException naming the first missing one, so any returned binding has every field set.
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

  public final class LayoutRvHomeVideoConsultationBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, narrowed to MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivProfessionIcon;

    @NonNull
    public final LinearLayout llVideoConsultation;

    @NonNull
    public final MaterialTextView tvProfession;

    /**
     * Private; only bind constructs an instance, after each lookup has returned non-null.
     */
    private LayoutRvHomeVideoConsultationBinding(@NonNull MaterialCardView rootView,
        @NonNull ShapeableImageView ivProfessionIcon,
        @NonNull LinearLayout llVideoConsultation, @NonNull MaterialTextView tvProfession) {
      this.rootView = rootView;
      this.ivProfessionIcon = ivProfessionIcon;
      this.llVideoConsultation = llVideoConsultation;
      this.tvProfession = tvProfession;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutRvHomeVideoConsultationBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attach, so the caller must add the root to a container
      // itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvHomeVideoConsultationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is given only for layout params; passing true here would make inflate return
      // the parent rather than the card.
      View root = inflater.inflate(R.layout.layout_rv_home_video_consultation, parent, false);
      if (attachToParent) {
        // Needs a non-null parent when the flag is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutRvHomeVideoConsultationBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the first missing view can be reported.
      int id;
      missingId: {
        id = R.id.iv_profession_icon;
        ShapeableImageView ivProfessionIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivProfessionIcon == null) {
          break missingId;
        }

        id = R.id.ll_video_consultation;
        LinearLayout llVideoConsultation = ViewBindings.findChildViewById(rootView, id);
        // The icon was found but ll_video_consultation was not, so the exception names this id
        // rather than tv_profession.
        if (llVideoConsultation == null) {
          break missingId;
        }

        id = R.id.tv_profession;
        MaterialTextView tvProfession = ViewBindings.findChildViewById(rootView, id);
        if (tvProfession == null) {
          break missingId;
        }

        return new LayoutRvHomeVideoConsultationBinding((MaterialCardView) rootView, ivProfessionIcon,
            llVideoConsultation, tvProfession);
      }
      // id holds the lookup that broke out; getResourceName gives its "package:id/name" form for
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
