/*
 * Builds the navigation action from the academic classes screen to the book chapter list screen,
 * carrying a chosen AcademicClass and AcademicBook. The static factory validates both values and
 * stores them in a private map under the keys "academicClass" and "academicBook". getArguments
 * later packs each value into a Bundle, using putParcelable or putSerializable depending on which
 * interface the declared class implements. Setters return the same object, so callers can replace
 * either value in a chain before navigating. equals and hashCode cover both values plus the action
 * id.
 */
package com.raldatia.call.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.study.AcademicBook;
import com.raldatia.call.models.study.AcademicClass;

import java.io.Serializable;
import java.util.HashMap;

public class AcademicClassesFragmentDirections {
  /**
   * Private so the class serves only as a holder for the static factory.
   */
  private AcademicClassesFragmentDirections() {
  }

  @NonNull
  public static ActionAcademicClassesFragmentToBookChapterListFragment actionAcademicClassesFragmentToBookChapterListFragment(
      @NonNull AcademicClass academicClass, @NonNull AcademicBook academicBook) {
    return new ActionAcademicClassesFragmentToBookChapterListFragment(academicClass, academicBook);
  }

  public static class ActionAcademicClassesFragmentToBookChapterListFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Every write goes through the constructor or a setter, and
     * each rejects null, so both keys always hold non-null values.
     */
    private final HashMap arguments = new HashMap();

    private ActionAcademicClassesFragmentToBookChapterListFragment(@NonNull AcademicClass academicClass,
        @NonNull AcademicBook academicBook) {
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicClass", academicClass);
      // The class is stored before the book is checked. A null book still throws, and because the
      // object is never returned, the partly filled map is discarded.
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicBook", academicBook);
    }

    @NonNull
    public ActionAcademicClassesFragmentToBookChapterListFragment setAcademicClass(
        @NonNull AcademicClass academicClass) {
      if (academicClass == null) {
        throw new IllegalArgumentException("Argument \"academicClass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicClass", academicClass);
      return this;
    }

    @NonNull
    public ActionAcademicClassesFragmentToBookChapterListFragment setAcademicBook(
        @NonNull AcademicBook academicBook) {
      if (academicBook == null) {
        throw new IllegalArgumentException("Argument \"academicBook\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("academicBook", academicBook);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("academicClass")) {
        AcademicClass academicClass = (AcademicClass) arguments.get("academicClass");
        // The choice between Parcelable and Serializable is made per declared class. Because
        // Parcelable is tested first, a class that implements both is written as a Parcelable.
        if (Parcelable.class.isAssignableFrom(AcademicClass.class) || academicClass == null) {
          __result.putParcelable("academicClass", Parcelable.class.cast(academicClass));
        } else if (Serializable.class.isAssignableFrom(AcademicClass.class)) {
          __result.putSerializable("academicClass", Serializable.class.cast(academicClass));
        } else {
          // Unsupported types fail only when the Bundle is requested, not when the action is
          // built.
          throw new UnsupportedOperationException(AcademicClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The book is packed by the same rules as the class, under its own key.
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
    public AcademicClass getAcademicClass() {
      return (AcademicClass) arguments.get("academicClass");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AcademicBook getAcademicBook() {
      return (AcademicBook) arguments.get("academicBook");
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
      ActionAcademicClassesFragmentToBookChapterListFragment that = (ActionAcademicClassesFragmentToBookChapterListFragment) object;
      // Presence is compared before value, so a missing key and a key holding null do not count as
      // equal. Here both keys are always present.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a class hash of 2, a book hash of 3 and an action id of 7 give ((31 + 2) * 31 +
      // 3) * 31 + 7 = 31813.
      result = 31 * result + (getAcademicClass() != null ? getAcademicClass().hashCode() : 0);
      result = 31 * result + (getAcademicBook() != null ? getAcademicBook().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAcademicClassesFragmentToBookChapterListFragment(actionId=" + getActionId() + "){"
          + "academicClass=" + getAcademicClass()
          + ", academicBook=" + getAcademicBook()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id names the navigation graph action. Changing that action's id in the graph changes
      // what this returns, and so what equals and hashCode compare.
      return R.id.action_academicClassesFragment_to_bookChapterListFragment;
    }
  }
}
