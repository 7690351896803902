/*
 * Gives a fragment typed access to the book chapter list layout, which sits inside a
 * NestedScrollView root. The layout holds a loader block with a progress bar and loading text, the
 * chapter list, a heading text and a no-records message. The inflate methods inflate the layout
 * and pass its root to bind. bind looks up the children, takes nsv from the root itself and calls
 * the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldatia.call.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentBookChapterListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clLoader;

  /**
   * nsv and rootView reference the same NestedScrollView, since bind obtains nsv by casting the
   * root.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChapterList;

  @NonNull
  public final MaterialTextView tvClassBook;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MaterialTextView tvNoRecords;

  private FragmentBookChapterListBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clLoader, @NonNull NestedScrollView nsv,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvChapterList,
      @NonNull MaterialTextView tvClassBook, @NonNull TextView tvLoading,
      @NonNull MaterialTextView tvNoRecords) {
    this.rootView = rootView;
    this.clLoader = clLoader;
    this.nsv = nsv;
    this.progressBar = progressBar;
    this.rvChapterList = rvChapterList;
    this.tvClassBook = tvClassBook;
    this.tvLoading = tvLoading;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and requesting it
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_book_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookChapterListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a NestedScrollView throws a
      // ClassCastException after cl_loader is found but before progressBar is looked up; a missing
      // cl_loader is still reported first.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_chapter_list;
      RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterList == null) {
        break missingId;
      }

      id = R.id.tv_class_book;
      MaterialTextView tvClassBook = ViewBindings.findChildViewById(rootView, id);
      if (tvClassBook == null) {
        break missingId;
      }

      // tvLoading is a plain TextView while the other two texts are MaterialTextView; a
      // MaterialTextView is a TextView, so either class passes this assignment.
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

      return new FragmentBookChapterListBinding((NestedScrollView) rootView, clLoader, nsv,
          progressBar, rvChapterList, tvClassBook, tvLoading, tvNoRecords);
    }
    // id holds the last lookup tried, for example R.id.tv_no_records if the five earlier lookups
    // succeed and only that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
