/*
 * Inflates the fragment_questions_by_chapter layout, rooted in a NestedScrollView, and binds
 * thirteen views: a ConstraintLayout, a progress bar, a radio group with three radio buttons, a
 * RecyclerView and five text views. The inflate overloads produce the tree and hand it to bind.
 * bind resolves each id in order and uses the root itself as nsv rather than searching for it. On
 * the first id it cannot find, it throws, naming that id.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentQuestionsByChapterBinding implements ViewBinding {
    /**
     * The same object as nsv. getRoot returns it typed as NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clLoader;

    /**
     * Refers to the root view itself rather than to a child, so rootView and nsv always hold the
     * same instance.
     */
    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioButton rbExam;

    @NonNull
    public final RadioButton rbMcq;

    @NonNull
    public final RadioButton rbQuestionAnswer;

    /**
     * The three RadioButton fields are found by id on their own, so bind does not check that they
     * actually sit inside this group.
     */
    @NonNull
    public final RadioGroup rgQuestionType;

    @NonNull
    public final RecyclerView rvChapterQuestionList;

    @NonNull
    public final MaterialTextView tvChapter;

    @NonNull
    public final MaterialTextView tvClass;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final MaterialTextView tvNoRecords;

    @NonNull
    public final MaterialTextView tvSubject;

    /**
     * Private, so instances come only from bind, which has already confirmed that every lookup was
     * non-null.
     */
    private FragmentQuestionsByChapterBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clLoader, @NonNull NestedScrollView nsv,
            @NonNull ProgressBar progressBar, @NonNull RadioButton rbExam,
            @NonNull RadioButton rbMcq, @NonNull RadioButton rbQuestionAnswer,
            @NonNull RadioGroup rgQuestionType, @NonNull RecyclerView rvChapterQuestionList,
            @NonNull MaterialTextView tvChapter, @NonNull MaterialTextView tvClass,
            @NonNull TextView tvLoading, @NonNull MaterialTextView tvNoRecords,
            @NonNull MaterialTextView tvSubject) {
        this.rootView = rootView;
        this.clLoader = clLoader;
        this.nsv = nsv;
        this.progressBar = progressBar;
        this.rbExam = rbExam;
        this.rbMcq = rbMcq;
        this.rbQuestionAnswer = rbQuestionAnswer;
        this.rgQuestionType = rgQuestionType;
        this.rvChapterQuestionList = rvChapterQuestionList;
        this.tvChapter = tvChapter;
        this.tvClass = tvClass;
        this.tvLoading = tvLoading;
        this.tvNoRecords = tvNoRecords;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionsByChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentQuestionsByChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params suited to the
        // parent, while attaching is handled by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_questions_by_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionsByChapterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id still holding the failed view. For example, if
        // cl_loader is missing, the later lookups never run and only cl_loader is reported.
        missingId: {
            id = R.id.cl_loader;
            ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
            if (clLoader == null) {
                break missingId;
            }

            // The root is taken directly because findChildViewById searches only beneath rootView
            // and would never return rootView itself. This cast throws ClassCastException at once
            // for a non-NestedScrollView root, before any remaining lookup runs.
            NestedScrollView nsv = (NestedScrollView) rootView;

            id = R.id.progressBar;
            // The match is cast to the declared type, so a view of the wrong class at this id
            // throws ClassCastException instead of breaking out.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rb_exam;
            RadioButton rbExam = ViewBindings.findChildViewById(rootView, id);
            if (rbExam == null) {
                break missingId;
            }

            id = R.id.rb_mcq;
            RadioButton rbMcq = ViewBindings.findChildViewById(rootView, id);
            if (rbMcq == null) {
                break missingId;
            }

            id = R.id.rb_question_answer;
            RadioButton rbQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
            if (rbQuestionAnswer == null) {
                break missingId;
            }

            id = R.id.rg_question_type;
            RadioGroup rgQuestionType = ViewBindings.findChildViewById(rootView, id);
            if (rgQuestionType == null) {
                break missingId;
            }

            id = R.id.rv_chapter_question_list;
            RecyclerView rvChapterQuestionList = ViewBindings.findChildViewById(rootView, id);
            if (rvChapterQuestionList == null) {
                break missingId;
            }

            id = R.id.tv_chapter;
            MaterialTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvChapter == null) {
                break missingId;
            }

            id = R.id.tv_class;
            MaterialTextView tvClass = ViewBindings.findChildViewById(rootView, id);
            if (tvClass == null) {
                break missingId;
            }

            // Declared as plain TextView, so any TextView subclass at this id is accepted,
            // including MaterialTextView.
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

            id = R.id.tv_subject;
            MaterialTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            // nsv and the cast root are passed as separate arguments but are the same object.
            return new FragmentQuestionsByChapterBinding((NestedScrollView) rootView, clLoader, nsv,
                    progressBar, rbExam, rbMcq, rbQuestionAnswer, rgQuestionType,
                    rvChapterQuestionList, tvChapter, tvClass, tvLoading, tvNoRecords, tvSubject);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind and both inflate overloads never hand back a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
