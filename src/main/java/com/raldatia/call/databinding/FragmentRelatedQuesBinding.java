/*
 * Holds typed references to the views of the fragment_related_ques layout, whose root is a
 * RelativeLayout. Callers get an instance only through inflate, which inflates the layout and
 * hands its root to bind, or by calling bind directly on a root that is already inflated. bind
 * looks up each of the 27 required child ids in a fixed order. It either builds the binding from
 * all of them or throws, naming the first id it could not find. Once built, every field is final
 * and non-null, so holders can use the views without further checks.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRelatedQuesBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns; it is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView1;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final MaterialButton addQuesTopic;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final MaterialButton btnAns;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView descripPostId;

  @NonNull
  public final AppCompatImageView ivFeatureImage;

  @NonNull
  public final TextView namePostId;

  /**
   * This field is typed as a RelativeLayout; the ProgressBar of this layout is held separately in
   * relatedQuesProgressBar.
   */
  @NonNull
  public final RelativeLayout progBar;

  @NonNull
  public final ProgressBar relatedQuesProgressBar;

  @NonNull
  public final RecyclerView rvPostRecyclerView;

  @NonNull
  public final RecyclerView rvRelatedQues;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView titlePostId;

  @NonNull
  public final MaterialTextView tvAskTime;

  @NonNull
  public final MaterialTextView tvBookMark;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvEditQuestion;

  @NonNull
  public final MaterialTextView tvReport;

  @NonNull
  public final MaterialTextView tvShare;

  @NonNull
  public final MaterialTextView tvTotalLikes;

  @NonNull
  public final MaterialTextView tvTotalView;

  @NonNull
  public final TextView tvUserSpecialitiesAndCity;

  @NonNull
  public final MaterialTextView tvVote;

  @NonNull
  public final WebView webViewAns;

  /**
   * Private, so every instance comes from bind, and every argument is a view that bind has already
   * checked for null; the constructor only stores the references.
   */
  private FragmentRelatedQuesBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AdView adView1, @NonNull AdView adView2, @NonNull MaterialButton addQuesTopic,
      @NonNull CircleImageView avatarImageView, @NonNull MaterialButton btnAns,
      @NonNull MaterialButton button, @NonNull MaterialTextView descripPostId,
      @NonNull AppCompatImageView ivFeatureImage, @NonNull TextView namePostId,
      @NonNull RelativeLayout progBar, @NonNull ProgressBar relatedQuesProgressBar,
      @NonNull RecyclerView rvPostRecyclerView, @NonNull RecyclerView rvRelatedQues,
      @NonNull RecyclerView rvTopic, @NonNull TextView titlePostId,
      @NonNull MaterialTextView tvAskTime, @NonNull MaterialTextView tvBookMark,
      @NonNull MaterialTextView tvComment, @NonNull MaterialTextView tvEditQuestion,
      @NonNull MaterialTextView tvReport, @NonNull MaterialTextView tvShare,
      @NonNull MaterialTextView tvTotalLikes, @NonNull MaterialTextView tvTotalView,
      @NonNull TextView tvUserSpecialitiesAndCity, @NonNull MaterialTextView tvVote,
      @NonNull WebView webViewAns) {
    this.rootView = rootView;
    this.adView = adView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.addQuesTopic = addQuesTopic;
    this.avatarImageView = avatarImageView;
    this.btnAns = btnAns;
    this.button = button;
    this.descripPostId = descripPostId;
    this.ivFeatureImage = ivFeatureImage;
    this.namePostId = namePostId;
    this.progBar = progBar;
    this.relatedQuesProgressBar = relatedQuesProgressBar;
    this.rvPostRecyclerView = rvPostRecyclerView;
    this.rvRelatedQues = rvRelatedQues;
    this.rvTopic = rvTopic;
    this.titlePostId = titlePostId;
    this.tvAskTime = tvAskTime;
    this.tvBookMark = tvBookMark;
    this.tvComment = tvComment;
    this.tvEditQuestion = tvEditQuestion;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvTotalLikes = tvTotalLikes;
    this.tvTotalView = tvTotalView;
    this.tvUserSpecialitiesAndCity = tvUserSpecialitiesAndCity;
    this.tvVote = tvVote;
    this.webViewAns = webViewAns;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML get no parent to resolve
   * against and the root is attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentRelatedQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than parent; parent,
    // when given, still supplies the layout parameters for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_related_ques, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was attached, so if a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedQuesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failing lookup breaks out with id still set to its
    // own value, so the error after the block names exactly the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks to the code after it, and the block ends only in
    // the return when all 27 views are found. Because the lookups run in this fixed order, a root
    // missing both ad_view and tv_vote reports ad_view.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is the only failure case the checks handle.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view1;
      AdView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.ad_view2;
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.addQuesTopic;
      MaterialButton addQuesTopic = ViewBindings.findChildViewById(rootView, id);
      if (addQuesTopic == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.btnAns;
      MaterialButton btnAns = ViewBindings.findChildViewById(rootView, id);
      if (btnAns == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.descripPostId;
      MaterialTextView descripPostId = ViewBindings.findChildViewById(rootView, id);
      if (descripPostId == null) {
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

      id = R.id.progBar;
      RelativeLayout progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.relatedQuesProgressBar;
      ProgressBar relatedQuesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relatedQuesProgressBar == null) {
        break missingId;
      }

      id = R.id.rvPostRecyclerView;
      RecyclerView rvPostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvPostRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvRelatedQues;
      RecyclerView rvRelatedQues = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedQues == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.titlePostId;
      TextView titlePostId = ViewBindings.findChildViewById(rootView, id);
      if (titlePostId == null) {
        break missingId;
      }

      id = R.id.tv_ask_time;
      MaterialTextView tvAskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTime == null) {
        break missingId;
      }

      id = R.id.tv_book_mark;
      MaterialTextView tvBookMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMark == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_edit_question;
      MaterialTextView tvEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvEditQuestion == null) {
        break missingId;
      }

      id = R.id.tv_report;
      MaterialTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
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
      TextView tvUserSpecialitiesAndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpecialitiesAndCity == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      MaterialTextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.web_view_ans;
      WebView webViewAns = ViewBindings.findChildViewById(rootView, id);
      if (webViewAns == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here; a root of any other type fails with a
      // ClassCastException, even though all child lookups already succeeded.
      return new FragmentRelatedQuesBinding((RelativeLayout) rootView, adView, adView1, adView2,
          addQuesTopic, avatarImageView, btnAns, button, descripPostId, ivFeatureImage, namePostId,
          progBar, relatedQuesProgressBar, rvPostRecyclerView, rvRelatedQues, rvTopic, titlePostId,
          tvAskTime, tvBookMark, tvComment, tvEditQuestion, tvReport, tvShare, tvTotalLikes,
          tvTotalView, tvUserSpecialitiesAndCity, tvVote, webViewAns);
    }
    // Reached only through a break, so id is always the first required id in lookup order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with a message such as "Missing required view with ID:
    // com.raldatia.call:id/tv_vote".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
