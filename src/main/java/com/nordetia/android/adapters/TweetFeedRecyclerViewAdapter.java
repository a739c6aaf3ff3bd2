/*
 * RecyclerView adapter for a feed of inbox messages, built on AbstractProfileFeedAdapter and its
 * shared state such as messageData, messageBuilder, mAuthorizedUser, mCurrentGroup, imageLoader,
 * mTextFormatter and mShowLocation. getItemViewType picks one of three row kinds: a loading row
 * past the last item, a "new messages" divider at firstOldMessageIndex, or a message cell.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row according to
 * its holder class. Each bind sets every visibility, icon and background again because holders are
 * reused. onImageFetchComplete starts a new avatar load when a fetched image no longer matches the
 * message tagged on its view.
 */
package com.nordetia.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.holders.LoadingCellViewHolder;
import com.nordetia.android.holders.MessageCellViewHolder;
import com.nordetia.android.holders.MessageDividerViewHolder;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.three20.network.URLImageResponse;

import java.text.NumberFormat;

import javax.annotation.Nullable;

public class TweetFeedRecyclerViewAdapter extends AbstractProfileFeedAdapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * places must use the same values.
     */
    private static final int LOADING_VIEW = 0;
    private static final int CELL_VIEW = 1;
    private static final int DIVIDER_VIEW = 2;

    /**
     * Values compared against message.type to choose backgrounds, icons and the bottom line.
     */
    private static final String NOTE_TXT_MSG_TYPE = "note";
    private static final String DM_TXT_MSG_TYPE = "dm";
    private static final String FOLLOWER_ALERT_TXT_MSG_TYPE = "follower_alert";
    private static final String RETWEET_TXT_MSG_TYPE = "retweet";
    private static final String TWEET_TXT_MSG_TYPE = "tweet";

    /**
     * Values compared against message.network to choose the network icon and the conversation
     * indicator.
     */
    private static final String BUSINESS_MENTION_TXT_NETWORK_TYPE = "business_mention";
    private static final String FACEBOOK_TXT_NETWORK_TYPE = "facebook";
    private static final String TWITTER_TXT_NETWORK_TYPE = "twitter";
    private static final String LINKEDIN_TXT_NETWORK_TYPE = "linkedin";

    /**
     * imageLoader may be null; in that case avatars fall back to a fixed drawable and
     * attached-avatar reloads are skipped.
     */
    public TweetFeedRecyclerViewAdapter(Context context, AuthorizedUser authorizedUser, Group chosenGroup, @Nullable ImageLoader imageLoader) {
        super(context, authorizedUser, chosenGroup, imageLoader);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LOADING_VIEW:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_row_item, parent, false);
                return new LoadingCellViewHolder(loadingView);
            case CELL_VIEW:
                View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_message_item, parent, false);
                return new MessageCellViewHolder(messageView);
            case DIVIDER_VIEW:
                View dividerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_divide, parent, false);
                return new MessageDividerViewHolder(dividerView);
            default:
                // Any code other than the three above means getItemViewType and this switch
                // disagree, and it fails loudly.
                throw new Error("unsupported view type");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The loading check comes first, so a position past the end gets the loading row even if
        // it equals firstOldMessageIndex.
        if (isPastLastItemInList(position)) {
            return LOADING_VIEW;
        } else if (position == firstOldMessageIndex) {
            return DIVIDER_VIEW;
        } else {
            return CELL_VIEW;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The loading row has no data, so nothing is bound.
        if (holder instanceof LoadingCellViewHolder) {
        } else if (holder instanceof MessageDividerViewHolder) {
            MessageDividerViewHolder vh = (MessageDividerViewHolder) holder;
            // The count passed is the divider's own position, which is the number of rows above
            // it: a divider at index 3 selects the plural for 3 and shows it as the count.
            messageBuilder.append(" ").append(context.getResources().getQuantityString(R.plurals.new_messages_count, position, position));
            vh.newMessageTextView.setText(messageBuilder.toString());
            // messageBuilder is shared, so it is emptied after use to keep the next row from
            // showing this text.
            messageBuilder.setLength(0);
        } else {
            View convertView = holder.itemView;
            MessageCellViewHolder mvh = (MessageCellViewHolder) holder;
            mvh.setInboxMessage(getMessageData().get(position));

            InboxMessage message = messageData.get(position);
            // The row background and the inner container background both use the direct-message
            // drawable for "dm" messages and the default drawable for all other types.
            if (DM_TXT_MSG_TYPE.equals(message.type)) {
                updateBackgroundResourceWithRetainedPadding(convertView, R.drawable.selectable_background_sproutsocialdm);
            } else {
                updateBackgroundResourceWithRetainedPadding(convertView, R.drawable.selectable_background_nordetia);
            }

            // A long-pressed message gets a highlight that replaces the container's normal
            // selectable background until it is bound again without the flag.
            if (message.isInLongPress) {
                mvh.messageItemContainer.setBackgroundResource(R.color.sprout_translucent_green);
            } else {
                if (DM_TXT_MSG_TYPE.equals(message.type)) {
                    mvh.messageItemContainer.setBackgroundResource(R.drawable.selectable_background_sproutsocialdm);
                } else {
                    mvh.messageItemContainer.setBackgroundResource(R.drawable.selectable_background_nordetia);
                }
            }
            // The avatar backing is green while the message is being replied to and white
            // otherwise, so a reused holder loses the highlight.
            if (message != null && message.isItemBeingRepliedTo) {
                mvh.userIconView.setBackgroundResource(R.color.sprout_translucent_green);
            } else {
                mvh.userIconView.setBackgroundResource(R.color.white);
            }
            if (mvh.msgUserName != null) {
                mvh.msgUserName.setIncludeFontPadding(false);
            }
            // The avatar URL is built with the signed-in user's token.
            String url = message.getAvatarImageUrl(mAuthorizedUser.token);

            displayAttachedImage(message, context, mvh);

            Uri imageUri = StringExtensions.toMediaUri(url);
            // A Uri, an avatar view and a loader are all needed for a remote load; otherwise the
            // placeholder drawable is shown.
            if (imageUri != null && mvh.userIconView != null && imageLoader != null) {
                imageLoader.loadImage(mvh.userIconView, imageUri, R.color.neutral_200, false);
            } else {
                mvh.userIconView.setImageResource(R.drawable.facebook_avatar);
            }
            // Message text is resolved against the currently chosen group.
            String messageText = message.getMessageText(mCurrentGroup, context);
            // Null text clears the previous row's text in a recycled holder.
            if (messageText != null) {
                mvh.msgTextView.setText(messageText);
            } else {
                mvh.msgTextView.setText("");
            }


            mvh.msgUserName.setText(message.getUsername(context));

            // Notes have no network icon, and every other type shows one.
            if (NOTE_TXT_MSG_TYPE.equals(message.type)) {
                mvh.typeImageView.setVisibility(View.GONE);
            } else {
                mvh.typeImageView.setVisibility(View.VISIBLE);
            }
            // The icon comes from the network first and then the type: a "twitter" follower alert
            // gets the follower icon, and a business mention of type "tweet" gets the Twitter
            // variant while any other type gets the Facebook variant.
            if (TWITTER_TXT_NETWORK_TYPE.equals(message.network)) {
                if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(message.type)) {
                    mvh.typeImageView.setImageResource(R.drawable.new_follower_alert);
                } else {
                    mvh.typeImageView.setImageResource(R.drawable.twitter18);
                }
            } else if (BUSINESS_MENTION_TXT_NETWORK_TYPE.equals(message.network)) {
                if (TWEET_TXT_MSG_TYPE.equals(message.type)) {
                    mvh.typeImageView.setImageResource(R.drawable.bizmention_twitter);
                } else {
                    mvh.typeImageView.setImageResource(R.drawable.bizmention_facebook);
                }
            } else if (FACEBOOK_TXT_NETWORK_TYPE.equals(message.network)) {
                mvh.typeImageView.setImageResource(R.drawable.facebook18);
            } else if (LINKEDIN_TXT_NETWORK_TYPE.equals(message.network)) {
                mvh.typeImageView.setImageResource(R.drawable.linkedin18);
            }

            // The message date goes through the shared text formatter; the false argument is
            // passed as it stands.
            mvh.dateView.setText(mTextFormatter.formatMessageDate(message.date, false));

            // For conversations, Facebook takes priority over the reply flag, so a Facebook thread
            // with a reply still shows the Facebook indicator.
            if (message.hasConversation()) {
                mvh.convoIndicator.setVisibility(View.VISIBLE);
                if (FACEBOOK_TXT_NETWORK_TYPE.equals(message.network)) {
                    mvh.convoIndicator.setImageResource(R.drawable.indicators_convo_fb);
                } else if (message.has_reply) {
                    mvh.convoIndicator.setImageResource(R.drawable.indicators_convo_hasreply);
                } else {
                    mvh.convoIndicator.setImageResource(R.drawable.indicators_convo_tw);
                }
            } else {
                mvh.convoIndicator.setVisibility(View.GONE);
            }
            // Task pin colours: green once the task has a closed date, blue when it is assigned to
            // the signed-in user, and gray for anyone else.
            if (message.isTask()) {
                mvh.taskIndicator.setVisibility(View.VISIBLE);
                if (message.task.closed_date != null) {
                    mvh.taskIndicator.setImageResource(R.drawable.indicators_pin_green);
                } else if (mAuthorizedUser.user_id.equals(message.task.tasked_for.getId())) {
                    mvh.taskIndicator.setImageResource(R.drawable.indicators_pin_blue);
                } else {
                    mvh.taskIndicator.setImageResource(R.drawable.indicators_pin_gray);
                }
            } else {
                mvh.taskIndicator.setVisibility(View.GONE);
            }
            // The influential marker is shown only for an explicit true; a null sender or a null
            // flag hides it.
            if (message.from != null && message.from.influential != null && message.from.influential == true) {
                mvh.influentialIndicator.setVisibility(View.VISIBLE);
            } else {
                mvh.influentialIndicator.setVisibility(View.GONE);
            }
            // build the bottom text
            if (message.sent && (message.sent_by_team_member != null) && !message.sent_by_team_member.isUnknown()) {
                mvh.bottomLine.setVisibility(View.VISIBLE);
                mvh.bottomLine.setText(context.getString(R.string.sent_by_name, message.sent_by_team_member.getDisplayName(context)));
            } else if (RETWEET_TXT_MSG_TYPE.equals(message.type)) {
                mvh.bottomLine.setVisibility(View.VISIBLE);
                String text;
                // The location is added only when location display is on and the sender has a
                // non-empty location; otherwise only the screen name is shown.
                if (mShowLocation && message.from.location != null && !message.from.location.equals("")) {
                    text = context.getString(R.string.retweeted_by_sn_in_location, message.from.screenname, message.from.location);
                } else {
                    text = context.getString(R.string.retweeted_by_sn, message.from.screenname);
                }
                mvh.bottomLine.setText(text);
            } else if (DM_TXT_MSG_TYPE.equals(message.type)) {
                mvh.bottomLine.setVisibility(View.VISIBLE);
                String text = context.getString(R.string.dm_for, message.message.for_user.screenname);
                mvh.bottomLine.setText(text);
            } else if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(message.type) && message.from != null) {
                // Counts are formatted with the default locale's grouping, so 12345 followers
                // shows as "12,345" in a US locale.
                NumberFormat formatter = NumberFormat.getNumberInstance();
                mvh.bottomLine.setVisibility(View.VISIBLE);
                mvh.bottomLine.setText(
                        messageBuilder
                                .append(context.getString(R.string.followers_count, formatter.format(message.from.followerCount())))
                                .append(" / ")
                                .append(context.getString(R.string.following_count, formatter.format(message.from.followingCount())))
                                .toString()
                );
                // The shared builder is cleared again so that the divider text starts from an
                // empty builder.
                messageBuilder.setLength(0);
            } else if (NOTE_TXT_MSG_TYPE.equals(message.type)) {
                mvh.bottomLine.setVisibility(View.VISIBLE);
                mvh.bottomLine.setText(context.getString(R.string.note));
            } else if (TWEET_TXT_MSG_TYPE.equals(message.type) && mShowLocation && message.from != null && message.from.location != null && !"".equals(message.from.location)) {
                mvh.bottomLine.setVisibility(View.VISIBLE);
                mvh.bottomLine.setText(context.getString(R.string.discovered_on_twitter_in, message.from.location));
            } else {
                // Any other case hides the line, so text from a reused holder does not show.
                mvh.bottomLine.setVisibility(View.GONE);
            }
        }
    }

    public void updateBackgroundResourceWithRetainedPadding(View view, int resId) {
        // Setting a background resource can replace the view's padding with the drawable's own
        // padding, so all four sides are saved first and restored afterwards.
        int savedPaddingBottom = view.getPaddingBottom();
        int savedPaddingTop = view.getPaddingTop();
        int savedPaddingRight = view.getPaddingRight();
        int savedPaddingLeft = view.getPaddingLeft();

        view.setBackgroundResource(resId);

        view.setPadding(savedPaddingLeft, savedPaddingTop, savedPaddingRight, savedPaddingBottom);
    }

    private void displayAttachedImage(InboxMessage message, Context context, MessageCellViewHolder holder) {
        String attachedImageUrl = message.getImageUrl();

        if (attachedImageUrl != null) {
            // Tapping the image opens it full screen, and the binding context is cast to Activity
            // for that, so this adapter must be used under an Activity context.
            holder.topMultiImageView.setImage(attachedImageUrl, view -> FullScreenImageActivity.startFullScreenSingleImageActivity((Activity) context, attachedImageUrl, view)).fetchImages();
            holder.topMultiImageView.setVisibility(View.VISIBLE);
        } else {
            // With no attachment, the view is reset to an empty URL and no click listener before
            // it is hidden, so a reused holder does not keep the previous message's image or tap
            // action.
            holder.topMultiImageView.setImage("", null).setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageFetchComplete(String imageUrl, ImageView imageView,
                                        URLImageResponse response) {
        // Runs when an image fetch finishes, and only acts on views tagged with an InboxMessage.
        Object tag = imageView.getTag();
        if (tag != null && tag instanceof InboxMessage) {
            InboxMessage taggedMessage = (InboxMessage) tag;
            String url = taggedMessage.getAvatarImageUrl(mAuthorizedUser.token);
            Uri imageUri = StringExtensions.toMediaUri(url);
            // If the tagged message's avatar URL differs from the URL just fetched, the view now
            // belongs to another message, so that message's avatar is loaded into it instead.
            if (imageUri != null && !url.equals(imageUrl) && imageLoader != null) {
                imageLoader.loadImage(imageView, imageUri, R.color.message_detail_attach_image_placeholder, false);
            }
        }
    }

}
