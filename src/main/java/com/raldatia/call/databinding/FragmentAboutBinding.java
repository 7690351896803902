/*
 * Gives typed access to the fragment_about layout: an app bar and toolbar, a scroll view, a save
 * button, two progress views, and nine text inputs, each an edit field with its own input layout.
 * Inflation goes through the two inflate methods into bind. bind resolves all twenty-four children
 * in a fixed order before constructing the object. If any child is missing, construction is
 * abandoned and an exception names the first missing ID. The root must be a RelativeLayout, and
 * getRoot returns that same instance for the binding's whole life.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout ablUserAbout;

    /**
     * Each et field below has a matching til field. Both are separate required lookups, so the
     * layout must provide both IDs.
     */
    @NonNull
    public final TextInputEditText etCity;

    @NonNull
    public final TextInputEditText etCountry;

    @NonNull
    public final TextInputEditText etFullName;

    @NonNull
    public final TextInputEditText etGender;

    @NonNull
    public final TextInputEditText etMaritalStatus;

    @NonNull
    public final TextInputEditText etReligion;

    @NonNull
    public final TextInputEditText etState;

    @NonNull
    public final TextInputEditText etTagline;

    @NonNull
    public final TextInputEditText etUserAbout;

    @NonNull
    public final FloatingActionButton fabSave;

    /**
     * lpiUserAbout and progBar are two distinct required views; bind needs both even if a screen
     * only shows one.
     */
    @NonNull
    public final LinearProgressIndicator lpiUserAbout;

    /**
     * Declared with the same RelativeLayout type as the root, but it is found by its own ID among
     * the root's descendants, not taken from the root.
     */
    @NonNull
    public final RelativeLayout progBar;

    @NonNull
    public final NestedScrollView svUserAbout;

    @NonNull
    public final MaterialToolbar tbUserAbout;

    /**
     * The nine TextInputLayout fields follow the same order as their TextInputEditText partners,
     * from city through user about.
     */
    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCountry;

    @NonNull
    public final TextInputLayout tilFullName;

    @NonNull
    public final TextInputLayout tilGender;

    @NonNull
    public final TextInputLayout tilMaritalStatus;

    @NonNull
    public final TextInputLayout tilReligion;

    @NonNull
    public final TextInputLayout tilState;

    @NonNull
    public final TextInputLayout tilTagline;

    @NonNull
    public final TextInputLayout tilUserAbout;

    /**
     * Arguments are positional and many share a type, so the call in bind must list them in
     * exactly this order. Swapping two TextInputEditText arguments would still compile but would
     * attach each field to the wrong view.
     */
    private FragmentAboutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout ablUserAbout, @NonNull TextInputEditText etCity,
            @NonNull TextInputEditText etCountry, @NonNull TextInputEditText etFullName,
            @NonNull TextInputEditText etGender, @NonNull TextInputEditText etMaritalStatus,
            @NonNull TextInputEditText etReligion, @NonNull TextInputEditText etState,
            @NonNull TextInputEditText etTagline, @NonNull TextInputEditText etUserAbout,
            @NonNull FloatingActionButton fabSave,
            @NonNull LinearProgressIndicator lpiUserAbout, @NonNull RelativeLayout progBar,
            @NonNull NestedScrollView svUserAbout, @NonNull MaterialToolbar tbUserAbout,
            @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
            @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilGender,
            @NonNull TextInputLayout tilMaritalStatus, @NonNull TextInputLayout tilReligion,
            @NonNull TextInputLayout tilState, @NonNull TextInputLayout tilTagline,
            @NonNull TextInputLayout tilUserAbout) {
        this.rootView = rootView;
        this.ablUserAbout = ablUserAbout;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etFullName = etFullName;
        this.etGender = etGender;
        this.etMaritalStatus = etMaritalStatus;
        this.etReligion = etReligion;
        this.etState = etState;
        this.etTagline = etTagline;
        this.etUserAbout = etUserAbout;
        this.fabSave = fabSave;
        this.lpiUserAbout = lpiUserAbout;
        this.progBar = progBar;
        this.svUserAbout = svUserAbout;
        this.tbUserAbout = tbUserAbout;
        this.tilCity = tilCity;
        this.tilCountry = tilCountry;
        this.tilFullName = tilFullName;
        this.tilGender = tilGender;
        this.tilMaritalStatus = tilMaritalStatus;
        this.tilReligion = tilReligion;
        this.tilState = tilState;
        this.tilTagline = tilTagline;
        this.tilUserAbout = tilUserAbout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller decides later where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is forced false here so the inflater returns the layout's root; a true
        // flag would make it return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        int id;
        // id is reassigned before every lookup, so after a break it identifies the view that was
        // not found. If et_city and til_city were both missing, only et_city would be reported,
        // because it is checked first.
        missingId: {
            // The app bar is checked first, so a layout lacking it fails before any text field is
            // searched.
            id = R.id.abl_user_about;
            AppBarLayout ablUserAbout = ViewBindings.findChildViewById(rootView, id);
            if (ablUserAbout == null) {
                break missingId;
            }

            id = R.id.et_city;
            TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.et_country;
            TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
            if (etCountry == null) {
                break missingId;
            }

            id = R.id.et_full_name;
            TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.et_gender;
            TextInputEditText etGender = ViewBindings.findChildViewById(rootView, id);
            if (etGender == null) {
                break missingId;
            }

            id = R.id.et_marital_status;
            TextInputEditText etMaritalStatus = ViewBindings.findChildViewById(rootView, id);
            if (etMaritalStatus == null) {
                break missingId;
            }

            id = R.id.et_religion;
            TextInputEditText etReligion = ViewBindings.findChildViewById(rootView, id);
            if (etReligion == null) {
                break missingId;
            }

            id = R.id.et_state;
            TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
            if (etState == null) {
                break missingId;
            }

            id = R.id.et_tagline;
            TextInputEditText etTagline = ViewBindings.findChildViewById(rootView, id);
            if (etTagline == null) {
                break missingId;
            }

            id = R.id.et_user_about;
            TextInputEditText etUserAbout = ViewBindings.findChildViewById(rootView, id);
            if (etUserAbout == null) {
                break missingId;
            }

            id = R.id.fab_save;
            FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
            if (fabSave == null) {
                break missingId;
            }

            id = R.id.lpi_user_about;
            LinearProgressIndicator lpiUserAbout = ViewBindings.findChildViewById(rootView, id);
            if (lpiUserAbout == null) {
                break missingId;
            }

            // This ID is camelCase, unlike its neighbours, and must match the layout exactly or
            // this lookup breaks out.
            id = R.id.progBar;
            RelativeLayout progBar = ViewBindings.findChildViewById(rootView, id);
            if (progBar == null) {
                break missingId;
            }

            id = R.id.sv_user_about;
            NestedScrollView svUserAbout = ViewBindings.findChildViewById(rootView, id);
            if (svUserAbout == null) {
                break missingId;
            }

            id = R.id.tb_user_about;
            MaterialToolbar tbUserAbout = ViewBindings.findChildViewById(rootView, id);
            if (tbUserAbout == null) {
                break missingId;
            }

            // The input layout lookups start only after every edit field, the button, the progress
            // views, the scroll view and the toolbar have been found.
            id = R.id.til_city;
            TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
            if (tilCity == null) {
                break missingId;
            }

            id = R.id.til_country;
            TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
            if (tilCountry == null) {
                break missingId;
            }

            id = R.id.til_full_name;
            TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
            if (tilFullName == null) {
                break missingId;
            }

            id = R.id.til_gender;
            TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
            if (tilGender == null) {
                break missingId;
            }

            id = R.id.til_marital_status;
            TextInputLayout tilMaritalStatus = ViewBindings.findChildViewById(rootView, id);
            if (tilMaritalStatus == null) {
                break missingId;
            }

            id = R.id.til_religion;
            TextInputLayout tilReligion = ViewBindings.findChildViewById(rootView, id);
            if (tilReligion == null) {
                break missingId;
            }

            id = R.id.til_state;
            TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
            if (tilState == null) {
                break missingId;
            }

            id = R.id.til_tagline;
            TextInputLayout tilTagline = ViewBindings.findChildViewById(rootView, id);
            if (tilTagline == null) {
                break missingId;
            }

            // Last required child; passing this check guarantees that all twenty-four lookups have
            // succeeded.
            id = R.id.til_user_about;
            TextInputLayout tilUserAbout = ViewBindings.findChildViewById(rootView, id);
            if (tilUserAbout == null) {
                break missingId;
            }

            // The root is cast only here, after every child is found, so a non-RelativeLayout root
            // raises ClassCastException rather than the missing-view exception.
            return new FragmentAboutBinding((RelativeLayout) rootView, ablUserAbout, etCity,
                    etCountry, etFullName, etGender, etMaritalStatus, etReligion, etState,
                    etTagline, etUserAbout, fabSave, lpiUserAbout, progBar, svUserAbout, tbUserAbout,
                    tilCity, tilCountry, tilFullName, tilGender, tilMaritalStatus, tilReligion,
                    tilState, tilTagline, tilUserAbout);
        }
        // Reached only through a break. The numeric ID is turned into its full resource name so
        // the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
