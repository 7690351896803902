/*
 * Carries one required Service argument, under the key "service", in a private HashMap. Arguments
 * enter through fromBundle, fromSavedStateHandle or the Builder. They leave through getService,
 * toBundle and toSavedStateHandle, and equals, hashCode and toString read the same map. Unlike
 * ProfileReviewsFragmentArgs, none of these entry points rejects a null Service; only a missing
 * key throws. The map is not altered after an instance is returned, so a Builder is how a modified
 * copy is made.
 */
package com.raldatia.call.ui.profile;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.raldatia.call.models.profile.Service;

import java.io.Serializable;
import java.util.HashMap;

public class ServiceFragmentArgs implements NavArgs {
  /**
   * Argument name to value; only "service" is ever stored, and toBundle, toSavedStateHandle and
   * equals check whether that key is present.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starting point for the static factories, which put the value into the map before returning.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  private ServiceFragmentArgs() {
  }

  /**
   * Builder.build passes its map here; putAll copies the entries, so the built instance does not
   * follow later builder edits.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  private ServiceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Only the key's presence is required; a key mapped to null is stored as null and later returned
   * by getService.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public static ServiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServiceFragmentArgs __result = new ServiceFragmentArgs();
    // Gives the Bundle the class loader that can load the app's Service class when it unparcels
    // the value.
    bundle.setClassLoader(ServiceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("service")) {
      // The test is on Service.class itself, so UnsupportedOperationException would come on every
      // call or on none.
      if (Parcelable.class.isAssignableFrom(Service.class) || Serializable.class.isAssignableFrom(Service.class)) {
        Service service = (Service) bundle.get("service");
        __result.arguments.put("service", service);
      } else {
        throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * No type test here; a stored value that is not a Service throws ClassCastException at the cast.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public static ServiceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ServiceFragmentArgs __result = new ServiceFragmentArgs();
    if (savedStateHandle.contains("service")) {
      Service service = (Service) savedStateHandle.get("service");
      __result.arguments.put("service", service);
    } else {
      throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * May return null, because neither factory nor the Builder refuses a null Service.
   */
  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @Nullable
  public Service getService() {
    return (Service) arguments.get("service");
  }

  /**
   * Parcelable types use putParcelable, others putSerializable; a null value takes the
   * putParcelable branch, since a cast of null always succeeds.
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("service")) {
      Service service = (Service) arguments.get("service");
      if (Parcelable.class.isAssignableFrom(Service.class) || service == null) {
        __result.putParcelable("service", Parcelable.class.cast(service));
      } else if (Serializable.class.isAssignableFrom(Service.class)) {
        __result.putSerializable("service", Serializable.class.cast(service));
      } else {
        throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Same branch choice as toBundle, so the value round-trips through fromSavedStateHandle under
   * "service".
   */
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.O)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("service")) {
      Service service = (Service) arguments.get("service");
      if (Parcelable.class.isAssignableFrom(Service.class) || service == null) {
        __result.set("service", Parcelable.class.cast(service));
      } else if (Serializable.class.isAssignableFrom(Service.class)) {
        __result.set("service", Serializable.class.cast(service));
      } else {
        throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Presence of the key is compared first, then the values by Service.equals, with two nulls
   * counting as equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ServiceFragmentArgs that = (ServiceFragmentArgs) object;
    if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
      return false;
    }
    if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a Service hash of 7 the result is 31*1+7 = 38; a null Service gives 31.
    result = 31 * result + (getService() != null ? getService().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceFragmentArgs{"
        + "service=" + getService()
        + "}";
  }

  /**
   * Collects a Service value and turns it into a new ServiceFragmentArgs with build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked","ConstantConditions"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Builder(@NonNull ServiceFragmentArgs original) {
      // Entry copy only; the Service object is shared with the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked","ConstantConditions"})
    public Builder(@NonNull Service service) {
      // Stores the value as given, null included.
      this.arguments.put("service", service);
    }

    /**
     * A fresh instance is made on each call from whatever the map holds at that moment.
     */
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    public ServiceFragmentArgs build() {
      ServiceFragmentArgs result = new ServiceFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns the same builder so calls can be chained.
     */
    @SuppressWarnings({"unchecked","UnusedReturnValue"})
    @NonNull
    public Builder setService(@NonNull Service service) {
      this.arguments.put("service", service);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public Service getService() {
      return (Service) arguments.get("service");
    }
  }
}
