/*
 * Binds the chat_message_content_container layout to typed fields: a LinearLayout root holding a
 * text view, an attachments view, a GIF view, a multi-image view, a video view and a frame
 * container. Both inflate overloads funnel into bind, which looks up all six children in order and
 * hands them to the private constructor. A returned binding therefore never has a null field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.chat.ui.ChatAttachmentsView;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.components.GifView;
import com.nordetia.android.legacy.views.components.VideoView;

public final class ChatMessageContentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatAttachmentsView chatAttachments;

  @NonNull
  public final FrameLayout chatContentMediaContainer;

  @NonNull
  public final TextView chatMessageContentText;

  @NonNull
  public final GifView chatMessageGif;

  @NonNull
  public final MultiImageView chatMessageImage;

  @NonNull
  public final VideoView chatMessageVideo;

  private ChatMessageContentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ChatAttachmentsView chatAttachments,
      @NonNull FrameLayout chatContentMediaContainer, @NonNull TextView chatMessageContentText,
      @NonNull GifView chatMessageGif, @NonNull MultiImageView chatMessageImage,
      @NonNull VideoView chatMessageVideo) {
    this.rootView = rootView;
    this.chatAttachments = chatAttachments;
    this.chatContentMediaContainer = chatContentMediaContainer;
    this.chatMessageContentText = chatMessageContentText;
    this.chatMessageGif = chatMessageGif;
    this.chatMessageImage = chatMessageImage;
    this.chatMessageVideo = chatMessageVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. Attaching to
    // parent happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_content_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageContentContainerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to the missing view, so later ids are
    // never checked. For example, a layout without chat_message_gif fails there even if
    // chat_message_video is also absent.
    missingId: {
      id = R.id.chat_attachments;
      // The generic lookup takes its type from the assignment, so a view that has this id but is
      // of another class fails with ClassCastException rather than the missing-view error.
      ChatAttachmentsView chatAttachments = ViewBindings.findChildViewById(rootView, id);
      if (chatAttachments == null) {
        break missingId;
      }

      id = R.id.chat_content_media_container;
      FrameLayout chatContentMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContentMediaContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_content_text;
      TextView chatMessageContentText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageContentText == null) {
        break missingId;
      }

      id = R.id.chat_message_gif;
      GifView chatMessageGif = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageGif == null) {
        break missingId;
      }

      id = R.id.chat_message_image;
      MultiImageView chatMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageImage == null) {
        break missingId;
      }

      id = R.id.chat_message_video;
      VideoView chatMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageVideo == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; the root is exposed only through getRoot, not
      // through a public field.
      return new ChatMessageContentContainerBinding((LinearLayout) rootView, chatAttachments,
          chatContentMediaContainer, chatMessageContentText, chatMessageGif, chatMessageImage,
          chatMessageVideo);
    }
    // The message carries the resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
