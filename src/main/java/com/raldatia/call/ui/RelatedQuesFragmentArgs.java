/*
 * Carries the single required relatedQues argument for the related-questions screen, held in a
 * private map under the key "relatedQues". Instances come only from fromBundle,
 * fromSavedStateHandle or the nested Builder, and each of these rejects a missing or null value.
 * Every instance therefore holds a non-null item under that key. toBundle and toSavedStateHandle
 * write the item back under the same key, choosing Parcelable or Serializable storage by its
 * class. equals and hashCode look only at that item.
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

public class RelatedQuesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so every read casts the value back to RelatedQuesResponseItem.
   */
  private final HashMap arguments = new HashMap();

  private RelatedQuesFragmentArgs() {
  }

  private RelatedQuesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RelatedQuesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RelatedQuesFragmentArgs __result = new RelatedQuesFragmentArgs();
    // Set before any read so the bundle can load the app's own item class when it unparcels its
    // contents.
    bundle.setClassLoader(RelatedQuesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("relatedQues")) {
      // The storage check runs before the value is read, so a class that is neither Parcelable nor
      // Serializable fails here even when the key is present.
      if (!Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) && !Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
        throw new UnsupportedOperationException(RelatedQuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) bundle.get("relatedQues");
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
  public static RelatedQuesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RelatedQuesFragmentArgs __result = new RelatedQuesFragmentArgs();
    // Unlike fromBundle, this path does no Parcelable or Serializable check and relies on the cast
    // alone.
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
      // Parcelable is tried before Serializable, so a class implementing both is stored as
      // Parcelable; a null value also takes this branch because Class.cast accepts null.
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
    // Follows the same rules as toBundle, but writes into a new SavedStateHandle under the same
    // key.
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
    RelatedQuesFragmentArgs that = (RelatedQuesFragmentArgs) object;
    // Key presence is compared first, then the values with a null-safe equals.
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
    // Example: an item whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null item gives 31.
    result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RelatedQuesFragmentArgs{"
        + "relatedQues=" + getRelatedQues()
        + "}";
  }

  /**
   * Mutable copy used to derive new args. build() copies the map again, so setters called after
   * build do not change args already built.
   */
  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull RelatedQuesFragmentArgs original) {
      // Copies the map entries only; the item object itself stays shared with the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @NonNull
    public RelatedQuesFragmentArgs build() {
      RelatedQuesFragmentArgs result = new RelatedQuesFragmentArgs(arguments);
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
