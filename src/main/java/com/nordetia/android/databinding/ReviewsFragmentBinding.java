/*
 * The reviews_fragment layout is a SwipeRefreshLayout root wrapping a RecyclerView. bind first
 * finds the RecyclerView by id and throws if it is absent. It then stores the root twice, once as
 * rootView and once as reviewsSwipeRefresh.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ReviewsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same SwipeRefreshLayout as rootView, so refresh state set through either
   * reference affects the one view.
   */
  @NonNull
  public final SwipeRefreshLayout reviewsSwipeRefresh;

  private ReviewsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout reviewsSwipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.reviewsSwipeRefresh = reviewsSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsFragmentBinding bind(@NonNull View rootView) {
    // Only one child is required, so a single lookup with an inline throw stands in for the
    // labeled block; the exception message carries the resource name of recycler_view.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast here and again in the constructor call, giving one SwipeRefreshLayout
    // instance for both fields; a root of another class throws ClassCastException.
    SwipeRefreshLayout reviewsSwipeRefresh = (SwipeRefreshLayout) rootView;

    return new ReviewsFragmentBinding((SwipeRefreshLayout) rootView, recyclerView,
        reviewsSwipeRefresh);
  }
}
