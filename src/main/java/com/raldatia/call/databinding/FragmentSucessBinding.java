/*
 * Connects the success layout, with its animation, back button and loader views, to typed fields.
 * inflate builds the tree from R.layout.fragment_sucess and hands it to bind. bind finds the four
 * required children in a fixed order and either returns a binding holding them or throws, naming
 * the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final TextView tvLoaderText;

  private FragmentSucessBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton back,
      @NonNull LinearLayout llLoader, @NonNull TextView tvLoaderText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.llLoader = llLoader;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    // Use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in a fixed order, and id always holds the id being searched. For
    // example, if ll_loader is missing, animation_view and back have already been found, and the
    // break leaves id at R.id.ll_loader.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.tv_loader_text;
      TextView tvLoaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSucessBinding((LinearLayout) rootView, animationView, back, llLoader,
          tvLoaderText);
    }
    // This line is reached only through a break. getResourceName turns the int id into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
