/*
 * Binds the fragment_academic_classes layout: a loader container with a progress bar and loading
 * text, a RecyclerView for the class list, and an empty-list message. Both inflate methods pass
 * their inflated root to bind. bind looks up all five children before the constructor runs, so
 * every public field is non-null once a binding exists.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAcademicClassesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoader;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvAcademicClasses;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final MaterialTextView tvNoRecords;

    private FragmentAcademicClassesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoader, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvAcademicClasses, @NonNull TextView tvLoading,
            @NonNull MaterialTextView tvNoRecords) {
        this.rootView = rootView;
        // clLoader, progressBar and tvLoading are each looked up separately, so all three IDs must
        // exist even though only clLoader is a container.
        this.clLoader = clLoader;
        this.progressBar = progressBar;
        this.rvAcademicClasses = rvAcademicClasses;
        this.tvLoading = tvLoading;
        this.tvNoRecords = tvNoRecords;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAcademicClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is neither attached nor given parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcademicClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns this layout's root for bind; the manual
        // addView that follows needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_academic_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcademicClassesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        int id;
        // On any null lookup, control jumps past the return with id still naming the failed view.
        // If rv_academic_classes and tv_no_records were both absent, the message would name
        // rv_academic_classes, because it is checked earlier.
        missingId: {
            id = R.id.cl_loader;
            ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
            if (clLoader == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_academic_classes;
            RecyclerView rvAcademicClasses = ViewBindings.findChildViewById(rootView, id);
            if (rvAcademicClasses == null) {
                break missingId;
            }

            // This ID is camelCase while its neighbours use underscores; the layout must use the
            // same spelling.
            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tv_no_records;
            MaterialTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRecords == null) {
                break missingId;
            }

            // All five children are confirmed before this cast, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than a missing-view error.
            return new FragmentAcademicClassesBinding((ConstraintLayout) rootView, clLoader,
                    progressBar, rvAcademicClasses, tvLoading, tvNoRecords);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
