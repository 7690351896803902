/*
 * Holds the two values the book chapter list screen needs, an AcademicClass and an AcademicBook,
 * and converts them between a plain map and the two containers Android uses to pass or keep screen
 * state. fromBundle and fromSavedStateHandle read both keys and throw if either is missing or
 * null, so every instance built by them or by the Builder carries both values. toBundle and
 * toSavedStateHandle write the values back out under the same keys. The Builder starts from two
 * values or from an existing instance and produces a new one, leaving the source untouched. equals
 * and hashCode compare the two values only.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.study.AcademicBook;
import com.raldatia.call.models.study.AcademicClass;

import java.io.Serializable;
import java.util.HashMap;

public class BookChapterListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. It is filled once by a factory or by the Builder's copy
   * and never changes afterwards, because the class exposes no setters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map themselves after validating.
   */
  private BookChapterListFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder setters do not change args already built.
   */
  private BookChapterListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookChapterListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookChapterListFragmentArgs __result = new BookChapterListFragmentArgs();
    // Sets the class loader before any read, so app classes such as AcademicClass can be rebuilt
    // from parcelled data. Without it the Bundle may use a loader that cannot find them.
    bundle.setClassLoader(BookChapterListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("academicClass")) {
      // Checked before reading: a declared type that is neither Parcelable nor Serializable could
      // not have been stored, so the read is refused with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(AcademicClass.class) && !Serializable.class.isAssignableFrom(AcademicClass.class)) {
        throw new UnsupportedOperationException(AcademicClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AcademicClass academicClass;
      // The untyped get is used and its result is cast, so a value of another type under this key
      // surfaces as a ClassCastException.
      academicClass = (AcademicClass) bundle.get("academicClass");
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("academicClass", academicClass);
    } else {
      // There is no default value, so a Bundle lacking the key is rejected rather than producing
      // args with a missing value.
      throw new IllegalArgumentException("Required argument \"academicClass\" is missing and does not have an android:defaultValue");
    }
    // The book is read by the same steps as the class. If the class step already threw, the book
    // is never examined.
    if (bundle.containsKey("academicBook")) {
      if (!Parcelable.class.isAssignableFrom(AcademicBook.class) && !Serializable.class.isAssignableFrom(AcademicBook.class)) {
        throw new UnsupportedOperationException(AcademicBook.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AcademicBook academicBook;
      academicBook = (AcademicBook) bundle.get("academicBook");
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("academicBook", academicBook);
    } else {
      throw new IllegalArgumentException("Required argument \"academicBook\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookChapterListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this path sets no class loader and does no Parcelable or Serializable
    // check. It only enforces presence and non-null for each key.
    BookChapterListFragmentArgs __result = new BookChapterListFragmentArgs();
    if (savedStateHandle.contains("academicClass")) {
      AcademicClass academicClass;
      academicClass = (AcademicClass) savedStateHandle.get("academicClass");
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("academicClass", academicClass);
    } else {
      throw new IllegalArgumentException("Required argument \"academicClass\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("academicBook")) {
      AcademicBook academicBook;
      academicBook = (AcademicBook) savedStateHandle.get("academicBook");
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("academicBook", academicBook);
    } else {
      throw new IllegalArgumentException("Required argument \"academicBook\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AcademicClass getAcademicClass() {
    // Never null on any instance, since every way to create one requires both values.
    return (AcademicClass) arguments.get("academicClass");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AcademicBook getAcademicBook() {
    return (AcademicBook) arguments.get("academicBook");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Produces a new Bundle on each call, using the same keys that fromBundle reads, so toBundle
    // followed by fromBundle yields equal args.
    Bundle __result = new Bundle();
    if (arguments.containsKey("academicClass")) {
      AcademicClass academicClass = (AcademicClass) arguments.get("academicClass");
      // Parcelable is tested first on the declared class, so a class implementing both interfaces
      // is written as Parcelable. The null branch is not reached, because stored values are never
      // null.
      if (Parcelable.class.isAssignableFrom(AcademicClass.class) || academicClass == null) {
        __result.putParcelable("academicClass", Parcelable.class.cast(academicClass));
      } else if (Serializable.class.isAssignableFrom(AcademicClass.class)) {
        __result.putSerializable("academicClass", Serializable.class.cast(academicClass));
      } else {
        throw new UnsupportedOperationException(AcademicClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("academicBook")) {
      AcademicBook academicBook = (AcademicBook) arguments.get("academicBook");
      if (Parcelable.class.isAssignableFrom(AcademicBook.class) || academicBook == null) {
        __result.putParcelable("academicBook", Parcelable.class.cast(academicBook));
      } else if (Serializable.class.isAssignableFrom(AcademicBook.class)) {
        __result.putSerializable("academicBook", Serializable.class.cast(academicBook));
      } else {
        throw new UnsupportedOperationException(AcademicBook.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes into a new SavedStateHandle under the same keys that fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("academicClass")) {
      AcademicClass academicClass = (AcademicClass) arguments.get("academicClass");
      // The cast to Parcelable or Serializable only selects a type the handle accepts and does not
      // change the object.
      if (Parcelable.class.isAssignableFrom(AcademicClass.class) || academicClass == null) {
        __result.set("academicClass", Parcelable.class.cast(academicClass));
      } else if (Serializable.class.isAssignableFrom(AcademicClass.class)) {
        __result.set("academicClass", Serializable.class.cast(academicClass));
      } else {
        throw new UnsupportedOperationException(AcademicClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("academicBook")) {
      AcademicBook academicBook = (AcademicBook) arguments.get("academicBook");
      if (Parcelable.class.isAssignableFrom(AcademicBook.class) || academicBook == null) {
        __result.set("academicBook", Parcelable.class.cast(academicBook));
      } else if (Serializable.class.isAssignableFrom(AcademicBook.class)) {
        __result.set("academicBook", Serializable.class.cast(academicBook));
      } else {
        throw new UnsupportedOperationException(AcademicBook.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    BookChapterListFragmentArgs that = (BookChapterListFragmentArgs) object;
    if (arguments.containsKey("academicClass") != that.arguments.containsKey("academicClass")) {
      return false;
    }
    if (getAcademicClass() != null ? !getAcademicClass().equals(that.getAcademicClass()) : that.getAcademicClass() != null) {
      return false;
    }
    if (arguments.containsKey("academicBook") != that.arguments.containsKey("academicBook")) {
      return false;
    }
    if (getAcademicBook() != null ? !getAcademicBook().equals(that.getAcademicBook()) : that.getAcademicBook() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a class hash of 2 and a book hash of 3 give (31 * 1 + 2) * 31 + 3 = 1026.
    result = 31 * result + (getAcademicClass() != null ? getAcademicClass().hashCode() : 0);
    result = 31 * result + (getAcademicBook() != null ? getAcademicBook().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookChapterListFragmentArgs{"
        + "academicClass=" + getAcademicClass()
        + ", academicBook=" + getAcademicBook()
        + "}";
  }

  /**
   * Mutable copy of an args object, used to derive a changed one. Each setter checks for null and
   * returns the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull BookChapterListFragmentArgs original) {
      // Copies the map entries, so setters on this builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@NonNull AcademicClass academicClass, @NonNull AcademicBook academicBook) {
      // The class is validated and stored before the book. A null book still throws, and the
      // builder is never returned.
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicClass", academicClass);
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicBook", academicBook);
    }

    @NonNull
    public BookChapterListFragmentArgs build() {
      // Each call builds a fresh args object from the current entries, so one builder can produce
      // several different args over time.
      BookChapterListFragmentArgs result = new BookChapterListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAcademicClass(@NonNull AcademicClass academicClass) {
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicClass", academicClass);
      return this;
    }

    @NonNull
    public Builder setAcademicBook(@NonNull AcademicBook academicBook) {
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicBook", academicBook);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AcademicClass getAcademicClass() {
      // Reads the builder's current value, which reflects any setter called since construction.
      return (AcademicClass) arguments.get("academicClass");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AcademicBook getAcademicBook() {
      return (AcademicBook) arguments.get("academicBook");
    }
  }
}
