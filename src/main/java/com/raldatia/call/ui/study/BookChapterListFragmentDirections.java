/*
 * Builds the navigation request that moves from the book chapter list to the questions for one
 * chapter, carrying the chosen AcademicClass, AcademicBook and Chapter. A caller gets an instance
 * from the static factory and may replace any of the three values through the chaining setters. It
 * then hands the instance to the navigation component, which reads getActionId for the action and
 * getArguments for a Bundle of the values. All three values live in one map keyed by argument
 * name, and the setters, getters, getArguments, equals, hashCode and toString all read that same
 * map.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.study.AcademicBook;
import com.raldatia.call.models.study.AcademicClass;
import com.raldatia.call.models.study.Chapter;

import java.io.Serializable;
import java.util.HashMap;

public class BookChapterListFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factory and is never instantiated.
   */
  private BookChapterListFragmentDirections() {
  }

  /**
   * This is the only way to obtain an action, because its constructor is private; all three values
   * are required, and a null in any of them throws IllegalArgumentException.
   */
  @NonNull
  public static ActionBookChapterListFragmentToQuestionsByChapterFragment actionBookChapterListFragmentToQuestionsByChapterFragment(
      @NonNull AcademicClass academicClass, @NonNull AcademicBook academicBook,
      @NonNull Chapter chapter) {
    return new ActionBookChapterListFragmentToQuestionsByChapterFragment(academicClass, academicBook, chapter);
  }

  @SuppressWarnings("unchecked")
  public static class ActionBookChapterListFragmentToQuestionsByChapterFragment implements NavDirections {
    /**
     * Holds each argument under its own name as key; the raw HashMap type is why unchecked
     * warnings are suppressed. After construction it always holds all three keys with non-null
     * values, because the constructor fills them and the setters refuse null.
     */
    private final HashMap arguments = new HashMap();

    private ActionBookChapterListFragmentToQuestionsByChapterFragment(
        @NonNull AcademicClass academicClass, @NonNull AcademicBook academicBook,
        @NonNull Chapter chapter) {
      // The checks run in parameter order, so if both academicClass and chapter are null the
      // message names academicClass; the partly filled object is never returned.
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicClass", academicClass);
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicBook", academicBook);
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
    }

    /**
     * Replaces one value in place and returns this, so calls chain, for example
     * factory(...).setChapter(other).setAcademicBook(book).
     */
    @NonNull
    public ActionBookChapterListFragmentToQuestionsByChapterFragment setAcademicClass(
        @NonNull AcademicClass academicClass) {
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicClass", academicClass);
      return this;
    }

    @NonNull
    public ActionBookChapterListFragmentToQuestionsByChapterFragment setAcademicBook(
        @NonNull AcademicBook academicBook) {
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicBook", academicBook);
      return this;
    }

    @NonNull
    public ActionBookChapterListFragmentToQuestionsByChapterFragment setChapter(
        @NonNull Chapter chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call, so a later setter call does not change a Bundle
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("academicClass")) {
        AcademicClass academicClass = (AcademicClass) arguments.get("academicClass");
        // A Parcelable type goes in with putParcelable, and otherwise a Serializable one goes in
        // with putSerializable; the null test also sends a null value down the Parcelable path,
        // storing null under the key.
        if (Parcelable.class.isAssignableFrom(AcademicClass.class) || academicClass == null) {
          __result.putParcelable("academicClass", Parcelable.class.cast(academicClass));
        } else if (Serializable.class.isAssignableFrom(AcademicClass.class)) {
          __result.putSerializable("academicClass", Serializable.class.cast(academicClass));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable, so the problem
          // surfaces at the moment the Bundle is built.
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
      if (arguments.containsKey("chapter")) {
        Chapter chapter = (Chapter) arguments.get("chapter");
        if (Parcelable.class.isAssignableFrom(Chapter.class) || chapter == null) {
          __result.putParcelable("chapter", Parcelable.class.cast(chapter));
        } else if (Serializable.class.isAssignableFrom(Chapter.class)) {
          __result.putSerializable("chapter", Serializable.class.cast(chapter));
        } else {
          throw new UnsupportedOperationException(Chapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AcademicClass getAcademicClass() {
      // The getters read straight from the map, and given the constructor's checks they never
      // return null.
      return (AcademicClass) arguments.get("academicClass");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AcademicBook getAcademicBook() {
      return (AcademicBook) arguments.get("academicBook");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Chapter getChapter() {
      return (Chapter) arguments.get("chapter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookChapterListFragmentToQuestionsByChapterFragment that = (ActionBookChapterListFragmentToQuestionsByChapterFragment) object;
      // Each argument must be present in both actions or in neither, and must be equal by equals,
      // with two nulls counting as equal; only then is the action id compared.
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
      if (arguments.containsKey("chapter") != that.arguments.containsKey("chapter")) {
        return false;
      }
      if (getChapter() != null ? !getChapter().equals(that.getChapter()) : that.getChapter() != null) {
        return false;
      }
      // getActionId returns a constant, so for two instances of this class this check always
      // passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the values with a multiplier of 31 in the same order that equals uses. If every
      // argument hashes to 0, the result goes 1, 31, 961, 29791, and then 923521 plus the action
      // id; int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getAcademicClass() != null ? getAcademicClass().hashCode() : 0);
      result = 31 * result + (getAcademicBook() != null ? getAcademicBook().hashCode() : 0);
      result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reports the action id and each argument through its own toString.
      return "ActionBookChapterListFragmentToQuestionsByChapterFragment(actionId=" + getActionId() + "){"
          + "academicClass=" + getAcademicClass()
          + ", academicBook=" + getAcademicBook()
          + ", chapter=" + getChapter()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant resource id that identifies this action in the navigation graph; equals and
      // hashCode both include it.
      return R.id.action_bookChapterListFragment_to_questionsByChapterFragment;
    }
  }
}
