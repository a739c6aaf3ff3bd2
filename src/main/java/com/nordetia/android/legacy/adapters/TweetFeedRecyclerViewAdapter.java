/*
 * Renders a feed of inbox messages in a RecyclerView as three kinds of row: a loading row after
 * the last item, a divider row at the first old message, and message cells. getItemViewType picks
 * the kind from the position and inherited state (isPastLastItemInList, firstOldMessageIndex),
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder branches on the holder's
 * class. For a message cell it reads the InboxMessage at that position from the inherited message
 * data and sets the cell's backgrounds, avatar, attached image, text, network icon, date,
 * indicators and a bottom line chosen by sent state, type and network. The inherited
 * messageBuilder is shared for string assembly and is emptied after each use. onImageFetchComplete
 * reloads an avatar when the fetched URL no longer matches the message tagged on the view.
 */
package com.nordetia.android.legacy.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.nordetia.android.R;
import com.nordetia.android.legacy.extensions.StringExtensions;
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.legacy.holders.LoadingCellViewHolder;
import com.nordetia.android.legacy.holders.MessageCellViewHolder;
import com.nordetia.android.legacy.holders.MessageDividerViewHolder;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.three20.network.URLImageResponse;

import java.text.NumberFormat;

import javax.annotation.Nullable;

public class TweetFeedRecyclerViewAdapter extends AbstractProfileFeedAdapter {

    //-----------
    //region Constants
    //-----------
    private final static int LOADING_VIEW = 0;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder, where any
     * other value throws.
     */
    private final static int CELL_VIEW = 1;
    private final static int DIVIDER_VIEW = 2;

    /**
     * Values compared against msgObj.network to choose the type icon and the conversation icon.
     */
    private final static String BUSINESS_MENTION_TXT_NETWORK_TYPE = "business_mention";
    private final static String FACEBOOK_TXT_NETWORK_TYPE = "facebook";
    private final static String TWITTER_TXT_NETWORK_TYPE = "twitter";
    private final static String LINKEDIN_TXT_NETWORK_TYPE = "linkedin";

    /**
     * Values compared against msgObj.type; they drive the cell background, whether the type icon
     * shows, and which bottom line text is used.
     */
    private final static String DM_TXT_MSG_TYPE = "dm";
    private final static String FOLLOWER_ALERT_TXT_MSG_TYPE = "follower_alert";
    private final static String NOTE_TXT_MSG_TYPE = "note";
    private final static String RETWEET_TXT_MSG_TYPE = "retweet";
    private final static String TWEET_TXT_MSG_TYPE = "tweet";
    //endregion

    public TweetFeedRecyclerViewAdapter(Context context,
                                        AuthorizedUser authorizedUser,
                                        Group group,
                                        @Nullable ImageLoader loader) {
        // The loader may be null, so every avatar load below checks imageLoader first and
        // otherwise falls back to a static image or skips the reload.
        super(context, authorizedUser, group, loader);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // viewType comes from getItemViewType, so each case here must match one of the values it
        // can return.
        switch (viewType) {
            case LOADING_VIEW:
                View loadingRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_row_item, parent, false);
                holder = new LoadingCellViewHolder(loadingRow);
                break;
            case CELL_VIEW:
                View tweetCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_message_item, parent, false);
                holder = new MessageCellViewHolder(tweetCell);
                break;
            case DIVIDER_VIEW:
                View divider = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_divide, parent, false);
                holder = new MessageDividerViewHolder(divider);
                break;
            default:
                // An unknown view type stops with an Error rather than returning a holder, since
                // RecyclerView needs a non-null holder.
                throw new Error("unsupported view type");
        }

        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        int itemViewType;

        // The loading check comes first so positions past the list never reach the divider or cell
        // branches that read message data.
        if(isPastLastItemInList(position)){
            itemViewType = LOADING_VIEW;
        } else if(position == this.firstOldMessageIndex) {
            itemViewType = DIVIDER_VIEW;
        } else {
            itemViewType = CELL_VIEW;
        }

        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();

        // Loading Item
        if (holder instanceof LoadingCellViewHolder) {
            return;
        }

        // New Message Date Divider
        if (holder instanceof MessageDividerViewHolder) {
            MessageDividerViewHolder vmsgDiv = (MessageDividerViewHolder) holder;
            // The position is both the plural quantity and the format argument, so a divider at
            // position 5, with cells at positions 0 to 4 above it, shows the count 5.
            messageBuilder.append(" " + context.getResources().getQuantityString(R.plurals.new_messages_count, position, position));
            vmsgDiv.newMessageTextView.setText(messageBuilder.toString());
            // Emptying the shared builder keeps the next bind from appending to this text.
            messageBuilder.setLength(0);
            return;
        }

        // Normal Item
        View theView;
        // Loading and divider holders have returned above, so any holder reaching here is treated
        // as a message cell.
        MessageCellViewHolder vh = (MessageCellViewHolder) holder;
        theView = vh.itemView;

        //------------
        //region setInboxMessage
        //------------
        vh.setInboxMessage((InboxMessage) getMessageData().get(position));
        // The same message is read again from the messageData field and used for the rest of the
        // bind.
        InboxMessage msgObj = (InboxMessage) this.messageData.get(position);

        // set the selectable background styling
        if (DM_TXT_MSG_TYPE.equals(msgObj.type)) {
            // Goes through the padding-preserving helper, because setting a background resource
            // can apply the drawable's own padding to the cell.
            updateBackgroundResourceWithRetainedPadding(theView, R.drawable.selectable_background_sproutsocialdm);
        } else {
            updateBackgroundResourceWithRetainedPadding(theView, R.drawable.selectable_background_nordetia);
        }

        // set the selected long-press background styling
        if (msgObj.isInLongPress) {
            vh.messageItemContainer.setBackgroundResource(R.color.sprout_translucent_green);
        } else if (DM_TXT_MSG_TYPE.equals(msgObj.type)) {
            vh.messageItemContainer.setBackgroundResource(R.drawable.selectable_background_sproutsocialdm);
        } else {
            vh.messageItemContainer.setBackgroundResource(R.drawable.selectable_background_nordetia);
        }

        // set the message being replied to's border styling
        if (msgObj != null && msgObj.isItemBeingRepliedTo) {
            vh.userIconView.setBackgroundResource(R.color.sprout_translucent_green);
        } else {
            vh.userIconView.setBackgroundResource(R.color.white);
        }
        //endregion

        if (vh.msgUserName != null){
            vh.msgUserName.setIncludeFontPadding(false);
        }

        // Retrieve the user's avatar image.
        String avatarImageUrl = msgObj.getAvatarImageUrl(mAuthorizedUser.token);

        //------------
        //region Set Inline Attached Image or Hide if None
        //------------
        displayAttachedImage(msgObj, context, vh);
        //endregion

        //------------
        //region User Icon
        //------------
        Uri imageUrl = StringExtensions.toMediaUri(avatarImageUrl);
        // Any of a null URI, a missing icon view or no image loader falls back to the static
        // avatar drawable.
        if (imageUrl != null && vh.userIconView != null && imageLoader != null) {
            imageLoader.loadImage(vh.userIconView, imageUrl, R.color.neutral_200, false);
        } else {
            InstrumentInjector.Resources_setImageResource(vh.userIconView, R.drawable.ic_facebook_avatar);
        }
        //endregion

        //------------
        //region Message Text
        //------------
        final String messageText = msgObj.getMessageText(mCurrentGroup, context);
        // When the text is null, the text view is cleared so a recycled cell shows nothing.
        if (messageText != null) {
            vh.msgTextView.setText(messageText);
        } else {
            vh.msgTextView.setText("");
        }
        //endregion

        //------------
        //region Message Username
        //------------
        vh.msgUserName.setText(msgObj.getUsername(context));
        //endregion

        //------------
        //region Message Type Icon
        //------------
        if (NOTE_TXT_MSG_TYPE.equals(msgObj.type)) {
            // Notes hide the type icon, but the network checks below still run and may set its
            // image.
            vh.typeImageView.setVisibility(View.GONE);
        } else {
            vh.typeImageView.setVisibility(View.VISIBLE);
        }

        if (TWITTER_TXT_NETWORK_TYPE.equals(msgObj.network)) {
            if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(msgObj.type)) {
                InstrumentInjector.Resources_setImageResource(vh.typeImageView, R.drawable.ic_user_add_filled);
            } else {
                InstrumentInjector.Resources_setImageResource(vh.typeImageView, R.drawable.ic_twitter);
            }
        } else if (BUSINESS_MENTION_TXT_NETWORK_TYPE.equals(msgObj.network)) {
            // For business mentions, tweets get the Twitter circle and every other type gets the
            // Facebook circle.
            if (TWEET_TXT_MSG_TYPE.equals(msgObj.type)) {
                InstrumentInjector.Resources_setImageResource(vh.typeImageView, R.drawable.twitter_circle_large);
            } else {
                InstrumentInjector.Resources_setImageResource(vh.typeImageView, R.drawable.facebook_circle_large);
            }
        } else if (FACEBOOK_TXT_NETWORK_TYPE.equals(msgObj.network)) {
			InstrumentInjector.Resources_setImageResource(vh.typeImageView, R.drawable.ic_facebook_circle);
        } else if (LINKEDIN_TXT_NETWORK_TYPE.equals(msgObj.network)) {
			InstrumentInjector.Resources_setImageResource(vh.typeImageView, R.drawable.ic_linkedin);
        }
        //endregion

        //------------
        //region Message Date
        //------------
        vh.dateView.setText(mTextFormatter.formatMessageDate(msgObj.date.longValue(), false));
        //endregion

        //------------
        //region Conversation Indicator
        //------------
        if (msgObj.hasConversation()) {
            vh.convoIndicator.setVisibility(View.VISIBLE);
            if (FACEBOOK_TXT_NETWORK_TYPE.equals(msgObj.network)) {
                InstrumentInjector.Resources_setImageResource(vh.convoIndicator, R.drawable.ic_comment_filled);
            } else if (msgObj.has_reply) {
                InstrumentInjector.Resources_setImageResource(vh.convoIndicator, R.drawable.ic_comment_filled);
            } else {
                InstrumentInjector.Resources_setImageResource(vh.convoIndicator, R.drawable.ic_comment_unfilled);
            }
        } else {
            vh.convoIndicator.setVisibility(View.GONE);
        }
        //endregion

        //------------
        //region Task Indicator
        //------------
        if (msgObj.isTask()) {
            vh.taskIndicator.setVisibility(View.VISIBLE);
            // The pushpin is filled when the task is closed or is assigned to the signed-in user;
            // an open task for someone else gets the unfilled pin.
            if (msgObj.task.closed_date != null) {
                InstrumentInjector.Resources_setImageResource(vh.taskIndicator, R.drawable.ic_pushpin_filled);
            } else if (this.mAuthorizedUser.user_id.equals(msgObj.task.tasked_for.getId())) {
                InstrumentInjector.Resources_setImageResource(vh.taskIndicator, R.drawable.ic_pushpin_filled);
            } else {
                InstrumentInjector.Resources_setImageResource(vh.taskIndicator, R.drawable.ic_pushpin_unfilled);
            }
        } else {
            vh.taskIndicator.setVisibility(View.GONE);
        }
        //endregion

        //------------
        //region Influential Indicator
        //------------
        if (msgObj.from != null && msgObj.from.influential != null && msgObj.from.influential) {
            vh.influentialIndicator.setVisibility(View.VISIBLE);
        } else {
            vh.influentialIndicator.setVisibility(View.GONE);
        }
        //endregion

        //------------
        //region Message Bottom Line Text
        //------------
        if (msgObj.sent && msgObj.sent_by_team_member != null && !(msgObj.sent_by_team_member.isUnknown())) {
            vh.bottomLine.setVisibility(View.VISIBLE);
            vh.bottomLine.setText(context.getString(R.string.sent_by_name, msgObj.sent_by_team_member.getDisplayName(context)));
        } else if (RETWEET_TXT_MSG_TYPE.equals(msgObj.type)) {
            vh.bottomLine.setVisibility(View.VISIBLE);

            String bottomLineText;
            // The location is added only when location display is on and the location is
            // non-empty; otherwise the plain retweeted-by string is used.
            if (mShowLocation && msgObj.from.location != null && (!(msgObj.from.location).equals(""))) {
                bottomLineText = context.getString(R.string.retweeted_by_sn_in_location, msgObj.from.screenname, msgObj.from.location);
            } else {
                bottomLineText = context.getString(R.string.retweeted_by_sn, msgObj.from.screenname);
            }

            vh.bottomLine.setText(bottomLineText);
        } else if (DM_TXT_MSG_TYPE.equals(msgObj.type)) {
            vh.bottomLine.setVisibility(View.VISIBLE);
            vh.bottomLine.setText(context.getString(R.string.dm_for, msgObj.message.for_user.screenname));
        } else if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(msgObj.type) && msgObj.from != null) {
            // A locale number format groups digits in the follower and following counts; in a US
            // English locale, 12345 reads as 12,345.
            NumberFormat nf = NumberFormat.getNumberInstance();
            vh.bottomLine.setVisibility(View.VISIBLE);
            vh.bottomLine.setText(messageBuilder
                    .append(context.getString(R.string.followers_count, nf.format(msgObj.from.followerCount())))
                    .append(" / ").append(context.getString(R.string.following_count, nf.format(msgObj.from.followingCount())))
                    .toString()
            );
            // The shared builder is emptied so the next divider or follower alert starts from
            // empty text.
            messageBuilder.setLength(0);
        } else if (NOTE_TXT_MSG_TYPE.equals(msgObj.type)) {
            vh.bottomLine.setVisibility(View.VISIBLE);
            vh.bottomLine.setText(context.getString(R.string.note));
        } else if (TWEET_TXT_MSG_TYPE.equals(msgObj.type) && mShowLocation && msgObj.from != null && msgObj.from.location != null && !"".equals(msgObj.from.location)) {
            vh.bottomLine.setVisibility(View.VISIBLE);
            String text = context.getString(R.string.discovered_on_twitter_in, msgObj.from.location);
            vh.bottomLine.setText(text);
        } else {
            vh.bottomLine.setVisibility(View.GONE);
        }
        //endregion
    }

    /**
     * Reads all four padding values before the background changes and then writes them back, so
     * the cell keeps its own padding whatever the drawable declares.
     */
    public void updateBackgroundResourceWithRetainedPadding(View theView, int resourceID) {
        int paddingBottom = theView.getPaddingBottom();
        int paddingTop = theView.getPaddingTop();
        int paddingRight = theView.getPaddingRight();
        int paddingLeft = theView.getPaddingLeft();
        theView.setBackgroundResource(resourceID);
        theView.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
    }

    /**
     * Shows the message's attached image with a tap that opens it full screen, or clears and hides
     * the image view when there is no URL. The click handler casts the context to Activity, so the
     * cell must be bound inside an Activity.
     */
    private void displayAttachedImage(InboxMessage msgObj, final Context context, MessageCellViewHolder vh) {
        final String imgUrl = msgObj.getImageUrl();
        if (imgUrl != null) {
            View.OnClickListener onClickListener = v -> FullScreenImageActivity.startFullScreenSingleImageActivity((Activity) context, imgUrl, v);
            vh.topMultiImageView.setImage(imgUrl, onClickListener).fetchImages();
            vh.topMultiImageView.setVisibility(View.VISIBLE);

        } else {
            // The image is reset to an empty URL with no listener before hiding, so a recycled
            // cell does not keep the previous message's image or tap target.
            vh.topMultiImageView.setImage("", null).setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageFetchComplete(final String urlPath, final ImageView imageView, final URLImageResponse response) {
        Object tag = imageView.getTag();
        // Only image views tagged with an InboxMessage are checked; the instanceof test already
        // rejects a null tag.
        if (tag != null && tag instanceof InboxMessage) {
            // Reload this if there is a mismatch between the url sent in, and the url we expect to have.
            InboxMessage message = (InboxMessage) tag;
            String avatarUrl = message.getAvatarImageUrl(mAuthorizedUser.token);
            Uri imageUrl = StringExtensions.toMediaUri(avatarUrl);
            // A URL mismatch means the view now belongs to another message, so that message's
            // avatar is loaded with the attachment placeholder colour.
            if (imageUrl != null && !avatarUrl.equals(urlPath) && imageLoader != null) {
                imageLoader.loadImage(imageView, imageUrl, R.color.message_detail_attach_image_placeholder, false);
            }
        }
    }
}
