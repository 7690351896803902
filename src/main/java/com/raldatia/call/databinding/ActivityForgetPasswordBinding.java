/*
 * Declares the data-binding class for the password reset screen: fourteen public view references
 * plus static factories that inflate the layout or bind an existing view. The class is abstract.
 * Its factories go through ViewDataBinding, which builds the concrete binding registered for
 * R.layout.activity_forget_password with the views already located. Each inflate and bind overload
 * without a component argument supplies DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one, so each operation has a single code path. The class declares
 * no bindable variables, so it exposes only the views.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar RPProgressBar;

  @NonNull
  public final CardView ResetPasswordBox;

  @NonNull
  public final MaterialButton buttonResetPassword;

  @NonNull
  public final TextInputEditText editTextConfirmPasswordRP;

  @NonNull
  public final TextInputEditText editTextEmailAddressRP;

  @NonNull
  public final TextInputEditText editTextPasswordRP;

  @NonNull
  public final TextInputEditText editTextResetCodeRP;

  @NonNull
  public final LinearLayout forgetPasswordPage;

  @NonNull
  public final TextView idTVWelcome;

  @NonNull
  public final MaterialTextView textviewAlertRP;

  @NonNull
  public final TextInputLayout tilCodeRP;

  @NonNull
  public final TextInputLayout tilConfirmPasswordRP;

  @NonNull
  public final TextInputLayout tilEmailRP;

  @NonNull
  public final TextInputLayout tilPasswordRP;

  /**
   * Called by the implementing subclass, which passes the views it resolved. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar RPProgressBar, CardView ResetPasswordBox, MaterialButton buttonResetPassword,
      TextInputEditText editTextConfirmPasswordRP, TextInputEditText editTextEmailAddressRP,
      TextInputEditText editTextPasswordRP, TextInputEditText editTextResetCodeRP,
      LinearLayout forgetPasswordPage, TextView idTVWelcome, MaterialTextView textviewAlertRP,
      TextInputLayout tilCodeRP, TextInputLayout tilConfirmPasswordRP, TextInputLayout tilEmailRP,
      TextInputLayout tilPasswordRP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RPProgressBar = RPProgressBar;
    this.ResetPasswordBox = ResetPasswordBox;
    this.buttonResetPassword = buttonResetPassword;
    this.editTextConfirmPasswordRP = editTextConfirmPasswordRP;
    this.editTextEmailAddressRP = editTextEmailAddressRP;
    this.editTextPasswordRP = editTextPasswordRP;
    this.editTextResetCodeRP = editTextResetCodeRP;
    this.forgetPasswordPage = forgetPasswordPage;
    this.idTVWelcome = idTVWelcome;
    this.textviewAlertRP = textviewAlertRP;
    this.tilCodeRP = tilCodeRP;
    this.tilConfirmPasswordRP = tilConfirmPasswordRP;
    this.tilEmailRP = tilEmailRP;
    this.tilPasswordRP = tilPasswordRP;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, which is null when none has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and builds the
    // binding for it. The explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, but with no parent and no attachment, so the root view gets
    // no layout params from a container.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view to the binding registered for R.layout.activity_forget_password.
    // The cast narrows that result to this type.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
