/*
 * Inflates the fragment_ques_holder layout, which has a LinearLayout root, and binds its TabLayout
 * and ViewPager2 as final fields. inflate creates the tree and delegates to bind. bind checks both
 * ids in order and throws, naming the first id that is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.raldatia.call.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentQuesHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 tabsViewpager;

    /**
     * Only bind calls this, and only after both lookups have returned non-null.
     */
    private FragmentQuesHolderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 tabsViewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tabsViewpager = tabsViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuesHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent itself when asked. parent must be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static FragmentQuesHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ques_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuesHolderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id still set to the failed view. If both views are
        // missing, tab_layout is reported and tabs_viewpager never is.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabs_viewpager;
            ViewPager2 tabsViewpager = ViewBindings.findChildViewById(rootView, id);
            if (tabsViewpager == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentQuesHolderBinding((LinearLayout) rootView, tabLayout, tabsViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
