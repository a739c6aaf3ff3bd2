/*
 * Connects the annotated fields of ChatItemSubView to views found under a source view, and clears
 * them again later. The two-argument constructor looks up each id under the source and assigns the
 * result to the matching field, and unbind sets those same fields back to null. ChatItemSubView
 * binds against its inflated container, so that container is the source, while the single-argument
 * form searches the target itself.
 */
package com.nordetia.android.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class ChatItemSubView_ViewBinding implements Unbinder {
  private ChatItemSubView target;

  /**
   * Uses the target as both the object to fill and the root to search for ids.
   */
  public ChatItemSubView_ViewBinding(ChatItemSubView target) {
    this(target, target);
  }

  /**
   * Every lookup is required. If an id is missing under source, or its view is not of the expected
   * class, findRequiredViewAsType throws with a message built from the field description given
   * here. Construction then fails instead of leaving a field null. The target is kept so unbind
   * can reach it.
   */
  public ChatItemSubView_ViewBinding(ChatItemSubView target, View source) {
    this.target = target;

    target.chatItemView = Utils.findRequiredViewAsType(source, R.id.chat_item_view, "field 'chatItemView'", LinearLayout.class);
    target.chatItemViewContent = Utils.findRequiredViewAsType(source, R.id.chat_item_view_content, "field 'chatItemViewContent'", RelativeLayout.class);
    target.chatItemHeader = Utils.findRequiredViewAsType(source, R.id.chat_item_header, "field 'chatItemHeader'", TextView.class);
    target.chatMessageContentContainer = Utils.findRequiredViewAsType(source, R.id.chat_message_content, "field 'chatMessageContentContainer'", ChatMessageContentContainer.class);
    target.chatMessageSelectedRemote = Utils.findRequiredViewAsType(source, R.id.chat_message_selected_remote, "field 'chatMessageSelectedRemote'", TextView.class);
    target.chatMessageSelectedLocal = Utils.findRequiredViewAsType(source, R.id.chat_message_selected_local, "field 'chatMessageSelectedLocal'", TextView.class);
    target.remoteProfileImage = Utils.findRequiredViewAsType(source, R.id.chat_user_profile_thumb_remote, "field 'remoteProfileImage'", ImageView.class);
    target.remoteAttribution = Utils.findRequiredViewAsType(source, R.id.chat_attribution_remote, "field 'remoteAttribution'", RelativeLayout.class);
    target.remoteMessageTime = Utils.findRequiredViewAsType(source, R.id.chat_message_time_remote, "field 'remoteMessageTime'", TextView.class);
    target.remoteMessageLiked = Utils.findRequiredViewAsType(source, R.id.chat_message_liked_remote, "field 'remoteMessageLiked'", ImageView.class);
    target.remoteMessageTasked = Utils.findRequiredViewAsType(source, R.id.chat_message_tasked_remote, "field 'remoteMessageTasked'", ImageView.class);
    target.remoteMessageComplete = Utils.findRequiredViewAsType(source, R.id.chat_message_complete_remote, "field 'remoteMessageComplete'", ImageView.class);
    target.localProfileImage = Utils.findRequiredViewAsType(source, R.id.chat_user_profile_thumb_local, "field 'localProfileImage'", ImageView.class);
    target.localAttribution = Utils.findRequiredViewAsType(source, R.id.chat_attribution_local, "field 'localAttribution'", RelativeLayout.class);
    target.localSentBy = Utils.findRequiredViewAsType(source, R.id.chat_message_sent_by_local, "field 'localSentBy'", TextView.class);
    target.localMessageTime = Utils.findRequiredViewAsType(source, R.id.chat_message_time_local, "field 'localMessageTime'", TextView.class);
    target.localMessageLiked = Utils.findRequiredViewAsType(source, R.id.chat_message_liked_local, "field 'localMessageLiked'", ImageView.class);
    target.storyMentionByline = Utils.findRequiredViewAsType(source, R.id.story_mention_byline, "field 'storyMentionByline'", TextView.class);
  }

  /**
   * Works once per binding. The first call drops the target reference and nulls every bound field,
   * so a second call finds the target null and throws IllegalStateException. After unbinding, the
   * view's setup methods must not be called again.
   */
  @Override
  public void unbind() {
    ChatItemSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatItemView = null;
    target.chatItemViewContent = null;
    target.chatItemHeader = null;
    target.chatMessageContentContainer = null;
    target.chatMessageSelectedRemote = null;
    target.chatMessageSelectedLocal = null;
    target.remoteProfileImage = null;
    target.remoteAttribution = null;
    target.remoteMessageTime = null;
    target.remoteMessageLiked = null;
    target.remoteMessageTasked = null;
    target.remoteMessageComplete = null;
    target.localProfileImage = null;
    target.localAttribution = null;
    target.localSentBy = null;
    target.localMessageTime = null;
    target.localMessageLiked = null;
    target.storyMentionByline = null;
  }
}
