/*
 * Holds the single required String argument nameToShow for the question posting screen and
 * converts it between a Bundle, a SavedStateHandle and this typed object. fromBundle and
 * fromSavedStateHandle check the input and throw IllegalArgumentException when the key is missing
 * or maps to null; toBundle and toSavedStateHandle write the value back under the same key. The
 * nested Builder copies an existing map or seeds a new one, and build hands it to the private
 * map-taking constructor.
 */
package com.raldatia.call.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AskToQuesPostFragmentArgs implements NavArgs {
  /**
   * Uses the key nameToShow, the same string AskFragmentDirections writes into its Bundle, so the
   * sending and receiving sides line up.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map only after validating the value.
   */
  private AskToQuesPostFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AskToQuesPostFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not alter this args object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AskToQuesPostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AskToQuesPostFragmentArgs __result = new AskToQuesPostFragmentArgs();
    // Sets the loader used to unparcel values before any key is read.
    bundle.setClassLoader(AskToQuesPostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("nameToShow")) {
      String nameToShow;
      nameToShow = bundle.getString("nameToShow");
      if (nameToShow == null) {
        throw new IllegalArgumentException("Argument \"nameToShow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nameToShow", nameToShow);
    } else {
      // There is no default, so a Bundle without the key fails here instead of yielding an args
      // object with no name.
      throw new IllegalArgumentException("Required argument \"nameToShow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AskToQuesPostFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AskToQuesPostFragmentArgs __result = new AskToQuesPostFragmentArgs();
    if (savedStateHandle.contains("nameToShow")) {
      String nameToShow;
      // SavedStateHandle.get is generic, so assigning to String casts the value; a stored value of
      // another type fails with ClassCastException.
      nameToShow = savedStateHandle.get("nameToShow");
      if (nameToShow == null) {
        throw new IllegalArgumentException("Argument \"nameToShow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nameToShow", nameToShow);
    } else {
      throw new IllegalArgumentException("Required argument \"nameToShow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNameToShow() {
    return (String) arguments.get("nameToShow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // True for every object made by fromBundle, fromSavedStateHandle or the Builder, since each of
    // them puts the key.
    if (arguments.containsKey("nameToShow")) {
      String nameToShow = (String) arguments.get("nameToShow");
      __outBundle.putString("nameToShow", nameToShow);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("nameToShow")) {
      String nameToShow = (String) arguments.get("nameToShow");
      __outSavedStateHandle.set("nameToShow", nameToShow);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AskToQuesPostFragmentArgs that = (AskToQuesPostFragmentArgs) object;
    // Unlike the direction classes, equality here involves only the argument, with no action id.
    if (arguments.containsKey("nameToShow") != that.arguments.containsKey("nameToShow")) {
      return false;
    }
    if (getNameToShow() != null ? !getNameToShow().equals(that.getNameToShow()) : that.getNameToShow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With name "a", whose String hash is 97, the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getNameToShow() != null ? getNameToShow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AskToQuesPostFragmentArgs{"
        + "nameToShow=" + getNameToShow()
        + "}";
  }

  /**
   * Mutable map for making a changed args object, either copied from an existing one or seeded
   * with a new name.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AskToQuesPostFragmentArgs original) {
      // Copies the entries, so the builder can change them without touching original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String nameToShow) {
      if (nameToShow == null) {
        throw new IllegalArgumentException("Argument \"nameToShow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameToShow", nameToShow);
    }

    @NonNull
    public AskToQuesPostFragmentArgs build() {
      // Each build copies the current map, so one builder can produce several independent args
      // objects.
      AskToQuesPostFragmentArgs result = new AskToQuesPostFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNameToShow(@NonNull String nameToShow) {
      if (nameToShow == null) {
        throw new IllegalArgumentException("Argument \"nameToShow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameToShow", nameToShow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNameToShow() {
      return (String) arguments.get("nameToShow");
    }
  }
}
