/*
 * Binds the fragment_special_profile layout, a LinearLayout root holding a TextInputEditText, a
 * TextInputLayout, a ProgressBar and a RecyclerView, to four typed fields. bind resolves the four
 * ids one by one and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate variants end in bind, so every
 * route to an instance goes through the same checks.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSpecialProfileBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Because of the cast in bind, the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ProgressBar specialProfileProgress;

  @NonNull
  public final RecyclerView specialProfileRv;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Private, reachable only from bind once all four views are known to be non-null.
   */
  private FragmentSpecialProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ProgressBar specialProfileProgress,
      @NonNull RecyclerView specialProfileRv, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.specialProfileProgress = specialProfileProgress;
    this.specialProfileRv = specialProfileRv;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attached manually afterwards, so the root still gets
   * layout params from the parent and the binding wraps the layout's own root.
   */
  @NonNull
  public static FragmentSpecialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If et_search is absent, the method breaks out at once and reports it without looking for
      // the other three views.
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.special_profile_progress;
      ProgressBar specialProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (specialProfileProgress == null) {
        break missingId;
      }

      id = R.id.special_profile_rv;
      RecyclerView specialProfileRv = ViewBindings.findChildViewById(rootView, id);
      if (specialProfileRv == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      return new FragmentSpecialProfileBinding((LinearLayout) rootView, etSearch,
          specialProfileProgress, specialProfileRv, tilSearch);
    }
    // id is the value assigned just before the failed lookup. For example, it is
    // R.id.special_profile_rv when et_search and special_profile_progress exist but the list does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
