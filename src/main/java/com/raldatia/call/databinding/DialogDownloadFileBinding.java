/*
 * Binds the five views of the dialog_download_file layout to final fields under a ConstraintLayout
 * root. The static inflate overloads create the tree and delegate to bind. bind checks each
 * required id in turn and constructs the object only after every lookup succeeds. Any binding
 * handed out therefore has all fields non-null, and getRoot exposes the container for display.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class DialogDownloadFileBinding implements ViewBinding {
  /**
   * The inflated root, held privately and returned by getRoot with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearProgressIndicator lpiDownloadStatus;

  @NonNull
  public final MaterialTextView tvDownloadFileName;

  @NonNull
  public final MaterialTextView tvDownloadPercentage;

  @NonNull
  public final MaterialTextView tvMessage;

  private DialogDownloadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull LinearProgressIndicator lpiDownloadStatus,
      @NonNull MaterialTextView tvDownloadFileName,
      @NonNull MaterialTextView tvDownloadPercentage, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lpiDownloadStatus = lpiDownloadStatus;
    this.tvDownloadFileName = tvDownloadFileName;
    this.tvDownloadPercentage = tvDownloadPercentage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving placement of the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout root itself, which bind needs. With
    // true it would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_download_file, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true, because only parent can receive the
      // view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Lookup is scoped to rootView's subtree, so a btn_cancel id in another inflated layout is
      // never matched.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lpi_download_status;
      LinearProgressIndicator lpiDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (lpiDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_download_file_name;
      MaterialTextView tvDownloadFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadFileName == null) {
        break missingId;
      }

      id = R.id.tv_download_percentage;
      MaterialTextView tvDownloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercentage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Construction happens only once all five views exist, so every public field is non-null. A
      // root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogDownloadFileBinding((ConstraintLayout) rootView, btnCancel,
          lpiDownloadStatus, tvDownloadFileName, tvDownloadPercentage, tvMessage);
    }
    // The numeric id is turned back into its resource name for the message. An id unknown to these
    // Resources would throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
