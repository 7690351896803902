/*
 * Holds the single argument of the related-questions screen, a TopicListItem under the key
 * "topicListItemArg", and converts it to and from a Bundle or a SavedStateHandle. Each way of
 * supplying the item throws IllegalArgumentException on a missing key or a null value: both static
 * factories, the Builder constructor that takes the item, and setTopicListItemArg. The Builder
 * constructor that takes an existing instance only copies it, so each instance holds a non-null
 * item. toBundle and toSavedStateHandle write the item back in Parcelable or Serializable form
 * according to its declared type, and equals and hashCode depend on that one value.
 */
package com.raldatia.call.ui.topicRelatedQues;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.topic.TopicListItem;

import java.io.Serializable;
import java.util.HashMap;

public class TopicRelatedQuesFragmentArgs implements NavArgs {
  /**
   * One-entry map. Its key must match the key read in fromBundle and written in toBundle, or a
   * round trip fails with the missing-argument exception.
   */
  private final HashMap arguments = new HashMap();

  private TopicRelatedQuesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TopicRelatedQuesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TopicRelatedQuesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TopicRelatedQuesFragmentArgs __result = new TopicRelatedQuesFragmentArgs();
    // Sets the class loader first, so TopicListItem can be resolved when the bundle unpacks it.
    bundle.setClassLoader(TopicRelatedQuesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("topicListItemArg")) {
      TopicListItem topicListItemArg;
      if (Parcelable.class.isAssignableFrom(TopicListItem.class) || Serializable.class.isAssignableFrom(TopicListItem.class)) {
        topicListItemArg = (TopicListItem) bundle.get("topicListItemArg");
      } else {
        throw new UnsupportedOperationException(TopicListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just as a missing key is, which is what allows
      // getTopicListItemArg to be marked @NonNull.
      if (topicListItemArg == null) {
        throw new IllegalArgumentException("Argument \"topicListItemArg\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topicListItemArg", topicListItemArg);
    } else {
      throw new IllegalArgumentException("Required argument \"topicListItemArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TopicRelatedQuesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TopicRelatedQuesFragmentArgs __result = new TopicRelatedQuesFragmentArgs();
    if (savedStateHandle.contains("topicListItemArg")) {
      TopicListItem topicListItemArg;
      // No Parcelable or Serializable check here, only the cast and the null check below.
      topicListItemArg = (TopicListItem) savedStateHandle.get("topicListItemArg");
      if (topicListItemArg == null) {
        throw new IllegalArgumentException("Argument \"topicListItemArg\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topicListItemArg", topicListItemArg);
    } else {
      throw new IllegalArgumentException("Required argument \"topicListItemArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TopicListItem getTopicListItemArg() {
    // Returns a non-null item for every instance made by this class, given the checks in the
    // factories and the Builder.
    return (TopicListItem) arguments.get("topicListItemArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("topicListItemArg")) {
      TopicListItem topicListItemArg = (TopicListItem) arguments.get("topicListItemArg");
      // The declared type of TopicListItem picks putParcelable or putSerializable. Because the
      // check is on the class, it gives the same answer on every call.
      if (Parcelable.class.isAssignableFrom(TopicListItem.class) || topicListItemArg == null) {
        __result.putParcelable("topicListItemArg", Parcelable.class.cast(topicListItemArg));
      } else if (Serializable.class.isAssignableFrom(TopicListItem.class)) {
        __result.putSerializable("topicListItemArg", Serializable.class.cast(topicListItemArg));
      } else {
        throw new UnsupportedOperationException(TopicListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("topicListItemArg")) {
      TopicListItem topicListItemArg = (TopicListItem) arguments.get("topicListItemArg");
      if (Parcelable.class.isAssignableFrom(TopicListItem.class) || topicListItemArg == null) {
        // Makes the same choice as toBundle, but stores the value with set.
        __result.set("topicListItemArg", Parcelable.class.cast(topicListItemArg));
      } else if (Serializable.class.isAssignableFrom(TopicListItem.class)) {
        __result.set("topicListItemArg", Serializable.class.cast(topicListItemArg));
      } else {
        throw new UnsupportedOperationException(TopicListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TopicRelatedQuesFragmentArgs that = (TopicRelatedQuesFragmentArgs) object;
    // For instances of this class both sides always hold the key, so equality comes down to
    // TopicListItem.equals.
    if (arguments.containsKey("topicListItemArg") != that.arguments.containsKey("topicListItemArg")) {
      return false;
    }
    if (getTopicListItemArg() != null ? !getTopicListItemArg().equals(that.getTopicListItemArg()) : that.getTopicListItemArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  @CallSuper
  public int hashCode() {
    int result = 1;
    // Works out to 31 plus the item's hash, for example 31 + 5 = 36 for an item hashing to 5.
    result = 31 * result + (getTopicListItemArg() != null ? getTopicListItemArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TopicRelatedQuesFragmentArgs{"
        + "topicListItemArg=" + getTopicListItemArg()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TopicRelatedQuesFragmentArgs original) {
      // Copies the existing instance's entry, which already passed the non-null checks, so no
      // check is repeated here.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull TopicListItem topicListItemArg) {
      if (topicListItemArg == null) {
        throw new IllegalArgumentException("Argument \"topicListItemArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicListItemArg", topicListItemArg);
    }

    @NonNull
    public TopicRelatedQuesFragmentArgs build() {
      // The private constructor copies this map, so changing the builder later does not alter the
      // returned instance.
      TopicRelatedQuesFragmentArgs result = new TopicRelatedQuesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTopicListItemArg(@NonNull TopicListItem topicListItemArg) {
      // Applies the same non-null rule as the factories, so build always yields an instance with a
      // non-null item.
      if (topicListItemArg == null) {
        throw new IllegalArgumentException("Argument \"topicListItemArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicListItemArg", topicListItemArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TopicListItem getTopicListItemArg() {
      return (TopicListItem) arguments.get("topicListItemArg");
    }
  }
}
