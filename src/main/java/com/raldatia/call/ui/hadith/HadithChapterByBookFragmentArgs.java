/*
 * Holds and validates the single required "bookId" argument of the chapter-by-book screen,
 * converting it between a Bundle, a SavedStateHandle and a value object. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is absent or maps to null, so
 * every instance they return holds a non-null book id; toBundle and toSavedStateHandle write the
 * same key back. Builder starts from a book id or an existing instance and copies its map on
 * build.
 */
package com.raldatia.call.ui.hadith;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HadithChapterByBookFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HadithChapterByBookFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HadithChapterByBookFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HadithChapterByBookFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HadithChapterByBookFragmentArgs __result = new HadithChapterByBookFragmentArgs();
    // Sets the class loader the Bundle uses to unmarshal its contents, before any value is read
    // from it.
    bundle.setClassLoader(HadithChapterByBookFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bookId")) {
      String bookId;
      // getString returns null both for a stored null and for a value of another type, so either
      // case ends in the non-null exception below.
      bookId = bundle.getString("bookId");
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookId", bookId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HadithChapterByBookFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HadithChapterByBookFragmentArgs __result = new HadithChapterByBookFragmentArgs();
    if (savedStateHandle.contains("bookId")) {
      String bookId;
      // The untyped get result is assigned to a String, so a non-String value under this key fails
      // with ClassCastException rather than with the argument message.
      bookId = savedStateHandle.get("bookId");
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookId", bookId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBookId() {
    return (String) arguments.get("bookId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bookId")) {
      String bookId = (String) arguments.get("bookId");
      __result.putString("bookId", bookId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bookId")) {
      String bookId = (String) arguments.get("bookId");
      __result.set("bookId", bookId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HadithChapterByBookFragmentArgs that = (HadithChapterByBookFragmentArgs) object;
    if (arguments.containsKey("bookId") != that.arguments.containsKey("bookId")) {
      return false;
    }
    // Equality depends only on the book id string; two instances read from Bundles with the same
    // "bookId" compare equal and share a hash code.
    if (getBookId() != null ? !getBookId().equals(that.getBookId()) : that.getBookId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For bookId "a", whose hash is 97, this gives 31 * 1 + 97 = 128.
    result = 31 * result + (getBookId() != null ? getBookId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HadithChapterByBookFragmentArgs{"
        + "bookId=" + getBookId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(HadithChapterByBookFragmentArgs original) {
      // Copies the original's map, so setters on the builder never alter the instance it started
      // from.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String bookId) {
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookId", bookId);
    }

    @NonNull
    public HadithChapterByBookFragmentArgs build() {
      // The private constructor copies the builder's map with putAll, so later setter calls on the
      // same builder do not change objects already built.
      HadithChapterByBookFragmentArgs result = new HadithChapterByBookFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setBookId(@NonNull String bookId) {
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookId", bookId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getBookId() {
      return (String) arguments.get("bookId");
    }
  }
}
