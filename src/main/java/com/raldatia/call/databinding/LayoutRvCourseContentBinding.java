/*
 * Binds the views of the layout_rv_course_content layout to typed fields, either by inflating that
 * layout or by wrapping a view tree that already exists. Both inflate overloads end in bind. bind
 * looks up six child views by ID in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. A binding holds nothing beyond these final
 * references, so it stays tied to the one view tree it was built from.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRvCourseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseContentItems;

  @NonNull
  public final ShapeableImageView ivCourseContentIcon;

  @NonNull
  public final ProgressBar pbCourseContentItem;

  @NonNull
  public final RelativeLayout rlRvComingSoon;

  @NonNull
  public final RecyclerView rvCourseContentItems;

  @NonNull
  public final MaterialTextView tvCourseContentTitle;

  private LayoutRvCourseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourseContentItems,
      @NonNull ShapeableImageView ivCourseContentIcon,
      @NonNull ProgressBar pbCourseContentItem, @NonNull RelativeLayout rlRvComingSoon,
      @NonNull RecyclerView rvCourseContentItems,
      @NonNull MaterialTextView tvCourseContentTitle) {
    this.rootView = rootView;
    this.clCourseContentItems = clCourseContentItems;
    this.ivCourseContentIcon = ivCourseContentIcon;
    this.pbCourseContentItem = pbCourseContentItem;
    this.rlRvComingSoon = rlRvComingSoon;
    this.rvCourseContentItems = rvCourseContentItems;
    this.tvCourseContentTitle = tvCourseContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received; every other field refers to a view found below it.
    return rootView;
  }

  @NonNull
  public static LayoutRvCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root unattached and without layout params supplied
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but still gets the parent so the root's layout
    // params come from it. Attaching is done below by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvCourseContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, skipping the
    // constructor call, so a binding is built only when all six views are found.
    missingId: {
      id = R.id.cl_course_content_items;
      ConstraintLayout clCourseContentItems = ViewBindings.findChildViewById(rootView, id);
      if (clCourseContentItems == null) {
        break missingId;
      }

      id = R.id.iv_course_content_icon;
      ShapeableImageView ivCourseContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseContentIcon == null) {
        break missingId;
      }

      id = R.id.pb_course_content_item;
      ProgressBar pbCourseContentItem = ViewBindings.findChildViewById(rootView, id);
      if (pbCourseContentItem == null) {
        break missingId;
      }

      id = R.id.rl_rv_coming_soon;
      RelativeLayout rlRvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (rlRvComingSoon == null) {
        break missingId;
      }

      id = R.id.rv_course_content_items;
      RecyclerView rvCourseContentItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseContentItems == null) {
        break missingId;
      }

      id = R.id.tv_course_content_title;
      MaterialTextView tvCourseContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutRvCourseContentBinding((ConstraintLayout) rootView, clCourseContentItems,
          ivCourseContentIcon, pbCourseContentItem, rlRvComingSoon, rvCourseContentItems,
          tvCourseContentTitle);
    }
    // id still holds the lookup that failed, because lookups stop at the first null. If
    // iv_course_content_icon is missing, the later views are never searched and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
