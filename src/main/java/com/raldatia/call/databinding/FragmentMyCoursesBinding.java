/*
 * Holds the fragment_my_courses view tree: a ConstraintLayout root with a progress bar, a
 * RelativeLayout for the empty state, and a RecyclerView of courses. inflate builds the tree and
 * passes the root to bind. bind finds the three children by id, throws if any one is absent, and
 * only then calls the private constructor.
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

public final class FragmentMyCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCourse;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvCourses;

  private FragmentMyCoursesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. When attaching, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: pb_course first, then
      // rl_rv_no_record, then rv_courses.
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

      // The root is cast, not looked up, and a non-ConstraintLayout root throws ClassCastException
      // here.
      return new FragmentMyCoursesBinding((ConstraintLayout) rootView, pbCourse, rlRvNoRecord,
          rvCourses);
    }
    // If both rl_rv_no_record and rv_courses are missing, the block is left at the first one, so
    // the message names only ":id/rl_rv_no_record".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
