/*
 * Checks a navigation Bundle's "profile" entry and keeps it in a private map that getProfile reads
 * back; fromBundle is the only way to build one.
 */
package com.raldatia.call.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profile.Profile;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the about screen: one required, non-null "profile".
 */
public class AboutFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AboutFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AboutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AboutFragmentArgs __result = new AboutFragmentArgs();
    // Lets the Bundle find the app's Profile class when it unpacks the stored value.
    bundle.setClassLoader(AboutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      Profile profile;
      // A test on the class, not the value: it gives the same answer every call, so the throw
      // below happens only if Profile implements neither interface.
      if (Parcelable.class.isAssignableFrom(Profile.class) || Serializable.class.isAssignableFrom(Profile.class)) {
        profile = (Profile) bundle.get("profile");
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key.
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Profile getProfile() {
    // Never null for an instance built by fromBundle, since it refuses a missing or null profile.
    return (Profile) arguments.get("profile");
  }
}
