/*
 * Binds the fragment_skill layout, rooted at a LinearLayout, to typed fields: eight plain views
 * plus one included sub-layout. The inflate methods inflate the layout and delegate to bind, which
 * resolves each id in turn and throws a NullPointerException naming the first one that is absent.
 * The view found at inc_add_new_skill is not stored as a plain View. bind wraps it with
 * AddNewSkillLayoutBinding.bind, so callers reach its inner views through incAddNewSkill.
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

public final class FragmentSkillBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedSkills;

  @NonNull
  public final ConstraintLayout clSuggestedSkills;

  @NonNull
  public final EditText etSkill;

  /**
   * Holds a binding object for the included layout rather than a raw view; how its inner views are
   * looked up is decided by AddNewSkillLayoutBinding.bind.
   */
  @NonNull
  public final AddNewSkillLayoutBinding incAddNewSkill;

  @NonNull
  public final MaterialButton mbDone;

  @NonNull
  public final MaterialTextView mtvProfileName;

  @NonNull
  public final ProgressBar pbSkill;

  @NonNull
  public final MaterialTextView tvSearching;

  @NonNull
  public final MaterialTextView tvSuggestedSkills;

  /**
   * Called only by bind, after every lookup has returned non-null.
   */
  private FragmentSkillBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectedSkills, @NonNull ConstraintLayout clSuggestedSkills,
      @NonNull EditText etSkill, @NonNull AddNewSkillLayoutBinding incAddNewSkill,
      @NonNull MaterialButton mbDone, @NonNull MaterialTextView mtvProfileName,
      @NonNull ProgressBar pbSkill, @NonNull MaterialTextView tvSearching,
      @NonNull MaterialTextView tvSuggestedSkills) {
    this.rootView = rootView;
    this.clSelectedSkills = clSelectedSkills;
    this.clSuggestedSkills = clSuggestedSkills;
    this.etSkill = etSkill;
    this.incAddNewSkill = incAddNewSkill;
    this.mbDone = mbDone;
    this.mtvProfileName = mtvProfileName;
    this.pbSkill = pbSkill;
    this.tvSearching = tvSearching;
    this.tvSuggestedSkills = tvSuggestedSkills;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then attaches with addView, so the returned binding always wraps the
   * layout root. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_selected_skills;
      ConstraintLayout clSelectedSkills = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedSkills == null) {
        break missingId;
      }

      id = R.id.cl_suggested_skills;
      ConstraintLayout clSuggestedSkills = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestedSkills == null) {
        break missingId;
      }

      id = R.id.et_skill;
      EditText etSkill = ViewBindings.findChildViewById(rootView, id);
      if (etSkill == null) {
        break missingId;
      }

      // The include is located and null-checked like any other view, so a missing include reports
      // inc_add_new_skill instead of failing inside the nested bind.
      id = R.id.inc_add_new_skill;
      View incAddNewSkill = ViewBindings.findChildViewById(rootView, id);
      if (incAddNewSkill == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an error raised by the nested bind surfaces even
      // when a later view such as mb_done is also missing. This call does not update id.
      AddNewSkillLayoutBinding binding_incAddNewSkill = AddNewSkillLayoutBinding.bind(incAddNewSkill);

      id = R.id.mb_done;
      MaterialButton mbDone = ViewBindings.findChildViewById(rootView, id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.mtvProfileName;
      MaterialTextView mtvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (mtvProfileName == null) {
        break missingId;
      }

      id = R.id.pbSkill;
      ProgressBar pbSkill = ViewBindings.findChildViewById(rootView, id);
      if (pbSkill == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      MaterialTextView tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      id = R.id.tv_suggested_skills;
      MaterialTextView tvSuggestedSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedSkills == null) {
        break missingId;
      }

      // All nine lookups passed, so every constructor argument is non-null.
      return new FragmentSkillBinding((LinearLayout) rootView, clSelectedSkills, clSuggestedSkills,
          etSkill, binding_incAddNewSkill, mbDone, mtvProfileName, pbSkill, tvSearching,
          tvSuggestedSkills);
    }
    // id still holds the value assigned just before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
