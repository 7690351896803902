/*
 * Binds a small LinearLayout row holding two text views, an add-skill label and a new-skill name.
 * The row's root also serves as the llNewSkill field. inflate passes the inflated root to bind.
 * bind casts the root and then looks up the two texts, throwing if either is absent.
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

public final class AddNewSkillLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewSkill;

  @NonNull
  public final TextView tvAddSkill;

  @NonNull
  public final TextView tvNewSkillName;

  private AddNewSkillLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewSkill, @NonNull TextView tvAddSkill,
      @NonNull TextView tvNewSkillName) {
    this.rootView = rootView;
    this.llNewSkill = llNewSkill;
    this.tvAddSkill = tvAddSkill;
    this.tvNewSkillName = tvNewSkillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as from the one-argument overload, the root's layout_ attributes have
    // no container to be resolved against.
    View root = inflater.inflate(R.layout.add_new_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewSkillLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is llNewSkill itself. findChildViewById never looks at the root, so it is taken
      // by cast, which throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llNewSkill = (LinearLayout) rootView;

      id = R.id.tv_add_skill;
      TextView tvAddSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSkill == null) {
        break missingId;
      }

      // Reached only once tv_add_skill was found, so if both texts are missing the exception names
      // tv_add_skill.
      id = R.id.tv_new_skill_name;
      TextView tvNewSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSkillName == null) {
        break missingId;
      }

      return new AddNewSkillLayoutBinding((LinearLayout) rootView, llNewSkill, tvAddSkill,
          tvNewSkillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
