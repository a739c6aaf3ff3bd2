/*
 * Binds the activity_chat layout: a RelativeLayout root with an actionable LinearLayout, a
 * ChatActionsSubView, an included header, a ReplySubview, a ChatSubView and a SwipeRefreshLayout.
 * bind checks the six IDs in a fixed order. The header is found as a plain view and wrapped in a
 * ToolbarChatBinding before the remaining lookups continue. The inflate overloads create the tree
 * and then delegate to bind. The instance keeps only the references handed to its constructor.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.chat.ui.ChatActionsSubView;
import com.nordetia.android.legacy.chat.ui.ChatSubView;
import com.nordetia.android.legacy.views.components.ReplySubview;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatActionable;

  @NonNull
  public final ChatActionsSubView chatActions;

  /**
   * A nested binding for the header, not a view; its root view is reached through getRoot.
   */
  @NonNull
  public final ToolbarChatBinding chatHeader;

  @NonNull
  public final ReplySubview chatReplyActionView;

  @NonNull
  public final ChatSubView chatsListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatActionable, @NonNull ChatActionsSubView chatActions,
      @NonNull ToolbarChatBinding chatHeader, @NonNull ReplySubview chatReplyActionView,
      @NonNull ChatSubView chatsListView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.chatActionable = chatActionable;
    this.chatActions = chatActions;
    this.chatHeader = chatHeader;
    this.chatReplyActionView = chatReplyActionView;
    this.chatsListView = chatsListView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root element have nothing to be resolved against, so
   * this overload suits roots that an activity installs as its content.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards only on request. attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.chat_actionable;
      LinearLayout chatActionable = ViewBindings.findChildViewById(rootView, id);
      if (chatActionable == null) {
        break missingId;
      }

      id = R.id.chat_actions;
      ChatActionsSubView chatActions = ViewBindings.findChildViewById(rootView, id);
      if (chatActions == null) {
        break missingId;
      }

      id = R.id.chat_header;
      View chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }
      // The header is bound before chat_reply_action_view is looked up. If this nested bind
      // throws, any later missing IDs are never reported.
      ToolbarChatBinding binding_chatHeader = ToolbarChatBinding.bind(chatHeader);

      id = R.id.chat_reply_action_view;
      ReplySubview chatReplyActionView = ViewBindings.findChildViewById(rootView, id);
      if (chatReplyActionView == null) {
        break missingId;
      }

      id = R.id.chats_list_view;
      ChatSubView chatsListView = ViewBindings.findChildViewById(rootView, id);
      if (chatsListView == null) {
        break missingId;
      }

      // This is the last lookup. If chats_list_view and swipe_refresh are both missing, the
      // message names chats_list_view, because the earlier break wins.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type fails with a ClassCastException
      // even when all children were found.
      return new ActivityChatBinding((RelativeLayout) rootView, chatActionable, chatActions,
          binding_chatHeader, chatReplyActionView, chatsListView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
