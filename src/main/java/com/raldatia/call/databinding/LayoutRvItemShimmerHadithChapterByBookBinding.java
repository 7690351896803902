/*
 * Binds the shimmer layout for a chapter row, with the same two ids and field types as the chapter
 * row binding but its own layout resource. inflate forwards to bind, which finds iv_forward and
 * then tv_chapter_name. bind returns an instance only when both exist and otherwise throws with
 * the name of the first missing id.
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

  public final class LayoutRvItemShimmerHadithChapterByBookBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, as the card type.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivForward;

    @NonNull
    public final MaterialTextView tvChapterName;

    /**
     * Private, so bind's checks always run before construction.
     */
    private LayoutRvItemShimmerHadithChapterByBookBinding(@NonNull MaterialCardView rootView,
        @NonNull ShapeableImageView ivForward, @NonNull MaterialTextView tvChapterName) {
      this.rootView = rootView;
      this.ivForward = ivForward;
      this.tvChapterName = tvChapterName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutRvItemShimmerHadithChapterByBookBinding inflate(
        @NonNull LayoutInflater inflater) {
      // No parent and no attach; the caller adds the returned card itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvItemShimmerHadithChapterByBookBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_rv_item_shimmer_hadith_chapter_by_book, parent, false);
      // A true flag with a null parent fails at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutRvItemShimmerHadithChapterByBookBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the first missing view can be reported.
      int id;
      missingId: {
        id = R.id.iv_forward;
        ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
        if (ivForward == null) {
          break missingId;
        }

        id = R.id.tv_chapter_name;
        MaterialTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
        // Reached only when iv_forward was found; a null here reports tv_chapter_name.
        if (tvChapterName == null) {
          break missingId;
        }

        // Requires the shimmer layout's root to be a MaterialCardView, else ClassCastException.
        return new LayoutRvItemShimmerHadithChapterByBookBinding((MaterialCardView) rootView,
            ivForward, tvChapterName);
      }
      // Turns id into its "package:id/name" form for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
