/*
 * Inflates or wraps the single_suggested_skill_layout view tree, exposing its root row and one
 * text view. Both inflate methods funnel into bind, which looks up suggested_skill_name beneath
 * the root and throws if that child is absent. A ClassCastException results instead if the root
 * view is not a LinearLayout.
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

/**
 * A view binding object for {@link android.widget.LinearLayout} views of the layout file
 * {@code res/layout/single_suggested_skill_layout.xml}.
 */
public final class SingleSuggestedSkillLayoutBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as llSuggestedSkillName, and getRoot returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSuggestedSkillName;

  @NonNull
  public final TextView suggestedSkillName;

  private SingleSuggestedSkillLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSuggestedSkillName, @NonNull TextView suggestedSkillName) {
    this.rootView = rootView;
    this.llSuggestedSkillName = llSuggestedSkillName;
    this.suggestedSkillName = suggestedSkillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSuggestedSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSuggestedSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_suggested_skill_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of through the inflater, so bind receives the inflated
      // root; a true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSuggestedSkillLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    LinearLayout llSuggestedSkillName = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.suggested_skill_name;
      TextView suggestedSkillName = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSkillName == null) {
        break missingId;
      }

      return new SingleSuggestedSkillLayoutBinding((LinearLayout) rootView, llSuggestedSkillName,
          suggestedSkillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
