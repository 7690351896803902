/*
 * Binds the single_selected_language_layout layout, a LinearLayout root with two required text
 * views, selected_language_name and tv_selected_language_remove. bind exposes the root twice, as
 * the private root and as llSelectedLanguageName, then looks up the two text views by id. A
 * missing text view ends binding with a NullPointerException naming its resource.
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

public final class SingleSelectedLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout llSelectedLanguageName;

  @NonNull
  public final TextView selectedLanguageName;

  @NonNull
  public final TextView tvSelectedLanguageRemove;

  private SingleSelectedLanguageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectedLanguageName, @NonNull TextView selectedLanguageName,
      @NonNull TextView tvSelectedLanguageRemove) {
    this.rootView = rootView;
    this.llSelectedLanguageName = llSelectedLanguageName;
    this.selectedLanguageName = selectedLanguageName;
    this.tvSelectedLanguageRemove = tvSelectedLanguageRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectedLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectedLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_selected_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectedLanguageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast rather than looked up, since findChildViewById searches only
      // below the root. This cast runs first, so a non-LinearLayout root throws ClassCastException
      // before any lookup.
      LinearLayout llSelectedLanguageName = (LinearLayout) rootView;

      id = R.id.selected_language_name;
      TextView selectedLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguageName == null) {
        break missingId;
      }

      id = R.id.tv_selected_language_remove;
      // If this lookup fails, id already holds R.id.tv_selected_language_remove, so the message
      // names the remove view even though the name view was found.
      TextView tvSelectedLanguageRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguageRemove == null) {
        break missingId;
      }

      return new SingleSelectedLanguageLayoutBinding((LinearLayout) rootView,
          llSelectedLanguageName, selectedLanguageName, tvSelectedLanguageRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
