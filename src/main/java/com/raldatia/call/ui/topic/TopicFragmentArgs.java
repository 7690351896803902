/*
 * Holds the two arguments of the topic screen, a Question and a TagsList, in one untyped map under
 * the keys "question" and "tags", and converts them to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle require both keys and throw IllegalArgumentException if
 * either is absent, but a present key may carry null. toBundle and toSavedStateHandle write back
 * only the keys present in the map. Each chooses the Parcelable or Serializable form from the
 * declared type. The nested Builder starts from both values or from an existing instance, and
 * build copies its map, so later setter calls leave built instances untouched.
 */
package com.raldatia.call.ui.topic;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.singleQues.Question;
import com.raldatia.call.models.singleQues.TagsList;

import java.io.Serializable;
import java.util.HashMap;

public class TopicFragmentArgs implements NavArgs {
  /**
   * Raw map read by every accessor. equals tells an absent key apart from a key mapped to null, so
   * both presence and value matter.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Called only by the two static factories, which then fill the map themselves.
   */
  private TopicFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TopicFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the Builder's map can change afterwards without affecting this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TopicFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TopicFragmentArgs __result = new TopicFragmentArgs();
    // Sets the class loader before any value is read, so the app's own Question and TagsList
    // classes can be resolved when the bundle unpacks them.
    bundle.setClassLoader(TopicFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("question")) {
      Question question;
      // The check is on the declared class, not on the value. If Question were neither Parcelable
      // nor Serializable, every call would throw here before the value is read.
      if (Parcelable.class.isAssignableFrom(Question.class) || Serializable.class.isAssignableFrom(Question.class)) {
        question = (Question) bundle.get("question");
      } else {
        throw new UnsupportedOperationException(Question.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is stored as null, because this argument gets no null
      // check.
      __result.arguments.put("question", question);
    } else {
      // Both arguments are required, so a bundle missing either key fails the whole call. question
      // is checked first, so a bundle missing both reports question.
      throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tags")) {
      TagsList tags;
      if (Parcelable.class.isAssignableFrom(TagsList.class) || Serializable.class.isAssignableFrom(TagsList.class)) {
        tags = (TagsList) bundle.get("tags");
      } else {
        throw new UnsupportedOperationException(TagsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("tags", tags);
    } else {
      throw new IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TopicFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TopicFragmentArgs __result = new TopicFragmentArgs();
    // Unlike fromBundle, there is no class loader step and no Parcelable or Serializable check;
    // the value is cast straight from the handle.
    if (savedStateHandle.contains("question")) {
      Question question;
      question = (Question) savedStateHandle.get("question");
      __result.arguments.put("question", question);
    } else {
      throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tags")) {
      TagsList tags;
      tags = (TagsList) savedStateHandle.get("tags");
      __result.arguments.put("tags", tags);
    } else {
      throw new IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Question getQuestion() {
    return (Question) arguments.get("question");
  }

  @SuppressWarnings("unchecked")
  public TagsList getTags() {
    return (TagsList) arguments.get("tags");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys absent from the map are left out of the bundle, so calling fromBundle on the result
    // would throw for them.
    if (arguments.containsKey("question")) {
      Question question = (Question) arguments.get("question");
      // A null value takes the Parcelable branch, and Parcelable.class.cast(null) returns null, so
      // the key is written with a null value rather than dropped.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores values with set. The same branches decide only the static type
    // of the stored value.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("question")) {
      Question question = (Question) arguments.get("question");
      if (Parcelable.class.isAssignableFrom(Question.class) || question == null) {
        __result.set("question", Parcelable.class.cast(question));
      } else if (Serializable.class.isAssignableFrom(Question.class)) {
        __result.set("question", Serializable.class.cast(question));
      } else {
        throw new UnsupportedOperationException(Question.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("tags")) {
      TagsList tags = (TagsList) arguments.get("tags");
      if (Parcelable.class.isAssignableFrom(TagsList.class) || tags == null) {
        __result.set("tags", Parcelable.class.cast(tags));
      } else if (Serializable.class.isAssignableFrom(TagsList.class)) {
        __result.set("tags", Serializable.class.cast(tags));
      } else {
        throw new UnsupportedOperationException(TagsList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  @CallSuper
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TopicFragmentArgs that = (TopicFragmentArgs) object;
    // Presence is compared before values, because getQuestion returns null both when the key is
    // absent and when it maps to null.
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
    return true;
  }

  @Override
  @CallSuper
  public int hashCode() {
    int result = 1;
    // With both values null: 31*1+0 = 31, then 31*31+0 = 961. Key presence is ignored here, which
    // still fits equals, since equal instances get equal hashes.
    result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
    result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TopicFragmentArgs{"
        + "question=" + getQuestion()
        + ", tags=" + getTags()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TopicFragmentArgs original) {
      // Copies the original's map entries, so setters on this builder do not alter the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Question question, TagsList tags) {
      // Both values are put even when null, so an instance built from this constructor always has
      // both keys.
      this.arguments.put("question", question);
      this.arguments.put("tags", tags);
    }

    @NonNull
    public TopicFragmentArgs build() {
      TopicFragmentArgs result = new TopicFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setQuestion(Question question) {
      // Replaces any earlier value. Returning this lets calls be chained before build.
      this.arguments.put("question", question);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTags(TagsList tags) {
      this.arguments.put("tags", tags);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Question getQuestion() {
      return (Question) arguments.get("question");
    }

    @SuppressWarnings("unchecked")
    public TagsList getTags() {
      return (TagsList) arguments.get("tags");
    }
  }
}
