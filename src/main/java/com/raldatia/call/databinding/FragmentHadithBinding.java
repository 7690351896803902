/*
 * Wraps the fragment_hadith layout, whose root is a ConstraintLayout, and holds its single
 * required child, a ViewPager2. inflate builds the tree and passes it to bind, which either builds
 * the binding or throws when that child is absent.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.raldatia.call.R;

public final class FragmentHadithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpHadith;

  /**
   * Private; bind is the only caller.
   */
  private FragmentHadithBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpHadith) {
    this.rootView = rootView;
    this.vpHadith = vpHadith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, and a true flag there needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hadith, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadithBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports vp_hadith.
      id = R.id.vp_hadith;
      ViewPager2 vpHadith = ViewBindings.findChildViewById(rootView, id);
      if (vpHadith == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHadithBinding((ConstraintLayout) rootView, vpHadith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
