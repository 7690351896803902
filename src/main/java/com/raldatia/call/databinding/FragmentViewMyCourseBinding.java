/*
 * Binds the views of the fragment_view_my_course layout to typed final fields, so callers can
 * reach each view without looking it up themselves. You either inflate the layout through one of
 * the inflate methods, which pass the new root to bind, or call bind on a root that already
 * exists. bind looks up every required id under that root in a fixed order and builds the object
 * only when all twenty-one views are found. The private constructor just stores them, and getRoot
 * hands back the root that bind was given.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentViewMyCourseBinding implements ViewBinding {
  /**
   * The layout root passed to bind, kept so that getRoot can return it; it is the root itself, not
   * one of the bound child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor assigns every public field below once, and none is reassigned later; only bind
   * calls the constructor, and only after all lookups returned non-null views, so no field is null
   * on a built binding.
   */
  @NonNull
  public final AppBarLayout ablMyCourse;

  @NonNull
  public final ConstraintLayout clViewMyCourse;

  @NonNull
  public final MaterialCardView cvMyCourseContents;

  @NonNull
  public final MaterialCardView cvMyCourseDescription;

  @NonNull
  public final MaterialCardView cvMyCourseInstructor;

  @NonNull
  public final CircleImageView ivInstructorImage;

  @NonNull
  public final ShapeableImageView ivViewMyCourseThumbnail;

  @NonNull
  public final ProgressBar pbMyCourseContents;

  @NonNull
  public final RelativeLayout rlLoaderViewMyCourse;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvMyCourseContents;

  @NonNull
  public final MaterialToolbar tbViewMyCourseTitle;

  @NonNull
  public final MaterialTextView tvInstructorAbout;

  @NonNull
  public final MaterialTextView tvInstructorName;

  @NonNull
  public final MaterialTextView tvInstructorTitle;

  @NonNull
  public final TextView tvMyCourseContent;

  @NonNull
  public final MaterialTextView tvMyCourseDescriptionDetail;

  @NonNull
  public final TextView tvMyCourseDescriptionDetailShowHide;

  @NonNull
  public final TextView tvMyCourseDescriptionTitle;

  @NonNull
  public final TextView tvMyCourseInstructorAboutShowHide;

  @NonNull
  public final TextView tvMyCourseTitle;

  /**
   * Private, so instances come only from bind; it copies each argument into the field of the same
   * name and does no checks of its own, relying on bind to have rejected nulls.
   */
  private FragmentViewMyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablMyCourse, @NonNull ConstraintLayout clViewMyCourse,
      @NonNull MaterialCardView cvMyCourseContents, @NonNull MaterialCardView cvMyCourseDescription,
      @NonNull MaterialCardView cvMyCourseInstructor, @NonNull CircleImageView ivInstructorImage,
      @NonNull ShapeableImageView ivViewMyCourseThumbnail, @NonNull ProgressBar pbMyCourseContents,
      @NonNull RelativeLayout rlLoaderViewMyCourse, @NonNull RelativeLayout rlRvNoRecord,
      @NonNull RecyclerView rvMyCourseContents, @NonNull MaterialToolbar tbViewMyCourseTitle,
      @NonNull MaterialTextView tvInstructorAbout, @NonNull MaterialTextView tvInstructorName,
      @NonNull MaterialTextView tvInstructorTitle, @NonNull TextView tvMyCourseContent,
      @NonNull MaterialTextView tvMyCourseDescriptionDetail,
      @NonNull TextView tvMyCourseDescriptionDetailShowHide,
      @NonNull TextView tvMyCourseDescriptionTitle,
      @NonNull TextView tvMyCourseInstructorAboutShowHide, @NonNull TextView tvMyCourseTitle) {
    this.rootView = rootView;
    this.ablMyCourse = ablMyCourse;
    this.clViewMyCourse = clViewMyCourse;
    this.cvMyCourseContents = cvMyCourseContents;
    this.cvMyCourseDescription = cvMyCourseDescription;
    this.cvMyCourseInstructor = cvMyCourseInstructor;
    this.ivInstructorImage = ivInstructorImage;
    this.ivViewMyCourseThumbnail = ivViewMyCourseThumbnail;
    this.pbMyCourseContents = pbMyCourseContents;
    this.rlLoaderViewMyCourse = rlLoaderViewMyCourse;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvMyCourseContents = rvMyCourseContents;
    this.tbViewMyCourseTitle = tbViewMyCourseTitle;
    this.tvInstructorAbout = tvInstructorAbout;
    this.tvInstructorName = tvInstructorName;
    this.tvInstructorTitle = tvInstructorTitle;
    this.tvMyCourseContent = tvMyCourseContent;
    this.tvMyCourseDescriptionDetail = tvMyCourseDescriptionDetail;
    this.tvMyCourseDescriptionDetailShowHide = tvMyCourseDescriptionDetailShowHide;
    this.tvMyCourseDescriptionTitle = tvMyCourseDescriptionTitle;
    this.tvMyCourseInstructorAboutShowHide = tvMyCourseInstructorAboutShowHide;
    this.tvMyCourseTitle = tvMyCourseTitle;
  }

  /**
   * Returns the same root object on every call: the view passed to bind, not a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attach; with a null parent the inflater has no
   * parent to build the root's layout params from, and the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentViewMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets layout params suited to parent,
   * then adds it by hand only when attachToParent is true; in that case parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentViewMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes inflate return the layout's own root
    // rather than parent, and that root is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_view_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required id is missing the exception is thrown while
    // the root is already attached to parent.
    return bind(root);
  }

  /**
   * Checks each required id in the order below and stops at the first one not found, so if both
   * tv_instructor_name and tv_my_course_title were absent, only tv_instructor_name would be
   * reported. It never returns a partial binding: it either yields one with all twenty-one views
   * or throws.
   */
  @NonNull
  public static FragmentViewMyCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The block ends in a return, so the code after it runs only when a break was taken.
    missingId: {
      id = R.id.abl_my_course;
      // findChildViewById searches below rootView, and the result takes the type of the variable
      // it is assigned to, so a view of a different class under this id throws ClassCastException
      // here instead of being reported as missing.
      AppBarLayout ablMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (ablMyCourse == null) {
        break missingId;
      }

      id = R.id.cl_view_my_course;
      ConstraintLayout clViewMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (clViewMyCourse == null) {
        break missingId;
      }

      id = R.id.cv_my_course_contents;
      MaterialCardView cvMyCourseContents = ViewBindings.findChildViewById(rootView, id);
      if (cvMyCourseContents == null) {
        break missingId;
      }

      id = R.id.cv_my_course_description;
      MaterialCardView cvMyCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvMyCourseDescription == null) {
        break missingId;
      }

      id = R.id.cv_my_course_instructor;
      MaterialCardView cvMyCourseInstructor = ViewBindings.findChildViewById(rootView, id);
      if (cvMyCourseInstructor == null) {
        break missingId;
      }

      id = R.id.iv_instructor_image;
      CircleImageView ivInstructorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructorImage == null) {
        break missingId;
      }

      id = R.id.iv_view_my_course_thumbnail;
      ShapeableImageView ivViewMyCourseThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMyCourseThumbnail == null) {
        break missingId;
      }

      id = R.id.pb_my_course_contents;
      ProgressBar pbMyCourseContents = ViewBindings.findChildViewById(rootView, id);
      if (pbMyCourseContents == null) {
        break missingId;
      }

      id = R.id.rl_loader_view_my_course;
      RelativeLayout rlLoaderViewMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlLoaderViewMyCourse == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_my_course_contents;
      RecyclerView rvMyCourseContents = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCourseContents == null) {
        break missingId;
      }

      id = R.id.tb_view_my_course_title;
      MaterialToolbar tbViewMyCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbViewMyCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_instructor_about;
      MaterialTextView tvInstructorAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructorAbout == null) {
        break missingId;
      }

      id = R.id.tv_instructor_name;
      MaterialTextView tvInstructorName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructorName == null) {
        break missingId;
      }

      id = R.id.tv_instructor_title;
      MaterialTextView tvInstructorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructorTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_course_content;
      TextView tvMyCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseContent == null) {
        break missingId;
      }

      id = R.id.tv_my_course_description_detail;
      MaterialTextView tvMyCourseDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_my_course_description_detail_show_hide;
      TextView tvMyCourseDescriptionDetailShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseDescriptionDetailShowHide == null) {
        break missingId;
      }

      id = R.id.tv_my_course_description_title;
      TextView tvMyCourseDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_course_instructor_about_show_hide;
      TextView tvMyCourseInstructorAboutShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseInstructorAboutShowHide == null) {
        break missingId;
      }

      id = R.id.tv_my_course_title;
      TextView tvMyCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseTitle == null) {
        break missingId;
      }

      // Reached only once all twenty-one lookups returned non-null views; the cast of rootView to
      // ConstraintLayout happens here, so a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentViewMyCourseBinding((ConstraintLayout) rootView, ablMyCourse,
          clViewMyCourse, cvMyCourseContents, cvMyCourseDescription, cvMyCourseInstructor,
          ivInstructorImage, ivViewMyCourseThumbnail, pbMyCourseContents, rlLoaderViewMyCourse,
          rlRvNoRecord, rvMyCourseContents, tbViewMyCourseTitle, tvInstructorAbout, tvInstructorName,
          tvInstructorTitle, tvMyCourseContent, tvMyCourseDescriptionDetail,
          tvMyCourseDescriptionDetailShowHide, tvMyCourseDescriptionTitle,
          tvMyCourseInstructorAboutShowHide, tvMyCourseTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry (for
    // example ending in id/tv_my_course_title), so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full name; nothing here catches the
    // exception, so it passes straight out of bind and out of either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
