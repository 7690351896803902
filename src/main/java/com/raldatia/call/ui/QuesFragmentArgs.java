/*
 * Holds the single required argument, relatedQues, and converts it to and from a Bundle and a
 * SavedStateHandle. The static readers fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent or its value is null, so any instance they
 * return has a non-null relatedQues. toBundle and toSavedStateHandle write it back under the same
 * key. The nested Builder creates new instances or edited copies without touching the original.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class QuesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; an instance made with the no-argument constructor starts empty
   * until a static reader fills it.
   */
  private final HashMap arguments = new HashMap();

  private QuesFragmentArgs() {
  }

  private QuesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not reach this instance; the
    // argument objects themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QuesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuesFragmentArgs __result = new QuesFragmentArgs();
    // Setting the class loader before reading lets the Bundle find app classes such as
    // RelatedQuesResponseItem when it unmarshals its contents.
    bundle.setClassLoader(QuesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("relatedQues")) {
      // Fails before reading if the type could not have been stored in a Bundle at all.
      if (!Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) && !Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
        throw new UnsupportedOperationException(RelatedQuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) bundle.get("relatedQues");
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("relatedQues", relatedQues);
    } else {
      // There is no default value, so an absent key is an error rather than an empty instance.
      throw new IllegalArgumentException("Required argument \"relatedQues\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QuesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    QuesFragmentArgs __result = new QuesFragmentArgs();
    // Unlike fromBundle, there is no class-loader setup or type check here; the value is cast
    // directly, and a value of another type raises ClassCastException.
    if (savedStateHandle.contains("relatedQues")) {
      RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) savedStateHandle.get("relatedQues");
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("relatedQues", relatedQues);
    } else {
      throw new IllegalArgumentException("Required argument \"relatedQues\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RelatedQuesResponseItem getRelatedQues() {
    return (RelatedQuesResponseItem) arguments.get("relatedQues");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("relatedQues")) {
      RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
      // Parcelable types go through putParcelable and Serializable ones through putSerializable,
      // so fromBundle's bundle.get can read either back.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("relatedQues")) {
      RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
      if (Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) || relatedQues == null) {
        __result.set("relatedQues", Parcelable.class.cast(relatedQues));
      } else if (Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
        __result.set("relatedQues", Serializable.class.cast(relatedQues));
      } else {
        throw new UnsupportedOperationException(RelatedQuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    QuesFragmentArgs that = (QuesFragmentArgs) object;
    // Equality depends only on relatedQues; unlike the direction classes, no action ID is
    // involved.
    if (arguments.containsKey("relatedQues") != that.arguments.containsKey("relatedQues")) {
      return false;
    }
    if (getRelatedQues() != null ? !getRelatedQues().equals(that.getRelatedQues()) : that.getRelatedQues() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Result is 31 plus the argument's hash, for example 31 + 5 = 36; a null value gives 31.
    result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuesFragmentArgs{"
        + "relatedQues=" + getRelatedQues()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(QuesFragmentArgs original) {
      // Starts from a copy of another instance's entries, so setters here never alter the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @NonNull
    public QuesFragmentArgs build() {
      // The constructor copies the map again, so reusing this builder after build leaves the built
      // instance unchanged.
      QuesFragmentArgs result = new QuesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRelatedQues(@NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RelatedQuesResponseItem getRelatedQues() {
      return (RelatedQuesResponseItem) arguments.get("relatedQues");
    }
  }
}
