/*
 * Binds the message_cell_image_view2 layout, a LinearLayout root with twenty-one typed fields
 * covering avatar, header, byline, body text, two MultiImageViews, chat attachments, inline
 * actions and an overlay. One field, rootContainer, is the root itself. inflate builds the tree
 * and calls bind. bind casts the root, looks up the twenty other children one by one, and
 * constructs the binding only when every lookup succeeds. Otherwise it throws with the first
 * missing id's resource name.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.chat.ui.ChatAttachmentsView;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView2;

public final class MessageCellImageView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView avatarSubIcon;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MultiImageView bottomImageView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final ImageView bulkSelectedOverlay;

  @NonNull
  public final TextView byline;

  @NonNull
  public final LinearLayout bylineContainer;

  @NonNull
  public final TextView bylineTimestamp;

  @NonNull
  public final ChatAttachmentsView chatAttachments;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentExpired;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerSublabel;

  @NonNull
  public final TextView influencerView;

  @NonNull
  public final InlineActionsView2 inlineActionsView;

  @NonNull
  public final LinearLayout mediaContentContainer;

  /**
   * The same object as rootView, held under the root's own name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final MultiImageView topImageView;

  /**
   * Takes the root and then the twenty-one views in field order. Several neighbouring parameters
   * share a type, for example header, headerSublabel and influencerView are all TextView, so a
   * swapped argument in bind would still compile.
   */
  private MessageCellImageView2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarIcon,
      @NonNull ImageView avatarSubIcon, @NonNull TextView bodyText,
      @NonNull MultiImageView bottomImageView, @NonNull TextView bottomLine,
      @NonNull ImageView bulkSelectedOverlay, @NonNull TextView byline,
      @NonNull LinearLayout bylineContainer, @NonNull TextView bylineTimestamp,
      @NonNull ChatAttachmentsView chatAttachments, @NonNull LinearLayout contentContainer,
      @NonNull TextView contentExpired, @NonNull TextView header, @NonNull TextView headerSublabel,
      @NonNull TextView influencerView, @NonNull InlineActionsView2 inlineActionsView,
      @NonNull LinearLayout mediaContentContainer, @NonNull LinearLayout rootContainer,
      @NonNull TextView timestamp, @NonNull MultiImageView topImageView) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.avatarSubIcon = avatarSubIcon;
    this.bodyText = bodyText;
    this.bottomImageView = bottomImageView;
    this.bottomLine = bottomLine;
    this.bulkSelectedOverlay = bulkSelectedOverlay;
    this.byline = byline;
    this.bylineContainer = bylineContainer;
    this.bylineTimestamp = bylineTimestamp;
    this.chatAttachments = chatAttachments;
    this.contentContainer = contentContainer;
    this.contentExpired = contentExpired;
    this.header = header;
    this.headerSublabel = headerSublabel;
    this.influencerView = influencerView;
    this.inlineActionsView = inlineActionsView;
    this.mediaContentContainer = mediaContentContainer;
    this.rootContainer = rootContainer;
    this.timestamp = timestamp;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCellImageView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCellImageView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself while the parent, if any, supplies
    // LayoutParams. addView attaches it when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.message_cell_image_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCellImageView2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in the order of the field list, with id set before each. The first absent child
    // breaks out and is the only one reported. For example, if byline and header are both missing,
    // the error names byline, since it is searched first.
    missingId: {
      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.avatar_sub_icon;
      ImageView avatarSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarSubIcon == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // findChildViewById returns the type the variable asks for, so a view under
      // bottom_image_view that is not a MultiImageView throws ClassCastException at this
      // assignment rather than returning null.
      id = R.id.bottom_image_view;
      MultiImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bulk_selected_overlay;
      ImageView bulkSelectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bulkSelectedOverlay == null) {
        break missingId;
      }

      id = R.id.byline;
      TextView byline = ViewBindings.findChildViewById(rootView, id);
      if (byline == null) {
        break missingId;
      }

      // bylineContainer is typed LinearLayout, so changing that element to another ViewGroup in
      // the layout breaks this assignment.
      id = R.id.byline_container;
      LinearLayout bylineContainer = ViewBindings.findChildViewById(rootView, id);
      if (bylineContainer == null) {
        break missingId;
      }

      id = R.id.byline_timestamp;
      TextView bylineTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (bylineTimestamp == null) {
        break missingId;
      }

      // The chat_attachments element must be a ChatAttachmentsView or a subclass; a null result
      // still reaches the missing-id error below.
      id = R.id.chat_attachments;
      ChatAttachmentsView chatAttachments = ViewBindings.findChildViewById(rootView, id);
      if (chatAttachments == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_expired;
      TextView contentExpired = ViewBindings.findChildViewById(rootView, id);
      if (contentExpired == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_sublabel;
      TextView headerSublabel = ViewBindings.findChildViewById(rootView, id);
      if (headerSublabel == null) {
        break missingId;
      }

      id = R.id.influencer_view;
      TextView influencerView = ViewBindings.findChildViewById(rootView, id);
      if (influencerView == null) {
        break missingId;
      }

      // The field is named inlineActionsView but the id is inline_actions_view; the error message
      // uses the id name.
      id = R.id.inline_actions_view;
      InlineActionsView2 inlineActionsView = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionsView == null) {
        break missingId;
      }

      id = R.id.media_content_container;
      LinearLayout mediaContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContentContainer == null) {
        break missingId;
      }

      // The root plays the rootContainer role, so it is cast here instead of being searched for,
      // since findChildViewById looks only below the root. The cast leaves id unchanged. A
      // non-LinearLayout root fails here with ClassCastException, but only after the eighteen
      // earlier lookups pass; if one of them failed, the NullPointerException comes first.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.top_image_view;
      MultiImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order. rootView is passed once more as the root,
      // alongside rootContainer, and both refer to the same LinearLayout.
      return new MessageCellImageView2Binding((LinearLayout) rootView, avatarContainer, avatarIcon,
          avatarSubIcon, bodyText, bottomImageView, bottomLine, bulkSelectedOverlay, byline,
          bylineContainer, bylineTimestamp, chatAttachments, contentContainer, contentExpired,
          header, headerSublabel, influencerView, inlineActionsView, mediaContentContainer,
          rootContainer, timestamp, topImageView);
    }
    // Reached only through a break, so id is always one of the twenty looked-up ids, never the
    // root's own. getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
