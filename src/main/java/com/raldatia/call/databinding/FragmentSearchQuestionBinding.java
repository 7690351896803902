/*
 * Binds the fragment_search_question layout, whose root is a ConstraintLayout, to typed references
 * for seven child views. These are a nested search container, a text input and its layout, a back
 * image, a Lottie loader, a results RecyclerView and a no-records text. inflate creates the layout
 * without attaching and passes it to bind. bind resolves the seven ids in a fixed order and either
 * returns a binding holding all of them or throws naming the first id missing. Every field is
 * final and non-null once construction succeeds.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSearchQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, found by id below the root, and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * etSearchQues and tilSearchQues are looked up independently; bind does not check that the edit
   * text sits inside that input layout.
   */
  @NonNull
  public final TextInputEditText etSearchQues;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieLoader;

  @NonNull
  public final RecyclerView rvSearchedQuestions;

  @NonNull
  public final TextInputLayout tilSearchQues;

  @NonNull
  public final MaterialTextView tvNoRecords;

  /**
   * Private, so it is called only from bind, after every argument has been found.
   */
  private FragmentSearchQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull TextInputEditText etSearchQues,
      @NonNull ShapeableImageView ivBack, @NonNull LottieAnimationView lottieLoader,
      @NonNull RecyclerView rvSearchedQuestions, @NonNull TextInputLayout tilSearchQues,
      @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearchQues = etSearchQues;
    this.ivBack = ivBack;
    this.lottieLoader = lottieLoader;
    this.rvSearchedQuestions = rvSearchedQuestions;
    this.tilSearchQues = tilSearchQues;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches manually below, so parent only
    // supplies layout parameters here; passing true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.fragment_search_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that lookup. For example, if only
    // lottie_loader is absent, the first three lookups pass and the message names lottie_loader,
    // not a later id.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search_ques;
      TextInputEditText etSearchQues = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQues == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lottie_loader;
      LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.rv_searched_questions;
      RecyclerView rvSearchedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedQuestions == null) {
        break missingId;
      }

      id = R.id.til_search_ques;
      TextInputLayout tilSearchQues = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchQues == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass, so a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new FragmentSearchQuestionBinding((ConstraintLayout) rootView, clSearch, etSearchQues,
          ivBack, lottieLoader, rvSearchedQuestions, tilSearchQues, tvNoRecords);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.raldatia.call:id/tv_no_records".
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this throw means no binding was built, so callers get an exception rather than an
    // object with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
