/*
 * Wraps the views of the feed_messages layout in typed final fields. Either inflate method builds
 * the view tree and passes it to bind, which looks up each required child by id in a fixed order.
 * bind then returns a filled instance or throws a NullPointerException naming the first id it
 * could not find. The root must be a FrameLayout, and the container field points to that same root
 * rather than to a separate child.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FeedMessagesBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout messagesListViewEmpty;

  @NonNull
  public final ListView rssListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRss;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private FeedMessagesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView feedRecyclerView, @NonNull SwipeRefreshLayout messagesListViewEmpty,
      @NonNull ListView rssListView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SwipeRefreshLayout swipeRefreshRss) {
    this.rootView = rootView;
    this.container = container;
    this.feedRecyclerView = feedRecyclerView;
    this.messagesListViewEmpty = messagesListViewEmpty;
    this.rssListView = rssListView;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshRss = swipeRefreshRss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters for the new root, and attaching is done separately below. A non-null parent is
   * needed whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FeedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the one that
    // was missing. For example, if feed_recycler_view is found but messages_list_view_empty is
    // not, the exception names messages_list_view_empty and the remaining three ids are never
    // searched.
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.messages_list_view_empty;
      SwipeRefreshLayout messagesListViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messagesListViewEmpty == null) {
        break missingId;
      }

      id = R.id.rss_list_view;
      ListView rssListView = ViewBindings.findChildViewById(rootView, id);
      if (rssListView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_rss;
      SwipeRefreshLayout swipeRefreshRss = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshRss == null) {
        break missingId;
      }

      return new FeedMessagesBinding((FrameLayout) rootView, container, feedRecyclerView,
          messagesListViewEmpty, rssListView, swipeRefresh, swipeRefreshRss);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
