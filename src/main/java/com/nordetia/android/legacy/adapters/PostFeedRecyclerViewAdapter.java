/*
 * Binds a profile post feed to a RecyclerView with three row kinds: a loading row past the last
 * message, a "new messages" divider at firstOldMessageIndex, and message cells. The inherited
 * state comes from AbstractProfileFeedAdapter: message data, the authorized user and group, the
 * image loader, the date formatter, the show-location flag and a shared messageBuilder.
 * messageBuilder is appended to and cleared within a single bind, so it must be empty whenever a
 * bind starts. A cell bind sets the row backgrounds, avatar, attached image, text, network icon,
 * date, conversation and influential indicators, and a bottom line chosen by a chain of
 * conditions. onImageFetchComplete reloads the avatar when an InboxMessage-tagged view received an
 * image for a different URL.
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
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.legacy.holders.LoadingCellViewHolder;
import com.nordetia.android.legacy.holders.MessageCellViewHolder;
import com.nordetia.android.legacy.holders.MessageDividerViewHolder;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.three20.network.URLImageResponse;

import java.text.NumberFormat;

import javax.annotation.Nullable;

public class PostFeedRecyclerViewAdapter extends AbstractProfileFeedAdapter {

    /**
     * These ids must match what getItemViewType returns and what onCreateViewHolder switches on.
     */
    private static final int LOADING_VIEW = 0;
    private static final int CELL_VIEW = 1;
    private static final int DIVIDER_VIEW = 2;
    /**
     * Compared against a message's network field; the constants from the note type down are
     * compared against its type field.
     */
    private static final String X_TXT_NETWORK_TYPE = "twitter";
    private static final String LINKEDIN_TXT_NETWORK_TYPE = "linkedin";
    private static final String FACEBOOK_TXT_NETWORK_TYPE = "facebook";
    private static final String BUSINESS_MENTION_TXT_NETWORK_TYPE = "business_mention";
    private static final String NOTE_TXT_MSG_TYPE = "note";
    private static final String POST_TXT_MSG_TYPE = "tweet";
    private static final String REPOST_TXT_MSG_TYPE = "retweet";
    private static final String FOLLOWER_ALERT_TXT_MSG_TYPE = "follower_alert";
    private static final String DM_TXT_MSG_TYPE = "dm";

    public PostFeedRecyclerViewAdapter(Context context,
                                       AuthorizedUser authorizedUser,
                                       Group currentGroup,
                                       @Nullable com.nordetia.android.legacy.media.medialoader.ImageLoader loader) {

        // The loader may be null, in which case cells show a default avatar drawable instead of
        // loading one.
        super(context, authorizedUser, currentGroup, loader);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case CELL_VIEW: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_message_item, parent, false);
                return new MessageCellViewHolder(v);
            }
            case LOADING_VIEW: {
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_row_item, parent, false);
                return new LoadingCellViewHolder(loadingView);
            }
            case DIVIDER_VIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_divide, parent, false);
                return new MessageDividerViewHolder(view);
            }
            default: {
                // getItemViewType here only returns the three ids above, so this is reached only
                // for some other view type id.
                throw new Error("unsupported view type");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The loading check comes first, so a divider index past the last item never produces a
        // divider. A firstOldMessageIndex of -1 matches no position.
        if (isPastLastItemInList(position)) {
            return LOADING_VIEW;
        } else if (position == firstOldMessageIndex) {
            return DIVIDER_VIEW;
        }

        return CELL_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        if (holder instanceof LoadingCellViewHolder) {
            return;
        } else if (holder instanceof MessageDividerViewHolder) {
            MessageDividerViewHolder dividerViewHolder = (MessageDividerViewHolder) holder;
            // The divider position is used as both the plural quantity and the format argument; a
            // divider at position 3 shows the quantity string for 3. The text is appended to the
            // shared builder, which is then cleared so later binds start empty.
            messageBuilder.append(" " + context.getResources().getQuantityString(R.plurals.new_messages_count, position, position));
            dividerViewHolder.newMessageTextView.setText(messageBuilder.toString());
            messageBuilder.setLength(0);
            return;
        }

        View itemView = holder.itemView;
        MessageCellViewHolder viewHolder = (MessageCellViewHolder) holder;

        viewHolder.setInboxMessage((InboxMessage) getMessageData().get(position));

        InboxMessage msg = (InboxMessage) messageData.get(position);

        //Setup selector on row
        updateBackgroundResourceWithRetainedPadding(itemView, R.drawable.selectable_background_nordetia);

        // A long-pressed message tints its container green; other messages get the selectable
        // background back, which overwrites any tint left on a recycled cell.
        if (msg.isInLongPress) {
            viewHolder.messageItemContainer.setBackgroundResource(R.color.sprout_translucent_green);
        } else {
            viewHolder.messageItemContainer.setBackgroundResource(R.drawable.selectable_background_nordetia);
        }

        if (msg != null && msg.isItemBeingRepliedTo) {
            viewHolder.userIconView.setBackgroundResource(R.color.sprout_translucent_green);
        } else {
            viewHolder.userIconView.setBackgroundResource(R.color.white);
        }

        if (viewHolder.msgUserName != null) {
            viewHolder.msgUserName.setIncludeFontPadding(false);
        }

        // The avatar URL is derived using the authorized user's token.
        String profileImageUrl = msg.getAvatarImageUrl(mAuthorizedUser.token);
        displayAttachedImage(msg, context, viewHolder);

        Uri profileImageUri = StringExtensions.toMediaUri(profileImageUrl);
        // The loader is used only when the URL converts to a media Uri and both the icon view and
        // the loader exist; otherwise the default avatar drawable is set.
        if (profileImageUri != null && viewHolder.userIconView != null && imageLoader != null) {
            imageLoader.loadImage(viewHolder.userIconView, profileImageUri, R.color.neutral_200, false);
        } else {
            InstrumentInjector.Resources_setImageResource(viewHolder.userIconView, R.drawable.ic_facebook_avatar);
        }

		// When the text is null, the recycled cell's text is cleared.
		String messageText = msg.getMessageText(mCurrentGroup, context);
		if (messageText != null) {
			viewHolder.msgTextView.setText(messageText);
		} else {
			viewHolder.msgTextView.setText("");
		}

        viewHolder.msgUserName.setText(msg.getUsername(context));

        // Set the type icon
        if (NOTE_TXT_MSG_TYPE.equals(msg.type)) {
            viewHolder.typeImageView.setVisibility(View.GONE);
        } else {
            viewHolder.typeImageView.setVisibility(View.VISIBLE);
        }

        if (X_TXT_NETWORK_TYPE.equals(msg.network)) {
            // On the X network, follower alerts get the add-user icon and every other type gets
            // the X icon.
            if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(msg.type)) {
                InstrumentInjector.Resources_setImageResource(viewHolder.typeImageView, R.drawable.ic_user_add_filled);
            } else {
                InstrumentInjector.Resources_setImageResource(viewHolder.typeImageView, R.drawable.ic_network_x_legacy);
            }
        } else if (BUSINESS_MENTION_TXT_NETWORK_TYPE.equals(msg.network)) {
            // For business mentions, tweets show the X icon and every other type shows the
            // Facebook icon.
            if (POST_TXT_MSG_TYPE.equals(msg.type)) {
                InstrumentInjector.Resources_setImageResource(viewHolder.typeImageView, R.drawable.ic_network_x);
            } else {
                InstrumentInjector.Resources_setImageResource(viewHolder.typeImageView, R.drawable.ic_facebook_circle_no_padding);
            }
        } else if (FACEBOOK_TXT_NETWORK_TYPE.equals(msg.network)) {
            InstrumentInjector.Resources_setImageResource(viewHolder.typeImageView, R.drawable.ic_facebook_circle);
        } else if (LINKEDIN_TXT_NETWORK_TYPE.equals(msg.network)) {
            InstrumentInjector.Resources_setImageResource(viewHolder.typeImageView, R.drawable.ic_linkedin);
        }

        // Set the date
        viewHolder.dateView.setText(mTextFormatter.formatMessageDate(msg.date, false));

        // Facebook conversations always show the filled icon; on other networks it is filled only
        // when the message has a reply.
        if (msg.hasConversation()) {
            viewHolder.convoIndicator.setVisibility(View.VISIBLE);
            if (FACEBOOK_TXT_NETWORK_TYPE.equals(msg.network)) {
                InstrumentInjector.Resources_setImageResource(viewHolder.convoIndicator, R.drawable.ic_comment_filled);
            } else if (msg.has_reply) {
                InstrumentInjector.Resources_setImageResource(viewHolder.convoIndicator, R.drawable.ic_comment_filled);
            } else {
                InstrumentInjector.Resources_setImageResource(viewHolder.convoIndicator, R.drawable.ic_comment_unfilled);
            }
        } else {
            viewHolder.convoIndicator.setVisibility(View.GONE);
        }

        // Set the influential star or hide it
        if (msg.from != null && msg.from.influential != null && msg.from.influential) {
            viewHolder.influentialIndicator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.influentialIndicator.setVisibility(View.GONE);
        }

        // Handle the bottom line (when applicable)
        if (msg.sent && msg.sent_by_team_member != null && !msg.sent_by_team_member.isUnknown()) {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);

            String display_name = msg.sent_by_team_member.getDisplayName(context);
            String team_member_text = context.getString(R.string.sent_by_name, display_name);
            viewHolder.bottomLine.setText(team_member_text);

        } else if (REPOST_TXT_MSG_TYPE.equals(msg.type) && msg.from != null) {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);

            String reposter;
            // This branch is reached only when from is non-null, so its location and screenname
            // can be read directly.
            if (mShowLocation && msg.from.location != null && !msg.from.location.equals("")) {
                // The location is added only when locations are enabled and the poster's location
                // is non-empty.
                reposter = context.getString(R.string.reposted_by_sn_in_location, msg.from.screenname, msg.from.location);
            } else {
                reposter = context.getString(R.string.reposted_by_sn, msg.from.screenname);
            }

            viewHolder.bottomLine.setText(reposter);
        } else if (DM_TXT_MSG_TYPE.equals(msg.type)) {
            //Show DM bottom line
            viewHolder.bottomLine.setVisibility(View.VISIBLE);

            // Assumes every DM carries a message with a for_user, since neither is null-checked
            // here.
            String text = context.getString(R.string.dm_for, msg.message.for_user.screenname);

            viewHolder.bottomLine.setText(text);
        } else if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(msg.type) && msg.from != null) {
            // The default-locale number format groups digits, so a count of 12345 prints as
            // "12,345" in a US locale. The counts are joined in the shared builder, which is
            // cleared after use.
            NumberFormat nf = NumberFormat.getNumberInstance();
            viewHolder.bottomLine.setVisibility(View.VISIBLE);

            messageBuilder.append(context.getString(R.string.followers_count, nf.format(msg.from.followerCount())));
            messageBuilder.append(" / ");
            messageBuilder.append(context.getString(R.string.following_count, nf.format(msg.from.followingCount())));

            viewHolder.bottomLine.setText(messageBuilder.toString());
            messageBuilder.setLength(0);
        } else if (NOTE_TXT_MSG_TYPE.equals(msg.type)) {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);

            viewHolder.bottomLine.setText(context.getString(R.string.note));

        } else if (POST_TXT_MSG_TYPE.equals(msg.type) && mShowLocation &&
                msg.from != null && msg.from.location != null && !"".equals(msg.from.location)) {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);

            String discovered = context.getString(R.string.discovered_on_x_in, msg.from.location);

            viewHolder.bottomLine.setText(discovered);
        } else {

            // Hiding the line in every other case keeps text from a recycled cell from showing.
            viewHolder.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Setting a background resource can replace the view's padding with the drawable's own
     * padding. The four sides are captured first and restored afterwards, so the row keeps its
     * spacing.
     */
    public void updateBackgroundResourceWithRetainedPadding(View view, int resourceID) {
        int paddingBottom = view.getPaddingBottom();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingLeft = view.getPaddingLeft();

        view.setBackgroundResource(resourceID);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * With an image URL, the top image view loads it and a tap opens the full-screen viewer, which
     * requires the cell's context to be an Activity. Without one, the view is cleared with an
     * empty URL and a null listener, then hidden.
     */
    private void displayAttachedImage(final InboxMessage msg, final Context context, MessageCellViewHolder viewHolder) {
        final String imageUrl = msg.getImageUrl();
        if (imageUrl != null) {
            viewHolder.topMultiImageView
                    .setImage(imageUrl, view -> {
                        FullScreenImageActivity.startFullScreenSingleImageActivity((Activity) context, imageUrl, view);
                    })
                    .fetchImages();

            viewHolder.topMultiImageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.topMultiImageView.setImage("", null).setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageFetchComplete(final String urlPath, final ImageView imageReference, final URLImageResponse response) {

        Object objectTag = imageReference.getTag();
        // Only views tagged with an InboxMessage are handled.
        if (objectTag == null || !(objectTag instanceof InboxMessage)) return;

        InboxMessage message = (InboxMessage) objectTag;

        String profileImageUrl = message.getAvatarImageUrl(mAuthorizedUser.token);
        Uri profileImageUri = StringExtensions.toMediaUri(profileImageUrl);

        // Reloads the avatar when the tagged message's current avatar URL differs from the one
        // just fetched, using the attach-image placeholder colour while it loads.
        if (profileImageUri != null && !profileImageUrl.equals(urlPath) && imageLoader != null) {
            imageLoader.loadImage(imageReference, profileImageUri, R.color.message_detail_attach_image_placeholder, false);
        }
    }
}
