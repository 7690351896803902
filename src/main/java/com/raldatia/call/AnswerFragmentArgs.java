/*
 * Holds one navigation argument, a non-null Ques stored under the key "ques" in a private map.
 * Instances come from a Bundle or a SavedStateHandle, where the argument must be present and
 * non-null or an IllegalArgumentException is thrown, or from Builder, which enforces the same
 * non-null rule. toBundle and toSavedStateHandle write the value back under the same key, so their
 * output can be read again by the matching from method. Equality, hashing and toString depend only
 * on the stored Ques.
 */
package com.raldatia.call;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.ques.Ques;

import java.io.Serializable;
import java.util.HashMap;

public class AnswerFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "ques" is the only key any method reads or writes.
     */
    private final HashMap arguments;

    private AnswerFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries instead of keeping the caller's map, so later Builder changes do not
     * reach an already built instance.
     */
    private AnswerFragmentArgs(HashMap hashMap) {
        arguments = new HashMap();
        arguments.putAll(hashMap);
    }

    public static AnswerFragmentArgs fromBundle(Bundle bundle) {
        AnswerFragmentArgs answerFragmentArgs = new AnswerFragmentArgs();
        // Makes the Bundle unparcel values with the app's class loader, so the app's Ques type can
        // be resolved when read.
        bundle.setClassLoader(AnswerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ques")) {
            // Checks the Ques class, not the stored value; if Ques is neither Parcelable nor
            // Serializable, the method throws UnsupportedOperationException before reading
            // anything.
            if (Parcelable.class.isAssignableFrom(Ques.class)
                || Serializable.class.isAssignableFrom(Ques.class)) {
                // Java's cast throws ClassCastException if something other than a Ques was stored
                // under "ques".
                Ques quesVar = (Ques) bundle.get("ques");
                if (quesVar != null) {
                    answerFragmentArgs.arguments.put("ques", quesVar);
                } else {
                    throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Ques.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ques\" is missing and does not have an android:defaultValue");
        }
        return answerFragmentArgs;
    }

    @NonNull
    public static AnswerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AnswerFragmentArgs answerFragmentArgs = new AnswerFragmentArgs();
        // No Parcelable or Serializable check on Ques here; only presence of the key and a
        // non-null value are enforced.
        if (savedStateHandle.contains("ques")) {
            Ques quesVar = (Ques) savedStateHandle.get("ques");
            if (quesVar != null) {
                answerFragmentArgs.arguments.put("ques", quesVar);
            } else {
                throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ques\" is missing and does not have an android:defaultValue");
        }
        return answerFragmentArgs;
    }

    @NonNull
    public Ques getQues() {
        // Each public way of creating an instance stores a non-null Ques, so this does not return
        // null.
        return (Ques) arguments.get("ques");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("ques")) {
            Ques quesVar = (Ques) arguments.get("ques");
            // Parcelable is chosen ahead of Serializable when Ques implements both; Class.cast
            // accepts null, so a null value also takes this branch.
            if (Parcelable.class.isAssignableFrom(Ques.class) || quesVar == null) {
                bundle.putParcelable("ques", (Parcelable) Parcelable.class.cast(quesVar));
            } else if (Serializable.class.isAssignableFrom(Ques.class)) {
                bundle.putSerializable("ques", (Serializable) Serializable.class.cast(quesVar));
            } else {
                throw new UnsupportedOperationException(Ques.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("ques")) {
            Ques quesVar = (Ques) arguments.get("ques");
            if (Parcelable.class.isAssignableFrom(Ques.class) || quesVar == null) {
                // Uses the same branch order as toBundle, so a value written here reads back
                // through fromSavedStateHandle.
                savedStateHandle.set("ques", (Parcelable) Parcelable.class.cast(quesVar));
            } else if (Serializable.class.isAssignableFrom(Ques.class)) {
                savedStateHandle.set("ques", (Serializable) Serializable.class.cast(quesVar));
            } else {
                throw new UnsupportedOperationException(Ques.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnswerFragmentArgs answerFragmentArgs = (AnswerFragmentArgs) obj;
        // Both instances must agree on whether the key is present before their values are
        // compared.
        if (arguments.containsKey("ques") != answerFragmentArgs.arguments.containsKey("ques")) {
            return false;
        }
        // Compares with Ques.equals, so two instances holding equal but distinct Ques objects are
        // equal.
        return getQues() == null ? answerFragmentArgs.getQues() == null :
            getQues().equals(answerFragmentArgs.getQues());
    }

    public int hashCode() {
        // Matches equals by hashing only the Ques: a Ques hash of 5 gives 31 + 5 = 36, and a null
        // Ques gives 31.
        return 31 + (getQues() != null ? getQues().hashCode() : 0);
    }

    public String toString() {
        return "AnswerFragmentArgs{ques=" + getQues() + "}";
    }

    /**
     * Mutable holder of argument values; build() turns them into an AnswerFragmentArgs.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries, so setting values on the builder leaves the source instance
         * unchanged.
         */
        public Builder(AnswerFragmentArgs answerFragmentArgs) {
            arguments = new HashMap();
            arguments.putAll(answerFragmentArgs.arguments);
        }

        public Builder(@NonNull Ques ques) {
            arguments = new HashMap();
            // Checks for null at runtime because @NonNull is not enforced by the language.
            if (ques != null) {
                arguments.put("ques", ques);
                return;
            }
            throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public AnswerFragmentArgs build() {
            // The private constructor copies the map, so one builder can produce several
            // independent instances.
            return new AnswerFragmentArgs(arguments);
        }

        @NonNull
        public Builder setQues(@NonNull Ques ques) {
            if (ques != null) {
                arguments.put("ques", ques);
                return this;
            }
            throw new IllegalArgumentException("Argument \"ques\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Ques getQues() {
            return (Ques) arguments.get("ques");
        }
    }
}
