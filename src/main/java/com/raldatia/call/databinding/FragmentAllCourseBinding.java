/*
 * Gives typed access to the fragment_all_course layout: a ConstraintLayout root holding a
 * ProgressBar, a RelativeLayout and a RecyclerView. Both inflate overloads funnel into bind, which
 * looks up the three children in order and fails on the first one that is absent. Only a complete
 * set of views reaches the private constructor, so every public field is non-null once an instance
 * exists.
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

public final class FragmentAllCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCourse;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvCourses;

  private FragmentAllCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbCourse, @NonNull RelativeLayout rlRvNoRecord,
      @NonNull RecyclerView rvCourses) {
    this.rootView = rootView;
    this.pbCourse = pbCourse;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvCourses = rvCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; the attach happens below so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the child that was not found;
    // for example, a missing rv_courses leaves id at R.id.rv_courses.
    missingId: {
      id = R.id.pb_course;
      ProgressBar pbCourse = ViewBindings.findChildViewById(rootView, id);
      if (pbCourse == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentAllCourseBinding((ConstraintLayout) rootView, pbCourse, rlRvNoRecord,
          rvCourses);
    }
    // Reached only through a break, and reports the missing view's resource name as a
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
