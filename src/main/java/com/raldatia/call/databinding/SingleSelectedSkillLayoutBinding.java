/*
 * Binds the single_selected_skill_layout layout, a LinearLayout root holding the text views
 * selected_skill_name and tv_selected_skill_remove. bind reuses the root as llSelectedSkillName,
 * finds the two text views by id in order, and passes all of them to the private constructor. The
 * first missing text view stops binding with a NullPointerException naming its resource.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class SingleSelectedSkillLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llSelectedSkillName;

  @NonNull
  public final TextView selectedSkillName;

  @NonNull
  public final TextView tvSelectedSkillRemove;

  private SingleSelectedSkillLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectedSkillName, @NonNull TextView selectedSkillName,
      @NonNull TextView tvSelectedSkillRemove) {
    this.rootView = rootView;
    this.llSelectedSkillName = llSelectedSkillName;
    this.selectedSkillName = selectedSkillName;
    this.tvSelectedSkillRemove = tvSelectedSkillRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectedSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectedSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_selected_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectedSkillLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast instead of looked up because the root is not among its own children. No id is set
      // before it, so it cannot be the cause of a missing-id error.
      LinearLayout llSelectedSkillName = (LinearLayout) rootView;

      id = R.id.selected_skill_name;
      TextView selectedSkillName = ViewBindings.findChildViewById(rootView, id);
      if (selectedSkillName == null) {
        break missingId;
      }

      id = R.id.tv_selected_skill_remove;
      TextView tvSelectedSkillRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSkillRemove == null) {
        break missingId;
      }

      // The root is cast again here; both casts succeed or fail together, since they apply to the
      // same view.
      return new SingleSelectedSkillLayoutBinding((LinearLayout) rootView, llSelectedSkillName,
          selectedSkillName, tvSelectedSkillRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
