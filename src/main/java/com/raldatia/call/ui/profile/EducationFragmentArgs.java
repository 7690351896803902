/*
 * Copies the "education" entry of a navigation Bundle into a private map that getEducation reads
 * back; fromBundle is the only way to build one.
 */
package com.raldatia.call.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profile.Education;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the education screen. The "education" key is required, but its value
 * may be null: null means a new entry, a value means editing that entry.
 */
public class EducationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EducationFragmentArgs() {
  }

  /**
   * A null bundle fails with a NullPointerException at setClassLoader.
   */
  @SuppressWarnings("unchecked")
  public static EducationFragmentArgs fromBundle(Bundle bundle) {
    EducationFragmentArgs __result = new EducationFragmentArgs();
    bundle.setClassLoader(EducationFragmentArgs.class.getClassLoader());
    // The key must exist even when it holds null; only a missing key throws.
    if (bundle.containsKey("education")) {
      Education education;
      if (Parcelable.class.isAssignableFrom(Education.class) || Serializable.class.isAssignableFrom(Education.class)) {
        education = (Education) bundle.get("education");
      } else {
        throw new UnsupportedOperationException(Education.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Stored without a null check, so a present key with a null value is accepted.
      __result.arguments.put("education", education);
    } else {
      throw new IllegalArgumentException("Required argument \"education\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Education getEducation() {
    // Returns null when the bundle held null under "education".
    return (Education) arguments.get("education");
  }
}
