/*
 * Connects MessageCellView's @BindView fields to the views under a source view and clears them
 * again on unbind. The two-argument constructor looks up each id under the source and casts the
 * view to the field's type; the one-argument form uses the cell itself as the source, which works
 * once init has inflated the layout into it. unbind nulls every field and the stored target, so
 * the cell's setters cannot be used afterward, and a second unbind throws.
 */
package com.nordetia.android.views.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;
import com.nordetia.android.views.AdsSubview;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.inlineactions.InlineActionsView;

public class MessageCellView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as already cleared.
   */
  private MessageCellView target;

  public MessageCellView_ViewBinding(MessageCellView target) {
    // The cell is both the target and the source, because its child views are inflated directly
    // under it.
    this(target, target);
  }

  /**
   * Each lookup requires the id to exist under source with the given type; otherwise ButterKnife
   * throws an IllegalStateException whose message includes the quoted field description.
   */
  public MessageCellView_ViewBinding(MessageCellView target, View source) {
    this.target = target;

    // The order of lookups here does not matter, because each field is looked up and assigned on
    // its own.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootContainer'", LinearLayout.class);
    target.showSelected = Utils.findRequiredViewAsType(source, R.id.show_selected, "field 'showSelected'", TextView.class);
    target.bylineContainer = Utils.findRequiredViewAsType(source, R.id.byline_view_container, "field 'bylineContainer'", LinearLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    target.mediaContentContainer = Utils.findRequiredViewAsType(source, R.id.media_content_container, "field 'mediaContentContainer'", LinearLayout.class);
    target.avatarContainer = Utils.findRequiredViewAsType(source, R.id.avatar_container, "field 'avatarContainer'", FrameLayout.class);
    target.bylineIconView = Utils.findRequiredViewAsType(source, R.id.byline_icon_view, "field 'bylineIconView'", ImageView.class);
    target.bylineView = Utils.findRequiredViewAsType(source, R.id.byline_view, "field 'bylineView'", TextView.class);
    target.bylineTimestamp = Utils.findRequiredViewAsType(source, R.id.byline_timestamp, "field 'bylineTimestamp'", TextView.class);
    target.avatarIconView = Utils.findRequiredViewAsType(source, R.id.avatar_icon_view, "field 'avatarIconView'", ImageView.class);
    target.avatarSubIconView = Utils.findRequiredViewAsType(source, R.id.avatar_sub_icon_view, "field 'avatarSubIconView'", ImageView.class);
    target.influencerView = Utils.findRequiredViewAsType(source, R.id.influencer_view, "field 'influencerView'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", TextView.class);
    target.headerSubLabelView = Utils.findRequiredViewAsType(source, R.id.header_sublabel, "field 'headerSubLabelView'", TextView.class);
    target.timestampView = Utils.findRequiredViewAsType(source, R.id.timestamp_view, "field 'timestampView'", TextView.class);
    target.topImageView = Utils.findRequiredViewAsType(source, R.id.top_image_view, "field 'topImageView'", MultiImageView.class);
    target.topVideoView = Utils.findRequiredViewAsType(source, R.id.top_video_view, "field 'topVideoView'", VideoView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.body_text_view, "field 'bodyTextView'", TextView.class);
    target.multiImageView = Utils.findRequiredViewAsType(source, R.id.multi_image_view, "field 'multiImageView'", MultiImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.metaDataView = Utils.findRequiredViewAsType(source, R.id.meta_data_view, "field 'metaDataView'", MetaDataView.class);
    target.messageSubItemView = Utils.findRequiredViewAsType(source, R.id.message_sub_item, "field 'messageSubItemView'", MessageSubItemView.class);
    target.adsSubview = Utils.findRequiredViewAsType(source, R.id.ads_subview, "field 'adsSubview'", AdsSubview.class);
    target.repliesCountView = Utils.findRequiredViewAsType(source, R.id.message_replies_count_view, "field 'repliesCountView'", TextView.class);
    target.inlineActionsView = Utils.findRequiredViewAsType(source, R.id.inline_actions_view, "field 'inlineActionsView'", InlineActionsView.class);
    target.attributionLabel = Utils.findRequiredViewAsType(source, R.id.attribution_label, "field 'attributionLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageCellView target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so this object counts as unbound from this
    // point on.
    this.target = null;

    // Drops the cell's references to its child views; any setter called on the cell after this
    // would hit a null field.
    target.rootContainer = null;
    target.showSelected = null;
    target.bylineContainer = null;
    target.contentContainer = null;
    target.mediaContentContainer = null;
    target.avatarContainer = null;
    target.bylineIconView = null;
    target.bylineView = null;
    target.bylineTimestamp = null;
    target.avatarIconView = null;
    target.avatarSubIconView = null;
    target.influencerView = null;
    target.headerView = null;
    target.headerSubLabelView = null;
    target.timestampView = null;
    target.topImageView = null;
    target.topVideoView = null;
    target.bodyTextView = null;
    target.multiImageView = null;
    target.videoView = null;
    target.metaDataView = null;
    target.messageSubItemView = null;
    target.adsSubview = null;
    target.repliesCountView = null;
    target.inlineActionsView = null;
    target.attributionLabel = null;
  }
}
