/*
 * Ties the fragment_ques layout to typed view references. inflate builds the view tree from that
 * layout, which has a NestedScrollView at its root. bind then walks that tree once, looking up
 * each required child by its resource id, and the private constructor stores every view it found
 * in a public final field. A caller inflates or binds once, keeps the returned object and reads
 * its fields instead of repeating findViewById calls. If any one id is absent, bind stops at the
 * first miss and throws a NullPointerException naming that id, so an instance with a null field
 * cannot exist.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding by handing back the stored root from getRoot; instances never change,
 * since every field is final and set only in the constructor.
 */
public final class FragmentQuesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores this same object in the public scroll
   * field as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is filled by bind from the child with the matching R.id, so its declared
   * type must match the view class in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clOnlineProfessionals;

  @NonNull
  public final ConstraintLayout clStudyLoader;

  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final MaterialCardView cvPermission;

  @NonNull
  public final TextInputEditText etSearchQues;

  @NonNull
  public final TextInputEditText etSearchSpecialist;

  @NonNull
  public final GridLayout glStudy;

  @NonNull
  public final LinearLayout llCourses;

  @NonNull
  public final LinearLayout llDoctorAppointment;

  @NonNull
  public final LinearLayout llDoctorList;

  @NonNull
  public final LinearLayout llExams;

  @NonNull
  public final LinearLayout llHadiths;

  @NonNull
  public final LinearLayout llJobPreparation;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llQuran;

  @NonNull
  public final LinearLayout llSchoolStudy;

  @NonNull
  public final LinearLayout llUniversityAdmission;

  @NonNull
  public final LinearLayout medicne;

  /**
   * The pb fields are typed RelativeLayout, not ProgressBar, so callers can only treat them as
   * containers; progressBar and quesProgressBar further down are the ones typed ProgressBar.
   */
  @NonNull
  public final RelativeLayout pbDoctorSpecialties;

  @NonNull
  public final RelativeLayout pbHomeCourses;

  @NonNull
  public final RelativeLayout pbVideoConsultationCategory;

  @NonNull
  public final LinearLayout poramorshoCardViewId;

  @NonNull
  public final RelativeLayout progBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar quesProgressBar;

  /**
   * The RecyclerView fields are only located here; an adapter and a layout manager must be set by
   * the caller before any items can appear in them.
   */
  @NonNull
  public final RecyclerView quesRecyclerViewId;

  /**
   * Like the pb fields, these rlRvNoRecord views are RelativeLayout containers; bind only locates
   * them, and switching them against their lists is up to the caller.
   */
  @NonNull
  public final RelativeLayout rlRvNoRecordCourses;

  @NonNull
  public final RelativeLayout rlRvNoRecordDoctorSpecialties;

  @NonNull
  public final RelativeLayout rlRvNoRecordVideoConsultation;

  @NonNull
  public final LinearLayout rogsomuho;

  @NonNull
  public final RecyclerView rvBisesoggo;

  @NonNull
  public final RecyclerView rvHomeCourses;

  @NonNull
  public final RecyclerView rvHomeDoctorSpecialties;

  @NonNull
  public final RecyclerView rvHomeVideoConsultation;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Not looked up by id: bind puts the root view itself into this field, so scroll and getRoot()
   * return the same object and a change made through either shows in both.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * These ShimmerFrameLayout views come from the com.facebook.shimmer library; bind only finds
   * them, so starting or stopping the shimmer is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shmContainer;

  @NonNull
  public final ShimmerFrameLayout shmContainerDoctorSpecialties;

  @NonNull
  public final ShimmerFrameLayout shmContainerTopic;

  /**
   * The til fields are Material TextInputLayout wrappers; the editable text sits in the et fields
   * above, which bind fetches as separate lookups by their own ids.
   */
  @NonNull
  public final TextInputLayout tilSearchQues;

  @NonNull
  public final TextInputLayout tilSearchSpecialist;

  /**
   * Typed as a plain TextView, unlike the MaterialTextView fields after it, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvOnlineProfessionals;

  @NonNull
  public final MaterialTextView tvShowAllCourses;

  @NonNull
  public final MaterialTextView tvShowAllDoctorSpecialties;

  @NonNull
  public final MaterialTextView tvShowAllProfessions;

  @NonNull
  public final MaterialTextView tvShowAllQuestions;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been found and checked against null. The parameter order must match the argument list
   * at the end of bind exactly, since many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentQuesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clOnlineProfessionals, @NonNull ConstraintLayout clStudyLoader,
      @NonNull ConstraintLayout clTopic, @NonNull MaterialCardView cvPermission,
      @NonNull TextInputEditText etSearchQues, @NonNull TextInputEditText etSearchSpecialist,
      @NonNull GridLayout glStudy, @NonNull LinearLayout llCourses,
      @NonNull LinearLayout llDoctorAppointment, @NonNull LinearLayout llDoctorList,
      @NonNull LinearLayout llExams, @NonNull LinearLayout llHadiths,
      @NonNull LinearLayout llJobPreparation, @NonNull LinearLayout llPermission,
      @NonNull LinearLayout llQuran, @NonNull LinearLayout llSchoolStudy,
      @NonNull LinearLayout llUniversityAdmission, @NonNull LinearLayout medicne,
      @NonNull RelativeLayout pbDoctorSpecialties, @NonNull RelativeLayout pbHomeCourses,
      @NonNull RelativeLayout pbVideoConsultationCategory,
      @NonNull LinearLayout poramorshoCardViewId, @NonNull RelativeLayout progBar,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar quesProgressBar,
      @NonNull RecyclerView quesRecyclerViewId, @NonNull RelativeLayout rlRvNoRecordCourses,
      @NonNull RelativeLayout rlRvNoRecordDoctorSpecialties,
      @NonNull RelativeLayout rlRvNoRecordVideoConsultation, @NonNull LinearLayout rogsomuho,
      @NonNull RecyclerView rvBisesoggo, @NonNull RecyclerView rvHomeCourses,
      @NonNull RecyclerView rvHomeDoctorSpecialties,
      @NonNull RecyclerView rvHomeVideoConsultation, @NonNull RecyclerView rvTopic,
      @NonNull NestedScrollView scroll, @NonNull ShimmerFrameLayout shmContainer,
      @NonNull ShimmerFrameLayout shmContainerDoctorSpecialties,
      @NonNull ShimmerFrameLayout shmContainerTopic, @NonNull TextInputLayout tilSearchQues,
      @NonNull TextInputLayout tilSearchSpecialist, @NonNull TextView tvLoading,
      @NonNull MaterialTextView tvOnlineProfessionals,
      @NonNull MaterialTextView tvShowAllCourses,
      @NonNull MaterialTextView tvShowAllDoctorSpecialties,
      @NonNull MaterialTextView tvShowAllProfessions,
      @NonNull MaterialTextView tvShowAllQuestions) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having broken out on any null before it calls this constructor.
    this.rootView = rootView;
    this.clOnlineProfessionals = clOnlineProfessionals;
    this.clStudyLoader = clStudyLoader;
    this.clTopic = clTopic;
    this.cvPermission = cvPermission;
    this.etSearchQues = etSearchQues;
    this.etSearchSpecialist = etSearchSpecialist;
    this.glStudy = glStudy;
    this.llCourses = llCourses;
    this.llDoctorAppointment = llDoctorAppointment;
    this.llDoctorList = llDoctorList;
    this.llExams = llExams;
    this.llHadiths = llHadiths;
    this.llJobPreparation = llJobPreparation;
    this.llPermission = llPermission;
    this.llQuran = llQuran;
    this.llSchoolStudy = llSchoolStudy;
    this.llUniversityAdmission = llUniversityAdmission;
    this.medicne = medicne;
    this.pbDoctorSpecialties = pbDoctorSpecialties;
    this.pbHomeCourses = pbHomeCourses;
    this.pbVideoConsultationCategory = pbVideoConsultationCategory;
    this.poramorshoCardViewId = poramorshoCardViewId;
    this.progBar = progBar;
    this.progressBar = progressBar;
    this.quesProgressBar = quesProgressBar;
    this.quesRecyclerViewId = quesRecyclerViewId;
    this.rlRvNoRecordCourses = rlRvNoRecordCourses;
    this.rlRvNoRecordDoctorSpecialties = rlRvNoRecordDoctorSpecialties;
    this.rlRvNoRecordVideoConsultation = rlRvNoRecordVideoConsultation;
    this.rogsomuho = rogsomuho;
    this.rvBisesoggo = rvBisesoggo;
    this.rvHomeCourses = rvHomeCourses;
    this.rvHomeDoctorSpecialties = rvHomeDoctorSpecialties;
    this.rvHomeVideoConsultation = rvHomeVideoConsultation;
    this.rvTopic = rvTopic;
    this.scroll = scroll;
    this.shmContainer = shmContainer;
    this.shmContainerDoctorSpecialties = shmContainerDoctorSpecialties;
    this.shmContainerTopic = shmContainerTopic;
    this.tilSearchQues = tilSearchQues;
    this.tilSearchSpecialist = tilSearchSpecialist;
    this.tvLoading = tvLoading;
    this.tvOnlineProfessionals = tvOnlineProfessionals;
    this.tvShowAllCourses = tvShowAllCourses;
    this.tvShowAllDoctorSpecialties = tvShowAllDoctorSpecialties;
    this.tvShowAllProfessions = tvShowAllProfessions;
    this.tvShowAllQuestions = tvShowAllQuestions;
  }

  /**
   * Declares NestedScrollView rather than View as the return type, narrowing the ViewBinding
   * signature so callers get scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: passes null and false, so the root gets no layout
   * params from a parent and is attached to nothing.
   */
  @NonNull
  public static FragmentQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it
   * directly; with false, the parent may be null and only feeds the inflation.
   */
  @NonNull
  public static FragmentQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted. LayoutInflater then
    // returns the layout's own root rather than the parent, which is what bind needs, while a
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_ques, parent, false);
    // Attaching by hand after inflation has the same end result as letting the inflater attach,
    // but keeps root pointing at the inflated view instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so with attachToParent true a missing id throws only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * No inflation happens here, so it can wrap a view inflated elsewhere, as long as its root is a
   * NestedScrollView and its tree holds every required id. Each call repeats all the lookups and
   * returns a new object.
   */
  @NonNull
  public static FragmentQuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for a deep chain of nested ifs. Each lookup first writes its id
    // into the shared variable, so after any break that variable still holds the id that failed,
    // and the code after the block reports it. Only the first missing id is reported, and the
    // lookups after it never run.
    missingId: {
      id = R.id.cl_online_professionals;
      // ViewBindings.findChildViewById looks among the views below rootView for the id and returns
      // null when none matches. The result type is inferred from the variable, so a match of the
      // wrong view class fails with a ClassCastException rather than taking the null path.
      ConstraintLayout clOnlineProfessionals = ViewBindings.findChildViewById(rootView, id);
      // The same check follows every lookup; once any of them breaks out, the remaining lookups
      // and the constructor call are skipped.
      if (clOnlineProfessionals == null) {
        break missingId;
      }

      id = R.id.cl_study_loader;
      ConstraintLayout clStudyLoader = ViewBindings.findChildViewById(rootView, id);
      if (clStudyLoader == null) {
        break missingId;
      }

      id = R.id.cl_topic;
      ConstraintLayout clTopic = ViewBindings.findChildViewById(rootView, id);
      if (clTopic == null) {
        break missingId;
      }

      id = R.id.cv_permission;
      MaterialCardView cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }

      id = R.id.et_search_ques;
      TextInputEditText etSearchQues = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQues == null) {
        break missingId;
      }

      // Unlike most ids here, this one and R.id.tilSearchSpecialist are written in camel case,
      // matching how they are spelled in the layout.
      id = R.id.etSearchSpecialist;
      TextInputEditText etSearchSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (etSearchSpecialist == null) {
        break missingId;
      }

      id = R.id.gl_study;
      GridLayout glStudy = ViewBindings.findChildViewById(rootView, id);
      if (glStudy == null) {
        break missingId;
      }

      id = R.id.ll_courses;
      LinearLayout llCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCourses == null) {
        break missingId;
      }

      id = R.id.ll_doctor_appointment;
      LinearLayout llDoctorAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorAppointment == null) {
        break missingId;
      }

      id = R.id.ll_doctor_list;
      LinearLayout llDoctorList = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorList == null) {
        break missingId;
      }

      id = R.id.ll_exams;
      LinearLayout llExams = ViewBindings.findChildViewById(rootView, id);
      if (llExams == null) {
        break missingId;
      }

      id = R.id.ll_hadiths;
      LinearLayout llHadiths = ViewBindings.findChildViewById(rootView, id);
      if (llHadiths == null) {
        break missingId;
      }

      id = R.id.ll_job_preparation;
      LinearLayout llJobPreparation = ViewBindings.findChildViewById(rootView, id);
      if (llJobPreparation == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_quran;
      LinearLayout llQuran = ViewBindings.findChildViewById(rootView, id);
      if (llQuran == null) {
        break missingId;
      }

      id = R.id.ll_school_study;
      LinearLayout llSchoolStudy = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolStudy == null) {
        break missingId;
      }

      id = R.id.ll_university_admission;
      LinearLayout llUniversityAdmission = ViewBindings.findChildViewById(rootView, id);
      if (llUniversityAdmission == null) {
        break missingId;
      }

      id = R.id.medicne;
      LinearLayout medicne = ViewBindings.findChildViewById(rootView, id);
      if (medicne == null) {
        break missingId;
      }

      id = R.id.pb_doctor_specialties;
      RelativeLayout pbDoctorSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (pbDoctorSpecialties == null) {
        break missingId;
      }

      id = R.id.pb_home_courses;
      RelativeLayout pbHomeCourses = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeCourses == null) {
        break missingId;
      }

      id = R.id.pb_video_consultation_category;
      RelativeLayout pbVideoConsultationCategory = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoConsultationCategory == null) {
        break missingId;
      }

      id = R.id.poramorshoCardViewId;
      LinearLayout poramorshoCardViewId = ViewBindings.findChildViewById(rootView, id);
      if (poramorshoCardViewId == null) {
        break missingId;
      }

      id = R.id.progBar;
      RelativeLayout progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quesProgressBar;
      ProgressBar quesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quesProgressBar == null) {
        break missingId;
      }

      id = R.id.quesRecyclerViewId;
      RecyclerView quesRecyclerViewId = ViewBindings.findChildViewById(rootView, id);
      if (quesRecyclerViewId == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record_courses;
      RelativeLayout rlRvNoRecordCourses = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecordCourses == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record_doctor_specialties;
      RelativeLayout rlRvNoRecordDoctorSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecordDoctorSpecialties == null) {
        break missingId;
      }

      id = R.id.rl_rv_no_record_video_consultation;
      RelativeLayout rlRvNoRecordVideoConsultation = ViewBindings.findChildViewById(rootView, id);
      if (rlRvNoRecordVideoConsultation == null) {
        break missingId;
      }

      id = R.id.rogsomuho;
      LinearLayout rogsomuho = ViewBindings.findChildViewById(rootView, id);
      if (rogsomuho == null) {
        break missingId;
      }

      id = R.id.rv_bisesoggo;
      RecyclerView rvBisesoggo = ViewBindings.findChildViewById(rootView, id);
      if (rvBisesoggo == null) {
        break missingId;
      }

      id = R.id.rv_home_courses;
      RecyclerView rvHomeCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeCourses == null) {
        break missingId;
      }

      id = R.id.rv_home_doctor_specialties;
      RecyclerView rvHomeDoctorSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeDoctorSpecialties == null) {
        break missingId;
      }

      id = R.id.rv_home_video_consultation;
      RecyclerView rvHomeVideoConsultation = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeVideoConsultation == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, since the lookups only search below
      // it. A root that is not a NestedScrollView throws ClassCastException here, and only after
      // every earlier lookup in the block has passed.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.shm_container;
      ShimmerFrameLayout shmContainer = ViewBindings.findChildViewById(rootView, id);
      if (shmContainer == null) {
        break missingId;
      }

      id = R.id.shm_container_doctor_specialties;
      ShimmerFrameLayout shmContainerDoctorSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (shmContainerDoctorSpecialties == null) {
        break missingId;
      }

      id = R.id.shm_container_topic;
      ShimmerFrameLayout shmContainerTopic = ViewBindings.findChildViewById(rootView, id);
      if (shmContainerTopic == null) {
        break missingId;
      }

      id = R.id.til_search_ques;
      TextInputLayout tilSearchQues = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchQues == null) {
        break missingId;
      }

      id = R.id.tilSearchSpecialist;
      TextInputLayout tilSearchSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchSpecialist == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_online_professionals;
      MaterialTextView tvOnlineProfessionals = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineProfessionals == null) {
        break missingId;
      }

      id = R.id.tv_show_all_courses;
      MaterialTextView tvShowAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllCourses == null) {
        break missingId;
      }

      id = R.id.tv_show_all_doctor_specialties;
      MaterialTextView tvShowAllDoctorSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllDoctorSpecialties == null) {
        break missingId;
      }

      id = R.id.tv_show_all_professions;
      MaterialTextView tvShowAllProfessions = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllProfessions == null) {
        break missingId;
      }

      id = R.id.tv_show_all_questions;
      MaterialTextView tvShowAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllQuestions == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The root is cast
      // again for the first parameter, giving the same object that was passed as scroll.
      return new FragmentQuesBinding((NestedScrollView) rootView, clOnlineProfessionals,
          clStudyLoader, clTopic, cvPermission, etSearchQues, etSearchSpecialist, glStudy,
          llCourses, llDoctorAppointment, llDoctorList, llExams, llHadiths, llJobPreparation,
          llPermission, llQuran, llSchoolStudy, llUniversityAdmission, medicne,
          pbDoctorSpecialties, pbHomeCourses, pbVideoConsultationCategory, poramorshoCardViewId,
          progBar, progressBar, quesProgressBar, quesRecyclerViewId, rlRvNoRecordCourses,
          rlRvNoRecordDoctorSpecialties, rlRvNoRecordVideoConsultation, rogsomuho, rvBisesoggo,
          rvHomeCourses, rvHomeDoctorSpecialties, rvHomeVideoConsultation, rvTopic, scroll,
          shmContainer, shmContainerDoctorSpecialties, shmContainerTopic, tilSearchQues,
          tilSearchSpecialist, tvLoading, tvOnlineProfessionals, tvShowAllCourses,
          tvShowAllDoctorSpecialties, tvShowAllProfessions, tvShowAllQuestions);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so a missing rv_topic, for example, gives a message ending in
    // id/rv_topic rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because a required view came back null. The message names
    // the absent view, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
