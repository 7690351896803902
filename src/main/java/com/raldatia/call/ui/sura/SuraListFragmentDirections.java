/*
 * Builds the navigation request that moves from the sura list to the sura verses screen, carrying
 * the selected SuraListItem. The static factory returns an action object holding that item in a
 * private map. A navigation controller reads the route from getActionId and the Bundle from
 * getArguments. Both the constructor and the setter reject null, so the "sura" entry is always
 * set. The Bundle uses the key and the type choice that SuraVersesFragmentArgs.fromBundle reads
 * back, which links the two screens.
 */
package com.raldatia.call.ui.sura;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.sura.SuraListItem;

import java.io.Serializable;
import java.util.HashMap;

public class SuraListFragmentDirections {
  private SuraListFragmentDirections() {
  }

  @NonNull
  public static ActionSuraListFragmentToSuraVersesFragment actionSuraListFragmentToSuraVersesFragment(
      @NonNull SuraListItem sura) {
    return new ActionSuraListFragmentToSuraVersesFragment(sura);
  }

  public static class ActionSuraListFragmentToSuraVersesFragment implements NavDirections {
    /**
     * Holds the single "sura" entry. The value is cast to SuraListItem on each read, so nothing
     * else may be stored under that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionSuraListFragmentToSuraVersesFragment(@NonNull SuraListItem sura) {
      if (sura == null) {
        throw new IllegalArgumentException("Argument \"sura\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sura", sura);
    }

    @NonNull
    public ActionSuraListFragmentToSuraVersesFragment setSura(@NonNull SuraListItem sura) {
      if (sura == null) {
        throw new IllegalArgumentException("Argument \"sura\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sura", sura);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The "sura" key must match the one SuraVersesFragmentArgs requires. Renaming it on only one
      // side makes the receiving screen throw for a missing argument.
      if (arguments.containsKey("sura")) {
        SuraListItem sura = (SuraListItem) arguments.get("sura");
        // Parcelable wins over Serializable because it is checked first. Which branch runs depends
        // only on what SuraListItem implements.
        if (Parcelable.class.isAssignableFrom(SuraListItem.class) || sura == null) {
          __result.putParcelable("sura", (Parcelable) Parcelable.class.cast(sura));
        } else if (Serializable.class.isAssignableFrom(SuraListItem.class)) {
          __result.putSerializable("sura", (Serializable) Serializable.class.cast(sura));
        } else {
          throw new UnsupportedOperationException(SuraListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public SuraListItem getSura() {
      return (SuraListItem) arguments.get("sura");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSuraListFragmentToSuraVersesFragment that = (ActionSuraListFragmentToSuraVersesFragment) object;
      if (arguments.containsKey("sura") != that.arguments.containsKey("sura")) {
        return false;
      }
      // Delegates to SuraListItem.equals, so equality of two requests depends on how that class
      // defines it.
      if (getSura() != null ? !getSura().equals(that.getSura()) : that.getSura() != null) {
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
      // For example, a sura hash of 4 and an action id of 9 give 31 + 4 = 35, then 35 * 31 + 9 =
      // 1094.
      result = 31 * result + (getSura() != null ? getSura().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSuraListFragmentToSuraVersesFragment(actionId=" + getActionId() + "){"
          + "sura=" + getSura()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_suraListFragment_to_suraVersesFragment;
    }
  }
}
