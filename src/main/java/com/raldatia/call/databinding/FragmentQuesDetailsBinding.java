/*
 * Inflates the fragment_ques_details layout, whose root is a NestedScrollView, and holds final
 * references to twelve views found beneath that root. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required id in turn and stops at the first one that is
 * absent. It then either builds the holder through the private constructor or throws.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentQuesDetailsBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is kept private and exposed only through getRoot, which
     * narrows the return type from View to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CircleImageView avatarImageView;

    @NonNull
    public final MaterialButton btnAns;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView datePostId;

    @NonNull
    public final TextView descripPostId;

    @NonNull
    public final TextView namePostId;

    @NonNull
    public final RecyclerView rvPostRecyclerView;

    @NonNull
    public final RecyclerView rvRelatedQues;

    /**
     * Typed as MaterialButton, so whatever view carries this id in the layout must be a
     * MaterialButton or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton textView;

    @NonNull
    public final TextView titlePostId;

    /**
     * Held only as View, so any widget type at these ids is accepted, but only View methods are
     * usable without a cast.
     */
    @NonNull
    public final View viewOn;

    @NonNull
    public final View viewOne;

    /**
     * Private, so instances come only from bind, which has already rejected every null before
     * calling it.
     */
    private FragmentQuesDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull CircleImageView avatarImageView, @NonNull MaterialButton btnAns,
            @NonNull MaterialButton button, @NonNull TextView datePostId,
            @NonNull TextView descripPostId, @NonNull TextView namePostId,
            @NonNull RecyclerView rvPostRecyclerView, @NonNull RecyclerView rvRelatedQues,
            @NonNull MaterialButton textView, @NonNull TextView titlePostId, @NonNull View viewOn,
            @NonNull View viewOne) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.btnAns = btnAns;
        this.button = button;
        this.datePostId = datePostId;
        this.descripPostId = descripPostId;
        this.namePostId = namePostId;
        this.rvPostRecyclerView = rvPostRecyclerView;
        this.rvRelatedQues = rvRelatedQues;
        this.textView = textView;
        this.titlePostId = titlePostId;
        this.viewOn = viewOn;
        this.viewOne = viewOne;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentQuesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentQuesDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build layout params suited
        // to the parent, while the attachment itself is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_ques_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same checks as a direct bind call, so a layout lacking a required id throws
        // here.
        return bind(root);
    }

    /**
     * Binds an already-inflated tree. rootView must be a NestedScrollView, or the cast at
     * construction throws ClassCastException, but only after all twelve lookups have succeeded.
     */
    @NonNull
    public static FragmentQuesDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this labeled block and skips the return. The lookups run in
        // field order, so if both avatarImageView and btnAns are absent, only avatarImageView is
        // reported.
        missingId: {
            id = R.id.avatarImageView;
            // findChildViewById casts its match to the declared type, so a view of the wrong class
            // raises ClassCastException rather than producing null.
            CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.btnAns;
            MaterialButton btnAns = ViewBindings.findChildViewById(rootView, id);
            if (btnAns == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.datePostId;
            TextView datePostId = ViewBindings.findChildViewById(rootView, id);
            if (datePostId == null) {
                break missingId;
            }

            id = R.id.descripPostId;
            TextView descripPostId = ViewBindings.findChildViewById(rootView, id);
            if (descripPostId == null) {
                break missingId;
            }

            id = R.id.namePostId;
            TextView namePostId = ViewBindings.findChildViewById(rootView, id);
            if (namePostId == null) {
                break missingId;
            }

            id = R.id.rvPostRecyclerView;
            RecyclerView rvPostRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvPostRecyclerView == null) {
                break missingId;
            }

            id = R.id.rvRelatedQues;
            RecyclerView rvRelatedQues = ViewBindings.findChildViewById(rootView, id);
            if (rvRelatedQues == null) {
                break missingId;
            }

            id = R.id.textView;
            MaterialButton textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.titlePostId;
            TextView titlePostId = ViewBindings.findChildViewById(rootView, id);
            if (titlePostId == null) {
                break missingId;
            }

            id = R.id.viewOn;
            View viewOn = ViewBindings.findChildViewById(rootView, id);
            if (viewOn == null) {
                break missingId;
            }

            id = R.id.viewOne;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            return new FragmentQuesDetailsBinding((NestedScrollView) rootView, avatarImageView,
                    btnAns, button, datePostId, descripPostId, namePostId, rvPostRecyclerView,
                    rvRelatedQues, textView, titlePostId, viewOn, viewOne);
        }
        // getResourceName gives the package:type/entry form, e.g. "com.raldatia.call:id/btnAns",
        // which reads better in a crash report than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull promise of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
