/*
 * Inflates or wraps the timeline_question_answer view tree, a LinearLayout root whose twelve
 * required children are exposed as final fields: text views, buttons, a circular profile image, a
 * WebView and an inner LinearLayout. The inflate methods inflate the layout and hand the root to
 * bind, which resolves the twelve children in a fixed order and constructs the binding only after
 * every one is found. The first missing child ends the search and surfaces as a
 * NullPointerException naming its resource. A root that is not a LinearLayout fails with a
 * ClassCastException at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding object for {@link android.widget.LinearLayout} views of the layout file
 * {@code res/layout/timeline_question_answer.xml}.
 */
public final class TimelineQuestionAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, fixed for the life of the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView answerCount;

  @NonNull
  public final MaterialButton bookMark;

  @NonNull
  public final MaterialButton btnUpVotesCount;

  @NonNull
  public final MaterialTextView btnViews;

  @NonNull
  public final TextView profileFaqDate;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final CircleImageView profilePp;

  /**
   * Held like the other children; the binding only stores the reference, so loading content into
   * it is left to callers.
   */
  @NonNull
  public final WebView profileQaWebview;

  @NonNull
  public final MaterialTextView profileQuestion;

  @NonNull
  public final MaterialTextView profileQuestionAnswer;

  @NonNull
  public final LinearLayout rowBackground;

  @NonNull
  public final MaterialButton share;

  /**
   * Private and taking all twelve children in field order, so instances come from bind, and the
   * argument order there must match these parameters.
   */
  private TimelineQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView answerCount, @NonNull MaterialButton bookMark,
      @NonNull MaterialButton btnUpVotesCount, @NonNull MaterialTextView btnViews,
      @NonNull TextView profileFaqDate, @NonNull TextView profileName,
      @NonNull CircleImageView profilePp, @NonNull WebView profileQaWebview,
      @NonNull MaterialTextView profileQuestion, @NonNull MaterialTextView profileQuestionAnswer,
      @NonNull LinearLayout rowBackground, @NonNull MaterialButton share) {
    this.rootView = rootView;
    this.answerCount = answerCount;
    this.bookMark = bookMark;
    this.btnUpVotesCount = btnUpVotesCount;
    this.btnViews = btnViews;
    this.profileFaqDate = profileFaqDate;
    this.profileName = profileName;
    this.profilePp = profilePp;
    this.profileQaWebview = profileQaWebview;
    this.profileQuestion = profileQuestion;
    this.profileQuestionAnswer = profileQuestionAnswer;
    this.rowBackground = rowBackground;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root itself; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.timeline_question_answer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The first check; lookups run in field order, so if answer_count and share are both
      // missing, only answer_count is reported.
      id = R.id.answer_count;
      MaterialTextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.book_mark;
      MaterialButton bookMark = ViewBindings.findChildViewById(rootView, id);
      if (bookMark == null) {
        break missingId;
      }

      // Unlike most IDs here this one is camel-case, so an error message for it reads
      // btnUpVotesCount.
      id = R.id.btnUpVotesCount;
      MaterialButton btnUpVotesCount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpVotesCount == null) {
        break missingId;
      }

      id = R.id.btnViews;
      MaterialTextView btnViews = ViewBindings.findChildViewById(rootView, id);
      if (btnViews == null) {
        break missingId;
      }

      id = R.id.profile_faq_date;
      TextView profileFaqDate = ViewBindings.findChildViewById(rootView, id);
      if (profileFaqDate == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_pp;
      CircleImageView profilePp = ViewBindings.findChildViewById(rootView, id);
      if (profilePp == null) {
        break missingId;
      }

      // A missing WebView here is reported only when the seven children before it were found.
      id = R.id.profile_qa_webview;
      WebView profileQaWebview = ViewBindings.findChildViewById(rootView, id);
      if (profileQaWebview == null) {
        break missingId;
      }

      id = R.id.profile_question;
      MaterialTextView profileQuestion = ViewBindings.findChildViewById(rootView, id);
      if (profileQuestion == null) {
        break missingId;
      }

      id = R.id.profile_question_answer;
      MaterialTextView profileQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (profileQuestionAnswer == null) {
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

      // Reached only when all twelve lookups succeeded; the root cast comes last, so a wrong root
      // type is caught only after the children are found.
      return new TimelineQuestionAnswerBinding((LinearLayout) rootView, answerCount, bookMark,
          btnUpVotesCount, btnViews, profileFaqDate, profileName, profilePp, profileQaWebview,
          profileQuestion, profileQuestionAnswer, rowBackground, share);
    }
    // id still holds the lookup that broke out, and getResourceName converts it to a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
