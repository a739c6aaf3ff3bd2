/*
 * Holds the views of one pending message row, taken from a PendingMessageBinding. The constructor
 * copies the binding's views into public fields and then builds two nested MessageListAdapter
 * holders, one over the event details include and one over the link metadata view, which callers
 * reach through getters. The message body has two alternative text views: showMessageText picks
 * which one is visible and getMessageTextView returns the matching one.
 */
package com.nordetia.android.legacy.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.databinding.PendingMessageBinding;
import com.nordetia.android.legacy.adapters.MessageListAdapter;
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.ScrollableMediaView;
import com.nordetia.android.legacy.views.EntityTextView;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.components.VideoView;

public class PendingMessageViewHolder {
    public TextView messageText;
    public EntityTextView messageTextWithLinkifiedContent;
    public TextView userName;
    public TextView authorText;
    public TextView plusMoreText;
    public ImageView messageTypeIcon;
    public TextView messageTypeTextView;
    public TextView scheduledDate;
    public ImageView networkIcon;
    public View usernameContainer;
    public ImageView icon;
    public FrameLayout mediaContainer;
    public MultiImageView multiImageView;
    public VideoView videoView;
    public ScrollableMediaView scrollableMediaView;
    /**
     * Both nested holders are created once in the constructor and kept for the life of this
     * holder.
     */
    private final MessageListAdapter.GoogleMyBusinessEventDetailsViewHolder googleMyBusinessEventDetailsViewHolder;
    private final MessageListAdapter.LinkMetaDataViewHolder linkMetaDataViewHolder;

    public PendingMessageViewHolder(PendingMessageBinding binding) {
        initializeViews(binding);

        // The event details holder is given the include's root along with its title, date and time
        // views, all taken from the same included layout.
        googleMyBusinessEventDetailsViewHolder = new MessageListAdapter.GoogleMyBusinessEventDetailsViewHolder(binding.gmbEventDetails.getRoot(), binding.gmbEventDetails.eventTitle, binding.gmbEventDetails.eventDate, binding.gmbEventDetails.eventTime);
        linkMetaDataViewHolder = new MessageListAdapter.LinkMetaDataViewHolder(binding.linkMetaDataView);
    }

    /**
     * Only copies references; nothing here changes visibility or content.
     */
    private void initializeViews(PendingMessageBinding binding) {
        messageText = binding.content;
        messageTextWithLinkifiedContent = binding.contentWithLinks;
        userName = binding.userName;
        authorText = binding.messageAuthorText;
        plusMoreText = binding.plusMoreNetworksText;
        messageTypeIcon = binding.messageTypeIcon;
        messageTypeTextView = binding.messageType;
        scheduledDate = binding.scheduledDate;
        networkIcon = binding.messageTypeImageView;
        usernameContainer = binding.usernameContainer;
        icon = binding.userIconImageView;
        mediaContainer = binding.attachedImageLayoutContainer;
        multiImageView = binding.multiImageView;
        videoView = binding.videoView;
        scrollableMediaView = binding.scrollableMediaView;
    }

    /**
     * Returns the same view that showMessageText makes visible for the same flag, so callers
     * should pass one value to both to write text into the shown view.
     */
    public TextView getMessageTextView(boolean showEntities) {
        return showEntities ? messageTextWithLinkifiedContent : messageText;
    }
    /**
     * Exactly one of the two text views is visible afterwards: true shows the linkified view,
     * false shows the plain one.
     */
    public void showMessageText(boolean showEntities) {
        if (showEntities) {
            messageTextWithLinkifiedContent.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
        } else {
            messageTextWithLinkifiedContent.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
        }
    }

    public MessageListAdapter.GoogleMyBusinessEventDetailsViewHolder getGoogleMyBusinessEventDetailsViewHolder() {
        return googleMyBusinessEventDetailsViewHolder;
    }

    public MessageListAdapter.LinkMetaDataViewHolder getLinkMetaDataViewHolder() {
        return linkMetaDataViewHolder;
    }
}
