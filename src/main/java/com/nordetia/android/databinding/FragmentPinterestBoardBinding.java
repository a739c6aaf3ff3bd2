/*
 * Binds the board layout, whose root is a SwipeRefreshLayout holding a RecyclerView. inflate
 * builds R.layout.fragment_pinterest_board and forwards to bind, which finds the recycler view by
 * id and reuses the root as the refresh layout field.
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

public final class FragmentPinterestBoardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView pinterestBoardRecyclerView;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout pinterestBoardSwipeRefreshLayout;

  private FragmentPinterestBoardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView pinterestBoardRecyclerView,
      @NonNull SwipeRefreshLayout pinterestBoardSwipeRefreshLayout) {
    this.rootView = rootView;
    this.pinterestBoardRecyclerView = pinterestBoardRecyclerView;
    this.pinterestBoardSwipeRefreshLayout = pinterestBoardSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinterestBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinterestBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_pinterest_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinterestBoardBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // Only one child is looked up, so the error is thrown inline rather than through a labeled
    // block, and the message names the recycler view's resource.
    id = R.id.pinterest_board_recycler_view;
    RecyclerView pinterestBoardRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (pinterestBoardRecyclerView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a SwipeRefreshLayout; any other class throws ClassCastException here, after
    // the recycler view was found.
    SwipeRefreshLayout pinterestBoardSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

    return new FragmentPinterestBoardBinding((SwipeRefreshLayout) rootView,
        pinterestBoardRecyclerView, pinterestBoardSwipeRefreshLayout);
  }
}
