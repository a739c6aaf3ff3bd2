/*
 * Binds the message_cell_video_view2 layout to typed references: inflate turns the layout resource
 * into a view tree, bind looks up each required child by ID, and the private constructor stores
 * the results as final fields. Callers either inflate a fresh tree or hand an inflated
 * LinearLayout root to bind. They then read the public fields to fill in the avatar, byline,
 * header, body text, timestamp, inline actions and two VideoView slots. The binding holds no state
 * beyond those references, and every field is non-null once bind returns, because a missing child
 * makes bind throw instead of building the object.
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
import com.nordetia.android.legacy.views.components.VideoView;
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView2;

public final class MessageCellVideoView2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; typed as LinearLayout because bind casts the root
   * to that type before building the binding.
   */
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
  public final LinearLayout contentContainer;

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
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final VideoView videoBottomView;

  @NonNull
  public final VideoView videoTopView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so it stores the
   * references without further checks.
   */
  private MessageCellVideoView2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarIcon,
      @NonNull ImageView avatarSubIcon, @NonNull TextView bodyText, @NonNull TextView bottomLine,
      @NonNull ImageView bulkSelectedOverlay, @NonNull TextView byline,
      @NonNull LinearLayout bylineContainer, @NonNull TextView bylineTimestamp,
      @NonNull LinearLayout contentContainer, @NonNull TextView header,
      @NonNull TextView headerSublabel, @NonNull TextView influencerView,
      @NonNull InlineActionsView2 inlineActionsView, @NonNull LinearLayout mediaContentContainer,
      @NonNull LinearLayout rootContainer, @NonNull TextView timestamp,
      @NonNull VideoView videoBottomView, @NonNull VideoView videoTopView) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.avatarSubIcon = avatarSubIcon;
    this.bodyText = bodyText;
    this.bottomLine = bottomLine;
    this.bulkSelectedOverlay = bulkSelectedOverlay;
    this.byline = byline;
    this.bylineContainer = bylineContainer;
    this.bylineTimestamp = bylineTimestamp;
    this.contentContainer = contentContainer;
    this.header = header;
    this.headerSublabel = headerSublabel;
    this.influencerView = influencerView;
    this.inlineActionsView = inlineActionsView;
    this.mediaContentContainer = mediaContentContainer;
    this.rootContainer = rootContainer;
    this.timestamp = timestamp;
    this.videoBottomView = videoBottomView;
    this.videoTopView = videoTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout attributes are
   * not turned into layout params until the caller adds it to a container.
   */
  @NonNull
  public static MessageCellVideoView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCellVideoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching
    // separately below means bind always receives this layout's own root rather than the parent
    // that inflate would return on attach.
    View root = inflater.inflate(R.layout.message_cell_video_view2, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCellVideoView2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view it sought,
    // and the code after the block turns that ID into an error. For example, if avatar_container
    // and avatar_icon are found but avatar_sub_icon is not, id is left equal to
    // R.id.avatar_sub_icon and the message names that resource. Lookups run in a fixed order and
    // stop at the first gap, so only the first missing view is reported.
    missingId: {
      id = R.id.avatar_container;
      // A null result means no view with this ID exists under the root; the target type comes from
      // the assignment, so a view of another class at this ID fails with ClassCastException rather
      // than a null.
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

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      // The root doubles as rootContainer; this cast throws ClassCastException if the root is not
      // a LinearLayout, before the remaining three lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.video_bottom_view;
      VideoView videoBottomView = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomView == null) {
        break missingId;
      }

      id = R.id.video_top_view;
      VideoView videoTopView = ViewBindings.findChildViewById(rootView, id);
      if (videoTopView == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; the root is cast again here, so
      // rootView and rootContainer hold the same object.
      return new MessageCellVideoView2Binding((LinearLayout) rootView, avatarContainer, avatarIcon,
          avatarSubIcon, bodyText, bottomLine, bulkSelectedOverlay, byline, bylineContainer,
          bylineTimestamp, contentContainer, header, headerSublabel, influencerView,
          inlineActionsView, mediaContentContainer, rootContainer, timestamp, videoBottomView,
          videoTopView);
    }
    // Only a break leads here, so id names the first missing view; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout mismatch fail at bind time instead of leaving a null field to
    // fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
