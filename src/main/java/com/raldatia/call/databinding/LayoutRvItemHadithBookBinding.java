/*
 * Binds a card-rooted hadith book row, giving typed access to a forward icon, a book name text and
 * a number text. Inflation goes through bind, which resolves iv_forward, tv_book_name and
 * tv_number in that order. bind throws on the first id that is missing, so a returned binding
 * never holds a null field.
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

  public final class LayoutRvItemHadithBookBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivForward;

    @NonNull
    public final MaterialTextView tvBookName;

    @NonNull
    public final MaterialTextView tvNumber;

    /**
     * Private, so bind's null checks run before any instance exists.
     */
    private LayoutRvItemHadithBookBinding(@NonNull MaterialCardView rootView,
        @NonNull ShapeableImageView ivForward, @NonNull MaterialTextView tvBookName,
        @NonNull MaterialTextView tvNumber) {
      this.rootView = rootView;
      this.ivForward = ivForward;
      this.tvBookName = tvBookName;
      this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutRvItemHadithBookBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent and no attach, the card comes back detached, with no container layout
      // params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvItemHadithBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the return value is the card; attaching, if asked for, is done by
      // addView below.
      View root = inflater.inflate(R.layout.layout_rv_item_hadith_book, parent, false);
      // attachToParent set to true requires a non-null parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutRvItemHadithBookBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the first missing view can be reported.
      int id;
      missingId: {
        id = R.id.iv_forward;
        ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
        if (ivForward == null) {
          break missingId;
        }

        id = R.id.tv_book_name;
        MaterialTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
        if (tvBookName == null) {
          // If tv_book_name and tv_number are both absent, only tv_book_name is reported, since
          // the search stops here.
          break missingId;
        }

        id = R.id.tv_number;
        MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvNumber == null) {
          break missingId;
        }

        // Throws ClassCastException if the root of this layout is not a MaterialCardView.
        return new LayoutRvItemHadithBookBinding((MaterialCardView) rootView, ivForward, tvBookName,
            tvNumber);
      }
      // Reached only through break, with id naming the failed lookup, shown in "package:id/name"
      // form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
