/*
 * Binds the abstract_configurable_messages layout, whose RelativeLayout root has a ListView and
 * two ResponsiveSwipeRefreshLayout views beneath it. bind casts the root and looks up the three
 * children by id in order. It throws with the first missing id's name; otherwise the binding keeps
 * all of them.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.ResponsiveSwipeRefreshLayout;

public final class AbstractConfigurableMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind assigns it from the cast of rootView, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ListView messagesListView;

  @NonNull
  public final ResponsiveSwipeRefreshLayout messagesListViewEmpty;

  @NonNull
  public final ResponsiveSwipeRefreshLayout swipeRefresh;

  private AbstractConfigurableMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ListView messagesListView,
      @NonNull ResponsiveSwipeRefreshLayout messagesListViewEmpty,
      @NonNull ResponsiveSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.messagesListView = messagesListView;
    this.messagesListViewEmpty = messagesListViewEmpty;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbstractConfigurableMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractConfigurableMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abstract_configurable_messages, parent, false);
    // parent must be non-null when attachToParent is true. The inflater was told not to attach, so
    // the view is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbstractConfigurableMessagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child is present.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.messages_list_view;
      ListView messagesListView = ViewBindings.findChildViewById(rootView, id);
      if (messagesListView == null) {
        break missingId;
      }

      id = R.id.messages_list_view_empty;
      // The empty-state view is typed as a swipe-refresh layout, like swipeRefresh below. The two
      // are distinct views with separate ids, and each must be present.
      ResponsiveSwipeRefreshLayout messagesListViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messagesListViewEmpty == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      ResponsiveSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new AbstractConfigurableMessagesBinding((RelativeLayout) rootView, container,
          messagesListView, messagesListViewEmpty, swipeRefresh);
    }
    // id still holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
