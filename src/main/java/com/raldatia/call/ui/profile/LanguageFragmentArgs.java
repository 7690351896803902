/*
 * Turns a navigation Bundle into a typed holder: fromBundle checks each required key in turn,
 * throws IllegalArgumentException when a key is absent or holds null, and stores each value under
 * its key in a private map that the getter reads back with a cast.
 */
package com.raldatia.call.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profile.LanguageXList;
import com.raldatia.call.models.profile.Profile;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the language screen: the required, non-null "profile" and
 * "languages".
 */
public class LanguageFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only fromBundle puts values in it, under "profile" and
   * "languages".
   */
  private final HashMap arguments = new HashMap();

  /**
   * With the constructor private, fromBundle is the only way to build an instance, so every
   * instance holds both arguments.
   */
  private LanguageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LanguageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LanguageFragmentArgs __result = new LanguageFragmentArgs();
    // The Bundle needs the app's class loader to unparcel app classes such as Profile and
    // LanguageXList.
    bundle.setClassLoader(LanguageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      Profile profile;
      // The test looks at the declared class, not the stored value, so it gives the same answer on
      // every call.
      if (Parcelable.class.isAssignableFrom(Profile.class) || Serializable.class.isAssignableFrom(Profile.class)) {
        // A value of another type stored under "profile" fails here with ClassCastException.
        profile = (Profile) bundle.get("profile");
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile", profile);
    } else {
      // No default exists, so a Bundle without "profile" is rejected before "languages" is read.
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    // "languages" follows the same rules as "profile": it must be present, of the right type and
    // non-null.
    if (bundle.containsKey("languages")) {
      LanguageXList languages;
      if (Parcelable.class.isAssignableFrom(LanguageXList.class) || Serializable.class.isAssignableFrom(LanguageXList.class)) {
        languages = (LanguageXList) bundle.get("languages");
      } else {
        throw new UnsupportedOperationException(LanguageXList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (languages == null) {
        throw new IllegalArgumentException("Argument \"languages\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("languages", languages);
    } else {
      throw new IllegalArgumentException("Required argument \"languages\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LanguageXList getLanguages() {
    // The cast cannot fail, because fromBundle stores only a non-null LanguageXList under this
    // key.
    return (LanguageXList) arguments.get("languages");
  }
}
