/*
 * Binds a chat message item, exposing its header, body container, selection and task markers. It
 * also exposes a nested binding for an included list item display. Callers inflate through either
 * overload or hand an existing view to bind. bind looks the children up in order, turns the
 * included view into its own binding, and only then builds this one. The nested binding is
 * therefore created before the remaining markers have been checked.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the chat_item_subview layout, whose root is a LinearLayout, and holds its required children.
 */
public final class ChatItemSubviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemView;

  @NonNull
  public final ChatListItemDisplayBinding chatListItemView;

  @NonNull
  public final TextView chatMessageSelectedLocal;

  @NonNull
  public final TextView chatMessageSelectedRemote;

  @NonNull
  public final ImageView chatMessageTaskedRemote;

  private ChatItemSubviewBinding(@NonNull LinearLayout rootView, @NonNull TextView chatItemHeader, @NonNull LinearLayout chatItemView, @NonNull ChatListItemDisplayBinding chatListItemView, @NonNull TextView chatMessageSelectedLocal, @NonNull TextView chatMessageSelectedRemote, @NonNull ImageView chatMessageTaskedRemote) {
    this.rootView = rootView;
    this.chatItemHeader = chatItemHeader;
    this.chatItemView = chatItemView;
    this.chatListItemView = chatListItemView;
    this.chatMessageSelectedLocal = chatMessageSelectedLocal;
    this.chatMessageSelectedRemote = chatMessageSelectedRemote;
    this.chatMessageTaskedRemote = chatMessageTaskedRemote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the item itself is returned. attachToParent adds it
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_subview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSubviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // IDs are resolved header, item view, included list item, local and remote selection, then
    // remote task marker. A miss at any step reports that step's ID.
    missingId: {
      id = R.id.chat_item_header;
      TextView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_view;
      LinearLayout chatItemView = ViewBindings.findChildViewById(rootView, id);
      if (chatItemView == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, because only its own binding class
      // knows the concrete type.
      id = R.id.chat_list_item_view;
      View chatListItemView = ViewBindings.findChildViewById(rootView, id);
      if (chatListItemView == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before the later markers are
      // checked. Anything it throws propagates directly instead of passing through the missingId
      // label.
      ChatListItemDisplayBinding binding_chatListItemView = ChatListItemDisplayBinding.bind(chatListItemView);

      id = R.id.chat_message_selected_local;
      TextView chatMessageSelectedLocal = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageSelectedLocal == null) {
        break missingId;
      }

      id = R.id.chat_message_selected_remote;
      TextView chatMessageSelectedRemote = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageSelectedRemote == null) {
        break missingId;
      }

      id = R.id.chat_message_tasked_remote;
      ImageView chatMessageTaskedRemote = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTaskedRemote == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is stored, so callers reach the included
      // children through chatListItemView. The root is cast last and must be a LinearLayout.
      return new ChatItemSubviewBinding((LinearLayout) rootView, chatItemHeader, chatItemView, binding_chatListItemView, chatMessageSelectedLocal, chatMessageSelectedRemote, chatMessageTaskedRemote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
