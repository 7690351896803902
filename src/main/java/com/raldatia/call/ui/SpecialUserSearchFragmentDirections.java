/*
 * Describes navigation along action_specialUserSearchFragment2_to_profileFragment, carrying one
 * required ProfileArg under the key "pro". The static factory builds it through the private
 * constructor, which refuses null. getArguments later converts the stored value into a Bundle, and
 * getActionId names the action; both values feed equals and hashCode.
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

public class SpecialUserSearchFragmentDirections {
  private SpecialUserSearchFragmentDirections() {
  }

  @NonNull
  public static ActionSpecialUserSearchFragment2ToProfileFragment actionSpecialUserSearchFragment2ToProfileFragment(
      @NonNull ProfileArg pro) {
    return new ActionSpecialUserSearchFragment2ToProfileFragment(pro);
  }

  public static class ActionSpecialUserSearchFragment2ToProfileFragment implements NavDirections {
    /**
     * Holds only "pro", which is set in the constructor and therefore always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpecialUserSearchFragment2ToProfileFragment(@NonNull ProfileArg pro) {
      if (pro == null) {
        throw new IllegalArgumentException("Argument \"pro\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pro", pro);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSpecialUserSearchFragment2ToProfileFragment setPro(@NonNull ProfileArg pro) {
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
      return "ActionSpecialUserSearchFragment2ToProfileFragment(actionId=" + getActionId() + "){"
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
      ActionSpecialUserSearchFragment2ToProfileFragment that = (ActionSpecialUserSearchFragment2ToProfileFragment) object;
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
      // Constant action id that navigation resolves against the navigation graph.
      return R.id.action_specialUserSearchFragment2_to_profileFragment;
    }
  }
}
