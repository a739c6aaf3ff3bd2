/*
 * Gives typed access to the calendar message list screen: an empty-state image, the message list,
 * and its pull-to-refresh container. The two inflate methods create the view tree and then
 * delegate to bind, which is also usable on a tree inflated elsewhere. bind resolves all three
 * children before constructing the binding, so no field can be null. A missing child ends in an
 * exception naming it.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the calendar_message_list_fragment layout, whose root is a FrameLayout, and holds its required children.
 */
public final class CalendarMessageListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView calendarEmptyState;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout messagesSwipeRefresh;

  private CalendarMessageListFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView calendarEmptyState, @NonNull RecyclerView messagesRecyclerView, @NonNull SwipeRefreshLayout messagesSwipeRefresh) {
    this.rootView = rootView;
    this.calendarEmptyState = calendarEmptyState;
    this.messagesRecyclerView = messagesRecyclerView;
    this.messagesSwipeRefresh = messagesSwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned. The parent only
    // contributes layout parameters, and it must be non-null if attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.calendar_message_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMessageListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Children resolve in the order empty state, list, refresh container. The first one missing
    // decides which ID the exception reports.
    missingId: {
      id = R.id.calendar_empty_state;
      ImageView calendarEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmptyState == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      // The lookup searches below the root rather than matching the root itself, so the refresh
      // container must be a descendant of the FrameLayout.
      id = R.id.messages_swipe_refresh;
      SwipeRefreshLayout messagesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messagesSwipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException after the lookups
      // succeed.
      return new CalendarMessageListFragmentBinding((FrameLayout) rootView, calendarEmptyState, messagesRecyclerView, messagesSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
