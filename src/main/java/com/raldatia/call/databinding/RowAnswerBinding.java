/*
 * Binds R.layout.row_answer to twenty child fields, one of which is itself a binding rather than a
 * view. inflate builds the tree and hands it to bind, which checks each id in a fixed order and
 * wraps the userSignature view through SignatureBinding.bind. Only after all twenty lookups
 * succeed does bind create the instance through the private constructor. The first id that is not
 * found stops bind with a NullPointerException naming it, so callers never get a partly filled
 * holder.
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

public final class RowAnswerBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. It must be a LinearLayout, because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView editIcon;

  @NonNull
  public final AppCompatImageView ivFeatureImage;

  /**
   * A LinearLayout found by its own id under the root. It is a different view from rootView and
   * from userSignatureLayout, though all three share the type.
   */
  @NonNull
  public final LinearLayout llDetailsVideoCall;

  @NonNull
  public final MaterialTextView point;

  @NonNull
  public final MaterialTextView postAnswerId;

  @NonNull
  public final CircleImageView postAvatarView;

  @NonNull
  public final MaterialTextView postGiftId;

  @NonNull
  public final MaterialTextView postLikeId;

  @NonNull
  public final MaterialTextView postNameId;

  @NonNull
  public final MaterialButton qustinearFollowing;

  @NonNull
  public final MaterialTextView report;

  @NonNull
  public final MaterialTextView tvAskTime;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvShare;

  @NonNull
  public final MaterialTextView tvTotalLikes;

  @NonNull
  public final MaterialTextView tvTotalView;

  @NonNull
  public final MaterialTextView tvUserSpecialitiesAndCity;

  /**
   * Holds a SignatureBinding, not a View. bind builds it with SignatureBinding.bind from the view
   * found under R.id.userSignature.
   */
  @NonNull
  public final SignatureBinding userSignature;

  /**
   * Looked up by its own id, R.id.userSignatureLayout, separately from the userSignature binding
   * above.
   */
  @NonNull
  public final LinearLayout userSignatureLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private; its only caller is bind, after every argument has passed its null check. The
   * twenty-one parameters (the root plus twenty children) are therefore stored without further
   * checks.
   */
  private RowAnswerBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView editIcon,
      @NonNull AppCompatImageView ivFeatureImage, @NonNull LinearLayout llDetailsVideoCall,
      @NonNull MaterialTextView point, @NonNull MaterialTextView postAnswerId,
      @NonNull CircleImageView postAvatarView, @NonNull MaterialTextView postGiftId,
      @NonNull MaterialTextView postLikeId, @NonNull MaterialTextView postNameId,
      @NonNull MaterialButton qustinearFollowing, @NonNull MaterialTextView report,
      @NonNull MaterialTextView tvAskTime, @NonNull MaterialTextView tvComment,
      @NonNull MaterialTextView tvShare, @NonNull MaterialTextView tvTotalLikes,
      @NonNull MaterialTextView tvTotalView, @NonNull MaterialTextView tvUserSpecialitiesAndCity,
      @NonNull SignatureBinding userSignature, @NonNull LinearLayout userSignatureLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.ivFeatureImage = ivFeatureImage;
    this.llDetailsVideoCall = llDetailsVideoCall;
    this.point = point;
    this.postAnswerId = postAnswerId;
    this.postAvatarView = postAvatarView;
    this.postGiftId = postGiftId;
    this.postLikeId = postLikeId;
    this.postNameId = postNameId;
    this.qustinearFollowing = qustinearFollowing;
    this.report = report;
    this.tvAskTime = tvAskTime;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvTotalLikes = tvTotalLikes;
    this.tvTotalView = tvTotalView;
    this.tvUserSpecialitiesAndCity = tvUserSpecialitiesAndCity;
    this.userSignature = userSignature;
    this.userSignatureLayout = userSignatureLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below does any attaching, so root stays this
    // layout's top view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnswerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the id that failed. For
    // example, if only report is missing, the ten lookups before it pass and the error names the
    // report entry.
    missingId: {
      id = R.id.editIcon;
      MaterialTextView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_feature_image;
      AppCompatImageView ivFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImage == null) {
        break missingId;
      }

      id = R.id.ll_details_video_call;
      LinearLayout llDetailsVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsVideoCall == null) {
        break missingId;
      }

      id = R.id.point;
      MaterialTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.post_answerId;
      MaterialTextView postAnswerId = ViewBindings.findChildViewById(rootView, id);
      if (postAnswerId == null) {
        break missingId;
      }

      id = R.id.postAvatarView;
      CircleImageView postAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (postAvatarView == null) {
        break missingId;
      }

      id = R.id.post_giftId;
      MaterialTextView postGiftId = ViewBindings.findChildViewById(rootView, id);
      if (postGiftId == null) {
        break missingId;
      }

      id = R.id.post_likeId;
      MaterialTextView postLikeId = ViewBindings.findChildViewById(rootView, id);
      if (postLikeId == null) {
        break missingId;
      }

      id = R.id.post_nameId;
      MaterialTextView postNameId = ViewBindings.findChildViewById(rootView, id);
      if (postNameId == null) {
        break missingId;
      }

      id = R.id.qustinear_following;
      MaterialButton qustinearFollowing = ViewBindings.findChildViewById(rootView, id);
      if (qustinearFollowing == null) {
        break missingId;
      }

      id = R.id.report;
      MaterialTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_ask_time;
      MaterialTextView tvAskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTime == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MaterialTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_total_likes;
      MaterialTextView tvTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLikes == null) {
        break missingId;
      }

      id = R.id.tv_total_view;
      MaterialTextView tvTotalView = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalView == null) {
        break missingId;
      }

      id = R.id.tv_user_specialities_and_city;
      MaterialTextView tvUserSpecialitiesAndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpecialitiesAndCity == null) {
        break missingId;
      }

      id = R.id.userSignature;
      // Fetched as a plain View, since it is only passed on to SignatureBinding.bind rather than
      // stored.
      View userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before userSignatureLayout and
      // web_view are checked. If one of those is missing, this object is dropped and the exception
      // names the later id. Any exception raised inside SignatureBinding.bind comes from that
      // call, not from this labelled block.
      SignatureBinding binding_userSignature = SignatureBinding.bind(userSignature);

      id = R.id.userSignatureLayout;
      LinearLayout userSignatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSignatureLayout == null) {
        break missingId;
      }

      // Bound to the webView field; this is the last lookup, so every other child has already been
      // found when it runs.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and the cast requires the root to
      // be a LinearLayout.
      return new RowAnswerBinding((LinearLayout) rootView, editIcon, ivFeatureImage,
          llDetailsVideoCall, point, postAnswerId, postAvatarView, postGiftId, postLikeId,
          postNameId, qustinearFollowing, report, tvAskTime, tvComment, tvShare, tvTotalLikes,
          tvTotalView, tvUserSpecialitiesAndCity, binding_userSignature, userSignatureLayout,
          webView);
    }
    // Resolves the failing id to its "package:type/entry" name so the message points at the view.
    // For example, a missing tv_share is reported by that entry name rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
