/*
 * Binds the inbox_fragment layout, whose FrameLayout root must contain a RecyclerView and a
 * SwipeRefreshLayout. bind looks them up in that order and stops at the first one absent, so a
 * finished binding always carries both. The inflate overloads only produce the root view and
 * delegate to bind.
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

/**
 * Binds the inbox_fragment layout, whose root is a FrameLayout, and holds its required children.
 */
public final class InboxFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView inboxRecyclerView;

  /**
   * This second required child is checked only after inboxRecyclerView has been found.
   */
  @NonNull
  public final SwipeRefreshLayout inboxSwipeRefresh;

  private InboxFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView inboxRecyclerView, @NonNull SwipeRefreshLayout inboxSwipeRefresh) {
    this.rootView = rootView;
    this.inboxRecyclerView = inboxRecyclerView;
    this.inboxSwipeRefresh = inboxSwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; a non-null parent only contributes
    // layout params until addView is called below.
    View root = inflater.inflate(R.layout.inbox_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.inbox_recycler_view;
      RecyclerView inboxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inboxRecyclerView == null) {
        break missingId;
      }

      // Overwriting id is safe here because reaching this line means the first lookup succeeded.
      // If both views are absent, the message still names inbox_recycler_view, since the first
      // break happens before this assignment.
      id = R.id.inbox_swipe_refresh;
      SwipeRefreshLayout inboxSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (inboxSwipeRefresh == null) {
        break missingId;
      }

      return new InboxFragmentBinding((FrameLayout) rootView, inboxRecyclerView, inboxSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
