/*
 * Describes a navigation request to the id specialProfileFragment, carrying one required
 * ProfileArg under "pro". The static factory calls the private constructor, which refuses null;
 * setPro can replace the value afterwards. getArguments turns the value into a Bundle on demand,
 * and getActionId supplies the constant id. Both values take part in equals and hashCode.
 */
package com.raldatia.call.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ProfileArg;

import java.io.Serializable;
import java.util.HashMap;

public class Special_Profile_FragmentDirections {
  /**
   * Private so that only the static factory is used.
   */
  private Special_Profile_FragmentDirections() {
  }

  @NonNull
  public static SpecialProfileFragment specialProfileFragment(@NonNull ProfileArg pro) {
    return new SpecialProfileFragment(pro);
  }

  public static class SpecialProfileFragment implements NavDirections {
    /**
     * Only ever holds "pro", which the constructor sets before any other method can run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SpecialProfileFragment(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SpecialProfileFragment setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pro")) {
        ProfileArg pro = (ProfileArg) arguments.get("pro");
        if (Parcelable.class.isAssignableFrom(ProfileArg.class) || pro == null) {
          __result.putParcelable("pro", (Parcelable) Parcelable.class.cast(pro));
        } else if (Serializable.class.isAssignableFrom(ProfileArg.class)) {
          __result.putSerializable("pro", (Serializable) Serializable.class.cast(pro));
        } else {
          throw new UnsupportedOperationException(ProfileArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileArg getPro() {
      return (ProfileArg) arguments.get("pro");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public String toString() {
      return "SpecialProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SpecialProfileFragment that = (SpecialProfileFragment) object;
      if (arguments.containsKey("pro") != that.arguments.containsKey("pro")) {
        return false;
      }
      if (getPro() != null ? !getPro().equals(that.getPro()) : that.getPro() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @IdRes
    public int getActionId() {
      // Returns the specialProfileFragment id, which equals, hashCode and toString also use.
      return R.id.specialProfileFragment;
    }
  }
}
