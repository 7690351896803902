/*
 * Carries the two navigation arguments, an Answer under key "answer" and a Profile under key
 * "profile", in a private map keyed by those strings. Instances come from fromBundle or
 * fromSavedStateHandle, which both require each key to be present, or from the nested Builder,
 * whose first constructor always puts both keys. toBundle and toSavedStateHandle write the map
 * back out under the same keys. The getters read the map directly, so a missing key and a key
 * holding null both yield null. equals, hashCode and toString are built from the same two values.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profile.Profile;
import com.raldatia.call.models.singleQues.Answer;

import java.io.Serializable;
import java.util.HashMap;

public class GiftFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Key presence matters as well as the values, because the
   * conversion methods and equals all test containsKey.
   */
  private final HashMap arguments = new HashMap();

  private GiftFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GiftFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the caller's map, so later puts on that map do not reach this instance; within this
    // class only Builder.build calls this constructor.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GiftFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GiftFragmentArgs __result = new GiftFragmentArgs();
    // Sets this class's loader on the bundle before reading, so it can restore Answer and Profile
    // objects of the app's own classes.
    bundle.setClassLoader(GiftFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("answer")) {
      // The test is on the declared class, not on the stored value, so the branch taken is the
      // same on every call; the else throws only if Answer is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(Answer.class) || Serializable.class.isAssignableFrom(Answer.class)) {
        // A key that is present but holds null is accepted; null is stored under the key, so the
        // key still counts as present later.
        Answer answer = (Answer) bundle.get("answer");
        __result.arguments.put("answer", answer);
      } else {
        throw new UnsupportedOperationException(Answer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a missing key fails the whole parse; answer is checked
      // before profile, so a bundle lacking both reports answer.
      throw new IllegalArgumentException("Required argument \"answer\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("profile")) {
      if (Parcelable.class.isAssignableFrom(Profile.class) || Serializable.class.isAssignableFrom(Profile.class)) {
        Profile profile = (Profile) bundle.get("profile");
        __result.arguments.put("profile", profile);
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GiftFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    GiftFragmentArgs __result = new GiftFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable test here; the generic get is cast
    // to Answer on assignment, so a stored value of another type fails with ClassCastException.
    if (savedStateHandle.contains("answer")) {
      Answer answer = savedStateHandle.get("answer");
      __result.arguments.put("answer", answer);
    } else {
      throw new IllegalArgumentException("Required argument \"answer\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("profile")) {
      Profile profile = savedStateHandle.get("profile");
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Answer getAnswer() {
    // Returns null both when the key is absent and when it holds null, so callers cannot tell
    // these cases apart.
    return (Answer) arguments.get("answer");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Profile getProfile() {
    return (Profile) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("answer")) {
      Answer answer = (Answer) arguments.get("answer");
      // A null value takes the Parcelable branch even if Answer were only Serializable, because
      // casting null succeeds and putParcelable stores null under the key. Otherwise Parcelable is
      // preferred, with Serializable as the fallback.
      if (Parcelable.class.isAssignableFrom(Answer.class) || answer == null) {
        __result.putParcelable("answer", (Parcelable) Parcelable.class.cast(answer));
      } else if (Serializable.class.isAssignableFrom(Answer.class)) {
        __result.putSerializable("answer", (Serializable) Serializable.class.cast(answer));
      } else {
        throw new UnsupportedOperationException(Answer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("profile")) {
      Profile profile = (Profile) arguments.get("profile");
      if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
        __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(Profile.class)) {
        __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same choices as toBundle, including the null handling, but the values go into a new
    // SavedStateHandle through set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("answer")) {
      Answer answer = (Answer) arguments.get("answer");
      if (Parcelable.class.isAssignableFrom(Answer.class) || answer == null) {
        __result.set("answer", (Parcelable) Parcelable.class.cast(answer));
      } else if (Serializable.class.isAssignableFrom(Answer.class)) {
        __result.set("answer", (Serializable) Serializable.class.cast(answer));
      } else {
        throw new UnsupportedOperationException(Answer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("profile")) {
      Profile profile = (Profile) arguments.get("profile");
      if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
        __result.set("profile", (Parcelable) Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(Profile.class)) {
        __result.set("profile", (Serializable) Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GiftFragmentArgs that = (GiftFragmentArgs) object;
    // Compares key presence before values, so an instance lacking "answer" is unequal to one
    // holding answer=null even though both getters return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the values with multiplier 31, starting at 1, with null counting as 0; with both
    // values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getAnswer() != null ? getAnswer().hashCode() : 0);
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each value is printed by its own toString, and a null value prints as "null".
    return "GiftFragmentArgs{"
        + "answer=" + getAnswer()
        + ", profile=" + getProfile()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@Nullable Answer answer, @Nullable Profile profile) {
      this.arguments.put("answer", answer);
      this.arguments.put("profile", profile);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GiftFragmentArgs original) {
      // Copies the original's entries, so one value can be replaced and a new instance built while
      // the original stays unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public GiftFragmentArgs build() {
      GiftFragmentArgs result = new GiftFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAnswer(@Nullable Answer answer) {
      // Replaces the value under the existing key; null is allowed.
      this.arguments.put("answer", answer);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfile(@Nullable Profile profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Answer getAnswer() {
      return (Answer) arguments.get("answer");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }
  }
}
