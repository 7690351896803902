/*
 * Binds the fragment_language layout: a ConstraintLayout root with six required children,
 * including an AppCompatAutoCompleteTextView, two MaterialButtons, a nested ConstraintLayout and a
 * ProgressBar. inflate builds the view tree from the layout and passes it to bind. bind finds each
 * child in field order, then either constructs the binding or throws naming the first missing id.
 * All fields are final and set once.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once a binding exists, since bind checks each view before
   * construction.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView actLanguage;

  @NonNull
  public final MaterialButton bSaveLanguage;

  @NonNull
  public final ConstraintLayout clSelectedLanguages;

  @NonNull
  public final MaterialButton mbDone;

  @NonNull
  public final ProgressBar pbLanguage;

  @NonNull
  public final AppCompatTextView tvProfileAbout;

  /**
   * Private and reached only from bind. bSaveLanguage and mbDone are both MaterialButton, so
   * swapped arguments would compile and bind each field to the other's view.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actLanguage,
      @NonNull MaterialButton bSaveLanguage, @NonNull ConstraintLayout clSelectedLanguages,
      @NonNull MaterialButton mbDone, @NonNull ProgressBar pbLanguage,
      @NonNull AppCompatTextView tvProfileAbout) {
    this.rootView = rootView;
    this.actLanguage = actLanguage;
    this.bSaveLanguage = bSaveLanguage;
    this.clSelectedLanguages = clSelectedLanguages;
    this.mbDone = mbDone;
    this.pbLanguage = pbLanguage;
    this.tvProfileAbout = tvProfileAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. If attachToParent is true, the view is added just below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_language;
      AppCompatAutoCompleteTextView actLanguage = ViewBindings.findChildViewById(rootView, id);
      if (actLanguage == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the break carries the failing one. Example:
      // with act_language present and b_save_language absent, the message names b_save_language.
      id = R.id.b_save_language;
      MaterialButton bSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (bSaveLanguage == null) {
        break missingId;
      }

      id = R.id.cl_selected_languages;
      ConstraintLayout clSelectedLanguages = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedLanguages == null) {
        break missingId;
      }

      id = R.id.mb_done;
      MaterialButton mbDone = ViewBindings.findChildViewById(rootView, id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.pbLanguage;
      ProgressBar pbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (pbLanguage == null) {
        break missingId;
      }

      id = R.id.tv_profile_about;
      AppCompatTextView tvProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAbout == null) {
        break missingId;
      }

      // A ClassCastException follows if the root is not a ConstraintLayout.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, actLanguage, bSaveLanguage,
          clSelectedLanguages, mbDone, pbLanguage, tvProfileAbout);
    }
    // The resource name is built only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
