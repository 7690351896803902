/*
 * Declares the reset-password screen's typed view fields on top of the data-binding base class,
 * leaving the binding behaviour to a subclass. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component explicitly. Those in turn call the base class with
 * R.layout.activity_request_reset_password, so every entry point resolves the same layout. The
 * five view fields are assigned once, in the constructor, from references the subclass has already
 * resolved.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityRequestResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar RPProgressBar;

  @NonNull
  public final MaterialButton buttonResetPassword;

  @NonNull
  public final TextInputEditText editTextEmailAddressRP;

  @NonNull
  public final MaterialTextView gotoLogin;

  @NonNull
  public final MaterialTextView textviewAlertRP;

  protected ActivityRequestResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar RPProgressBar, MaterialButton buttonResetPassword,
      TextInputEditText editTextEmailAddressRP, MaterialTextView gotoLogin,
      MaterialTextView textviewAlertRP) {
    // The base class receives the binding component, root and local field count unchanged; only
    // the view references are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.RPProgressBar = RPProgressBar;
    this.buttonResetPassword = buttonResetPassword;
    this.editTextEmailAddressRP = editTextEmailAddressRP;
    this.gotoLogin = gotoLogin;
    this.textviewAlertRP = textviewAlertRP;
  }

  @NonNull
  public static ActivityRequestResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not need one; root and attachToRoot pass
    // through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this class's layout id and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityRequestResetPasswordBinding>inflateInternal(inflater, R.layout.activity_request_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: default component, and through the overload below a null parent with
    // attaching off.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, matching the single-argument entry
    // point.
    return ViewDataBinding.<ActivityRequestResetPasswordBinding>inflateInternal(inflater, R.layout.activity_request_reset_password, null, false, component);
  }

  public static ActivityRequestResetPasswordBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind selects by the layout id given here, and the result is cast to this type.
    return (ActivityRequestResetPasswordBinding)bind(component, view, R.layout.activity_request_reset_password);
  }
}
