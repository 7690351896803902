/*
 * Binds the fifteen named views of the fragment_study_dashboard layout, which has a
 * ConstraintLayout root, to typed public fields. inflate turns that layout into a view tree and
 * hands the root to bind. bind searches the tree for each required id in turn, and calls the
 * private constructor with them and the cast root only when all fifteen are found. Any missing
 * view aborts with a NullPointerException naming its resource, so a partly filled binding is never
 * returned. The fields are final, so one binding always refers to the views of the one tree it was
 * built from.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentStudyDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAcademicEducation;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clStudyPackages;

  @NonNull
  public final MaterialCardView cvAcademicEducation;

  @NonNull
  public final MaterialCardView cvStudyPackages;

  @NonNull
  public final ShapeableImageView ivForward;

  @NonNull
  public final ShapeableImageView ivStudyPackages;

  @NonNull
  public final LinearLayout llExam;

  /**
   * Typed as the AndroidX LinearLayoutCompat, unlike the framework LinearLayout used for llExam
   * and llMcq. The lookup in bind assigns to this type. If the layout tag does not match, that
   * assignment throws ClassCastException, so the tag and this type must change together.
   */
  @NonNull
  public final LinearLayoutCompat llJobPreparation;

  @NonNull
  public final LinearLayout llMcq;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStudySection;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvMcqCategoryItemName;

  @NonNull
  public final MaterialTextView tvStudyPackages;

  private FragmentStudyDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAcademicEducation, @NonNull ConstraintLayout clLoader,
      @NonNull ConstraintLayout clStudyPackages, @NonNull MaterialCardView cvAcademicEducation,
      @NonNull MaterialCardView cvStudyPackages, @NonNull ShapeableImageView ivForward,
      @NonNull ShapeableImageView ivStudyPackages, @NonNull LinearLayout llExam,
      @NonNull LinearLayoutCompat llJobPreparation, @NonNull LinearLayout llMcq,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvStudySection,
      @NonNull TextView tvLoading, @NonNull MaterialTextView tvMcqCategoryItemName,
      @NonNull MaterialTextView tvStudyPackages) {
    this.rootView = rootView;
    this.clAcademicEducation = clAcademicEducation;
    this.clLoader = clLoader;
    this.clStudyPackages = clStudyPackages;
    this.cvAcademicEducation = cvAcademicEducation;
    this.cvStudyPackages = cvStudyPackages;
    this.ivForward = ivForward;
    this.ivStudyPackages = ivStudyPackages;
    this.llExam = llExam;
    this.llJobPreparation = llJobPreparation;
    this.llMcq = llMcq;
    this.progressBar = progressBar;
    this.rvStudySection = rvStudySection;
    this.tvLoading = tvLoading;
    this.tvMcqCategoryItemName = tvMcqCategoryItemName;
    this.tvStudyPackages = tvStudyPackages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so there are no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root itself. That root is added to
    // the parent only on request, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is written to id before its lookup, so a break carries the failing id out of the
    // block. The fifteen checks run in field order and stop at the first miss. With iv_forward and
    // ll_mcq both absent, only iv_forward is reported.
    missingId: {
      id = R.id.cl_academic_education;
      ConstraintLayout clAcademicEducation = ViewBindings.findChildViewById(rootView, id);
      if (clAcademicEducation == null) {
        break missingId;
      }

      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = R.id.cl_study_packages;
      ConstraintLayout clStudyPackages = ViewBindings.findChildViewById(rootView, id);
      if (clStudyPackages == null) {
        break missingId;
      }

      id = R.id.cv_academic_education;
      MaterialCardView cvAcademicEducation = ViewBindings.findChildViewById(rootView, id);
      if (cvAcademicEducation == null) {
        break missingId;
      }

      id = R.id.cv_study_packages;
      MaterialCardView cvStudyPackages = ViewBindings.findChildViewById(rootView, id);
      if (cvStudyPackages == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_study_packages;
      ShapeableImageView ivStudyPackages = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPackages == null) {
        break missingId;
      }

      id = R.id.ll_exam;
      LinearLayout llExam = ViewBindings.findChildViewById(rootView, id);
      if (llExam == null) {
        break missingId;
      }

      id = R.id.ll_job_preparation;
      LinearLayoutCompat llJobPreparation = ViewBindings.findChildViewById(rootView, id);
      if (llJobPreparation == null) {
        break missingId;
      }

      id = R.id.ll_mcq;
      LinearLayout llMcq = ViewBindings.findChildViewById(rootView, id);
      if (llMcq == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_study_section;
      RecyclerView rvStudySection = ViewBindings.findChildViewById(rootView, id);
      if (rvStudySection == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_mcq_category_item_name;
      MaterialTextView tvMcqCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqCategoryItemName == null) {
        break missingId;
      }

      id = R.id.tv_study_packages;
      MaterialTextView tvStudyPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPackages == null) {
        break missingId;
      }

      // Reached only with all fifteen views found. Casting the root throws ClassCastException if
      // bind was handed a view that is not a ConstraintLayout.
      return new FragmentStudyDashboardBinding((ConstraintLayout) rootView, clAcademicEducation,
          clLoader, clStudyPackages, cvAcademicEducation, cvStudyPackages, ivForward,
          ivStudyPackages, llExam, llJobPreparation, llMcq, progressBar, rvStudySection, tvLoading,
          tvMcqCategoryItemName, tvStudyPackages);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the layout entry and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
