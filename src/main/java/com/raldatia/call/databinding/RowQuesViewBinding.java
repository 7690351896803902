/*
 * Binds the row_ques_view layout, whose LinearLayout root holds thirteen required children: text
 * views, buttons, two images, a nested LinearLayout and a WebView. inflate builds the tree and
 * passes its root to bind. bind resolves the children one after another in alphabetical field
 * order. The first absent child stops the process with an exception naming its id. When all are
 * found, the private constructor stores each one in a final field. Callers then reach every part
 * of a question row directly, without searching the tree.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowQuesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView answerCount;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final MaterialButton bookMark;

  @NonNull
  public final AppCompatImageView ivFeatureImage;

  @NonNull
  public final TextView namePostId;

  @NonNull
  public final MaterialTextView qDescriptionTxt;

  @NonNull
  public final MaterialTextView qTitleTxt;

  /**
   * This is a LinearLayout found inside the tree; it is held apart from rootView, which is the
   * layout's outer LinearLayout.
   */
  @NonNull
  public final LinearLayout rowBackground;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final MaterialTextView totalViews;

  @NonNull
  public final TextView tvUserSpecialitiesAndCity;

  @NonNull
  public final MaterialButton vote;

  /**
   * The WebView is only bound here; this class sets no content or settings on it.
   */
  @NonNull
  public final WebView webviewAns;

  private RowQuesViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView answerCount, @NonNull CircleImageView avatarImageView,
      @NonNull MaterialButton bookMark, @NonNull AppCompatImageView ivFeatureImage,
      @NonNull TextView namePostId, @NonNull MaterialTextView qDescriptionTxt,
      @NonNull MaterialTextView qTitleTxt, @NonNull LinearLayout rowBackground,
      @NonNull MaterialButton share, @NonNull MaterialTextView totalViews,
      @NonNull TextView tvUserSpecialitiesAndCity, @NonNull MaterialButton vote,
      @NonNull WebView webviewAns) {
    this.rootView = rootView;
    this.answerCount = answerCount;
    this.avatarImageView = avatarImageView;
    this.bookMark = bookMark;
    this.ivFeatureImage = ivFeatureImage;
    this.namePostId = namePostId;
    this.qDescriptionTxt = qDescriptionTxt;
    this.qTitleTxt = qTitleTxt;
    this.rowBackground = rowBackground;
    this.share = share;
    this.totalViews = totalViews;
    this.tvUserSpecialitiesAndCity = tvUserSpecialitiesAndCity;
    this.vote = vote;
    this.webviewAns = webviewAns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and is told never to attach. Attaching
    // happens through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_ques_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuesViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so it still holds the failing id when a break leaves the
    // block. With thirteen checks in a row, only the first absent view is reported. If both
    // answer_count and vote are missing, the message names answer_count.
    missingId: {
      id = R.id.answer_count;
      MaterialTextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.book_mark;
      MaterialButton bookMark = ViewBindings.findChildViewById(rootView, id);
      if (bookMark == null) {
        break missingId;
      }

      id = R.id.iv_feature_image;
      AppCompatImageView ivFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImage == null) {
        break missingId;
      }

      id = R.id.namePostId;
      TextView namePostId = ViewBindings.findChildViewById(rootView, id);
      if (namePostId == null) {
        break missingId;
      }

      id = R.id.q_description_txt;
      MaterialTextView qDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (qDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.q_title_txt;
      MaterialTextView qTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qTitleTxt == null) {
        break missingId;
      }

      id = R.id.row_background;
      LinearLayout rowBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowBackground == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.total_views;
      MaterialTextView totalViews = ViewBindings.findChildViewById(rootView, id);
      if (totalViews == null) {
        break missingId;
      }

      id = R.id.tv_user_specialities_and_city;
      TextView tvUserSpecialitiesAndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpecialitiesAndCity == null) {
        break missingId;
      }

      id = R.id.vote;
      MaterialButton vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      // webviewAns is the last check, so reaching the constructor means all thirteen lookups
      // returned non-null views.
      id = R.id.webviewAns;
      WebView webviewAns = ViewBindings.findChildViewById(rootView, id);
      if (webviewAns == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; otherwise this cast throws ClassCastException
      // after all the child lookups have succeeded.
      return new RowQuesViewBinding((LinearLayout) rootView, answerCount, avatarImageView, bookMark,
          ivFeatureImage, namePostId, qDescriptionTxt, qTitleTxt, rowBackground, share, totalViews,
          tvUserSpecialitiesAndCity, vote, webviewAns);
    }
    // getResourceName turns the stored int id into its full package:type/name string, so the
    // message points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
