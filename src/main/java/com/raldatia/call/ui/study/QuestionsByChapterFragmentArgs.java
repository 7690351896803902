/*
 * Carries three required values, an AcademicClass, an AcademicBook and a Chapter, to a navigation
 * destination, each stored in one private map under the keys "academicClass", "academicBook" and
 * "chapter". fromBundle and fromSavedStateHandle check the keys in that fixed order and throw on
 * the first one that is missing or null, so a partly filled source yields no instance. The nested
 * Builder enforces the same non-null rule. toBundle and toSavedStateHandle write back under the
 * same keys for a round trip. equals, hashCode and toString all read the values through the three
 * getters.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.study.AcademicBook;
import com.raldatia.call.models.study.AcademicClass;
import com.raldatia.call.models.study.Chapter;

import java.io.Serializable;
import java.util.HashMap;

public class QuestionsByChapterFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; each getter casts its entry back to the declared type.
   */
  private final HashMap arguments = new HashMap();

  private QuestionsByChapterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuestionsByChapterFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map into a fresh one, so changes made to the Builder after build()
    // leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuestionsByChapterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuestionsByChapterFragmentArgs __result = new QuestionsByChapterFragmentArgs();
    // Must run before the first bundle.get so that unparcelling can find the app's own model
    // classes.
    bundle.setClassLoader(QuestionsByChapterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("academicClass")) {
      AcademicClass academicClass;
      // Decided by the declared class alone; if AcademicClass is neither Parcelable nor
      // Serializable, every call throws here before reading the bundle.
      if (Parcelable.class.isAssignableFrom(AcademicClass.class) || Serializable.class.isAssignableFrom(AcademicClass.class)) {
        academicClass = (AcademicClass) bundle.get("academicClass");
      } else {
        throw new UnsupportedOperationException(AcademicClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Null is rejected even though the key exists, matching the missing-key case, so the getter
      // never hands back null from this path.
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("academicClass", academicClass);
    } else {
      throw new IllegalArgumentException("Required argument \"academicClass\" is missing and does not have an android:defaultValue");
    }
    // Reached only after academicClass passed. For example, a bundle holding academicBook and
    // chapter but lacking academicClass throws about academicClass and never inspects these two
    // keys.
    if (bundle.containsKey("academicBook")) {
      AcademicBook academicBook;
      if (Parcelable.class.isAssignableFrom(AcademicBook.class) || Serializable.class.isAssignableFrom(AcademicBook.class)) {
        academicBook = (AcademicBook) bundle.get("academicBook");
      } else {
        throw new UnsupportedOperationException(AcademicBook.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("academicBook", academicBook);
    } else {
      throw new IllegalArgumentException("Required argument \"academicBook\" is missing and does not have an android:defaultValue");
    }
    // Last of the three checks; passing it means all three values are stored and non-null.
    if (bundle.containsKey("chapter")) {
      Chapter chapter;
      if (Parcelable.class.isAssignableFrom(Chapter.class) || Serializable.class.isAssignableFrom(Chapter.class)) {
        chapter = (Chapter) bundle.get("chapter");
      } else {
        throw new UnsupportedOperationException(Chapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chapter", chapter);
    } else {
      throw new IllegalArgumentException("Required argument \"chapter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuestionsByChapterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QuestionsByChapterFragmentArgs __result = new QuestionsByChapterFragmentArgs();
    // Keys are checked in the same order as fromBundle, so the same first failure is reported for
    // the same missing data.
    if (savedStateHandle.contains("academicClass")) {
      AcademicClass academicClass;
      // Assigning the generic get to AcademicClass casts the stored value, so a value of another
      // type throws ClassCastException here rather than later.
      academicClass = savedStateHandle.get("academicClass");
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("academicClass", academicClass);
    } else {
      throw new IllegalArgumentException("Required argument \"academicClass\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("academicBook")) {
      AcademicBook academicBook;
      // As with academicClass, a value of the wrong type fails in this assignment and a stored
      // null fails on the next line.
      academicBook = savedStateHandle.get("academicBook");
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("academicBook", academicBook);
    } else {
      throw new IllegalArgumentException("Required argument \"academicBook\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("chapter")) {
      Chapter chapter;
      // The last required key; after it passes, the instance holds all three non-null values.
      chapter = savedStateHandle.get("chapter");
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chapter", chapter);
    } else {
      throw new IllegalArgumentException("Required argument \"chapter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AcademicClass getAcademicClass() {
    // Every public construction path stores a non-null value here, so this returns the stored
    // object without copying it.
    return (AcademicClass) arguments.get("academicClass");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AcademicBook getAcademicBook() {
    // Non-null for the same reason as getAcademicClass; the cast is unchecked against the raw map.
    return (AcademicBook) arguments.get("academicBook");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Chapter getChapter() {
    // Non-null for the same reason as the other getters.
    return (Chapter) arguments.get("chapter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key present in the map is written; a key absent from the map is left out of the bundle
    // instead of being written as null.
    if (arguments.containsKey("academicClass")) {
      AcademicClass academicClass = (AcademicClass) arguments.get("academicClass");
      // Parcelable wins over Serializable. A null value also takes the Parcelable branch, where
      // Class.cast returns null and putParcelable stores a null entry under the key.
      if (Parcelable.class.isAssignableFrom(AcademicClass.class) || academicClass == null) {
        __result.putParcelable("academicClass", (Parcelable) Parcelable.class.cast(academicClass));
      } else if (Serializable.class.isAssignableFrom(AcademicClass.class)) {
        __result.putSerializable("academicClass", (Serializable) Serializable.class.cast(academicClass));
      } else {
        throw new UnsupportedOperationException(AcademicClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("academicBook")) {
      AcademicBook academicBook = (AcademicBook) arguments.get("academicBook");
      // Same choice as for academicClass: Parcelable first, then Serializable, and otherwise an
      // UnsupportedOperationException raised while writing.
      if (Parcelable.class.isAssignableFrom(AcademicBook.class) || academicBook == null) {
        __result.putParcelable("academicBook", (Parcelable) Parcelable.class.cast(academicBook));
      } else if (Serializable.class.isAssignableFrom(AcademicBook.class)) {
        __result.putSerializable("academicBook", (Serializable) Serializable.class.cast(academicBook));
      } else {
        throw new UnsupportedOperationException(AcademicBook.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("chapter")) {
      Chapter chapter = (Chapter) arguments.get("chapter");
      // Same dispatch for chapter; it runs after the first two entries are written, so if it
      // throws, the partly filled bundle is discarded with the exception.
      if (Parcelable.class.isAssignableFrom(Chapter.class) || chapter == null) {
        __result.putParcelable("chapter", (Parcelable) Parcelable.class.cast(chapter));
      } else if (Serializable.class.isAssignableFrom(Chapter.class)) {
        __result.putSerializable("chapter", (Serializable) Serializable.class.cast(chapter));
      } else {
        throw new UnsupportedOperationException(Chapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes the same keys that fromSavedStateHandle reads, so converting the handle back gives an
    // instance equal to this one.
    if (arguments.containsKey("academicClass")) {
      AcademicClass academicClass = (AcademicClass) arguments.get("academicClass");
      // The cast only selects the set overload for the value's declared kind; both overloads store
      // the value under the key.
      if (Parcelable.class.isAssignableFrom(AcademicClass.class) || academicClass == null) {
        __result.set("academicClass", (Parcelable) Parcelable.class.cast(academicClass));
      } else if (Serializable.class.isAssignableFrom(AcademicClass.class)) {
        __result.set("academicClass", (Serializable) Serializable.class.cast(academicClass));
      } else {
        throw new UnsupportedOperationException(AcademicClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("academicBook")) {
      AcademicBook academicBook = (AcademicBook) arguments.get("academicBook");
      if (Parcelable.class.isAssignableFrom(AcademicBook.class) || academicBook == null) {
        __result.set("academicBook", (Parcelable) Parcelable.class.cast(academicBook));
      } else if (Serializable.class.isAssignableFrom(AcademicBook.class)) {
        __result.set("academicBook", (Serializable) Serializable.class.cast(academicBook));
      } else {
        throw new UnsupportedOperationException(AcademicBook.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("chapter")) {
      Chapter chapter = (Chapter) arguments.get("chapter");
      // Same dispatch for chapter, with null values going through the Parcelable overload.
      if (Parcelable.class.isAssignableFrom(Chapter.class) || chapter == null) {
        __result.set("chapter", (Parcelable) Parcelable.class.cast(chapter));
      } else if (Serializable.class.isAssignableFrom(Chapter.class)) {
        __result.set("chapter", (Serializable) Serializable.class.cast(chapter));
      } else {
        throw new UnsupportedOperationException(Chapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    QuestionsByChapterFragmentArgs that = (QuestionsByChapterFragmentArgs) object;
    // For each key, presence is compared first and then value, so an instance lacking a key never
    // equals one that has it.
    if (arguments.containsKey("academicClass") != that.arguments.containsKey("academicClass")) {
      return false;
    }
    // A null on both sides counts as equal; otherwise AcademicClass.equals decides.
    if (getAcademicClass() != null ? !getAcademicClass().equals(that.getAcademicClass()) : that.getAcademicClass() != null) {
      return false;
    }
    if (arguments.containsKey("academicBook") != that.arguments.containsKey("academicBook")) {
      return false;
    }
    // Same rule for academicBook, using AcademicBook.equals.
    if (getAcademicBook() != null ? !getAcademicBook().equals(that.getAcademicBook()) : that.getAcademicBook() != null) {
      return false;
    }
    if (arguments.containsKey("chapter") != that.arguments.containsKey("chapter")) {
      return false;
    }
    // Same rule for chapter; reaching the end means all three keys matched in presence and value.
    if (getChapter() != null ? !getChapter().equals(that.getChapter()) : that.getChapter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three hashes in a fixed order with the multiplier 31, giving 29791 + 961a + 31b +
    // c before int overflow. With hashes a=1, b=2, c=3 the result is 29791 + 961 + 62 + 3 = 30817;
    // a null value contributes 0.
    result = 31 * result + (getAcademicClass() != null ? getAcademicClass().hashCode() : 0);
    result = 31 * result + (getAcademicBook() != null ? getAcademicBook().hashCode() : 0);
    result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // With values whose toString gives A, B and C, this yields
    // QuestionsByChapterFragmentArgs{academicClass=A, academicBook=B, chapter=C}.
    return "QuestionsByChapterFragmentArgs{"
        + "academicClass=" + getAcademicClass()
        + ", academicBook=" + getAcademicBook()
        + ", chapter=" + getChapter()
        + "}";
  }

  /**
   * Mutable staging map for the three values; build() copies it, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AcademicClass academicClass, @NonNull AcademicBook academicBook,
        @NonNull Chapter chapter) {
      // Values are checked and stored one at a time, so a null academicBook throws after
      // academicClass is staged. The Builder object is lost with the exception, so the partial
      // state cannot be observed.
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicClass", academicClass);
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicBook", academicBook);
      // The last check; a constructor call that returns normally has all three values staged.
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
    }

    public Builder(@NonNull QuestionsByChapterFragmentArgs original) {
      // Copies every entry of an existing instance, so a caller can change one value, for example
      // the chapter, and build a new instance while the original stays the same.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public QuestionsByChapterFragmentArgs build() {
      QuestionsByChapterFragmentArgs result = new QuestionsByChapterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAcademicClass(@NonNull AcademicClass academicClass) {
      // @NonNull is not enforced at runtime, so this check turns a null argument into
      // IllegalArgumentException.
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicClass", academicClass);
      return this;
    }

    @NonNull
    public Builder setAcademicBook(@NonNull AcademicBook academicBook) {
      // Same null rule as setAcademicClass; returning this allows chained calls.
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicBook", academicBook);
      return this;
    }

    @NonNull
    public Builder setChapter(@NonNull Chapter chapter) {
      // Same null rule; replaces the staged chapter and leaves the other two values as they were.
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AcademicClass getAcademicClass() {
      // Returns the value currently staged, reflecting the latest constructor or setter call.
      return (AcademicClass) arguments.get("academicClass");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AcademicBook getAcademicBook() {
      // Returns the staged AcademicBook as last set.
      return (AcademicBook) arguments.get("academicBook");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Chapter getChapter() {
      // Returns the staged Chapter as last set.
      return (Chapter) arguments.get("chapter");
    }
  }
}
