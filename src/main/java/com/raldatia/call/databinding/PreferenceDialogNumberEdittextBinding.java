/*
 * Binds the preference_dialog_number_edittext layout, a ScrollView holding an EditText and a
 * TextView. Both children use framework ids, android.R.id.edit and android.R.id.message, rather
 * than app ids. bind looks them up in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;

public final class PreferenceDialogNumberEdittextBinding implements ViewBinding {

  @NonNull private final ScrollView rootView;

  @NonNull public final EditText edit;

  @NonNull public final TextView message;

  private PreferenceDialogNumberEdittextBinding(@NonNull ScrollView rootView,
      @NonNull EditText edit, @NonNull TextView message) {
    this.rootView = rootView;
    this.edit = edit;
    this.message = message;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDialogNumberEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDialogNumberEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is then added to it
    // directly.
    View root = inflater.inflate(R.layout.preference_dialog_number_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDialogNumberEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because these are framework ids, a missing view yields a resource name in the android
      // package, such as android:id/edit, in the exception message.
      id = android.R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ScrollView.
      return new PreferenceDialogNumberEdittextBinding((ScrollView) rootView, edit, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
