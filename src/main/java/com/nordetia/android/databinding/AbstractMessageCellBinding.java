/*
 * Binds the abstract_message_cell layout, a FrameLayout root with avatar, header, byline, body,
 * media, metadata, replies count, inline actions and an ad subview beneath it. bind looks up
 * twenty-six child views by id in a fixed order. It breaks out at the first one not found and
 * throws with its resource name. When all of them resolve, it builds the binding from the root and
 * every child. inflate creates the view tree from the layout and delegates to bind, so both routes
 * share the same checks.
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
import com.nordetia.android.legacy.views.AdsSubview;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.components.MessageSubItemView;
import com.nordetia.android.legacy.views.components.MetaDataView;
import com.nordetia.android.legacy.views.components.VideoView;
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView;
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView2;

public final class AbstractMessageCellBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Unlike rootContainer, it is the inflated root itself rather than a
   * child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Custom view classes such as this one are matched by id only. If the layout places another
   * class under that id, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AdsSubview adsSubview;

  @NonNull
  public final TextView attributionLabel;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView avatarSubIcon;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView byline;

  /**
   * byline and bylineTimestamp are looked up on their own, separately from bylineContainer. Each
   * must exist regardless of whether the container is found.
   */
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

  /**
   * Two action views of different classes, each with its own id. Both are required, so a layout
   * that drops either one fails in bind.
   */
  @NonNull
  public final InlineActionsView inlineActionsView;

  @NonNull
  public final InlineActionsView2 inlineActionsView2;

  @NonNull
  public final LinearLayout mediaContentContainer;

  @NonNull
  public final TextView messageRepliesCountView;

  @NonNull
  public final MetaDataView metaDataView;

  @NonNull
  public final MultiImageView multiImageView;

  /**
   * A LinearLayout found by the root_container id. It is not the binding's root, which is the
   * FrameLayout returned by getRoot().
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView showSelected;

  @NonNull
  public final MessageSubItemView subItemView;

  /**
   * timestamp and bylineTimestamp are distinct views under separate ids.
   */
  @NonNull
  public final TextView timestamp;

  /**
   * topImageView and multiImageView share the MultiImageView class but use separate ids, so they
   * are two different views. The same holds for topVideoView and videoView.
   */
  @NonNull
  public final MultiImageView topImageView;

  @NonNull
  public final VideoView topVideoView;

  @NonNull
  public final VideoView videoView;

  private AbstractMessageCellBinding(@NonNull FrameLayout rootView,
      @NonNull AdsSubview adsSubview, @NonNull TextView attributionLabel,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarIcon,
      @NonNull ImageView avatarSubIcon, @NonNull TextView bodyText, @NonNull TextView byline,
      @NonNull LinearLayout bylineContainer, @NonNull TextView bylineTimestamp,
      @NonNull LinearLayout contentContainer, @NonNull TextView header,
      @NonNull TextView headerSublabel, @NonNull TextView influencerView,
      @NonNull InlineActionsView inlineActionsView, @NonNull InlineActionsView2 inlineActionsView2,
      @NonNull LinearLayout mediaContentContainer, @NonNull TextView messageRepliesCountView,
      @NonNull MetaDataView metaDataView, @NonNull MultiImageView multiImageView,
      @NonNull LinearLayout rootContainer, @NonNull TextView showSelected,
      @NonNull MessageSubItemView subItemView, @NonNull TextView timestamp,
      @NonNull MultiImageView topImageView, @NonNull VideoView topVideoView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adsSubview = adsSubview;
    this.attributionLabel = attributionLabel;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.avatarSubIcon = avatarSubIcon;
    this.bodyText = bodyText;
    this.byline = byline;
    this.bylineContainer = bylineContainer;
    this.bylineTimestamp = bylineTimestamp;
    this.contentContainer = contentContainer;
    this.header = header;
    this.headerSublabel = headerSublabel;
    this.influencerView = influencerView;
    this.inlineActionsView = inlineActionsView;
    this.inlineActionsView2 = inlineActionsView2;
    this.mediaContentContainer = mediaContentContainer;
    this.messageRepliesCountView = messageRepliesCountView;
    this.metaDataView = metaDataView;
    this.multiImageView = multiImageView;
    this.rootContainer = rootContainer;
    this.showSelected = showSelected;
    this.subItemView = subItemView;
    this.timestamp = timestamp;
    this.topImageView = topImageView;
    this.topVideoView = topVideoView;
    this.videoView = videoView;
  }

  /**
   * Required by ViewBinding; it hands back the stored FrameLayout without another lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbstractMessageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractMessageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root view itself comes back. The parent, if given,
    // only supplies layout params until the root is added below.
    View root = inflater.inflate(R.layout.abstract_message_cell, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbstractMessageCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Lookups run in the order written below, and only the first failure is reported. If both
      // header and video_view were missing, the message would name header, and video_view would
      // never be checked.
      id = R.id.ads_subview;
      AdsSubview adsSubview = ViewBindings.findChildViewById(rootView, id);
      if (adsSubview == null) {
        break missingId;
      }

      id = R.id.attribution_label;
      TextView attributionLabel = ViewBindings.findChildViewById(rootView, id);
      if (attributionLabel == null) {
        break missingId;
      }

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

      // avatar_sub_icon is a separate ImageView from avatar_icon, and both must be present.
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
      InlineActionsView inlineActionsView = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionsView == null) {
        break missingId;
      }

      // inline_actions_view_2 is its own id, checked after inline_actions_view; finding one does
      // not satisfy the other.
      id = R.id.inline_actions_view_2;
      InlineActionsView2 inlineActionsView2 = ViewBindings.findChildViewById(rootView, id);
      if (inlineActionsView2 == null) {
        break missingId;
      }

      id = R.id.media_content_container;
      LinearLayout mediaContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContentContainer == null) {
        break missingId;
      }

      // The replies count is a plain TextView. The binding only locates it; nothing here sets its
      // text.
      id = R.id.message_replies_count_view;
      TextView messageRepliesCountView = ViewBindings.findChildViewById(rootView, id);
      if (messageRepliesCountView == null) {
        break missingId;
      }

      id = R.id.meta_data_view;
      MetaDataView metaDataView = ViewBindings.findChildViewById(rootView, id);
      if (metaDataView == null) {
        break missingId;
      }

      // multi_image_view is looked up before top_image_view, so a layout missing both reports
      // multi_image_view.
      id = R.id.multi_image_view;
      MultiImageView multiImageView = ViewBindings.findChildViewById(rootView, id);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.show_selected;
      TextView showSelected = ViewBindings.findChildViewById(rootView, id);
      if (showSelected == null) {
        break missingId;
      }

      id = R.id.sub_item_view;
      MessageSubItemView subItemView = ViewBindings.findChildViewById(rootView, id);
      if (subItemView == null) {
        break missingId;
      }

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

      id = R.id.top_video_view;
      VideoView topVideoView = ViewBindings.findChildViewById(rootView, id);
      if (topVideoView == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The FrameLayout cast is the last check, so a
      // root of another type throws ClassCastException only after every child was found.
      return new AbstractMessageCellBinding((FrameLayout) rootView, adsSubview, attributionLabel,
          avatarContainer, avatarIcon, avatarSubIcon, bodyText, byline, bylineContainer,
          bylineTimestamp, contentContainer, header, headerSublabel, influencerView,
          inlineActionsView, inlineActionsView2, mediaContentContainer, messageRepliesCountView,
          metaDataView, multiImageView, rootContainer, showSelected, subItemView, timestamp,
          topImageView, topVideoView, videoView);
    }
    // The id left in the variable is the lookup that failed. getResourceName turns it into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
