/*
 * Binds the profile-menu bottom sheet layout, a LinearLayout root holding five MaterialTextView
 * entries, and exposes them as final fields. The inflate overloads create the layout and pass its
 * root to bind. bind finds each entry by id and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileMenuBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvBlock;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvReportProfile;

  @NonNull
  public final MaterialTextView tvShareProfile;

  /**
   * The lookup result is assigned as a MaterialTextView like the other entries, so a view of
   * another class under this id fails at bind time with ClassCastException.
   */
  @NonNull
  public final MaterialTextView vDivider;

  private FragmentProfileMenuBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvBlock, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvReportProfile, @NonNull MaterialTextView tvShareProfile,
      @NonNull MaterialTextView vDivider) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvName = tvName;
    this.tvReportProfile = tvReportProfile;
    this.tvShareProfile = tvShareProfile;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMenuBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMenuBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent instead triggers an explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_menu_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMenuBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just searched, so the error below
    // names exactly that view.
    missingId: {
      id = R.id.tv_block;
      MaterialTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report_profile;
      MaterialTextView tvReportProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvReportProfile == null) {
        break missingId;
      }

      id = R.id.tv_share_profile;
      MaterialTextView tvShareProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvShareProfile == null) {
        break missingId;
      }

      id = R.id.v_divider;
      MaterialTextView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast means bind must be given this layout's LinearLayout root, not a child or another
      // layout's root.
      return new FragmentProfileMenuBottomSheetDialogBinding((LinearLayout) rootView, tvBlock,
          tvName, tvReportProfile, tvShareProfile, vDivider);
    }
    // Turns the numeric id into its resource name so the exception message is readable rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
