/*
 * Builds the navigation requests that leave the related-questions screen, with one static factory
 * for each action. Each factory returns an object that pairs a fixed action resource id with its
 * arguments. Each action class keeps its arguments in a private map, lets callers replace them
 * through chained setters, and turns them into a new Bundle in getArguments under the same keys it
 * uses internally. The self, answer and profile actions reject a null argument in both constructor
 * and setter. The topic and gift actions accept nulls and pass them on as null Bundle entries.
 * equals and hashCode combine the argument values with the action id.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ProfileArg;
import com.raldatia.call.models.profile.Profile;
import com.raldatia.call.models.ques.Ques;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;
import com.raldatia.call.models.singleQues.Answer;
import com.raldatia.call.models.singleQues.Question;
import com.raldatia.call.models.singleQues.TagsList;

import java.io.Serializable;
import java.util.HashMap;

public class RelatedQuesFragmentDirections {
  /**
   * Private so the class is reached only through its static factories.
   */
  private RelatedQuesFragmentDirections() {
  }

  /**
   * Returns the action bound to R.id.action_relatedQuesFragment_self; a null relatedQues makes the
   * constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionRelatedQuesFragmentSelf actionRelatedQuesFragmentSelf(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionRelatedQuesFragmentSelf(relatedQues);
  }

  /**
   * Returns the action bound to R.id.action_related_to_answer; a null ques throws
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionRelatedToAnswer actionRelatedToAnswer(@NonNull Ques ques) {
    return new ActionRelatedToAnswer(ques);
  }

  /**
   * Returns the action bound to R.id.action_relatedQuesFragment_to_profileFragment; a null pro is
   * rejected by the constructor.
   */
  @NonNull
  public static ActionRelatedQuesFragmentToProfileFragment actionRelatedQuesFragmentToProfileFragment(
      @NonNull ProfileArg pro) {
    return new ActionRelatedQuesFragmentToProfileFragment(pro);
  }

  /**
   * Neither argument is checked here, so a null question or tags is accepted and later written to
   * the Bundle as a null entry.
   */
  @NonNull
  public static ActionRelatedQuesFragmentToTopicFragment actionRelatedQuesFragmentToTopicFragment(
      Question question, TagsList tags) {
    return new ActionRelatedQuesFragmentToTopicFragment(question, tags);
  }

  /**
   * Like the topic factory, this accepts null answer and profile without complaint.
   */
  @NonNull
  public static ActionRelatedQuesFragmentToGiftFragment actionRelatedQuesFragmentToGiftFragment(
      Answer answer, Profile profile) {
    return new ActionRelatedQuesFragmentToGiftFragment(answer, profile);
  }

  /**
   * Action with one required relatedQues argument. Both the constructor and the setter reject
   * null, so the map always holds a non-null value under its key.
   */
  public static class ActionRelatedQuesFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRelatedQuesFragmentSelf(@NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @NonNull
    public ActionRelatedQuesFragmentSelf setRelatedQues(@NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call; the argument objects placed in it are the same
      // references held in the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // The class check picks the storage call, Parcelable before Serializable. If the class is
        // neither, getArguments throws UnsupportedOperationException, not the constructor.
        if (Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) || relatedQues == null) {
          __result.putParcelable("relatedQues", Parcelable.class.cast(relatedQues));
        } else if (Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
          __result.putSerializable("relatedQues", Serializable.class.cast(relatedQues));
        } else {
          throw new UnsupportedOperationException(RelatedQuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public RelatedQuesResponseItem getRelatedQues() {
      return (RelatedQuesResponseItem) arguments.get("relatedQues");
    }

    @Override
    public int getActionId() {
      // Fixed for this class; the id comes from the app's resource class R.
      return R.id.action_relatedQuesFragment_self;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRelatedQuesFragmentSelf that = (ActionRelatedQuesFragmentSelf) object;
      if (arguments.containsKey("relatedQues") != that.arguments.containsKey("relatedQues")) {
        return false;
      }
      // Null-safe comparison: two null values count as equal, and a null value never equals a
      // non-null one.
      if (getRelatedQues() != null ? !getRelatedQues().equals(that.getRelatedQues()) : that.getRelatedQues() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
      // Example: an item hash of 5 and an action id of 10 give 31 * (31 * 1 + 5) + 10 = 1126.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRelatedQuesFragmentSelf(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }
  }

  /**
   * Same pattern as the self action, carrying one required Ques under the key "ques".
   */
  public static class ActionRelatedToAnswer implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRelatedToAnswer(@NonNull Ques ques) {
      if (ques == null) {
        throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ques", ques);
    }

    @NonNull
    public ActionRelatedToAnswer setQues(@NonNull Ques ques) {
      // The setter repeats the constructor's null check, so a later setQues(null) cannot clear the
      // required argument.
      if (ques == null) {
        throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ques", ques);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ques")) {
        Ques ques = (Ques) arguments.get("ques");
        // Same storage rule as the other actions: Parcelable first, then Serializable, otherwise
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Ques.class) || ques == null) {
          __result.putParcelable("ques", Parcelable.class.cast(ques));
        } else if (Serializable.class.isAssignableFrom(Ques.class)) {
          __result.putSerializable("ques", Serializable.class.cast(ques));
        } else {
          throw new UnsupportedOperationException(Ques.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public Ques getQues() {
      return (Ques) arguments.get("ques");
    }

    @Override
    public int getActionId() {
      return R.id.action_related_to_answer;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRelatedToAnswer that = (ActionRelatedToAnswer) object;
      // Presence of the key is compared before the value, then the action id.
      if (arguments.containsKey("ques") != that.arguments.containsKey("ques")) {
        return false;
      }
      if (getQues() != null ? !getQues().equals(that.getQues()) : that.getQues() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a ques hash of 7 and an action id of 10 give 31 * 38 + 10 = 1188.
      result = 31 * result + (getQues() != null ? getQues().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRelatedToAnswer(actionId=" + getActionId() + "){"
          + "ques=" + getQues()
          + "}";
    }
  }

  /**
   * Same pattern again, carrying one required ProfileArg under the key "pro".
   */
  public static class ActionRelatedQuesFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRelatedQuesFragmentToProfileFragment(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    @NonNull
    public ActionRelatedQuesFragmentToProfileFragment setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pro")) {
        ProfileArg pro = (ProfileArg) arguments.get("pro");
        // A ProfileArg that is neither Parcelable nor Serializable makes this throw when the
        // arguments are read.
        if (Parcelable.class.isAssignableFrom(ProfileArg.class) || pro == null) {
          __result.putParcelable("pro", Parcelable.class.cast(pro));
        } else if (Serializable.class.isAssignableFrom(ProfileArg.class)) {
          __result.putSerializable("pro", Serializable.class.cast(pro));
        } else {
          throw new UnsupportedOperationException(ProfileArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public ProfileArg getPro() {
      return (ProfileArg) arguments.get("pro");
    }

    @Override
    public int getActionId() {
      return R.id.action_relatedQuesFragment_to_profileFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRelatedQuesFragmentToProfileFragment that = (ActionRelatedQuesFragmentToProfileFragment) object;
      if (arguments.containsKey("pro") != that.arguments.containsKey("pro")) {
        return false;
      }
      // The null-safe value test works the same way as in the other actions.
      if (getPro() != null ? !getPro().equals(that.getPro()) : that.getPro() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRelatedQuesFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }
  }

  /**
   * Both arguments are optional. The constructor always puts both keys, even with null values, so
   * getArguments always writes question and tags entries.
   */
  public static class ActionRelatedQuesFragmentToTopicFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRelatedQuesFragmentToTopicFragment(Question question, TagsList tags) {
      this.arguments.put("question", question);
      this.arguments.put("tags", tags);
    }

    @NonNull
    public ActionRelatedQuesFragmentToTopicFragment setQuestion(Question question) {
      this.arguments.put("question", question);
      return this;
    }

    @NonNull
    public ActionRelatedQuesFragmentToTopicFragment setTags(TagsList tags) {
      this.arguments.put("tags", tags);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present because the constructor puts it and nothing removes it; a null
      // value is written through putParcelable as a null entry.
      if (arguments.containsKey("question")) {
        Question question = (Question) arguments.get("question");
        if (Parcelable.class.isAssignableFrom(Question.class) || question == null) {
          __result.putParcelable("question", Parcelable.class.cast(question));
        } else if (Serializable.class.isAssignableFrom(Question.class)) {
          __result.putSerializable("question", Serializable.class.cast(question));
        } else {
          throw new UnsupportedOperationException(Question.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("tags")) {
        TagsList tags = (TagsList) arguments.get("tags");
        if (Parcelable.class.isAssignableFrom(TagsList.class) || tags == null) {
          __result.putParcelable("tags", Parcelable.class.cast(tags));
        } else if (Serializable.class.isAssignableFrom(TagsList.class)) {
          __result.putSerializable("tags", Serializable.class.cast(tags));
        } else {
          throw new UnsupportedOperationException(TagsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public Question getQuestion() {
      return (Question) arguments.get("question");
    }

    public TagsList getTags() {
      return (TagsList) arguments.get("tags");
    }

    @Override
    public int getActionId() {
      return R.id.action_relatedQuesFragment_to_topicFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRelatedQuesFragmentToTopicFragment that = (ActionRelatedQuesFragmentToTopicFragment) object;
      // Each argument is compared in turn, first by key presence and then by value; any difference
      // makes the actions unequal.
      if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
        return false;
      }
      if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
        return false;
      }
      if (arguments.containsKey("tags") != that.arguments.containsKey("tags")) {
        return false;
      }
      if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
      // Example: a question hash of 3, a tags hash of 4 and an action id of 10 give 31 * (31 * (31
      // + 3) + 4) + 10 = 32808.
      result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRelatedQuesFragmentToTopicFragment(actionId=" + getActionId() + "){"
          + "question=" + getQuestion()
          + ", tags=" + getTags()
          + "}";
    }
  }

  /**
   * Carries an optional Answer and Profile. Like the topic action, it accepts nulls and always
   * writes both keys.
   */
  public static class ActionRelatedQuesFragmentToGiftFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRelatedQuesFragmentToGiftFragment(Answer answer, Profile profile) {
      this.arguments.put("answer", answer);
      this.arguments.put("profile", profile);
    }

    @NonNull
    public ActionRelatedQuesFragmentToGiftFragment setAnswer(Answer answer) {
      this.arguments.put("answer", answer);
      return this;
    }

    @NonNull
    public ActionRelatedQuesFragmentToGiftFragment setProfile(Profile profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("answer")) {
        Answer answer = (Answer) arguments.get("answer");
        // Same storage rule applied to Answer, and then to Profile below, each checked
        // independently.
        if (Parcelable.class.isAssignableFrom(Answer.class) || answer == null) {
          __result.putParcelable("answer", Parcelable.class.cast(answer));
        } else if (Serializable.class.isAssignableFrom(Answer.class)) {
          __result.putSerializable("answer", Serializable.class.cast(answer));
        } else {
          throw new UnsupportedOperationException(Answer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("profile")) {
        Profile profile = (Profile) arguments.get("profile");
        if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
          __result.putParcelable("profile", Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
          __result.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * May return null, since neither the factory nor the setter checks the value.
     */
    public Answer getAnswer() {
      return (Answer) arguments.get("answer");
    }

    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }

    @Override
    public int getActionId() {
      return R.id.action_relatedQuesFragment_to_giftFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRelatedQuesFragmentToGiftFragment that = (ActionRelatedQuesFragmentToGiftFragment) object;
      if (arguments.containsKey("answer") != that.arguments.containsKey("answer")) {
        return false;
      }
      if (getAnswer() != null ? !getAnswer().equals(that.getAnswer()) : that.getAnswer() != null) {
        return false;
      }
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      // Profile is compared only after answer matched, so the first difference found decides the
      // result.
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAnswer() != null ? getAnswer().hashCode() : 0);
      // Profile is folded in after answer, so swapping two equal-hash values between the slots
      // still changes the result.
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRelatedQuesFragmentToGiftFragment(actionId=" + getActionId() + "){"
          + "answer=" + getAnswer()
          + ", profile=" + getProfile()
          + "}";
    }
  }
}
