/*
 * Supplies the single navigation action from the success screen to the profile screen, carrying a
 * required ProfileArg under the key "pro". successFragmentToProfileFragment creates the action
 * object. Its constructor and setPro both reject null, so the map always holds a non-null pro.
 * getArguments turns that value into a Bundle, and getActionId supplies the fixed action resource
 * that the navigation graph resolves. equals and hashCode combine pro with the action id, so two
 * actions are equal only when both match.
 */
package com.raldatia.call.ui.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.ProfileArg;

import java.io.Serializable;
import java.util.HashMap;

public class SucessFragmentDirections {
  private SucessFragmentDirections() {
  }

  @NonNull
  public static SuccessFragmentToProfileFragment successFragmentToProfileFragment(
      @NonNull ProfileArg pro) {
    return new SuccessFragmentToProfileFragment(pro);
  }

  public static class SuccessFragmentToProfileFragment implements NavDirections {
    /**
     * Holds only the "pro" entry, which is set on construction and replaced by setPro.
     */
    private final HashMap arguments = new HashMap();

    private SuccessFragmentToProfileFragment(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    /**
     * Replaces pro and returns this, so the caller can chain it onto the factory result before
     * navigating.
     */
    @NonNull
    public SuccessFragmentToProfileFragment setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so changes to the returned bundle do not affect this
     * action.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pro")) {
        ProfileArg pro = (ProfileArg) arguments.get("pro");
        // The test depends only on ProfileArg's class. The null case routes to putParcelable, and
        // putSerializable is used only for a non-null value of a Serializable but not Parcelable
        // class.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SuccessFragmentToProfileFragment that = (SuccessFragmentToProfileFragment) object;
      if (arguments.containsKey("pro") != that.arguments.containsKey("pro")) {
        return false;
      }
      if (getPro() != null ? !getPro().equals(that.getPro()) : that.getPro() != null) {
        return false;
      }
      // The action id is the same resource constant for every instance, so in practice equality
      // rests on pro.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      // The constant action id is folded in after pro, so the hash still matches equals, which
      // compares both.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SuccessFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.successFragment_to_profileFragment;
    }
  }
}
