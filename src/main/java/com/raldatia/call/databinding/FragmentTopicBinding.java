/*
 * Binds the fragment_topic layout to typed fields, including a nested binding for the view with id
 * inc_add_new_topic. inflate creates the layout and calls bind. bind resolves each required view
 * in a fixed order, wraps the included view with AddNewTopicLayoutBinding.bind, and throws, naming
 * the first id it could not find.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveTopic;

  @NonNull
  public final ConstraintLayout clSelectedTags;

  @NonNull
  public final ConstraintLayout clSuggestedTags;

  @NonNull
  public final EditText etTags;

  /**
   * Holds the nested binding built from the included view, not the view with id inc_add_new_topic
   * itself, so callers go through this object for anything inside it.
   */
  @NonNull
  public final AddNewTopicLayoutBinding incAddNewTopic;

  @NonNull
  public final MaterialTextView mtvQuestionTitle;

  @NonNull
  public final ProgressBar pbTopic;

  @NonNull
  public final MaterialTextView tvSearching;

  @NonNull
  public final MaterialTextView tvSuggestedTags;

  private FragmentTopicBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSaveTopic,
      @NonNull ConstraintLayout clSelectedTags, @NonNull ConstraintLayout clSuggestedTags,
      @NonNull EditText etTags, @NonNull AddNewTopicLayoutBinding incAddNewTopic,
      @NonNull MaterialTextView mtvQuestionTitle, @NonNull ProgressBar pbTopic,
      @NonNull MaterialTextView tvSearching, @NonNull MaterialTextView tvSuggestedTags) {
    this.rootView = rootView;
    this.btnSaveTopic = btnSaveTopic;
    this.clSelectedTags = clSelectedTags;
    this.clSuggestedTags = clSuggestedTags;
    this.etTags = etTags;
    this.incAddNewTopic = incAddNewTopic;
    this.mtvQuestionTitle = mtvQuestionTitle;
    this.pbTopic = pbTopic;
    this.tvSearching = tvSearching;
    this.tvSuggestedTags = tvSuggestedTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root; attaching happens
    // explicitly afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save_topic;
      MaterialButton btnSaveTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTopic == null) {
        break missingId;
      }

      id = R.id.cl_selected_tags;
      ConstraintLayout clSelectedTags = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedTags == null) {
        break missingId;
      }

      id = R.id.cl_suggested_tags;
      ConstraintLayout clSuggestedTags = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestedTags == null) {
        break missingId;
      }

      id = R.id.et_tags;
      EditText etTags = ViewBindings.findChildViewById(rootView, id);
      if (etTags == null) {
        break missingId;
      }

      id = R.id.inc_add_new_topic;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built on the next line.
      View incAddNewTopic = ViewBindings.findChildViewById(rootView, id);
      if (incAddNewTopic == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything it throws therefore leaves this method
      // directly, ahead of the checks for mtvQuestionTitle and later ids, and bypasses the
      // missingId fallback below.
      AddNewTopicLayoutBinding binding_incAddNewTopic = AddNewTopicLayoutBinding.bind(incAddNewTopic);

      id = R.id.mtvQuestionTitle;
      MaterialTextView mtvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvQuestionTitle == null) {
        break missingId;
      }

      // If pbTopic is absent, id equals R.id.pbTopic at the break, and the exception names that
      // view; the views and the nested binding found up to that point are discarded.
      id = R.id.pbTopic;
      ProgressBar pbTopic = ViewBindings.findChildViewById(rootView, id);
      if (pbTopic == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      MaterialTextView tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      id = R.id.tv_suggested_tags;
      MaterialTextView tvSuggestedTags = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedTags == null) {
        break missingId;
      }

      // Passes the nested binding, not the included View, so the field type matches the
      // constructor parameter AddNewTopicLayoutBinding.
      return new FragmentTopicBinding((LinearLayout) rootView, btnSaveTopic, clSelectedTags,
          clSuggestedTags, etTags, binding_incAddNewTopic, mtvQuestionTitle, pbTopic, tvSearching,
          tvSuggestedTags);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into the name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
