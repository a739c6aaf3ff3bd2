/*
 * Connects the message_cell_metadata_view2 layout to typed fields, one per child view that the
 * code reads. Callers use either inflate overload, which creates the layout from
 * R.layout.message_cell_metadata_view2 and hands the new root to bind. Callers that already hold
 * an inflated root call bind directly. bind looks up every child id under the root in a fixed
 * order, casts each result to its declared type, and passes them all to the private constructor.
 * The first id that cannot be found stops binding with a NullPointerException that names it. The
 * finished object only holds references and keeps no other state.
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
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView2;

public final class MessageCellMetadataView2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes in the very object it was given,
   * so this is the same instance as rootContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdsSubview adsSubview;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView avatarSubIcon;

  @NonNull
  public final MultiImageView bodyImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final VideoView bodyVideo;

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

  @NonNull
  public final MetaDataView metaDataView;

  /**
   * Not looked up by id: bind casts the root itself to LinearLayout, so this field and rootView
   * point to one view and can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final MessageSubItemView subItemView;

  @NonNull
  public final TextView timestamp;

  /**
   * Reached only from bind, and only after every lookup has returned non-null, which is what makes
   * the NonNull annotations on all fields hold; it copies references and runs no checks of its
   * own.
   */
  private MessageCellMetadataView2Binding(@NonNull LinearLayout rootView,
      @NonNull AdsSubview adsSubview, @NonNull FrameLayout avatarContainer,
      @NonNull ImageView avatarIcon, @NonNull ImageView avatarSubIcon,
      @NonNull MultiImageView bodyImage, @NonNull TextView bodyText, @NonNull VideoView bodyVideo,
      @NonNull TextView bottomLine, @NonNull ImageView bulkSelectedOverlay, @NonNull TextView byline,
      @NonNull LinearLayout bylineContainer, @NonNull TextView bylineTimestamp,
      @NonNull LinearLayout contentContainer, @NonNull TextView header,
      @NonNull TextView headerSublabel, @NonNull TextView influencerView,
      @NonNull InlineActionsView2 inlineActionsView, @NonNull LinearLayout mediaContentContainer,
      @NonNull MetaDataView metaDataView, @NonNull LinearLayout rootContainer,
      @NonNull MessageSubItemView subItemView, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.adsSubview = adsSubview;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.avatarSubIcon = avatarSubIcon;
    this.bodyImage = bodyImage;
    this.bodyText = bodyText;
    this.bodyVideo = bodyVideo;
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
    this.metaDataView = metaDataView;
    this.rootContainer = rootContainer;
    this.subItemView = subItemView;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCellMetadataView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no container to build layout params
    // from, and the root's layout_ attributes only take effect once some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCellMetadataView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, even when the caller wants attaching,
    // because with attach true LayoutInflater returns the parent rather than the new root, and
    // bind needs the layout's own root. The parent is still passed so that layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.message_cell_metadata_view2, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added here by hand
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child view throws only once the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static MessageCellMetadataView2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported after the block.
    int id;
    // The block ends in a return, so control reaches the code after it only through one of the
    // break statements below.
    missingId: {
      id = R.id.ads_subview;
      AdsSubview adsSubview = ViewBindings.findChildViewById(rootView, id);
      if (adsSubview == null) {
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

      id = R.id.avatar_sub_icon;
      ImageView avatarSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarSubIcon == null) {
        break missingId;
      }

      id = R.id.body_image;
      MultiImageView bodyImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.body_video;
      VideoView bodyVideo = ViewBindings.findChildViewById(rootView, id);
      if (bodyVideo == null) {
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

      id = R.id.meta_data_view;
      MetaDataView metaDataView = ViewBindings.findChildViewById(rootView, id);
      if (metaDataView == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout fails here with
      // ClassCastException once every earlier lookup has passed.
      LinearLayout rootContainer = (LinearLayout) rootView;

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

      // The root is cast a second time for the rootView parameter, so rootView and rootContainer
      // receive the identical object.
      return new MessageCellMetadataView2Binding((LinearLayout) rootView, adsSubview,
          avatarContainer, avatarIcon, avatarSubIcon, bodyImage, bodyText, bodyVideo, bottomLine,
          bulkSelectedOverlay, byline, bylineContainer, bylineTimestamp, contentContainer, header,
          headerSublabel, influencerView, inlineActionsView, mediaContentContainer, metaDataView,
          rootContainer, subItemView, timestamp);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, a missing header gives a message that ends in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
