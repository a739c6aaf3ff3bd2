/*
 * Binds the views of the chat_list_item_display layout to typed fields, so a chat list item can
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind resolves every required child from the root, and the private constructor only stores
 * the results. Any instance that exists therefore holds a non-null reference in every field. A
 * layout lacking any required id makes bind throw instead of returning a partial binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.chat.ui.ChatMessageContentContainer;

public final class ChatListItemDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatAttributionLocal;

  @NonNull
  public final RelativeLayout chatAttributionRemote;

  @NonNull
  public final RelativeLayout chatItemViewContent;

  @NonNull
  public final ImageView chatMessageCompleteRemote;

  @NonNull
  public final ChatMessageContentContainer chatMessageContent;

  @NonNull
  public final ImageView chatMessageLikedLocal;

  @NonNull
  public final ImageView chatMessageLikedRemote;

  @NonNull
  public final TextView chatMessageSentByLocal;

  @NonNull
  public final TextView chatMessageTimeLocal;

  @NonNull
  public final TextView chatMessageTimeRemote;

  @NonNull
  public final ImageView chatUserProfileThumbLocal;

  @NonNull
  public final ImageView chatUserProfileThumbRemote;

  @NonNull
  public final ImageView fillerViewLocal;

  @NonNull
  public final ImageView fillerViewRemote;

  @NonNull
  public final RelativeLayout localTextContainer;

  @NonNull
  public final TextView storyMentionByline;

  /**
   * Private so that bind is the only creator; it only stores views that bind has already checked
   * and does no lookups of its own.
   */
  private ChatListItemDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatAttributionLocal,
      @NonNull RelativeLayout chatAttributionRemote, @NonNull RelativeLayout chatItemViewContent,
      @NonNull ImageView chatMessageCompleteRemote,
      @NonNull ChatMessageContentContainer chatMessageContent,
      @NonNull ImageView chatMessageLikedLocal, @NonNull ImageView chatMessageLikedRemote,
      @NonNull TextView chatMessageSentByLocal, @NonNull TextView chatMessageTimeLocal,
      @NonNull TextView chatMessageTimeRemote, @NonNull ImageView chatUserProfileThumbLocal,
      @NonNull ImageView chatUserProfileThumbRemote, @NonNull ImageView fillerViewLocal,
      @NonNull ImageView fillerViewRemote, @NonNull RelativeLayout localTextContainer,
      @NonNull TextView storyMentionByline) {
    this.rootView = rootView;
    this.chatAttributionLocal = chatAttributionLocal;
    this.chatAttributionRemote = chatAttributionRemote;
    this.chatItemViewContent = chatItemViewContent;
    this.chatMessageCompleteRemote = chatMessageCompleteRemote;
    this.chatMessageContent = chatMessageContent;
    this.chatMessageLikedLocal = chatMessageLikedLocal;
    this.chatMessageLikedRemote = chatMessageLikedRemote;
    this.chatMessageSentByLocal = chatMessageSentByLocal;
    this.chatMessageTimeLocal = chatMessageTimeLocal;
    this.chatMessageTimeRemote = chatMessageTimeRemote;
    this.chatUserProfileThumbLocal = chatUserProfileThumbLocal;
    this.chatUserProfileThumbRemote = chatUserProfileThumbRemote;
    this.fillerViewLocal = fillerViewLocal;
    this.fillerViewRemote = fillerViewRemote;
    this.localTextContainer = localTextContainer;
    this.storyMentionByline = storyMentionByline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListItemDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root element's layout
    // attributes into LayoutParams, so a caller that adds the view later gets that container's
    // default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only supplies LayoutParams and inflate
    // returns the layout root rather than the parent, which is the view bind must receive;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_list_item_display, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemDisplayBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when the labeled block is left early it still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.chat_attribution_local;
      // Lookups run in a fixed order and stop at the first null. If both chat_attribution_local
      // and chat_message_time_remote are absent, only chat_attribution_local is reported.
      RelativeLayout chatAttributionLocal = ViewBindings.findChildViewById(rootView, id);
      if (chatAttributionLocal == null) {
        break missingId;
      }

      id = R.id.chat_attribution_remote;
      RelativeLayout chatAttributionRemote = ViewBindings.findChildViewById(rootView, id);
      if (chatAttributionRemote == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, and the cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      RelativeLayout chatItemViewContent = (RelativeLayout) rootView;

      id = R.id.chat_message_complete_remote;
      ImageView chatMessageCompleteRemote = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCompleteRemote == null) {
        break missingId;
      }

      id = R.id.chat_message_content;
      ChatMessageContentContainer chatMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageContent == null) {
        break missingId;
      }

      id = R.id.chat_message_liked_local;
      ImageView chatMessageLikedLocal = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLikedLocal == null) {
        break missingId;
      }

      id = R.id.chat_message_liked_remote;
      ImageView chatMessageLikedRemote = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLikedRemote == null) {
        break missingId;
      }

      id = R.id.chat_message_sent_by_local;
      TextView chatMessageSentByLocal = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageSentByLocal == null) {
        break missingId;
      }

      id = R.id.chat_message_time_local;
      TextView chatMessageTimeLocal = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTimeLocal == null) {
        break missingId;
      }

      id = R.id.chat_message_time_remote;
      TextView chatMessageTimeRemote = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTimeRemote == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_thumb_local;
      ImageView chatUserProfileThumbLocal = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileThumbLocal == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_thumb_remote;
      ImageView chatUserProfileThumbRemote = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileThumbRemote == null) {
        break missingId;
      }

      id = R.id.filler_view_local;
      ImageView fillerViewLocal = ViewBindings.findChildViewById(rootView, id);
      if (fillerViewLocal == null) {
        break missingId;
      }

      id = R.id.filler_view_remote;
      ImageView fillerViewRemote = ViewBindings.findChildViewById(rootView, id);
      if (fillerViewRemote == null) {
        break missingId;
      }

      id = R.id.local_text_container;
      RelativeLayout localTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (localTextContainer == null) {
        break missingId;
      }

      id = R.id.story_mention_byline;
      TextView storyMentionByline = ViewBindings.findChildViewById(rootView, id);
      if (storyMentionByline == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups above returned a view, so none of the constructor
      // arguments is null.
      return new ChatListItemDisplayBinding((RelativeLayout) rootView, chatAttributionLocal,
          chatAttributionRemote, chatItemViewContent, chatMessageCompleteRemote, chatMessageContent,
          chatMessageLikedLocal, chatMessageLikedRemote, chatMessageSentByLocal,
          chatMessageTimeLocal, chatMessageTimeRemote, chatUserProfileThumbLocal,
          chatUserProfileThumbRemote, fillerViewLocal, fillerViewRemote, localTextContainer,
          storyMentionByline);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
