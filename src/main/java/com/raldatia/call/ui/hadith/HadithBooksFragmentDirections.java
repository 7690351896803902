/*
 * Builds the navigation actions that leave the hadith books screen, one static factory per action,
 * each returning a NavDirections object that pairs a fixed R.id action id with an argument map. A
 * caller hands the returned object to the navigation library, which reads getActionId to pick the
 * action and getArguments to get the Bundle for the target screen. The Bundle keys, "hadithId" as
 * a long and "bookId" as a String, are the keys HadithFragmentArgs and
 * HadithChapterByBookFragmentArgs read back in fromBundle, so renaming a key on one side alone
 * breaks argument passing.
 */
package com.raldatia.call.ui.hadith;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;

import java.util.HashMap;

public class HadithBooksFragmentDirections {
  private HadithBooksFragmentDirections() {
  }

  @NonNull
  public static ActionHadithBooksFragmentToHadithFragment actionHadithBooksFragmentToHadithFragment(
      long hadithId) {
    return new ActionHadithBooksFragmentToHadithFragment(hadithId);
  }

  @NonNull
  public static ActionHadithBooksFragmentToHadithChapterByBookFragment actionHadithBooksFragmentToHadithChapterByBookFragment(
      @NonNull String bookId) {
    return new ActionHadithBooksFragmentToHadithChapterByBookFragment(bookId);
  }

  public static class ActionHadithBooksFragmentToHadithFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the private constructor always stores "hadithId"
     * and setHadithId only replaces it, so no instance lacks the key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHadithBooksFragmentToHadithFragment(long hadithId) {
      this.arguments.put("hadithId", hadithId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHadithBooksFragmentToHadithFragment setHadithId(long hadithId) {
      // Overwrites the value in place and returns this, so calls can be chained before navigating.
      this.arguments.put("hadithId", hadithId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hadithId")) {
        long hadithId = (long) arguments.get("hadithId");
        __result.putLong("hadithId", hadithId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getHadithId() {
      // Unboxes the stored Long; the cast cannot meet null because the constructor always stores
      // the key.
      return (long) arguments.get("hadithId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_hadithBooksFragment_to_hadithFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHadithBooksFragmentToHadithFragment that = (ActionHadithBooksFragmentToHadithFragment) object;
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
      // Folds the 64-bit id into 32 bits by XORing its high half into its low half, as
      // Long.hashCode does; for hadithId 0x100000002 that gives 1 ^ 2 = 3, so result is 31 * 1 + 3
      // = 34 before the action id is mixed in.
      result = 31 * result + (int)(getHadithId() ^ (getHadithId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHadithBooksFragmentToHadithFragment(actionId=" + getActionId() + "){"
          + "hadithId=" + getHadithId()
          + "}";
    }
  }

  public static class ActionHadithBooksFragmentToHadithChapterByBookFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHadithBooksFragmentToHadithChapterByBookFragment(@NonNull String bookId) {
      if (bookId == null) {
        // Rejects null at run time even though the parameter is annotated @NonNull, since the
        // annotation alone does not stop a caller passing null.
        throw new IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookId", bookId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHadithBooksFragmentToHadithChapterByBookFragment setBookId(@NonNull String bookId) {
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookId", bookId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookId")) {
        String bookId = (String) arguments.get("bookId");
        __result.putString("bookId", bookId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBookId() {
      return (String) arguments.get("bookId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_hadithBooksFragment_to_hadithChapterByBookFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHadithBooksFragmentToHadithChapterByBookFragment that = (ActionHadithBooksFragmentToHadithChapterByBookFragment) object;
      if (arguments.containsKey("bookId") != that.arguments.containsKey("bookId")) {
        return false;
      }
      // Compares book ids with String.equals and treats two nulls as equal, though the checks in
      // the constructor and setBookId keep the value non-null.
      if (getBookId() != null ? !getBookId().equals(that.getBookId()) : that.getBookId() != null) {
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
      // A null book id would hash as 0; with a stored id of hash h the result is 31 * (31 + h) +
      // actionId, wrapping on int overflow.
      result = 31 * result + (getBookId() != null ? getBookId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHadithBooksFragmentToHadithChapterByBookFragment(actionId=" + getActionId() + "){"
          + "bookId=" + getBookId()
          + "}";
    }
  }
}
