/*
 * Provides one static factory for a navigation action that carries a single required ProfileArg
 * under the key "pro". The value is stored in a map and checked for null both at construction and
 * in setPro. getArguments turns it into a Bundle entry, choosing Parcelable or Serializable
 * storage from ProfileArg's declared class. equals, hashCode and toString read the value back
 * through getPro.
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

public class FailedFragmentDirections {
  private FailedFragmentDirections() {
  }

  @NonNull
  public static FailedFragmentToProfileFragment failedFragmentToProfileFragment(
      @NonNull ProfileArg pro) {
    return new FailedFragmentToProfileFragment(pro);
  }

  public static class FailedFragmentToProfileFragment implements NavDirections {
    /**
     * Map from argument name to value. The constructor always puts "pro", so the presence checks
     * in getArguments and equals find the key on every instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null ProfileArg before storing it, so getPro never returns null.
     */
    private FailedFragmentToProfileFragment(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    @NonNull
    public FailedFragmentToProfileFragment setPro(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The branch is picked from ProfileArg's declared class: putParcelable if the class
      // implements Parcelable, otherwise putSerializable if it implements Serializable, and
      // otherwise UnsupportedOperationException when the Bundle is built. The null case cannot
      // arise here because pro is checked for null on the way in.
      if (arguments.containsKey("pro")) {
        ProfileArg pro = (ProfileArg) arguments.get("pro");
        if (Parcelable.class.isAssignableFrom(ProfileArg.class) || pro == null) {
          __result.putParcelable("pro", Parcelable.class.cast(pro));
        } else if (Serializable.class.isAssignableFrom(ProfileArg.class)) {
          __result.putSerializable("pro", Serializable.class.cast(pro));
        } else {
          throw new UnsupportedOperationException(ProfileArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.failedFragment_to_profileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileArg getPro() {
      return (ProfileArg) arguments.get("pro");
    }

    /**
     * Equal only for the exact same class with matching "pro" presence, an equal ProfileArg value
     * and the same action ID.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        FailedFragmentToProfileFragment that = (FailedFragmentToProfileFragment) object;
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
      return false;
    }

    /**
     * Folds the ProfileArg hash and the action ID into a 31-based result. For example, a pro hash
     * of 5 and action ID A give 31 * (31 * 1 + 5) + A = 1116 + A.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPro() != null ? getPro().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "FailedFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "pro=" + getPro()
          + "}";
    }
  }
}
