/*
 * Wraps the view tree of R.layout.fragment_profile and exposes each required child as a typed,
 * non-null public field. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a tree that is already inflated. bind
 * looks up every child by its resource ID in one fixed order. It then either builds the object in
 * a single constructor call or throws on the first ID it cannot find, so a returned instance never
 * holds a null view. The root must be a RelativeLayout, which getRoot hands back, and no field
 * changes after construction.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds view references only and never changes the tree it wraps. The constructor is private, so
 * the static inflate and bind methods below are the only way to obtain an instance.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It is kept private and exposed only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.ad_view as a Google Mobile Ads AdView. The lookup result is cast to the
   * declared type, so a view of another class under that ID makes bind fail with a
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final AdView adView;

  /**
   * Each field is named after its ID with underscores dropped and the next letter upper-cased. For
   * example, R.id.chip_last_online becomes chipLastOnline, and an ID already in camelCase, such as
   * R.id.nsvProfile, keeps its spelling.
   */
  @NonNull
  public final Chip chipLastOnline;

  /**
   * clCallState and the other cl fields are ConstraintLayout containers. Being non-null only means
   * each one exists in the inflated tree; bind sets no visibility or content on them.
   */
  @NonNull
  public final ConstraintLayout clCallState;

  @NonNull
  public final ConstraintLayout clConsultation;

  @NonNull
  public final ConstraintLayout clImageButtons;

  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final ConstraintLayout clReview;

  /**
   * Bound to R.id.contact, whose entry name has no underscores, so the field name is the ID
   * unchanged.
   */
  @NonNull
  public final MaterialTextView contact;

  @NonNull
  public final MaterialCardView cvCallState;

  /**
   * eduRV is a RecyclerView, like traRV, workRV and the four rv fields. bind attaches no adapter
   * or layout manager, so a RecyclerView shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView eduRV;

  /**
   * gd1 through gd4 are ConstraintLayout Guideline views. They go through the same null check as
   * visible views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gd1;

  @NonNull
  public final Guideline gd2;

  @NonNull
  public final Guideline gd3;

  @NonNull
  public final Guideline gd4;

  /**
   * The ivAdd fields are typed as plain ImageView. The cast at lookup therefore accepts an
   * ImageView or any subclass under these IDs.
   */
  @NonNull
  public final ImageView ivAddChamber;

  @NonNull
  public final ImageView ivAddEducation;

  @NonNull
  public final ImageView ivAddService;

  @NonNull
  public final ImageView ivAddTraining;

  @NonNull
  public final ImageView ivAddWorkExperience;

  /**
   * ivCall and the other ShapeableImageView fields need the view under their ID to be that
   * Material class or a subclass. A plain ImageView would pass the null check but fail the cast.
   */
  @NonNull
  public final ShapeableImageView ivCall;

  @NonNull
  public final ShapeableImageView ivCallStatus;

  @NonNull
  public final ShapeableImageView ivChat;

  @NonNull
  public final ImageView ivEditAbout;

  @NonNull
  public final ImageView ivEditContact;

  /**
   * Declared as AppCompatImageView, a narrower type than the ImageView used for the other ivEdit
   * fields. A plain ImageView under R.id.iv_edit_image would therefore fail the cast.
   */
  @NonNull
  public final AppCompatImageView ivEditImage;

  @NonNull
  public final ImageView ivEditLanguage;

  @NonNull
  public final ImageView ivEditSkill;

  @NonNull
  public final ShapeableImageView ivFollow;

  @NonNull
  public final ShapeableImageView ivGift;

  @NonNull
  public final ShapeableImageView ivMore;

  @NonNull
  public final ShapeableImageView ivTakeAppointment;

  /**
   * llCall and the other ll fields are LinearLayout containers, each found under its own ll_ ID.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTakeAppointment;

  /**
   * A MaterialCardView found under R.id.mcv_live_appointment_queue.
   */
  @NonNull
  public final MaterialCardView mcvLiveAppointmentQueue;

  @NonNull
  public final MaterialTextView mtvEducation;

  @NonNull
  public final MaterialTextView mtvLanguage;

  @NonNull
  public final MaterialTextView mtvService;

  @NonNull
  public final MaterialTextView mtvSkill;

  @NonNull
  public final MaterialTextView mtvTraining;

  @NonNull
  public final MaterialTextView mtvWorkExperience;

  /**
   * A NestedScrollView. Its ID is already camelCase, so the field and the ID share the same name.
   */
  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final MaterialButton profileFbIdLink;

  @NonNull
  public final MaterialTextView profileLang;

  /**
   * Found under R.id.profile_linkId_link. Dropping the underscores and capitalising the letters
   * that follow them gives profileLinkIdLink.
   */
  @NonNull
  public final MaterialButton profileLinkIdLink;

  @NonNull
  public final MaterialTextView profileName;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library, found under R.id.profile_pp.
   */
  @NonNull
  public final CircleImageView profilePp;

  /**
   * profileProgressBar and profileTimelineProgressBar are ProgressBar views, while progBar below
   * is a RelativeLayout. The type of a field can't be inferred from its name.
   */
  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final MaterialTextView profileSkill;

  @NonNull
  public final ProgressBar profileTimelineProgressBar;

  @NonNull
  public final RelativeLayout progBar;

  @NonNull
  public final RecyclerView rvChamberDetails;

  @NonNull
  public final RecyclerView rvChambers;

  @NonNull
  public final RecyclerView rvProfileFAQ;

  @NonNull
  public final RecyclerView rvServices;

  /**
   * A Material SwitchMaterial. bind sets no checked state and attaches no listener, so it shows
   * whatever the layout declares.
   */
  @NonNull
  public final SwitchMaterial scCallState;

  @NonNull
  public final RecyclerView traRV;

  @NonNull
  public final MaterialTextView tvCall;

  /**
   * Typed as AppCompatTextView, unlike the MaterialTextView used for most tv fields.
   */
  @NonNull
  public final AppCompatTextView tvCallBackRequest;

  @NonNull
  public final MaterialTextView tvCallProfessionSpecialty;

  @NonNull
  public final MaterialTextView tvCallState;

  @NonNull
  public final MaterialTextView tvChamberTitle;

  @NonNull
  public final MaterialTextView tvChat;

  @NonNull
  public final MaterialTextView tvConsultation;

  @NonNull
  public final MaterialTextView tvFollow;

  @NonNull
  public final MaterialTextView tvFollower;

  @NonNull
  public final MaterialTextView tvFollowersCount;

  @NonNull
  public final MaterialTextView tvGift;

  /**
   * tvId, tvName, tvSerial, tvStatus and tvWaitingTime are plain TextView fields. Any TextView
   * subclass in the layout satisfies their cast.
   */
  @NonNull
  public final TextView tvId;

  @NonNull
  public final MaterialTextView tvIncomingCallsCount;

  @NonNull
  public final MaterialTextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialTextView tvProfileAbout;

  @NonNull
  public final MaterialTextView tvProfileOnlineStatus;

  @NonNull
  public final MaterialTextView tvProfileSurname;

  @NonNull
  public final MaterialTextView tvRating;

  @NonNull
  public final MaterialTextView tvRatingCount;

  @NonNull
  public final MaterialTextView tvRegistrationNo;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MaterialTextView tvTaka;

  @NonNull
  public final MaterialTextView tvTakeAppointment;

  @NonNull
  public final MaterialTextView tvViewsCount;

  @NonNull
  public final TextView tvWaitingTime;

  /**
   * The last field and also the last lookup in bind. A missing workRV is therefore reported only
   * when every other ID was found.
   */
  @NonNull
  public final RecyclerView workRV;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameters follow the same order as the fields and as the lookups in bind.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Chip chipLastOnline, @NonNull ConstraintLayout clCallState,
      @NonNull ConstraintLayout clConsultation, @NonNull ConstraintLayout clImageButtons,
      @NonNull ConstraintLayout clOnline, @NonNull ConstraintLayout clReview,
      @NonNull MaterialTextView contact, @NonNull MaterialCardView cvCallState,
      @NonNull RecyclerView eduRV, @NonNull Guideline gd1, @NonNull Guideline gd2,
      @NonNull Guideline gd3, @NonNull Guideline gd4, @NonNull ImageView ivAddChamber,
      @NonNull ImageView ivAddEducation, @NonNull ImageView ivAddService,
      @NonNull ImageView ivAddTraining, @NonNull ImageView ivAddWorkExperience,
      @NonNull ShapeableImageView ivCall, @NonNull ShapeableImageView ivCallStatus,
      @NonNull ShapeableImageView ivChat, @NonNull ImageView ivEditAbout,
      @NonNull ImageView ivEditContact, @NonNull AppCompatImageView ivEditImage,
      @NonNull ImageView ivEditLanguage, @NonNull ImageView ivEditSkill,
      @NonNull ShapeableImageView ivFollow, @NonNull ShapeableImageView ivGift,
      @NonNull ShapeableImageView ivMore, @NonNull ShapeableImageView ivTakeAppointment,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llChat, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llTakeAppointment, @NonNull MaterialCardView mcvLiveAppointmentQueue,
      @NonNull MaterialTextView mtvEducation, @NonNull MaterialTextView mtvLanguage,
      @NonNull MaterialTextView mtvService, @NonNull MaterialTextView mtvSkill,
      @NonNull MaterialTextView mtvTraining, @NonNull MaterialTextView mtvWorkExperience,
      @NonNull NestedScrollView nsvProfile, @NonNull MaterialButton profileFbIdLink,
      @NonNull MaterialTextView profileLang, @NonNull MaterialButton profileLinkIdLink,
      @NonNull MaterialTextView profileName, @NonNull CircleImageView profilePp,
      @NonNull ProgressBar profileProgressBar, @NonNull MaterialTextView profileSkill,
      @NonNull ProgressBar profileTimelineProgressBar, @NonNull RelativeLayout progBar,
      @NonNull RecyclerView rvChamberDetails, @NonNull RecyclerView rvChambers,
      @NonNull RecyclerView rvProfileFAQ, @NonNull RecyclerView rvServices,
      @NonNull SwitchMaterial scCallState, @NonNull RecyclerView traRV,
      @NonNull MaterialTextView tvCall, @NonNull AppCompatTextView tvCallBackRequest,
      @NonNull MaterialTextView tvCallProfessionSpecialty, @NonNull MaterialTextView tvCallState,
      @NonNull MaterialTextView tvChamberTitle, @NonNull MaterialTextView tvChat,
      @NonNull MaterialTextView tvConsultation, @NonNull MaterialTextView tvFollow,
      @NonNull MaterialTextView tvFollower, @NonNull MaterialTextView tvFollowersCount,
      @NonNull MaterialTextView tvGift, @NonNull TextView tvId,
      @NonNull MaterialTextView tvIncomingCallsCount, @NonNull MaterialTextView tvMore,
      @NonNull TextView tvName, @NonNull MaterialTextView tvProfileAbout,
      @NonNull MaterialTextView tvProfileOnlineStatus, @NonNull MaterialTextView tvProfileSurname,
      @NonNull MaterialTextView tvRating, @NonNull MaterialTextView tvRatingCount,
      @NonNull MaterialTextView tvRegistrationNo, @NonNull TextView tvSerial,
      @NonNull TextView tvStatus, @NonNull MaterialTextView tvTaka,
      @NonNull MaterialTextView tvTakeAppointment, @NonNull MaterialTextView tvViewsCount,
      @NonNull TextView tvWaitingTime, @NonNull RecyclerView workRV) {
    // Only references are stored. The views stay in the tree they were found in, so a change made
    // through a field shows on that tree.
    this.rootView = rootView;
    this.adView = adView;
    this.chipLastOnline = chipLastOnline;
    this.clCallState = clCallState;
    this.clConsultation = clConsultation;
    this.clImageButtons = clImageButtons;
    this.clOnline = clOnline;
    this.clReview = clReview;
    this.contact = contact;
    this.cvCallState = cvCallState;
    this.eduRV = eduRV;
    this.gd1 = gd1;
    this.gd2 = gd2;
    this.gd3 = gd3;
    this.gd4 = gd4;
    this.ivAddChamber = ivAddChamber;
    this.ivAddEducation = ivAddEducation;
    this.ivAddService = ivAddService;
    this.ivAddTraining = ivAddTraining;
    this.ivAddWorkExperience = ivAddWorkExperience;
    this.ivCall = ivCall;
    this.ivCallStatus = ivCallStatus;
    this.ivChat = ivChat;
    this.ivEditAbout = ivEditAbout;
    this.ivEditContact = ivEditContact;
    this.ivEditImage = ivEditImage;
    this.ivEditLanguage = ivEditLanguage;
    this.ivEditSkill = ivEditSkill;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivMore = ivMore;
    this.ivTakeAppointment = ivTakeAppointment;
    this.llCall = llCall;
    this.llChat = llChat;
    this.llFollow = llFollow;
    this.llGift = llGift;
    this.llMore = llMore;
    this.llTakeAppointment = llTakeAppointment;
    this.mcvLiveAppointmentQueue = mcvLiveAppointmentQueue;
    this.mtvEducation = mtvEducation;
    this.mtvLanguage = mtvLanguage;
    this.mtvService = mtvService;
    this.mtvSkill = mtvSkill;
    this.mtvTraining = mtvTraining;
    this.mtvWorkExperience = mtvWorkExperience;
    this.nsvProfile = nsvProfile;
    this.profileFbIdLink = profileFbIdLink;
    this.profileLang = profileLang;
    this.profileLinkIdLink = profileLinkIdLink;
    this.profileName = profileName;
    this.profilePp = profilePp;
    this.profileProgressBar = profileProgressBar;
    this.profileSkill = profileSkill;
    this.profileTimelineProgressBar = profileTimelineProgressBar;
    this.progBar = progBar;
    this.rvChamberDetails = rvChamberDetails;
    this.rvChambers = rvChambers;
    this.rvProfileFAQ = rvProfileFAQ;
    this.rvServices = rvServices;
    this.scCallState = scCallState;
    this.traRV = traRV;
    this.tvCall = tvCall;
    this.tvCallBackRequest = tvCallBackRequest;
    this.tvCallProfessionSpecialty = tvCallProfessionSpecialty;
    this.tvCallState = tvCallState;
    this.tvChamberTitle = tvChamberTitle;
    this.tvChat = tvChat;
    this.tvConsultation = tvConsultation;
    this.tvFollow = tvFollow;
    this.tvFollower = tvFollower;
    this.tvFollowersCount = tvFollowersCount;
    this.tvGift = tvGift;
    this.tvId = tvId;
    this.tvIncomingCallsCount = tvIncomingCallsCount;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvProfileAbout = tvProfileAbout;
    this.tvProfileOnlineStatus = tvProfileOnlineStatus;
    this.tvProfileSurname = tvProfileSurname;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvRegistrationNo = tvRegistrationNo;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
    this.tvTaka = tvTaka;
    this.tvTakeAppointment = tvTakeAppointment;
    this.tvViewsCount = tvViewsCount;
    this.tvWaitingTime = tvWaitingTime;
    this.workRV = workRV;
  }

  /**
   * Returns the object that was passed to bind, not a copy. After inflate, it is the root the
   * inflater produced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from the
   * XML are not turned into LayoutParams, and the root is left unattached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. The inflater uses parent only to build the
    // root's LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. For example, inflate(inflater, container, true) inflates, adds the root as the
    // last child of container, and then binds.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a tree inflated from fragment_profile or any tree with the same IDs and compatible
   * view classes. The root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up. After a break it therefore names the view
    // that was not found.
    int id;
    // Any failed lookup leaves this labeled block through break missingId and falls through to the
    // throw after it. The return at the end of the block is the only normal exit.
    missingId: {
      // Assigned before the lookup so the error path can report it if the lookup returns null.
      id = R.id.ad_view;
      // findChildViewById returns null when no view with this ID is found under rootView.
      // Otherwise its result is cast to AdView at this assignment.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the search at once and later IDs are never looked up, so only the
      // first missing ID in this order is reported.
      if (adView == null) {
        break missingId;
      }

      id = R.id.chip_last_online;
      Chip chipLastOnline = ViewBindings.findChildViewById(rootView, id);
      if (chipLastOnline == null) {
        break missingId;
      }

      id = R.id.cl_call_state;
      ConstraintLayout clCallState = ViewBindings.findChildViewById(rootView, id);
      if (clCallState == null) {
        break missingId;
      }

      id = R.id.cl_consultation;
      ConstraintLayout clConsultation = ViewBindings.findChildViewById(rootView, id);
      if (clConsultation == null) {
        break missingId;
      }

      id = R.id.cl_image_buttons;
      ConstraintLayout clImageButtons = ViewBindings.findChildViewById(rootView, id);
      if (clImageButtons == null) {
        break missingId;
      }

      id = R.id.cl_online;
      ConstraintLayout clOnline = ViewBindings.findChildViewById(rootView, id);
      if (clOnline == null) {
        break missingId;
      }

      id = R.id.cl_review;
      ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.contact;
      MaterialTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.cv_call_state;
      MaterialCardView cvCallState = ViewBindings.findChildViewById(rootView, id);
      if (cvCallState == null) {
        break missingId;
      }

      id = R.id.eduRV;
      RecyclerView eduRV = ViewBindings.findChildViewById(rootView, id);
      if (eduRV == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view. A layout that drops gd1 fails here even
      // though gd1 draws nothing.
      id = R.id.gd1;
      Guideline gd1 = ViewBindings.findChildViewById(rootView, id);
      if (gd1 == null) {
        break missingId;
      }

      id = R.id.gd2;
      Guideline gd2 = ViewBindings.findChildViewById(rootView, id);
      if (gd2 == null) {
        break missingId;
      }

      id = R.id.gd3;
      Guideline gd3 = ViewBindings.findChildViewById(rootView, id);
      if (gd3 == null) {
        break missingId;
      }

      id = R.id.gd4;
      Guideline gd4 = ViewBindings.findChildViewById(rootView, id);
      if (gd4 == null) {
        break missingId;
      }

      // The result is assigned to ImageView, so any ImageView subclass found under
      // R.id.iv_add_chamber is accepted.
      id = R.id.iv_add_chamber;
      ImageView ivAddChamber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChamber == null) {
        break missingId;
      }

      id = R.id.iv_add_education;
      ImageView ivAddEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEducation == null) {
        break missingId;
      }

      id = R.id.iv_add_service;
      ImageView ivAddService = ViewBindings.findChildViewById(rootView, id);
      if (ivAddService == null) {
        break missingId;
      }

      id = R.id.iv_add_training;
      ImageView ivAddTraining = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTraining == null) {
        break missingId;
      }

      id = R.id.iv_add_work_experience;
      ImageView ivAddWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWorkExperience == null) {
        break missingId;
      }

      // Assignment to ShapeableImageView inserts a cast. A view of an unrelated class here throws
      // ClassCastException and never reaches the null check below.
      id = R.id.iv_call;
      ShapeableImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_call_status;
      ShapeableImageView ivCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCallStatus == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ShapeableImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_edit_about;
      ImageView ivEditAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAbout == null) {
        break missingId;
      }

      id = R.id.iv_edit_contact;
      ImageView ivEditContact = ViewBindings.findChildViewById(rootView, id);
      if (ivEditContact == null) {
        break missingId;
      }

      // This is the only AppCompatImageView lookup, so it is stricter than the ImageView lookups
      // around it.
      id = R.id.iv_edit_image;
      AppCompatImageView ivEditImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_language;
      ImageView ivEditLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditLanguage == null) {
        break missingId;
      }

      id = R.id.iv_edit_skill;
      ImageView ivEditSkill = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSkill == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ShapeableImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ShapeableImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ShapeableImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_take_appointment;
      ShapeableImageView ivTakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAppointment == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_take_appointment;
      LinearLayout llTakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llTakeAppointment == null) {
        break missingId;
      }

      // If every earlier lookup succeeded but this card is absent, id now equals
      // R.id.mcv_live_appointment_queue and the message names that entry.
      id = R.id.mcv_live_appointment_queue;
      MaterialCardView mcvLiveAppointmentQueue = ViewBindings.findChildViewById(rootView, id);
      if (mcvLiveAppointmentQueue == null) {
        break missingId;
      }

      id = R.id.mtv_education;
      MaterialTextView mtvEducation = ViewBindings.findChildViewById(rootView, id);
      if (mtvEducation == null) {
        break missingId;
      }

      id = R.id.mtv_language;
      MaterialTextView mtvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mtvLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_service;
      MaterialTextView mtvService = ViewBindings.findChildViewById(rootView, id);
      if (mtvService == null) {
        break missingId;
      }

      id = R.id.mtv_skill;
      MaterialTextView mtvSkill = ViewBindings.findChildViewById(rootView, id);
      if (mtvSkill == null) {
        break missingId;
      }

      id = R.id.mtv_training;
      MaterialTextView mtvTraining = ViewBindings.findChildViewById(rootView, id);
      if (mtvTraining == null) {
        break missingId;
      }

      id = R.id.mtv_work_experience;
      MaterialTextView mtvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkExperience == null) {
        break missingId;
      }

      id = R.id.nsvProfile;
      NestedScrollView nsvProfile = ViewBindings.findChildViewById(rootView, id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.profile_fb_id_link;
      MaterialButton profileFbIdLink = ViewBindings.findChildViewById(rootView, id);
      if (profileFbIdLink == null) {
        break missingId;
      }

      id = R.id.profile_lang;
      MaterialTextView profileLang = ViewBindings.findChildViewById(rootView, id);
      if (profileLang == null) {
        break missingId;
      }

      // The ID entry mixes underscores and camelCase. The resource name in any error would show it
      // exactly as profile_linkId_link.
      id = R.id.profile_linkId_link;
      MaterialButton profileLinkIdLink = ViewBindings.findChildViewById(rootView, id);
      if (profileLinkIdLink == null) {
        break missingId;
      }

      id = R.id.profile_name;
      MaterialTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // Cast to the third-party CircleImageView, so the layout must use that class or a subclass
      // under R.id.profile_pp.
      id = R.id.profile_pp;
      CircleImageView profilePp = ViewBindings.findChildViewById(rootView, id);
      if (profilePp == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_skill;
      MaterialTextView profileSkill = ViewBindings.findChildViewById(rootView, id);
      if (profileSkill == null) {
        break missingId;
      }

      id = R.id.profileTimelineProgressBar;
      ProgressBar profileTimelineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileTimelineProgressBar == null) {
        break missingId;
      }

      // Although the name suggests a progress bar, this lookup expects a RelativeLayout. A
      // ProgressBar under R.id.progBar would fail the cast.
      id = R.id.progBar;
      RelativeLayout progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.rvChamberDetails;
      RecyclerView rvChamberDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvChamberDetails == null) {
        break missingId;
      }

      id = R.id.rv_chambers;
      RecyclerView rvChambers = ViewBindings.findChildViewById(rootView, id);
      if (rvChambers == null) {
        break missingId;
      }

      id = R.id.rvProfileFAQ;
      RecyclerView rvProfileFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileFAQ == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      // Cast to SwitchMaterial; a plain SwitchCompat under this ID would fail the cast.
      id = R.id.scCallState;
      SwitchMaterial scCallState = ViewBindings.findChildViewById(rootView, id);
      if (scCallState == null) {
        break missingId;
      }

      id = R.id.traRV;
      RecyclerView traRV = ViewBindings.findChildViewById(rootView, id);
      if (traRV == null) {
        break missingId;
      }

      id = R.id.tv_call;
      MaterialTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCallBackRequest;
      AppCompatTextView tvCallBackRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBackRequest == null) {
        break missingId;
      }

      id = R.id.tv_call_profession_specialty;
      MaterialTextView tvCallProfessionSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvCallProfessionSpecialty == null) {
        break missingId;
      }

      id = R.id.tvCallState;
      MaterialTextView tvCallState = ViewBindings.findChildViewById(rootView, id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_chamber_title;
      MaterialTextView tvChamberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChamberTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      MaterialTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_consultation;
      MaterialTextView tvConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultation == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MaterialTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follower;
      MaterialTextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tv_followers_count;
      MaterialTextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      MaterialTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // Assigned to TextView, so a MaterialTextView or AppCompatTextView under R.id.tvId also
      // passes.
      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_incoming_calls_count;
      MaterialTextView tvIncomingCallsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingCallsCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      MaterialTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfileAbout;
      MaterialTextView tvProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAbout == null) {
        break missingId;
      }

      id = R.id.tv_profile_online_status;
      MaterialTextView tvProfileOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvProfileSurname;
      MaterialTextView tvProfileSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSurname == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      MaterialTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      MaterialTextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_registration_no;
      MaterialTextView tvRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNo == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_taka;
      MaterialTextView tvTaka = ViewBindings.findChildViewById(rootView, id);
      if (tvTaka == null) {
        break missingId;
      }

      id = R.id.tv_take_appointment;
      MaterialTextView tvTakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAppointment == null) {
        break missingId;
      }

      id = R.id.tv_views_count;
      MaterialTextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      id = R.id.tvWaitingTime;
      TextView tvWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every required ID resolved to a non-null
      // view.
      id = R.id.workRV;
      RecyclerView workRV = ViewBindings.findChildViewById(rootView, id);
      if (workRV == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every lookup. A tree that has all the
      // IDs but a different root class therefore fails with ClassCastException rather than the
      // missing-ID message.
      return new FragmentProfileBinding((RelativeLayout) rootView, adView, chipLastOnline,
          clCallState, clConsultation, clImageButtons, clOnline, clReview, contact, cvCallState,
          eduRV, gd1, gd2, gd3, gd4, ivAddChamber, ivAddEducation, ivAddService, ivAddTraining,
          ivAddWorkExperience, ivCall, ivCallStatus, ivChat, ivEditAbout, ivEditContact, ivEditImage,
          ivEditLanguage, ivEditSkill, ivFollow, ivGift, ivMore, ivTakeAppointment, llCall, llChat,
          llFollow, llGift, llMore, llTakeAppointment, mcvLiveAppointmentQueue, mtvEducation,
          mtvLanguage, mtvService, mtvSkill, mtvTraining, mtvWorkExperience, nsvProfile,
          profileFbIdLink, profileLang, profileLinkIdLink, profileName, profilePp,
          profileProgressBar, profileSkill, profileTimelineProgressBar, progBar, rvChamberDetails,
          rvChambers, rvProfileFAQ, rvServices, scCallState, traRV, tvCall, tvCallBackRequest,
          tvCallProfessionSpecialty, tvCallState, tvChamberTitle, tvChat, tvConsultation, tvFollow,
          tvFollower, tvFollowersCount, tvGift, tvId, tvIncomingCallsCount, tvMore, tvName,
          tvProfileAbout, tvProfileOnlineStatus, tvProfileSurname, tvRating, tvRatingCount,
          tvRegistrationNo, tvSerial, tvStatus, tvTaka, tvTakeAppointment, tvViewsCount,
          tvWaitingTime, workRV);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing chip_last_online yields a message ending in id/chip_last_online. This String reuses
    // the label's name, which Java allows because labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null return, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
