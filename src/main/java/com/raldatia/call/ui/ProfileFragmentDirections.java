/*
 * Builds the navigation requests that leave the profile screen, one request type per destination
 * action, each carrying the values its target screen needs. Each static factory returns a small
 * NavDirections object that keeps its values in a private map keyed by argument name. Setters on
 * that object can replace values afterwards and return the same object for chaining. When
 * getArguments is called, the map is copied into a new Bundle, using putString, putParcelable or
 * putSerializable according to each argument's declared type, while getActionId names the graph
 * action to follow. equals and hashCode combine the stored values with the action id, so two
 * requests match only when both agree.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ProfileArg;
import com.raldatia.call.models.chamber.Chamber;
import com.raldatia.call.models.profile.Education;
import com.raldatia.call.models.profile.LanguageXList;
import com.raldatia.call.models.profile.Profile;
import com.raldatia.call.models.profile.Service;
import com.raldatia.call.models.profile.SkillXList;
import com.raldatia.call.models.profile.Training;
import com.raldatia.call.models.profile.WorkExperience;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;
import com.raldatia.call.models.singleQues.Answer;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested request types; it keeps no state of its own, all state
 * lives in the nested instances.
 */
public class ProfileFragmentDirections {
  /**
   * Private, so code outside this class cannot create an instance and must use the static methods.
   */
  private ProfileFragmentDirections() {
  }

  /**
   * Wraps a related-question item that must not be null; the constructor it calls throws
   * IllegalArgumentException on null, so a bad call fails here instead of at the destination.
   */
  @NonNull
  public static ActionProfileFragmentToRelatedQuesFragment actionProfileFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionProfileFragmentToRelatedQuesFragment(relatedQues);
  }

  /**
   * Single required argument stored under the key pro; a null value throws
   * IllegalArgumentException during construction.
   */
  @NonNull
  public static ActionToProfileFragment actionToProfileFragment(@NonNull ProfileArg pro) {
    return new ActionToProfileFragment(pro);
  }

  /**
   * Needs both a profile id and a chamber; the constructor checks profileId first, so when both
   * are null the exception message names profileId.
   */
  @NonNull
  public static ActionProfileFragmentToTakeAppointmentFragment actionProfileFragmentToTakeAppointmentFragment(
      @NonNull String profileId, @NonNull Chamber chamber) {
    return new ActionProfileFragmentToTakeAppointmentFragment(profileId, chamber);
  }

  /**
   * The work-experience value may be null; a null is still stored under its key and later written
   * to the Bundle as a null entry.
   */
  @NonNull
  public static ActionProfileFragmentToWorkExperienceFragment actionProfileFragmentToWorkExperienceFragment(
      @Nullable WorkExperience workExperience) {
    return new ActionProfileFragmentToWorkExperienceFragment(workExperience);
  }

  /**
   * Takes the profile and the user's skill list; the constructor it calls stores both as given,
   * with no null test.
   */
  @NonNull
  public static ActionProfileFragmentToSkillFragment actionProfileFragmentToSkillFragment(
      @NonNull Profile profile, @NonNull SkillXList userSkills) {
    return new ActionProfileFragmentToSkillFragment(profile, userSkills);
  }

  /**
   * Profile for the about screen; null is refused with IllegalArgumentException before the request
   * exists.
   */
  @NonNull
  public static ActionProfileFragmentToAboutFragment actionProfileFragmentToAboutFragment(
      @NonNull Profile profile) {
    return new ActionProfileFragmentToAboutFragment(profile);
  }

  /**
   * Profile plus language list; of the two, the constructor tests only the language list for null.
   */
  @NonNull
  public static ActionProfileFragmentToLanguageFragment actionProfileFragmentToLanguageFragment(
      @NonNull Profile profile, @NonNull LanguageXList languages) {
    return new ActionProfileFragmentToLanguageFragment(profile, languages);
  }

  /**
   * Education may be null, for example when the target screen is opened with no existing entry.
   */
  @NonNull
  public static ActionProfileFragmentToEducationFragment actionProfileFragmentToEducationFragment(
      @Nullable Education education) {
    return new ActionProfileFragmentToEducationFragment(education);
  }

  /**
   * Profile for the social screen, stored as given.
   */
  @NonNull
  public static ActionProfileFragmentToSocialFragment actionProfileFragmentToSocialFragment(
      @NonNull Profile profile) {
    return new ActionProfileFragmentToSocialFragment(profile);
  }

  /**
   * Service may be null; null is kept as a present key with a null value.
   */
  @NonNull
  public static ActionProfileFragmentToServiceFragment actionProfileFragmentToServiceFragment(
      @Nullable Service service) {
    return new ActionProfileFragmentToServiceFragment(service);
  }

  /**
   * Both values are optional and independent, so any of the four null and non-null combinations is
   * accepted.
   */
  @NonNull
  public static ActionProfileFragmentToGiftFragment actionProfileFragmentToGiftFragment(
      @Nullable Answer answer, @Nullable Profile profile) {
    return new ActionProfileFragmentToGiftFragment(answer, profile);
  }

  /**
   * Training may be null and is stored under its key either way.
   */
  @NonNull
  public static ActionProfileFragmentToTrainingFragment actionProfileFragmentToTrainingFragment(
      @Nullable Training training) {
    return new ActionProfileFragmentToTrainingFragment(training);
  }

  /**
   * This action carries no values, so it returns the library's ActionOnlyNavDirections holding
   * only the action id; its getArguments yields an empty Bundle.
   */
  @NonNull
  public static NavDirections actionProfileFragmentToCallBackRequestsListFragment() {
    // The id must name an action defined on the profile destination in the navigation graph, or
    // navigating with it fails at run time.
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_callBackRequestsListFragment);
  }

  /**
   * Profile for the reviews screen; note it travels under the key argProfile, not profile, and the
   * receiving side must read that key.
   */
  @NonNull
  public static ActionProfileFragmentToProfileReviewsFragment actionProfileFragmentToProfileReviewsFragment(
      @NonNull Profile argProfile) {
    return new ActionProfileFragmentToProfileReviewsFragment(argProfile);
  }

  /**
   * Request to the related-question screen holding one required item under the key relatedQues.
   */
  public static class ActionProfileFragmentToRelatedQuesFragment implements NavDirections {
    /**
     * Raw map from argument name to value; being untyped, every read needs a cast, which is why
     * the getters suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer static factory, which passes the caller's
     * value straight through.
     */
    private ActionProfileFragmentToRelatedQuesFragment(
        @NonNull RelatedQuesResponseItem relatedQues) {
      // Checked before the put, so a rejected null leaves nothing stored; the half-built object is
      // never returned in that case.
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    /**
     * Replaces the stored item on this same object and returns it for chaining; because equals and
     * hashCode read the stored value, changing it changes the hash, so don't mutate an instance
     * held in a hashed collection.
     */
    @NonNull
    public ActionProfileFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    /**
     * Copies the stored item into a Bundle under the key relatedQues; the destination must read
     * the same key and the same type.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so changes a caller makes to the result never reach the stored
      // map.
      Bundle __outBundle = new Bundle();
      // The constructor always puts this key, so the test passes for every instance made through
      // the factory.
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // isAssignableFrom on a class literal gives the same answer on every call, so for a given
        // model class the branch is fixed; the null test sends a null value to putParcelable even
        // if the class is only Serializable, so null never reaches the exception.
        if (Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) || relatedQues == null) {
          __outBundle.putParcelable("relatedQues", (Parcelable) Parcelable.class.cast(relatedQues));
        } else if (Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
          __outBundle.putSerializable("relatedQues", (Serializable) Serializable.class.cast(relatedQues));
        } else {
          // Reached only for a non-null value whose class implements neither interface; the
          // failure shows up when the arguments are read, not when the request is built.
          throw new UnsupportedOperationException(RelatedQuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * The map only ever receives RelatedQuesResponseItem under this key, so the unchecked cast
     * cannot fail for instances built here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RelatedQuesResponseItem getRelatedQues() {
      return (RelatedQuesResponseItem) arguments.get("relatedQues");
    }

    /**
     * Resource id of the action in the navigation graph; the same for every instance of this
     * class, so it never distinguishes two instances.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_relatedQuesFragment;
    }

    /**
     * Equal only for the same concrete class with matching stored value and action id; key
     * presence is compared first so a missing key and a key mapped to null are told apart.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
      // this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToRelatedQuesFragment that = (ActionProfileFragmentToRelatedQuesFragment) object;
      if (arguments.containsKey("relatedQues") != that.arguments.containsKey("relatedQues")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, otherwise the stored item's own equals
      // decides.
      if (getRelatedQues() != null ? !getRelatedQues().equals(that.getRelatedQues()) : that.getRelatedQues() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the value hash and the action id with multiplier 31, starting from 1; with a null
     * value, 31*1+0 gives 31, then 31*31 plus the action id gives 961 plus the id. Overflow wraps
     * silently, and the result still agrees with equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text only; a null value prints as null rather than throwing.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }
  }

  /**
   * Request that opens the profile screen with a ProfileArg under the key pro; its action id is
   * the only one here not tied to the profile screen as a source.
   */
  public static class ActionToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, which keeps the non-null promise made by getPro.
     */
    private ActionToProfileFragment(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    /**
     * Same null rule as the constructor; on success the old value is replaced and this object is
     * returned.
     */
    @NonNull
    public ActionToProfileFragment setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
      return this;
    }

    /**
     * Writes the ProfileArg with putParcelable if its class is Parcelable, else putSerializable if
     * Serializable, else throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("pro")) {
        ProfileArg pro = (ProfileArg) arguments.get("pro");
        // Since pro can never be null here, only the class of ProfileArg decides the branch.
        if (Parcelable.class.isAssignableFrom(ProfileArg.class) || pro == null) {
          __outBundle.putParcelable("pro", (Parcelable) Parcelable.class.cast(pro));
        } else if (Serializable.class.isAssignableFrom(ProfileArg.class)) {
          __outBundle.putSerializable("pro", (Serializable) Serializable.class.cast(pro));
        } else {
          throw new UnsupportedOperationException(ProfileArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns the value passed to the constructor or to the latest setPro call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileArg getPro() {
      return (ProfileArg) arguments.get("pro");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_profileFragment;
    }

    /**
     * Compares key presence, the ProfileArg through its own equals, then the action id, returning
     * false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToProfileFragment that = (ActionToProfileFragment) object;
      if (arguments.containsKey("pro") != that.arguments.containsKey("pro")) {
        return false;
      }
      if (getPro() != null ? !getPro().equals(that.getPro()) : that.getPro() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * If pro.hashCode() were 5, the steps give 31+5 = 36, then 36*31 = 1116 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Includes the action id and the ProfileArg's own toString.
     */
    @Override
    public String toString() {
      return "ActionToProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }
  }

  /**
   * Request to the appointment screen carrying a profile id string and a chamber, both required.
   */
  public static class ActionProfileFragmentToTakeAppointmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * profileId is stored before chamber is checked; if chamber is null the constructor throws and
     * the object never escapes, so the partly filled map has no effect.
     */
    private ActionProfileFragmentToTakeAppointmentFragment(@NonNull String profileId,
        @NonNull Chamber chamber) {
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
      if (chamber == null) {
        throw new IllegalArgumentException("Argument \"chamber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chamber", chamber);
    }

    /**
     * Rejects null, then overwrites the id and returns this object for chaining.
     */
    @NonNull
    public ActionProfileFragmentToTakeAppointmentFragment setProfileId(@NonNull String profileId) {
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
      return this;
    }

    /**
     * Same rule for the chamber; the profile id is left unchanged.
     */
    @NonNull
    public ActionProfileFragmentToTakeAppointmentFragment setChamber(@NonNull Chamber chamber) {
      if (chamber == null) {
        throw new IllegalArgumentException("Argument \"chamber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chamber", chamber);
      return this;
    }

    /**
     * Writes two keys in a fixed order, profileId then chamber; if the chamber class fits neither
     * interface, the exception is thrown after profileId was already put into a Bundle that is
     * then discarded.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        // String goes straight through putString; no interface test is needed, since Bundle stores
        // strings directly.
        __outBundle.putString("profileId", profileId);
      }
      if (arguments.containsKey("chamber")) {
        Chamber chamber = (Chamber) arguments.get("chamber");
        // Same Parcelable-first, Serializable-second choice as for every model argument in this
        // file.
        if (Parcelable.class.isAssignableFrom(Chamber.class) || chamber == null) {
          __outBundle.putParcelable("chamber", (Parcelable) Parcelable.class.cast(chamber));
        } else if (Serializable.class.isAssignableFrom(Chamber.class)) {
          __outBundle.putSerializable("chamber", (Serializable) Serializable.class.cast(chamber));
        } else {
          throw new UnsupportedOperationException(Chamber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns the id as passed in; no trimming or format check is done here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Chamber getChamber() {
      return (Chamber) arguments.get("chamber");
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_takeAppointmentFragment;
    }

    /**
     * Compares profileId, then chamber, then action id, stopping at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToTakeAppointmentFragment that = (ActionProfileFragmentToTakeAppointmentFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
      if (arguments.containsKey("chamber") != that.arguments.containsKey("chamber")) {
        return false;
      }
      if (getChamber() != null ? !getChamber().equals(that.getChamber()) : that.getChamber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Value order matters: with both values null the steps run 1, 31, 961, then 961*31 = 29791
     * plus the action id, and swapping the two values would change non-null results.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getChamber() != null ? getChamber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists both values after the action id, each through its own toString.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToTakeAppointmentFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", chamber=" + getChamber()
          + "}";
    }
  }

  /**
   * Request to the work-experience screen with an optional entry; null is a valid value here.
   */
  public static class ActionProfileFragmentToWorkExperienceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No null check, since the argument is declared nullable; a null still goes into the map, so
     * the key is always present.
     */
    private ActionProfileFragmentToWorkExperienceFragment(
        @Nullable WorkExperience workExperience) {
      this.arguments.put("workExperience", workExperience);
    }

    /**
     * Accepts null and returns this object, so a caller can clear the entry while chaining.
     */
    @NonNull
    public ActionProfileFragmentToWorkExperienceFragment setWorkExperience(
        @Nullable WorkExperience workExperience) {
      this.arguments.put("workExperience", workExperience);
      return this;
    }

    /**
     * With a null entry the null test always picks putParcelable, so the Bundle keeps the key with
     * a null value instead of omitting it.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("workExperience")) {
        WorkExperience workExperience = (WorkExperience) arguments.get("workExperience");
        if (Parcelable.class.isAssignableFrom(WorkExperience.class) || workExperience == null) {
          __outBundle.putParcelable("workExperience", (Parcelable) Parcelable.class.cast(workExperience));
        } else if (Serializable.class.isAssignableFrom(WorkExperience.class)) {
          __outBundle.putSerializable("workExperience", (Serializable) Serializable.class.cast(workExperience));
        } else {
          throw new UnsupportedOperationException(WorkExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns null exactly when null was stored, because the constructor always puts this key.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public WorkExperience getWorkExperience() {
      return (WorkExperience) arguments.get("workExperience");
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_workExperienceFragment;
    }

    /**
     * Two requests holding null entries are equal, since both keys are present and the null-safe
     * comparison treats null as matching null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToWorkExperienceFragment that = (ActionProfileFragmentToWorkExperienceFragment) object;
      if (arguments.containsKey("workExperience") != that.arguments.containsKey("workExperience")) {
        return false;
      }
      if (getWorkExperience() != null ? !getWorkExperience().equals(that.getWorkExperience()) : that.getWorkExperience() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * A null entry contributes 0, so a null request hashes to 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWorkExperience() != null ? getWorkExperience().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints workExperience=null for an empty request.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToWorkExperienceFragment(actionId=" + getActionId() + "){"
          + "workExperience=" + getWorkExperience()
          + "}";
    }
  }

  /**
   * Request to the skill screen with the owning profile and the user's skill list.
   */
  public static class ActionProfileFragmentToSkillFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores both values as given, with no null test, in the order profile then userSkills.
     */
    private ActionProfileFragmentToSkillFragment(@NonNull Profile profile,
        @NonNull SkillXList userSkills) {
      this.arguments.put("profile", profile);
      this.arguments.put("userSkills", userSkills);
    }

    /**
     * Replaces only the profile; the skill list stays as it was.
     */
    @NonNull
    public ActionProfileFragmentToSkillFragment setProfile(@NonNull Profile profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    /**
     * Replaces only the skill list and returns this object.
     */
    @NonNull
    public ActionProfileFragmentToSkillFragment setUserSkills(@NonNull SkillXList userSkills) {
      this.arguments.put("userSkills", userSkills);
      return this;
    }

    /**
     * Each value's write is chosen independently; if either model class fits neither interface,
     * the call throws before returning any Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profile")) {
        Profile profile = (Profile) arguments.get("profile");
        if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
          __outBundle.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
          __outBundle.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Handled after profile, so a failure here happens after profile was already written to the
      // discarded Bundle.
      if (arguments.containsKey("userSkills")) {
        SkillXList userSkills = (SkillXList) arguments.get("userSkills");
        if (Parcelable.class.isAssignableFrom(SkillXList.class) || userSkills == null) {
          __outBundle.putParcelable("userSkills", (Parcelable) Parcelable.class.cast(userSkills));
        } else if (Serializable.class.isAssignableFrom(SkillXList.class)) {
          __outBundle.putSerializable("userSkills", (Serializable) Serializable.class.cast(userSkills));
        } else {
          throw new UnsupportedOperationException(SkillXList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns exactly what the constructor or setProfile stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }

    /**
     * Returns the list object itself, not a copy, so changes to it are seen by this request.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SkillXList getUserSkills() {
      return (SkillXList) arguments.get("userSkills");
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_skillFragment;
    }

    /**
     * Profile is compared first, then the skill list, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToSkillFragment that = (ActionProfileFragmentToSkillFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (arguments.containsKey("userSkills") != that.arguments.containsKey("userSkills")) {
        return false;
      }
      if (getUserSkills() != null ? !getUserSkills().equals(that.getUserSkills()) : that.getUserSkills() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Profile hash is folded in before the skill-list hash, so both positions affect the result.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + (getUserSkills() != null ? getUserSkills().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints both values, which can be long for a full profile.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToSkillFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + ", userSkills=" + getUserSkills()
          + "}";
    }
  }

  /**
   * Request to the about screen carrying one required profile.
   */
  public static class ActionProfileFragmentToAboutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is refused with IllegalArgumentException; the map stays empty in that case, but the
     * object is never returned.
     */
    private ActionProfileFragmentToAboutFragment(@NonNull Profile profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    /**
     * Keeps the same null rule as the constructor, so getProfile never returns null for this
     * class.
     */
    @NonNull
    public ActionProfileFragmentToAboutFragment setProfile(@NonNull Profile profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    /**
     * Single key profile; the destination must read that name.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profile")) {
        Profile profile = (Profile) arguments.get("profile");
        if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
          __outBundle.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
          __outBundle.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns the stored profile unchanged.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }

    /**
     * Fixed for every instance, so equality between two instances depends only on the profile.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_aboutFragment;
    }

    /**
     * Same three-step check as the other requests: key presence, value equality, action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToAboutFragment that = (ActionProfileFragmentToAboutFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With a profile hash h, the result is (31 + h) * 31 plus the action id, wrapping on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text built from the profile's own toString.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToAboutFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }

  /**
   * Request to the language screen with the profile and its list of languages.
   */
  public static class ActionProfileFragmentToLanguageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only languages is tested for null; profile goes into the map as given.
     */
    private ActionProfileFragmentToLanguageFragment(@NonNull Profile profile,
        @NonNull LanguageXList languages) {
      this.arguments.put("profile", profile);
      if (languages == null) {
        throw new IllegalArgumentException("Argument \"languages\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("languages", languages);
    }

    /**
     * Stores the profile as given and returns this object.
     */
    @NonNull
    public ActionProfileFragmentToLanguageFragment setProfile(@NonNull Profile profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    /**
     * Rejects a null list, then replaces the stored one.
     */
    @NonNull
    public ActionProfileFragmentToLanguageFragment setLanguages(@NonNull LanguageXList languages) {
      if (languages == null) {
        throw new IllegalArgumentException("Argument \"languages\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("languages", languages);
      return this;
    }

    /**
     * Writes profile first, then languages; both follow the Parcelable-then-Serializable choice.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profile")) {
        Profile profile = (Profile) arguments.get("profile");
        if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
          __outBundle.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
          __outBundle.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // languages cannot be null here for instances built through the factory, so only its class
      // decides the branch.
      if (arguments.containsKey("languages")) {
        LanguageXList languages = (LanguageXList) arguments.get("languages");
        if (Parcelable.class.isAssignableFrom(LanguageXList.class) || languages == null) {
          __outBundle.putParcelable("languages", (Parcelable) Parcelable.class.cast(languages));
        } else if (Serializable.class.isAssignableFrom(LanguageXList.class)) {
          __outBundle.putSerializable("languages", (Serializable) Serializable.class.cast(languages));
        } else {
          throw new UnsupportedOperationException(LanguageXList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns the stored profile.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public LanguageXList getLanguages() {
      return (LanguageXList) arguments.get("languages");
    }

    /**
     * Same action id for every instance of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_languageFragment;
    }

    /**
     * Both values must match by their own equals, along with the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToLanguageFragment that = (ActionProfileFragmentToLanguageFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (arguments.containsKey("languages") != that.arguments.containsKey("languages")) {
        return false;
      }
      if (getLanguages() != null ? !getLanguages().equals(that.getLanguages()) : that.getLanguages() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Profile is hashed before languages, so swapping the two values would change the hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + (getLanguages() != null ? getLanguages().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows both values after the action id.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToLanguageFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + ", languages=" + getLanguages()
          + "}";
    }
  }

  /**
   * Request to the education screen with an optional entry.
   */
  public static class ActionProfileFragmentToEducationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Nullable argument, so no check; null is stored as a present key.
     */
    private ActionProfileFragmentToEducationFragment(@Nullable Education education) {
      this.arguments.put("education", education);
    }

    /**
     * Accepts null and returns this object for chaining.
     */
    @NonNull
    public ActionProfileFragmentToEducationFragment setEducation(@Nullable Education education) {
      this.arguments.put("education", education);
      return this;
    }

    /**
     * A null entry becomes a null Parcelable entry under the key education.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("education")) {
        Education education = (Education) arguments.get("education");
        if (Parcelable.class.isAssignableFrom(Education.class) || education == null) {
          __outBundle.putParcelable("education", (Parcelable) Parcelable.class.cast(education));
        } else if (Serializable.class.isAssignableFrom(Education.class)) {
          __outBundle.putSerializable("education", (Serializable) Serializable.class.cast(education));
        } else {
          throw new UnsupportedOperationException(Education.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns null exactly when null was stored.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Education getEducation() {
      return (Education) arguments.get("education");
    }

    /**
     * Fixed action id for this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_educationFragment;
    }

    /**
     * Two requests with null entries compare equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToEducationFragment that = (ActionProfileFragmentToEducationFragment) object;
      if (arguments.containsKey("education") != that.arguments.containsKey("education")) {
        return false;
      }
      if (getEducation() != null ? !getEducation().equals(that.getEducation()) : that.getEducation() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * A null entry adds 0 to the hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEducation() != null ? getEducation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints education=null for an empty request.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToEducationFragment(actionId=" + getActionId() + "){"
          + "education=" + getEducation()
          + "}";
    }
  }

  /**
   * Request to the social screen carrying a profile.
   */
  public static class ActionProfileFragmentToSocialFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the profile as given, with no null test.
     */
    private ActionProfileFragmentToSocialFragment(@NonNull Profile profile) {
      this.arguments.put("profile", profile);
    }

    /**
     * Replaces the profile without a null test and returns this object.
     */
    @NonNull
    public ActionProfileFragmentToSocialFragment setProfile(@NonNull Profile profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    /**
     * Single key profile, written with the same type-based choice as every other model value in
     * this file.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profile")) {
        Profile profile = (Profile) arguments.get("profile");
        if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
          __outBundle.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
          __outBundle.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns whatever the constructor or setter stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }

    /**
     * Same action id for every instance of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_socialFragment;
    }

    /**
     * Equality depends on the profile and the action id only.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToSocialFragment that = (ActionProfileFragmentToSocialFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-based fold as the other single-value requests.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text with the action id and profile.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToSocialFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }

  /**
   * Request to the service screen with an optional service entry.
   */
  public static class ActionProfileFragmentToServiceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No null check; a null service is stored as a present key.
     */
    private ActionProfileFragmentToServiceFragment(@Nullable Service service) {
      this.arguments.put("service", service);
    }

    /**
     * Accepts null and returns this object.
     */
    @NonNull
    public ActionProfileFragmentToServiceFragment setService(@Nullable Service service) {
      this.arguments.put("service", service);
      return this;
    }

    /**
     * A null service still produces the key service in the Bundle, holding null.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("service")) {
        Service service = (Service) arguments.get("service");
        if (Parcelable.class.isAssignableFrom(Service.class) || service == null) {
          __outBundle.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
        } else if (Serializable.class.isAssignableFrom(Service.class)) {
          __outBundle.putSerializable("service", (Serializable) Serializable.class.cast(service));
        } else {
          throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns null exactly when null was stored.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Service getService() {
      return (Service) arguments.get("service");
    }

    /**
     * Fixed action id for this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_serviceFragment;
    }

    /**
     * Null services on both sides count as equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToServiceFragment that = (ActionProfileFragmentToServiceFragment) object;
      if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
        return false;
      }
      if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * A null service contributes 0, giving 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getService() != null ? getService().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints service=null when empty.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToServiceFragment(actionId=" + getActionId() + "){"
          + "service=" + getService()
          + "}";
    }
  }

  /**
   * Request to the gift screen with an optional answer and an optional profile.
   */
  public static class ActionProfileFragmentToGiftFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are stored even when null, so both keys are always present.
     */
    private ActionProfileFragmentToGiftFragment(@Nullable Answer answer,
        @Nullable Profile profile) {
      this.arguments.put("answer", answer);
      this.arguments.put("profile", profile);
    }

    /**
     * Replaces only the answer; accepts null.
     */
    @NonNull
    public ActionProfileFragmentToGiftFragment setAnswer(@Nullable Answer answer) {
      this.arguments.put("answer", answer);
      return this;
    }

    /**
     * Replaces only the profile; accepts null.
     */
    @NonNull
    public ActionProfileFragmentToGiftFragment setProfile(@Nullable Profile profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    /**
     * Both keys always appear in the Bundle, each possibly holding null; answer is written before
     * profile.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("answer")) {
        Answer answer = (Answer) arguments.get("answer");
        if (Parcelable.class.isAssignableFrom(Answer.class) || answer == null) {
          __outBundle.putParcelable("answer", (Parcelable) Parcelable.class.cast(answer));
        } else if (Serializable.class.isAssignableFrom(Answer.class)) {
          __outBundle.putSerializable("answer", (Serializable) Serializable.class.cast(answer));
        } else {
          throw new UnsupportedOperationException(Answer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Handled independently of answer, so a null answer does not affect how the profile is
      // written.
      if (arguments.containsKey("profile")) {
        Profile profile = (Profile) arguments.get("profile");
        if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
          __outBundle.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
          __outBundle.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns null exactly when null was stored for the answer.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Answer getAnswer() {
      return (Answer) arguments.get("answer");
    }

    /**
     * Returns null exactly when null was stored for the profile.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }

    /**
     * Fixed action id for this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_giftFragment;
    }

    /**
     * Answer is compared before profile; both must match, along with the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToGiftFragment that = (ActionProfileFragmentToGiftFragment) object;
      if (arguments.containsKey("answer") != that.arguments.containsKey("answer")) {
        return false;
      }
      if (getAnswer() != null ? !getAnswer().equals(that.getAnswer()) : that.getAnswer() != null) {
        return false;
      }
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With both null: 1, 31, 961, then 29791 plus the action id; answer is folded in first.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAnswer() != null ? getAnswer().hashCode() : 0);
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists answer then profile after the action id.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToGiftFragment(actionId=" + getActionId() + "){"
          + "answer=" + getAnswer()
          + ", profile=" + getProfile()
          + "}";
    }
  }

  /**
   * Request to the training screen with an optional training entry.
   */
  public static class ActionProfileFragmentToTrainingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Nullable argument, so no check; the key is always present.
     */
    private ActionProfileFragmentToTrainingFragment(@Nullable Training training) {
      this.arguments.put("training", training);
    }

    /**
     * Accepts null and returns this object for chaining.
     */
    @NonNull
    public ActionProfileFragmentToTrainingFragment setTraining(@Nullable Training training) {
      this.arguments.put("training", training);
      return this;
    }

    /**
     * A null entry goes through putParcelable as null; a non-null one follows its class's
     * interface.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("training")) {
        Training training = (Training) arguments.get("training");
        if (Parcelable.class.isAssignableFrom(Training.class) || training == null) {
          __outBundle.putParcelable("training", (Parcelable) Parcelable.class.cast(training));
        } else if (Serializable.class.isAssignableFrom(Training.class)) {
          __outBundle.putSerializable("training", (Serializable) Serializable.class.cast(training));
        } else {
          throw new UnsupportedOperationException(Training.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns null exactly when null was stored.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Training getTraining() {
      return (Training) arguments.get("training");
    }

    /**
     * Fixed action id for this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_trainingFragment;
    }

    /**
     * Null entries on both sides count as equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToTrainingFragment that = (ActionProfileFragmentToTrainingFragment) object;
      if (arguments.containsKey("training") != that.arguments.containsKey("training")) {
        return false;
      }
      if (getTraining() != null ? !getTraining().equals(that.getTraining()) : that.getTraining() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same single-value fold; a null entry adds 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTraining() != null ? getTraining().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints training=null for an empty request.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToTrainingFragment(actionId=" + getActionId() + "){"
          + "training=" + getTraining()
          + "}";
    }
  }

  /**
   * Request to the reviews screen; its profile travels under the key argProfile.
   */
  public static class ActionProfileFragmentToProfileReviewsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is refused before storing, so getArgProfile never returns null for instances built
     * here.
     */
    private ActionProfileFragmentToProfileReviewsFragment(@NonNull Profile argProfile) {
      if (argProfile == null) {
        throw new IllegalArgumentException("Argument \"argProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argProfile", argProfile);
    }

    /**
     * Same null rule as the constructor; replaces the stored profile and returns this object.
     */
    @NonNull
    public ActionProfileFragmentToProfileReviewsFragment setArgProfile(
        @NonNull Profile argProfile) {
      if (argProfile == null) {
        throw new IllegalArgumentException("Argument \"argProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argProfile", argProfile);
      return this;
    }

    /**
     * Writes the profile under argProfile; a destination reading profile would find nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("argProfile")) {
        Profile argProfile = (Profile) arguments.get("argProfile");
        if (Parcelable.class.isAssignableFrom(Profile.class) || argProfile == null) {
          __outBundle.putParcelable("argProfile", (Parcelable) Parcelable.class.cast(argProfile));
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
          __outBundle.putSerializable("argProfile", (Serializable) Serializable.class.cast(argProfile));
        } else {
          throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns the stored profile under its argProfile key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Profile getArgProfile() {
      return (Profile) arguments.get("argProfile");
    }

    /**
     * Fixed action id for this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_profileReviewsFragment;
    }

    /**
     * Equality depends on argProfile and the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToProfileReviewsFragment that = (ActionProfileFragmentToProfileReviewsFragment) object;
      if (arguments.containsKey("argProfile") != that.arguments.containsKey("argProfile")) {
        return false;
      }
      if (getArgProfile() != null ? !getArgProfile().equals(that.getArgProfile()) : that.getArgProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With a profile hash h, the result is (31 + h) * 31 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgProfile() != null ? getArgProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text uses the argProfile name, matching the Bundle key.
     */
    @Override
    public String toString() {
      return "ActionProfileFragmentToProfileReviewsFragment(actionId=" + getActionId() + "){"
          + "argProfile=" + getArgProfile()
          + "}";
    }
  }
}
