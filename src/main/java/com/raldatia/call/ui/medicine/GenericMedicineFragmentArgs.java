/*
 * Holds the single required String argument generic_name for GenericMedicineFragment and converts
 * it to and from a Bundle or a SavedStateHandle. Both readers reject a missing key or a null value
 * with IllegalArgumentException, so an instance they return always holds a non-null name. The
 * Builder enforces the same rule before build copies its map into a new instance. The writers put
 * the name back under the same key, so fromBundle(toBundle()) yields an equal instance.
 */
package com.raldatia.call.ui.medicine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GenericMedicineFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. The key "generic_name" must match in every reader and
   * writer.
   */
  private final HashMap arguments = new HashMap();

  private GenericMedicineFragmentArgs() {
  }

  /**
   * Used by Builder.build. It copies the entries into this instance's own map, so later builder
   * changes don't affect the built instance.
   */
  private GenericMedicineFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GenericMedicineFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GenericMedicineFragmentArgs __result = new GenericMedicineFragmentArgs();
    // Sets this class's loader on the bundle before reading, so any values unparcelled during the
    // read resolve classes through the app's loader.
    bundle.setClassLoader(GenericMedicineFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("generic_name")) {
      String genericName;
      genericName = bundle.getString("generic_name");
      if (genericName == null) {
        throw new IllegalArgumentException("Argument \"generic_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("generic_name", genericName);
    } else {
      // There is no default value, so a bundle without the key fails here instead of producing
      // args with a null name.
      throw new IllegalArgumentException("Required argument \"generic_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GenericMedicineFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GenericMedicineFragmentArgs __result = new GenericMedicineFragmentArgs();
    if (savedStateHandle.contains("generic_name")) {
      String genericName;
      // SavedStateHandle.get is generic, and the value is cast to String on assignment, so a
      // non-String stored under the key fails with ClassCastException.
      genericName = savedStateHandle.get("generic_name");
      if (genericName == null) {
        throw new IllegalArgumentException("Argument \"generic_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("generic_name", genericName);
    } else {
      throw new IllegalArgumentException("Required argument \"generic_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGenericName() {
    return (String) arguments.get("generic_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances from the readers or the Builder always contain the key, so this check only matters
    // for an empty map.
    if (arguments.containsKey("generic_name")) {
      String genericName = (String) arguments.get("generic_name");
      __result.putString("generic_name", genericName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("generic_name")) {
      String genericName = (String) arguments.get("generic_name");
      __result.set("generic_name", genericName);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GenericMedicineFragmentArgs that = (GenericMedicineFragmentArgs) object;
    if (arguments.containsKey("generic_name") != that.arguments.containsKey("generic_name")) {
      return false;
    }
    if (getGenericName() != null ? !getGenericName().equals(that.getGenericName()) : that.getGenericName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and multiplies by 31. A null name contributes 0, which matches equals treating
    // two null names as equal.
    result = 31 * result + (getGenericName() != null ? getGenericName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GenericMedicineFragmentArgs{"
        + "genericName=" + getGenericName()
        + "}";
  }

  /**
   * Each build call creates a new args object with its own copy of the map, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all entries of an existing instance, so setGenericName can then replace just the
     * name.
     */
    public Builder(GenericMedicineFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String genericName) {
      if (genericName == null) {
        throw new IllegalArgumentException("Argument \"generic_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("generic_name", genericName);
    }

    @NonNull
    public GenericMedicineFragmentArgs build() {
      GenericMedicineFragmentArgs result = new GenericMedicineFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGenericName(@NonNull String genericName) {
      if (genericName == null) {
        throw new IllegalArgumentException("Argument \"generic_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("generic_name", genericName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGenericName() {
      return (String) arguments.get("generic_name");
    }
  }
}
