/*
 * Binds the course-view layout to typed view fields. inflate builds the view tree from
 * R.layout.fragment_view_course and hands its root to bind. bind looks up each required child by
 * id and passes all of them, with the root, to the private constructor. The object only holds
 * these references: it keeps no other state and does not change the views. bind must find every
 * listed id or it throws, so once an instance exists none of its fields is null.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, called directly or through either inflate, because the
 * constructor is private.
 */
public final class FragmentViewCourseBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, returned by getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is one child view that bind found by id. bind rejects a null lookup,
   * so callers can use these fields without null checks.
   */
  @NonNull
  public final AppBarLayout ablCourse;

  @NonNull
  public final MaterialButton btnBuyCourse;

  @NonNull
  public final ConstraintLayout clViewCourse;

  @NonNull
  public final MaterialCardView cvCourseBuy;

  @NonNull
  public final MaterialCardView cvCourseContents;

  @NonNull
  public final MaterialCardView cvCourseDescription;

  @NonNull
  public final MaterialCardView cvCourseInstructor;

  @NonNull
  public final CircleImageView ivInstructorImage;

  @NonNull
  public final ShapeableImageView ivViewCourseThumbnail;

  @NonNull
  public final ProgressBar pbCourseContents;

  @NonNull
  public final RelativeLayout rlLoaderViewCourse;

  @NonNull
  public final RelativeLayout rlRvNoRecord;

  @NonNull
  public final RecyclerView rvCourseContents;

  @NonNull
  public final MaterialToolbar tbViewCourseTitle;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final MaterialTextView tvCourseDescriptionDetail;

  @NonNull
  public final TextView tvCourseDescriptionDetailShowHide;

  @NonNull
  public final TextView tvCourseDescriptionTitle;

  @NonNull
  public final TextView tvCourseInstructorAboutShowHide;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final MaterialTextView tvInstructorAbout;

  @NonNull
  public final MaterialTextView tvInstructorName;

  @NonNull
  public final MaterialTextView tvInstructorTitle;

  @NonNull
  public final MaterialTextView tvNewPrice;

  @NonNull
  public final MaterialTextView tvOldPriceDiscount;

  /**
   * Stores the references as given, with no checks of its own. bind is the only caller and has
   * already ruled out nulls.
   */
  private FragmentViewCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablCourse, @NonNull MaterialButton btnBuyCourse,
      @NonNull ConstraintLayout clViewCourse, @NonNull MaterialCardView cvCourseBuy,
      @NonNull MaterialCardView cvCourseContents, @NonNull MaterialCardView cvCourseDescription,
      @NonNull MaterialCardView cvCourseInstructor, @NonNull CircleImageView ivInstructorImage,
      @NonNull ShapeableImageView ivViewCourseThumbnail, @NonNull ProgressBar pbCourseContents,
      @NonNull RelativeLayout rlLoaderViewCourse, @NonNull RelativeLayout rlRvNoRecord,
      @NonNull RecyclerView rvCourseContents, @NonNull MaterialToolbar tbViewCourseTitle,
      @NonNull TextView tvCourseContent, @NonNull MaterialTextView tvCourseDescriptionDetail,
      @NonNull TextView tvCourseDescriptionDetailShowHide, @NonNull TextView tvCourseDescriptionTitle,
      @NonNull TextView tvCourseInstructorAboutShowHide, @NonNull TextView tvCourseTitle,
      @NonNull MaterialTextView tvInstructorAbout, @NonNull MaterialTextView tvInstructorName,
      @NonNull MaterialTextView tvInstructorTitle, @NonNull MaterialTextView tvNewPrice,
      @NonNull MaterialTextView tvOldPriceDiscount) {
    this.rootView = rootView;
    this.ablCourse = ablCourse;
    this.btnBuyCourse = btnBuyCourse;
    this.clViewCourse = clViewCourse;
    this.cvCourseBuy = cvCourseBuy;
    this.cvCourseContents = cvCourseContents;
    this.cvCourseDescription = cvCourseDescription;
    this.cvCourseInstructor = cvCourseInstructor;
    this.ivInstructorImage = ivInstructorImage;
    this.ivViewCourseThumbnail = ivViewCourseThumbnail;
    this.pbCourseContents = pbCourseContents;
    this.rlLoaderViewCourse = rlLoaderViewCourse;
    this.rlRvNoRecord = rlRvNoRecord;
    this.rvCourseContents = rvCourseContents;
    this.tbViewCourseTitle = tbViewCourseTitle;
    this.tvCourseContent = tvCourseContent;
    this.tvCourseDescriptionDetail = tvCourseDescriptionDetail;
    this.tvCourseDescriptionDetailShowHide = tvCourseDescriptionDetailShowHide;
    this.tvCourseDescriptionTitle = tvCourseDescriptionTitle;
    this.tvCourseInstructorAboutShowHide = tvCourseInstructorAboutShowHide;
    this.tvCourseTitle = tvCourseTitle;
    this.tvInstructorAbout = tvInstructorAbout;
    this.tvInstructorName = tvInstructorName;
    this.tvInstructorTitle = tvInstructorTitle;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPriceDiscount = tvOldPriceDiscount;
  }

  /**
   * Returns the root typed as the layout's actual root class, so the caller can add it to a
   * hierarchy without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached. The caller must place it in a hierarchy.
   */
  @NonNull
  public static FragmentViewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater resolve the root's layout params, but false is always passed to
   * the inflater and attaching is done with addView. This way the value handed to bind is the
   * layout root itself and never the parent.
   */
  @NonNull
  public static FragmentViewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children of rootView in a fixed order. It returns a binding only if
   * every one is found; otherwise it throws, naming the first id that is missing.
   */
  @NonNull
  public static FragmentViewCourseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the failed lookup's id. For example, if tb_view_course_title is absent,
    // every lookup through rv_course_contents succeeds. Then id is set to
    // R.id.tb_view_course_title, that lookup returns null, and the message names that resource.
    missingId: {
      id = R.id.abl_course;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id. The result is cast to the declared variable type, so a view of another class under
      // this id fails here with a ClassCastException rather than with the missing-view error.
      AppBarLayout ablCourse = ViewBindings.findChildViewById(rootView, id);
      if (ablCourse == null) {
        break missingId;
      }

      id = R.id.btn_buy_course;
      MaterialButton btnBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCourse == null) {
        break missingId;
      }

      id = R.id.cl_view_course;
      ConstraintLayout clViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (clViewCourse == null) {
        break missingId;
      }

      id = R.id.cv_course_buy;
      MaterialCardView cvCourseBuy = ViewBindings.findChildViewById(rootView, id);
      if (cvCourseBuy == null) {
        break missingId;
      }

      id = R.id.cv_course_contents;
      MaterialCardView cvCourseContents = ViewBindings.findChildViewById(rootView, id);
      if (cvCourseContents == null) {
        break missingId;
      }

      id = R.id.cv_course_description;
      MaterialCardView cvCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvCourseDescription == null) {
        break missingId;
      }

      id = R.id.cv_course_instructor;
      MaterialCardView cvCourseInstructor = ViewBindings.findChildViewById(rootView, id);
      if (cvCourseInstructor == null) {
        break missingId;
      }

      id = R.id.iv_instructor_image;
      CircleImageView ivInstructorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructorImage == null) {
        break missingId;
      }

      id = R.id.iv_view_course_thumbnail;
      ShapeableImageView ivViewCourseThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCourseThumbnail == null) {
        break missingId;
      }

      id = R.id.pb_course_contents;
      ProgressBar pbCourseContents = ViewBindings.findChildViewById(rootView, id);
      if (pbCourseContents == null) {
        break missingId;
      }

      id = R.id.rl_loader_view_course;
      RelativeLayout rlLoaderViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlLoaderViewCourse == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record;
      RelativeLayout rlRvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_course_contents;
      RecyclerView rvCourseContents = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseContents == null) {
        break missingId;
      }

      id = R.id.tb_view_course_title;
      MaterialToolbar tbViewCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbViewCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_content;
      TextView tvCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContent == null) {
        break missingId;
      }

      id = R.id.tv_course_description_detail;
      MaterialTextView tvCourseDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_course_description_detail_show_hide;
      TextView tvCourseDescriptionDetailShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDescriptionDetailShowHide == null) {
        break missingId;
      }

      id = R.id.tv_course_description_title;
      TextView tvCourseDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_instructor_about_show_hide;
      TextView tvCourseInstructorAboutShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInstructorAboutShowHide == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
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

      id = R.id.tv_new_price;
      MaterialTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price_discount;
      MaterialTextView tvOldPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceDiscount == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The found views are passed in the
      // order the constructor declares its parameters, and the cast requires the layout root to be
      // a ConstraintLayout.
      return new FragmentViewCourseBinding((ConstraintLayout) rootView, ablCourse, btnBuyCourse,
          clViewCourse, cvCourseBuy, cvCourseContents, cvCourseDescription, cvCourseInstructor,
          ivInstructorImage, ivViewCourseThumbnail, pbCourseContents, rlLoaderViewCourse,
          rlRvNoRecord, rvCourseContents, tbViewCourseTitle, tvCourseContent,
          tvCourseDescriptionDetail, tvCourseDescriptionDetailShowHide, tvCourseDescriptionTitle,
          tvCourseInstructorAboutShowHide, tvCourseTitle, tvInstructorAbout, tvInstructorName,
          tvInstructorTitle, tvNewPrice, tvOldPriceDiscount);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // says which view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
