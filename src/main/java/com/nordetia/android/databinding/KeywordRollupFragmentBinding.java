/*
 * Binds a fragment layout whose FrameLayout root holds two SwipeRefreshLayouts and a RecyclerView.
 * inflate creates the tree and calls bind, which looks up all three by id and builds the binding
 * only when every one is found; the first missing id produces an exception naming it. The fields
 * are final, so a binding always refers to the view tree it was created from.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class KeywordRollupFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A distinct view from keywordRollupSwipeRefresh; each of the two carries its own refresh state
   * for callers to drive.
   */
  @NonNull
  public final SwipeRefreshLayout emptyKeywordSwipeRefresh;

  /**
   * Found at any depth below the root, so it may be nested inside one of the refresh layouts
   * without changing the lookup.
   */
  @NonNull
  public final RecyclerView keywordRollupRecyclerView;

  @NonNull
  public final SwipeRefreshLayout keywordRollupSwipeRefresh;

  private KeywordRollupFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout emptyKeywordSwipeRefresh,
      @NonNull RecyclerView keywordRollupRecyclerView,
      @NonNull SwipeRefreshLayout keywordRollupSwipeRefresh) {
    this.rootView = rootView;
    this.emptyKeywordSwipeRefresh = emptyKeywordSwipeRefresh;
    this.keywordRollupRecyclerView = keywordRollupRecyclerView;
    this.keywordRollupSwipeRefresh = keywordRollupSwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordRollupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, with no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordRollupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyword_rollup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordRollupFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run empty-state refresh, recycler, then main refresh; if the recycler and the main
    // refresh layout are both absent, only keyword_rollup_recycler_view is named.
    missingId: {
      id = R.id.empty_keyword_swipe_refresh;
      SwipeRefreshLayout emptyKeywordSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (emptyKeywordSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.keyword_rollup_recycler_view;
      RecyclerView keywordRollupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keywordRollupRecyclerView == null) {
        break missingId;
      }

      id = R.id.keyword_rollup_swipe_refresh;
      SwipeRefreshLayout keywordRollupSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (keywordRollupSwipeRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new KeywordRollupFragmentBinding((FrameLayout) rootView, emptyKeywordSwipeRefresh,
          keywordRollupRecyclerView, keywordRollupSwipeRefresh);
    }
    // Reached only via break; id holds the last id assigned, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
