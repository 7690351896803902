/*
 * Inflates or wraps the single_taking_time_layout view tree, whose ConstraintLayout root holds one
 * MaterialTextView. The inflate methods produce the root and delegate to bind, which finds
 * taking_time under it and builds the binding, or throws a NullPointerException naming the missing
 * ID.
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

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding object for {@link ConstraintLayout} views of the layout file
 * {@code res/layout/single_taking_time_layout.xml}.
 */
public final class SingleTakingTimeLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView takingTime;

  private SingleTakingTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView takingTime) {
    this.rootView = rootView;
    this.takingTime = takingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTakingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTakingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the returned view is this layout's
    // root; the flag is honored just below.
    View root = inflater.inflate(R.layout.single_taking_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTakingTimeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.taking_time;
      MaterialTextView takingTime = ViewBindings.findChildViewById(rootView, id);
      if (takingTime == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so a wrong root type fails here with
      // ClassCastException rather than earlier.
      return new SingleTakingTimeLayoutBinding((ConstraintLayout) rootView, takingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
