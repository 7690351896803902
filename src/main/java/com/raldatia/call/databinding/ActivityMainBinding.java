/*
 * Gives typed, non-null access to the root NestedScrollView and eighteen child views of the
 * activity_main layout, including login fields, buttons, a progress bar, message texts and two
 * container layouts. inflate creates the view tree and hands it to bind. bind looks up each child
 * by id in a fixed order and builds the holder only if every lookup succeeds; otherwise it throws
 * naming the first id it could not find. The holder keeps no other state, so callers read the
 * public fields after bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and set exactly once, by the constructor that bind calls
   * after all lookups have succeeded. None of them is ever null.
   */
  @NonNull
  public final MaterialButton btnCreateAccountWithGoogle;

  @NonNull
  public final MaterialButton btnLoginGoogle;

  @NonNull
  public final MaterialButton btnLoginGoogle1;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextTextEmailAddress;

  @NonNull
  public final MaterialTextView forgetPassword;

  @NonNull
  public final MaterialButton gotoPermissionScreen;

  @NonNull
  public final MaterialButton gotoSignUp;

  @NonNull
  public final TextView idTVMessage;

  @NonNull
  public final TextView idTVWelcome;

  @NonNull
  public final MaterialTextView loginAlertTextview;

  @NonNull
  public final CardView loginBox;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final MaterialTextView miuiPermissionText;

  @NonNull
  public final MaterialTextView otherPermissionText;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final LinearLayout welcomePage;

  /**
   * Private, so bind is the only way to obtain an instance. The parameter order must match the
   * argument order in bind, because several parameters share a type and a swap would not be caught
   * by the compiler.
   */
  private ActivityMainBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCreateAccountWithGoogle, @NonNull MaterialButton btnLoginGoogle,
      @NonNull MaterialButton btnLoginGoogle1, @NonNull TextInputEditText editTextPassword,
      @NonNull TextInputEditText editTextTextEmailAddress,
      @NonNull MaterialTextView forgetPassword, @NonNull MaterialButton gotoPermissionScreen,
      @NonNull MaterialButton gotoSignUp, @NonNull TextView idTVMessage,
      @NonNull TextView idTVWelcome, @NonNull MaterialTextView loginAlertTextview,
      @NonNull CardView loginBox, @NonNull MaterialButton loginButton,
      @NonNull ProgressBar loginProgressBar, @NonNull MaterialTextView miuiPermissionText,
      @NonNull MaterialTextView otherPermissionText, @NonNull LinearLayout permissionLayout,
      @NonNull LinearLayout welcomePage) {
    this.rootView = rootView;
    this.btnCreateAccountWithGoogle = btnCreateAccountWithGoogle;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnLoginGoogle1 = btnLoginGoogle1;
    this.editTextPassword = editTextPassword;
    this.editTextTextEmailAddress = editTextTextEmailAddress;
    this.forgetPassword = forgetPassword;
    this.gotoPermissionScreen = gotoPermissionScreen;
    this.gotoSignUp = gotoSignUp;
    this.idTVMessage = idTVMessage;
    this.idTVWelcome = idTVWelcome;
    this.loginAlertTextview = loginAlertTextview;
    this.loginBox = loginBox;
    this.loginButton = loginButton;
    this.loginProgressBar = loginProgressBar;
    this.miuiPermissionText = miuiPermissionText;
    this.otherPermissionText = otherPermissionText;
    this.permissionLayout = permissionLayout;
    this.welcomePage = welcomePage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the layout root cast during bind. Activities typically pass this value to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent, so the root is not attached to any view
    // group and its layout parameters are resolved without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the root is added to parent only when attachToParent is
    // true. This guarantees bind receives the layout root itself rather than the parent. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the labelled block it still holds
    // the identifier of the view that was not found.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView for each id in turn. The first missing
      // view stops the search, so later ids are never checked.
      id = R.id.btnCreateAccountWithGoogle;
      MaterialButton btnCreateAccountWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccountWithGoogle == null) {
        break missingId;
      }

      id = R.id.btnLoginGoogle;
      MaterialButton btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.btnLoginGoogle1;
      MaterialButton btnLoginGoogle1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle1 == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextTextEmailAddress;
      TextInputEditText editTextTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      MaterialTextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.gotoPermissionScreen;
      MaterialButton gotoPermissionScreen = ViewBindings.findChildViewById(rootView, id);
      if (gotoPermissionScreen == null) {
        break missingId;
      }

      id = R.id.gotoSignUp;
      MaterialButton gotoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (gotoSignUp == null) {
        break missingId;
      }

      id = R.id.idTVMessage;
      TextView idTVMessage = ViewBindings.findChildViewById(rootView, id);
      if (idTVMessage == null) {
        break missingId;
      }

      id = R.id.idTVWelcome;
      TextView idTVWelcome = ViewBindings.findChildViewById(rootView, id);
      if (idTVWelcome == null) {
        break missingId;
      }

      id = R.id.loginAlertTextview;
      MaterialTextView loginAlertTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginAlertTextview == null) {
        break missingId;
      }

      id = R.id.loginBox;
      CardView loginBox = ViewBindings.findChildViewById(rootView, id);
      if (loginBox == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.miuiPermissionText;
      MaterialTextView miuiPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (miuiPermissionText == null) {
        break missingId;
      }

      id = R.id.otherPermissionText;
      MaterialTextView otherPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (otherPermissionText == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.welcomePage;
      LinearLayout welcomePage = ViewBindings.findChildViewById(rootView, id);
      if (welcomePage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast to NestedScrollView
      // assumes the layout root has that type and throws ClassCastException otherwise.
      return new ActivityMainBinding((NestedScrollView) rootView, btnCreateAccountWithGoogle,
          btnLoginGoogle, btnLoginGoogle1, editTextPassword, editTextTextEmailAddress,
          forgetPassword, gotoPermissionScreen, gotoSignUp, idTVMessage, idTVWelcome,
          loginAlertTextview, loginBox, loginButton, loginProgressBar, miuiPermissionText,
          otherPermissionText, permissionLayout, welcomePage);
    }
    // getResourceName turns the numeric id back into its resource name for the message, for
    // example a missing loginButton is reported by name instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
