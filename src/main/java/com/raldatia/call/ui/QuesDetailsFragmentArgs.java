/*
 * Wraps the single required argument ques, a QuesResponseItem, for a question-details screen and
 * converts it to and from a Bundle and a SavedStateHandle. Readers on the receiving side
 * (fromBundle, fromSavedStateHandle) and Builder on the sending side produce instances; toBundle
 * and toSavedStateHandle write them back out under the same key the readers expect. Each reader
 * and each Builder entry point rejects a missing or null ques with IllegalArgumentException, so
 * getQues on any instance returns a value. Instances and builders each own a separate map, copied
 * with putAll, so none share state.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.ques.QuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

public class QuesDetailsFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; the only key used is ques.
   */
  private final HashMap arguments = new HashMap();

  private QuesDetailsFragmentArgs() {
  }

  private QuesDetailsFragmentArgs(HashMap argumentsMap) {
    // Takes the builder's entries by copying them, so the new instance is not tied to the
    // builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QuesDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuesDetailsFragmentArgs __result = new QuesDetailsFragmentArgs();
    // The class loader must be set before reading, or the Bundle could not find the app's
    // QuesResponseItem class when rebuilding it.
    bundle.setClassLoader(QuesDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ques")) {
      // Checks the type first; a QuesResponseItem that is neither Parcelable nor Serializable
      // throws UnsupportedOperationException before any value is read.
      if (Parcelable.class.isAssignableFrom(QuesResponseItem.class) || Serializable.class.isAssignableFrom(QuesResponseItem.class)) {
        QuesResponseItem ques = (QuesResponseItem) bundle.get("ques");
        if (ques == null) {
          throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("ques", ques);
      } else {
        throw new UnsupportedOperationException(QuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value to fall back on, so a Bundle without ques is an error rather
      // than an empty instance.
      throw new IllegalArgumentException("Required argument \"ques\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QuesDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QuesDetailsFragmentArgs __result = new QuesDetailsFragmentArgs();
    // Reads the object directly from the handle, without the class-loader and type checks of
    // fromBundle; a missing key or null value still throws.
    if (savedStateHandle.contains("ques")) {
      QuesResponseItem ques = savedStateHandle.get("ques");
      if (ques == null) {
        throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ques", ques);
    } else {
      throw new IllegalArgumentException("Required argument \"ques\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public QuesResponseItem getQues() {
    return (QuesResponseItem) arguments.get("ques");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ques")) {
      QuesResponseItem ques = (QuesResponseItem) arguments.get("ques");
      // Parcelable is preferred over Serializable; putSerializable is used only if
      // QuesResponseItem is not Parcelable, and a type that is neither fails with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(QuesResponseItem.class) || ques == null) {
        __result.putParcelable("ques", (Parcelable) Parcelable.class.cast(ques));
      } else if (Serializable.class.isAssignableFrom(QuesResponseItem.class)) {
        __result.putSerializable("ques", (Serializable) Serializable.class.cast(ques));
      } else {
        throw new UnsupportedOperationException(QuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes into a new SavedStateHandle under the key fromSavedStateHandle reads, with the same
    // Parcelable-then-Serializable choice as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ques")) {
      QuesResponseItem ques = (QuesResponseItem) arguments.get("ques");
      if (Parcelable.class.isAssignableFrom(QuesResponseItem.class) || ques == null) {
        __result.set("ques", (Parcelable) Parcelable.class.cast(ques));
      } else if (Serializable.class.isAssignableFrom(QuesResponseItem.class)) {
        __result.set("ques", (Serializable) Serializable.class.cast(ques));
      } else {
        throw new UnsupportedOperationException(QuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    QuesDetailsFragmentArgs that = (QuesDetailsFragmentArgs) object;
    // Key presence is compared before values, so a stored null and an absent key are not treated
    // as equal.
    if (arguments.containsKey("ques") != that.arguments.containsKey("ques")) {
      return false;
    }
    if (getQues() != null ? !getQues().equals(that.getQues()) : that.getQues() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash is 31 plus the hash of ques, so a ques hash of 10 gives 41; equal ques values give
    // equal hashes, matching equals.
    result = 31 * result + (getQues() != null ? getQues().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuesDetailsFragmentArgs{"
        + "ques=" + getQues()
        + "}";
  }

  /**
   * Lets the sending side build an instance; both constructors guarantee ques is set before build
   * is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull QuesResponseItem ques) {
      if (ques == null) {
        throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ques", ques);
    }

    public Builder(@NonNull QuesDetailsFragmentArgs original) {
      // Copies the entries of an existing instance, so later setQues calls affect only this
      // builder.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public QuesDetailsFragmentArgs build() {
      // Each call copies the current entries into a new instance, so later builder changes do not
      // reach instances already built.
      QuesDetailsFragmentArgs result = new QuesDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQues(@NonNull QuesResponseItem ques) {
      if (ques == null) {
        throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ques", ques);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QuesResponseItem getQues() {
      return (QuesResponseItem) arguments.get("ques");
    }
  }
}
