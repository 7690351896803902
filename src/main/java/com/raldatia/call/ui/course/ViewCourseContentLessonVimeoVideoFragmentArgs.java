/*
 * Holds the single required Lesson argument under the key "lesson" and moves it between a Bundle,
 * a SavedStateHandle and a typed getter. Outside this class, instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of these rejects a missing or null lesson, so
 * getLesson on such an instance returns a non-null value. toBundle and toSavedStateHandle write
 * the lesson back under the same key, so their output can be read again by the matching from
 * method. equals and hashCode depend only on the lesson.
 */
package com.raldatia.call.ui.course;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.course.Lesson;

import java.io.Serializable;
import java.util.HashMap;

public class ViewCourseContentLessonVimeoVideoFragmentArgs implements NavArgs {
  /**
   * Storage keyed by argument name; only "lesson" is ever put in it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from methods, which fill the map before returning the instance.
   */
  private ViewCourseContentLessonVimeoVideoFragmentArgs() {
  }

  private ViewCourseContentLessonVimeoVideoFragmentArgs(@NonNull HashMap arguments) {
    // Copies the entries, so a later Builder.setLesson does not change an instance already built.
    this.arguments.putAll(arguments);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewCourseContentLessonVimeoVideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewCourseContentLessonVimeoVideoFragmentArgs __result = new ViewCourseContentLessonVimeoVideoFragmentArgs();
    // Set before reading so the Bundle unparcels Lesson with the class loader that loaded this
    // class.
    bundle.setClassLoader(ViewCourseContentLessonVimeoVideoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("lesson")) {
      // The test depends only on the Lesson class, so if it implements neither interface, every
      // bundle holding the key ends in the exception below.
      if (Parcelable.class.isAssignableFrom(Lesson.class) || Serializable.class.isAssignableFrom(Lesson.class)) {
        Lesson lesson = (Lesson) bundle.get("lesson");
        // A key that is present but maps to null is rejected just like a missing key, though with
        // a different message.
        if (lesson == null) {
          throw new IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("lesson", lesson);
      } else {
        throw new UnsupportedOperationException(Lesson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a bundle without the key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewCourseContentLessonVimeoVideoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ViewCourseContentLessonVimeoVideoFragmentArgs __result = new ViewCourseContentLessonVimeoVideoFragmentArgs();
    if (savedStateHandle.contains("lesson")) {
      Lesson lesson;
      // Unlike fromBundle, this path makes no interface check and sets no class loader; the stored
      // value is taken as it is.
      lesson = savedStateHandle.get("lesson");
      if (lesson == null) {
        throw new IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lesson", lesson);
    } else {
      throw new IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Lesson getLesson() {
    return (Lesson) arguments.get("lesson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lesson")) {
      Lesson lesson = (Lesson) arguments.get("lesson");
      // Parcelable is checked first, so a Lesson implementing both interfaces goes in as a parcel.
      if (Parcelable.class.isAssignableFrom(Lesson.class) || lesson == null) {
        __result.putParcelable("lesson", Parcelable.class.cast(lesson));
      } else if (Serializable.class.isAssignableFrom(Lesson.class)) {
        __result.putSerializable("lesson", Serializable.class.cast(lesson));
      } else {
        throw new UnsupportedOperationException(Lesson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lesson")) {
      Lesson lesson = (Lesson) arguments.get("lesson");
      // SavedStateHandle.set takes either kind, so the cast only decides which branch runs;
      // fromSavedStateHandle reads the value back the same way whichever branch ran.
      if (Parcelable.class.isAssignableFrom(Lesson.class) || lesson == null) {
        __result.set("lesson", Parcelable.class.cast(lesson));
      } else if (Serializable.class.isAssignableFrom(Lesson.class)) {
        __result.set("lesson", Serializable.class.cast(lesson));
      } else {
        throw new UnsupportedOperationException(Lesson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ViewCourseContentLessonVimeoVideoFragmentArgs that = (ViewCourseContentLessonVimeoVideoFragmentArgs) object;
    // Equal only when both sides hold the key with equal lessons, or both lack it.
    if (arguments.containsKey("lesson") != that.arguments.containsKey("lesson")) {
      return false;
    }
    if (getLesson() != null ? !getLesson().equals(that.getLesson()) : that.getLesson() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a lesson whose hashCode is 7, the result is 31*1+7 = 38; with no lesson it stays 31.
    result = 31 * result + (getLesson() != null ? getLesson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewCourseContentLessonVimeoVideoFragmentArgs{"
        + "lesson=" + getLesson()
        + "}";
  }

  /**
   * Mutable copy of the arguments for creating or changing an instance. It starts from an existing
   * instance or a required lesson, so build always gets a filled map when the original came from
   * one of the from methods.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ViewCourseContentLessonVimeoVideoFragmentArgs original) {
      // Copies the entries, so setting a new lesson here leaves the original instance untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Lesson lesson) {
      if (lesson == null) {
        throw new IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lesson", lesson);
    }

    @NonNull
    public ViewCourseContentLessonVimeoVideoFragmentArgs build() {
      // The constructor copies the map again, so one Builder can build several instances, and
      // later setLesson calls affect only later builds.
      ViewCourseContentLessonVimeoVideoFragmentArgs result = new ViewCourseContentLessonVimeoVideoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLesson(@NonNull Lesson lesson) {
      if (lesson == null) {
        throw new IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.");
      }
      // Replaces any lesson copied from an original instance and returns this for chaining.
      this.arguments.put("lesson", lesson);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Lesson getLesson() {
      return (Lesson) arguments.get("lesson");
    }
  }
}
