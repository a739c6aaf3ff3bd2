/*
 * ButterKnife binding for PendingMessageViewHolder. The constructor writes every bound field from
 * the source view, and unbind clears the same fields so the holder no longer references the views.
 * One binding serves one holder and can be unbound only once.
 */
package com.nordetia.android.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.views.EntityTextView;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.VideoView;

import io.intercom.android.R;

public class PendingMessageViewHolder_ViewBinding implements Unbinder {
  private PendingMessageViewHolder target;

  /**
   * Each required lookup throws an exception naming the field when the view is missing, so a
   * layout that lacks one of these ids cannot produce a half-bound holder.
   */
  public PendingMessageViewHolder_ViewBinding(PendingMessageViewHolder target, View source) {
    this.target = target;

    // Because the imported R is io.intercom.android.R, the unqualified R.id values here come from
    // that class. App ids are written with the full com.nordetia.android.R prefix.
    target.messageText = Utils.findRequiredViewAsType(source, R.id.content, "field 'messageText'", TextView.class);
    target.messageTextWithLinkifiedContent = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.message_text_with_linkfied_content, "field 'messageTextWithLinkifiedContent'", EntityTextView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.user_name, "field 'userName'", TextView.class);
    target.authorText = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.message_author_text, "field 'authorText'", TextView.class);
    target.plusMoreText = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.plus_more_networks_text, "field 'plusMoreText'", TextView.class);
    target.messageTypeIcon = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.message_type_icon, "field 'messageTypeIcon'", ImageView.class);
    target.messageTypeTextView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.message_type, "field 'messageTypeTextView'", TextView.class);
    target.scheduledDate = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.scheduled_date, "field 'scheduledDate'", TextView.class);
    target.networkIcon = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.message_type_image_view, "field 'networkIcon'", ImageView.class);
    // usernameContainer is declared as a plain View, so it uses findRequiredView with no type
    // conversion.
    target.usernameContainer = Utils.findRequiredView(source, com.nordetia.android.R.id.username_container, "field 'usernameContainer'");
    target.icon = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.user_icon_image_view, "field 'icon'", ImageView.class);
    target.mediaContainer = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.attached_image_layout_container, "field 'mediaContainer'", FrameLayout.class);
    target.multiImageView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.multi_image_view, "field 'multiImageView'", MultiImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.gmbEventDetails = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.gmb_details, "field 'gmbEventDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingMessageViewHolder target = this.target;
    // Copying target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order the constructor sets them, so a field bound there
    // needs a matching null here.
    target.messageText = null;
    target.messageTextWithLinkifiedContent = null;
    target.userName = null;
    target.authorText = null;
    target.plusMoreText = null;
    target.messageTypeIcon = null;
    target.messageTypeTextView = null;
    target.scheduledDate = null;
    target.networkIcon = null;
    target.usernameContainer = null;
    target.icon = null;
    target.mediaContainer = null;
    target.multiImageView = null;
    target.videoView = null;
    target.gmbEventDetails = null;
  }
}
