/*
 * Supplies the single navigation action out of the chapter-by-book screen, carrying a book id and
 * a chapter id, both required and non-null. The static factory checks both strings and stores them
 * under "hadithBookId" and "hadithChapterId"; the navigation library then reads getActionId and
 * getArguments from the returned object. Those Bundle keys are the ones
 * HadithListFragmentArgs.fromBundle requires, so the two classes must change together.
 */
package com.raldatia.call.ui.hadith;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;

import java.util.HashMap;

public class HadithChapterByBookFragmentDirections {
  private HadithChapterByBookFragmentDirections() {
  }

  @NonNull
  public static ActionHadithChapterByBookFragmentToHadithListFragment actionHadithChapterByBookFragmentToHadithListFragment(
      @NonNull String hadithBookId, @NonNull String hadithChapterId) {
    return new ActionHadithChapterByBookFragmentToHadithListFragment(hadithBookId, hadithChapterId);
  }

  public static class ActionHadithChapterByBookFragmentToHadithListFragment implements NavDirections {
    /**
     * Map from argument name to String; the constructor sets both keys before the object can be
     * returned, and the setters only replace them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHadithChapterByBookFragmentToHadithListFragment(@NonNull String hadithBookId,
        @NonNull String hadithChapterId) {
      // Checks the book id before the chapter id, so a call with both null reports the book id; a
      // later throw discards the partly filled object.
      if (hadithBookId == null) {
        throw new IllegalArgumentException("Argument \"hadithBookId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hadithBookId", hadithBookId);
      if (hadithChapterId == null) {
        throw new IllegalArgumentException("Argument \"hadithChapterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hadithChapterId", hadithChapterId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHadithChapterByBookFragmentToHadithListFragment setHadithBookId(
        @NonNull String hadithBookId) {
      if (hadithBookId == null) {
        throw new IllegalArgumentException("Argument \"hadithBookId\" is marked as non-null but was passed a null value.");
      }
      // Replaces only the book id and returns this for chaining; the chapter id is untouched.
      this.arguments.put("hadithBookId", hadithBookId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHadithChapterByBookFragmentToHadithListFragment setHadithChapterId(
        @NonNull String hadithChapterId) {
      if (hadithChapterId == null) {
        throw new IllegalArgumentException("Argument \"hadithChapterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hadithChapterId", hadithChapterId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present, so the Bundle always carries two String entries, for example
      // hadithBookId "b1" and hadithChapterId "c7".
      if (arguments.containsKey("hadithBookId")) {
        String hadithBookId = (String) arguments.get("hadithBookId");
        __result.putString("hadithBookId", hadithBookId);
      }
      if (arguments.containsKey("hadithChapterId")) {
        String hadithChapterId = (String) arguments.get("hadithChapterId");
        __result.putString("hadithChapterId", hadithChapterId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHadithBookId() {
      return (String) arguments.get("hadithBookId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHadithChapterId() {
      return (String) arguments.get("hadithChapterId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_hadithChapterByBookFragment_to_hadithListFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHadithChapterByBookFragmentToHadithListFragment that = (ActionHadithChapterByBookFragmentToHadithListFragment) object;
      // Compares key presence and then value for each argument in turn, book id before chapter id,
      // then the action id, which is the same constant for every instance of this class.
      if (arguments.containsKey("hadithBookId") != that.arguments.containsKey("hadithBookId")) {
        return false;
      }
      if (getHadithBookId() != null ? !getHadithBookId().equals(that.getHadithBookId()) : that.getHadithBookId() != null) {
        return false;
      }
      if (arguments.containsKey("hadithChapterId") != that.arguments.containsKey("hadithChapterId")) {
        return false;
      }
      if (getHadithChapterId() != null ? !getHadithChapterId().equals(that.getHadithChapterId()) : that.getHadithChapterId() != null) {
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
      // Mixes the ids in a fixed order, so with hashes h1 and h2 the result is 31 * (31 * (31 +
      // h1) + h2) + actionId.
      result = 31 * result + (getHadithBookId() != null ? getHadithBookId().hashCode() : 0);
      result = 31 * result + (getHadithChapterId() != null ? getHadithChapterId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both ids after the action id, e.g.
      // ActionHadithChapterByBookFragmentToHadithListFragment(actionId=<id>){hadithBookId=b1,
      // hadithChapterId=c7}.
      return "ActionHadithChapterByBookFragmentToHadithListFragment(actionId=" + getActionId() + "){"
          + "hadithBookId=" + getHadithBookId()
          + ", hadithChapterId=" + getHadithChapterId()
          + "}";
    }
  }
}
