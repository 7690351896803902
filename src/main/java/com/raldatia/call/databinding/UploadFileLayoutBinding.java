/*
 * Wraps the upload_file_layout root, a RelativeLayout, so callers get it typed through getRoot or
 * the uploadFileId field. The root itself carries this id, so bind does no child lookups; it only
 * checks for null and casts, and both fields point at the same view object.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldatia.call.R;

/**
 * Type-safe view binding interface for layout context upload_file_layout.xml
 *
 */
public final class UploadFileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout uploadFileId;

  private UploadFileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout uploadFileId) {
    this.rootView = rootView;
    this.uploadFileId = uploadFileId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the addView below decides attachment; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFileLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here; a root of another type fails this cast with ClassCastException.
    RelativeLayout uploadFileId = (RelativeLayout) rootView;

    return new UploadFileLayoutBinding((RelativeLayout) rootView, uploadFileId);
  }
}
