/*
 * Builds the navigation action that carries a long hadithId from HadithListFragment to
 * HadithFragment. The static factory creates the action and the action keeps the id in its own
 * map. When the navigation component asks for the arguments, getArguments copies the id into a
 * Bundle under the key "hadithId". Equality and hashing use both the id and the action id.
 */
package com.raldatia.call.ui.hadith;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;

import java.util.HashMap;

public class HadithListFragmentDirections {
  private HadithListFragmentDirections() {
  }

  @NonNull
  public static ActionHadithListFragmentToHadithFragment actionHadithListFragmentToHadithFragment(
      long hadithId) {
    return new ActionHadithListFragmentToHadithFragment(hadithId);
  }

  public static class ActionHadithListFragmentToHadithFragment implements NavDirections {
    /**
     * Maps each argument name to its value. The constructor always stores hadithId, so the
     * unboxing cast in getHadithId always finds a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionHadithListFragmentToHadithFragment(long hadithId) {
      this.arguments.put("hadithId", hadithId);
    }

    @NonNull
    public ActionHadithListFragmentToHadithFragment setHadithId(long hadithId) {
      this.arguments.put("hadithId", hadithId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("hadithId")) {
        // Unboxes the stored Long. The constructor and setHadithId are the only writers and both
        // put this key, so this branch always runs.
        long hadithId = (long) arguments.get("hadithId");
        __outArgs.putLong("hadithId", hadithId);
      }
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    public long getHadithId() {
      return (long) arguments.get("hadithId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHadithListFragmentToHadithFragment that = (ActionHadithListFragmentToHadithFragment) object;
      if (arguments.containsKey("hadithId") != that.arguments.containsKey("hadithId")) {
        return false;
      }
      if (getHadithId() != that.getHadithId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its high and low halves, the same way
      // Long.hashCode does; for example, id 5 contributes 5.
      result = 31 * result + ((int)(getHadithId() ^ (getHadithId() >>> 32)));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHadithListFragmentToHadithFragment(actionId=" + getActionId() + "){"
          + "hadithId=" + getHadithId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_hadithListFragment_to_hadithFragment;
    }
  }
}
