/*
 * Binds the shimmer layout for a hadith book row: a forward icon, a MaterialTextView field named
 * ivNumber and a book name text. bind checks iv_forward, iv_number and tv_book_name in that order.
 * The number view uses the id iv_number rather than the tv_number of the book row binding, so the
 * two layouts differ in that id. bind throws on the first missing id and otherwise returns an
 * instance with all fields non-null.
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

  public final class LayoutRvItemShimmerHadithBookBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivForward;

    @NonNull
    public final MaterialTextView ivNumber;

    @NonNull
    public final MaterialTextView tvBookName;

    /**
     * Private; instances exist only after bind has found all three children.
     */
    private LayoutRvItemShimmerHadithBookBinding(@NonNull MaterialCardView rootView,
        @NonNull ShapeableImageView ivForward, @NonNull MaterialTextView ivNumber,
        @NonNull MaterialTextView tvBookName) {
      this.rootView = rootView;
      this.ivForward = ivForward;
      this.ivNumber = ivNumber;
      this.tvBookName = tvBookName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutRvItemShimmerHadithBookBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no parent layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvItemShimmerHadithBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the card as the inflated result; the parent only supplies layout params.
      View root = inflater.inflate(R.layout.layout_rv_item_shimmer_hadith_book, parent, false);
      // Requires a non-null parent when true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutRvItemShimmerHadithBookBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the first missing view can be reported.
      int id;
      missingId: {
        id = R.id.iv_forward;
        ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
        if (ivForward == null) {
          break missingId;
        }

        id = R.id.iv_number;
        MaterialTextView ivNumber = ViewBindings.findChildViewById(rootView, id);
        // A layout that has iv_forward but lacks iv_number fails here and reports iv_number, even
        // if tv_book_name is also missing.
        if (ivNumber == null) {
          break missingId;
        }

        id = R.id.tv_book_name;
        MaterialTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
        if (tvBookName == null) {
          break missingId;
        }

        return new LayoutRvItemShimmerHadithBookBinding((MaterialCardView) rootView, ivForward,
            ivNumber, tvBookName);
      }
      // id holds the failed lookup; getResourceName yields its "package:id/name" form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
