/*
 * Binds six child views of a ChatMessageContentContainer to its fields by view id, and later
 * clears them. The constructor looks up each id under the source view and requires it to be
 * present with the stated type. Unbind nulls the same fields and can run only once per binding,
 * because it drops its own target reference first.
 */
package com.nordetia.android.chat.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.GifView;
import com.nordetia.android.views.components.VideoView;

public class ChatMessageContentContainer_ViewBinding implements Unbinder {
  private ChatMessageContentContainer target;

  public ChatMessageContentContainer_ViewBinding(ChatMessageContentContainer target) {
    // Uses the container itself as the root in which the child views are searched.
    this(target, target);
  }

  public ChatMessageContentContainer_ViewBinding(ChatMessageContentContainer target, View source) {
    this.target = target;

    target.chatMessageText = Utils.findRequiredViewAsType(source, R.id.chat_message_content_text, "field 'chatMessageText'", TextView.class);
    target.mediaContainer = Utils.findRequiredViewAsType(source, R.id.chat_content_media_container, "field 'mediaContainer'", FrameLayout.class);
    target.chatMessageImage = Utils.findRequiredViewAsType(source, R.id.chat_message_image, "field 'chatMessageImage'", MultiImageView.class);
    target.chatMessageVideo = Utils.findRequiredViewAsType(source, R.id.chat_message_video, "field 'chatMessageVideo'", VideoView.class);
    target.chatMessageGif = Utils.findRequiredViewAsType(source, R.id.chat_message_gif, "field 'chatMessageGif'", GifView.class);
    target.chatOtherAttachments = Utils.findRequiredViewAsType(source, R.id.chat_other_attachments, "field 'chatOtherAttachments'", ChatAttachmentsView.class);
  }

  @Override
  public void unbind() {
    ChatMessageContentContainer target = this.target;
    // A second unbind finds target already null and throws rather than clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatMessageText = null;
    target.mediaContainer = null;
    target.chatMessageImage = null;
    target.chatMessageVideo = null;
    target.chatMessageGif = null;
    target.chatOtherAttachments = null;
  }
}
