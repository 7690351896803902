/*
 * Binds a card-rooted chapter row holding a forward icon and a chapter name text. Both inflate
 * paths end in bind, which looks up iv_forward and then tv_chapter_name. bind either returns an
 * instance with both fields set or throws NullPointerException naming the first id it could not
 * find.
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

  public final class LayoutRvItemHadithChapterByBookBinding implements ViewBinding {
    /**
     * The same view that bind was given, cast to a card and returned by getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivForward;

    @NonNull
    public final MaterialTextView tvChapterName;

    private LayoutRvItemHadithChapterByBookBinding(@NonNull MaterialCardView rootView,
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
    public static LayoutRvItemHadithChapterByBookBinding inflate(@NonNull LayoutInflater inflater) {
      // Returns a detached card with no parent layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvItemHadithChapterByBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout params; attaching is left to addView below, so the
      // card, not the parent, is returned.
      View root = inflater.inflate(R.layout.layout_rv_item_hadith_chapter_by_book, parent, false);
      if (attachToParent) {
        // Callers passing true must also pass a non-null parent.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutRvItemHadithChapterByBookBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the first missing view can be reported.
      int id;
      missingId: {
        id = R.id.iv_forward;
        ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
        if (ivForward == null) {
          // With both children absent, only iv_forward is named, because the second lookup never
          // runs.
          break missingId;
        }

        id = R.id.tv_chapter_name;
        MaterialTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
        if (tvChapterName == null) {
          break missingId;
        }

        return new LayoutRvItemHadithChapterByBookBinding((MaterialCardView) rootView, ivForward,
            tvChapterName);
      }
      // For a missing chapter name, the message ends in ":id/tv_chapter_name".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
