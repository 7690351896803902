/*
 * Wraps one card-rooted list-item layout so callers reach its favorite icon, description and type
 * texts, and divider as typed fields. Both inflate overloads end in bind, which can also be called
 * on a view inflated elsewhere. bind checks every child id in a fixed order and either returns an
 * instance with all fields set or throws on the first id it cannot find.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

  public final class LayoutRvHadithListItemShimmerBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivFavorite;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final MaterialTextView tvHadithType;

    @NonNull
    public final View vDivider;

    /**
     * Private, so instances come only from bind, after each reference has been found non-null.
     */
    private LayoutRvHadithListItemShimmerBinding(@NonNull MaterialCardView rootView,
        @NonNull ShapeableImageView ivFavorite, @NonNull MaterialTextView tvDescription,
        @NonNull MaterialTextView tvHadithType, @NonNull View vDivider) {
      this.rootView = rootView;
      this.ivFavorite = ivFavorite;
      this.tvDescription = tvDescription;
      this.tvHadithType = tvHadithType;
      this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutRvHadithListItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvHadithListItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the parent only supplies layout params; attaching is done
      // below, and the returned root is always the card itself.
      View root = inflater.inflate(R.layout.layout_rv_hadith_list_item_shimmer, parent, false);
      // A true flag needs a non-null parent, because addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutRvHadithListItemShimmerBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the first missing view can be reported.
      int id;
      missingId: {
        id = R.id.iv_favorite;
        ShapeableImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
        // Lookups stop at the first null, so with iv_favorite and tv_description both absent only
        // iv_favorite is reported.
        if (ivFavorite == null) {
          break missingId;
        }

        id = R.id.tv_description;
        MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
          break missingId;
        }

        id = R.id.tv_hadith_type;
        MaterialTextView tvHadithType = ViewBindings.findChildViewById(rootView, id);
        if (tvHadithType == null) {
          break missingId;
        }

        id = R.id.v_divider;
        View vDivider = ViewBindings.findChildViewById(rootView, id);
        if (vDivider == null) {
          break missingId;
        }

        // The layout's root must be a MaterialCardView; any other root type fails this cast after
        // all four children were found.
        return new LayoutRvHadithListItemShimmerBinding((MaterialCardView) rootView, ivFavorite,
            tvDescription, tvHadithType, vDivider);
      }
      // id still holds the failed lookup; a missing divider gives a message ending in
      // ":id/v_divider".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
