/*
 * Inflates or wraps one layout and returns a holder whose public fields point at eleven of its
 * child views, so callers reach them without their own lookups. Both inflate overloads create the
 * view tree from R.layout.prosno_probaho_single_layout and pass it to bind. bind finds each child
 * by id in a fixed order and only then calls the private constructor. bind may also be called
 * alone on a tree inflated elsewhere. A missing child stops bind with an exception naming its id,
 * so a built instance never holds a null view.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProsnoProbahoSingleLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as LinearLayout because bind casts the root to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bookMark;

  @NonNull
  public final MaterialTextView expandableText;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final AppCompatImageView ivFeatureImage;

  @NonNull
  public final MaterialTextView questinearDate;

  @NonNull
  public final MaterialTextView qustinerName;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView views;

  @NonNull
  public final MaterialButton votedCounter;

  /**
   * Bound from R.id.webviewAns, the last id bind checks. A layout missing only this view still
   * fails, but only after all ten other lookups succeed.
   */
  @NonNull
  public final WebView webviewAns;

  /**
   * Private, so instances only come from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private ProsnoProbahoSingleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bookMark, @NonNull MaterialTextView expandableText,
      @NonNull CircleImageView img, @NonNull AppCompatImageView ivFeatureImage,
      @NonNull MaterialTextView questinearDate, @NonNull MaterialTextView qustinerName,
      @NonNull MaterialButton share, @NonNull MaterialTextView title,
      @NonNull MaterialTextView views, @NonNull MaterialButton votedCounter,
      @NonNull WebView webviewAns) {
    this.rootView = rootView;
    this.bookMark = bookMark;
    this.expandableText = expandableText;
    this.img = img;
    this.ivFeatureImage = ivFeatureImage;
    this.questinearDate = questinearDate;
    this.qustinerName = qustinerName;
    this.share = share;
    this.title = title;
    this.views = views;
    this.votedCounter = votedCounter;
    this.webviewAns = webviewAns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the new tree gets no layout params from a container and is not
   * attached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ProsnoProbahoSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProsnoProbahoSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the parent only supplies layout
    // params. Attaching is left to addView below, which keeps root as this layout's own top view;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.prosno_probaho_single_layout, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProsnoProbahoSingleLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is written before each lookup, so a break out of this labelled block leaves it holding
    // the id that was not found. The success path returns from inside the block and never reaches
    // the error code after it.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both share and title are absent, share is checked first and is the one named.
      id = R.id.book_mark;
      MaterialButton bookMark = ViewBindings.findChildViewById(rootView, id);
      if (bookMark == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      MaterialTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_feature_image;
      AppCompatImageView ivFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImage == null) {
        break missingId;
      }

      id = R.id.questinear_date;
      MaterialTextView questinearDate = ViewBindings.findChildViewById(rootView, id);
      if (questinearDate == null) {
        break missingId;
      }

      id = R.id.qustiner_name;
      MaterialTextView qustinerName = ViewBindings.findChildViewById(rootView, id);
      if (qustinerName == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.views;
      MaterialTextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.voted_counter;
      MaterialButton votedCounter = ViewBindings.findChildViewById(rootView, id);
      if (votedCounter == null) {
        break missingId;
      }

      id = R.id.webviewAns;
      WebView webviewAns = ViewBindings.findChildViewById(rootView, id);
      if (webviewAns == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ProsnoProbahoSingleLayoutBinding((LinearLayout) rootView, bookMark, expandableText,
          img, ivFeatureImage, questinearDate, qustinerName, share, title, views, votedCounter,
          webviewAns);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the message is
    // readable. For example, a missing voted_counter is reported by that entry name rather than by
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
