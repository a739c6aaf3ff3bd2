/*
 * Binds inbox messages into rows of a legacy list, where each position is a loading row, a divider
 * counting new messages, or a message row. getView maps the position to a message, reuses or
 * inflates the row and its holder, then fills in the avatar, text, network icon, date,
 * conversation indicator, influence bar and a bottom context line chosen from the message's state.
 * Attached media are shown first by displayAttachedImage (image grid) and then by handleVideoSetup
 * (GIF or video), and both read the static holder that getView assigns beforehand. Avatars load
 * through the optional ImageLoader, and onImageFetchComplete reloads an avatar when the fetched
 * url no longer matches the message tagged on the view.
 */
package com.nordetia.android.legacy.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nordetia.android.R;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.core.navigation.MainNavigationItem;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener;
import com.nordetia.android.legacy.fragments.AbstractMessagesFragment;
import com.nordetia.android.legacy.holders.InboxMessageViewHolder;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.MessageAttachment;
import com.nordetia.android.legacy.models.MessageMedia;
import com.nordetia.android.legacy.three20.network.URLImageResponse;
import com.nordetia.android.legacy.util.DrawableManager;
import com.nordetia.android.legacy.util.InfluenceUtil;

import io.reactivex.Observable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@Deprecated
public class InboxMessageAdapter extends MessageListAdapter<InboxMessage> implements DrawableManager.OnImageFetchCompleteHandler {

    /**
     * Holder of the row currently being bound; it is static, so every instance shares it. getView
     * reassigns it before binding, and displayAttachedImage and handleVideoSetup depend on that
     * assignment having happened first.
     */
    private static InboxMessageViewHolder holder = new InboxMessageViewHolder();

    /**
     * Reused buffer for the follower-alert text; getView empties it after each use so texts do not
     * accumulate across rows.
     */
    private final StringBuilder messageBuilder = new StringBuilder();
    private AuthorizedUser authorizedUser;
    @Nullable
    private ImageLoader imageLoader;
    private final boolean showLocation;
    private MediaItemClickListener mediaClickListener;
    private Group currentGroup;

    /**
     * Raw values compared against message.network and message.type to choose icons and the bottom
     * line text.
     */
    private static final String X_TXT_NETWORK_TYPE = "twitter";
    private static final String BUSINESS_MENTION_TXT_NETWORK_TYPE = "business_mention";
    private static final String LINKEDIN_TXT_NETWORK_TYPE = "linkedin";
    private static final String FACEBOOK_TXT_NETWORK_TYPE = "facebook";
    private static final String DM_TXT_MSG_TYPE = "dm";
    private static final String POST_TXT_MSG_TYPE = "tweet";
    private static final String NOTE_TXT_MSG_TYPE = "note";
    private static final String REPOST_TXT_MSG_TYPE = "retweet";
    private static final String FOLLOWER_ALERT_TXT_MSG_TYPE = "follower_alert";
    private MainNavigationItem currentScreen;

    /**
     * Used where location text may be shown and media taps are handled; currentGroup stays null,
     * so message text is built without a group.
     */
    public InboxMessageAdapter(Fragment context, AuthRepository authRepository,
                               AuthorizedUser authorizedUser,
                               @Nullable ImageLoader imageLoader,
                               boolean showLocation,
                               MediaItemClickListener mediaClickListener) {
        super(context.getContext());
        this.authorizedUser = authorizedUser;
        this.imageLoader = imageLoader;
        this.showLocation = showLocation;
        this.mediaClickListener = mediaClickListener;
    }

    /**
     * Location text is off and no media click listener is set, so handleVideoSetup hides both
     * media views for every row; the group comes from the fragment.
     */
    public InboxMessageAdapter(AbstractMessagesFragment context,
                               AuthorizedUser authorizedUser,
                               AuthRepository authRepository,
                               @Nullable ImageLoader imageLoader) {
        super(context.getContext());
        this.authorizedUser = authorizedUser;
        this.imageLoader = imageLoader;
        this.showLocation = false;
        this.currentGroup = context.currentGroup;
    }

    // Restores the view's padding after changing its background
    public void updateBackgroundResourceWithRetainedPadding(View view, int resourceID) {
        // Padding is read before the background changes because setBackgroundResource can apply
        // the new drawable's own padding to the view.
        int bottomPadding = view.getPaddingBottom();
        int topPadding = view.getPaddingTop();
        int endPadding = view.getPaddingRight();
        int startPadding = view.getPaddingLeft();
        view.setBackgroundResource(resourceID);
        view.setPadding(startPadding, topPadding, endPadding, bottomPadding);
    }

    /**
     * Shows the image grid when the first extended media item is an image, or hides it otherwise;
     * uses the static holder, so the caller must have bound it to this row.
     */
    private void displayAttachedImage(InboxMessage inboxMessageBean, Context context) {
        if (inboxMessageBean == null) return;

        List<MessageMedia> mediaItems = inboxMessageBean.getMessage().extended_entities != null ? inboxMessageBean.getMessage().extended_entities.getMedia() : null;

        // Only the first media item's type decides; a message whose first item is a video leaves
        // the grid hidden even if later items are images.
        if (mediaItems == null || mediaItems.isEmpty() || mediaItems.get(0).getTypeEnum() != MessageMedia.Type.IMAGE) {
            holder.multiImageView.setVisibility(View.GONE);
            return;
        }
        holder.multiImageView.setVisibility(View.VISIBLE);
        // When the extended entities carry no urls, this same list is filled from the image
        // attachments before it is handed to the grid.
        List<String> mediaUrls = inboxMessageBean.getMessage().extended_entities.getMediaUrls();

        // The attachment urls are added synchronously, so the grid below is handed the list with
        // every attachment url already appended.
        if (mediaUrls.isEmpty()) {
            // Fall back to the image urls of the message attachments
            List<MessageAttachment> attachments = inboxMessageBean.getMessage().hasAttachments() ? inboxMessageBean.getMessage().attachments : new ArrayList<>();
            Observable.fromIterable(attachments)
                    .doOnNext(attachment -> {
                        if (attachment.hasImage()) {
                            mediaUrls.add(attachment.getImageUrl());
                        }
                    }).subscribe();
        }

        // Each of the four listeners passes the shared url list and its own index 0 to 3, so a tap
        // on the third tile reports index 2.
        holder.multiImageView.setImages(mediaUrls)
                .setClickListenerOne(view -> mediaClickListener.onMultiImagesClicked(view, mediaUrls, 0))
                .setClickListenerTwo(view -> mediaClickListener.onMultiImagesClicked(view, mediaUrls, 1))
                .setClickListenerThree(view -> mediaClickListener.onMultiImagesClicked(view, mediaUrls, 2))
                .setClickListenerFour(view -> mediaClickListener.onMultiImagesClicked(view, mediaUrls, 3))
                .fetchImages();
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        final View viewToReturn;
        Context context = parent.getContext();
        // The inflater comes from the parent's context, not the adapter's stored context.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With mightHaveMore set, the last position is always the loading row, which getCount adds
        // on top of the messages.
        if (position == getCount() - 1 && mightHaveMore) {
            return mInflater.inflate(R.layout.loading_row_item, null);
        } else if (position == firstOldMessageIndex) {
            View view = mInflater.inflate(R.layout.messages_divide, null);
            // The position doubles as the count of new messages, because every row above the
            // divider is a new message; a divider at position 3 picks the plural form for 3 and
            // formats 3.
            String dividerString = context.getResources().getQuantityString(R.plurals.new_messages_count, position, position);
            TextView dividerText = view.findViewById(R.id.message_divide_text);
            dividerText.setText(" " + dividerString);
            return view;
        } else {
            int messagePosition = position;
            // Adjust for the divider
            if (firstOldMessageIndex > 0 && firstOldMessageIndex <= position) {
                messagePosition--;
            }
            InboxMessage message = messageData.get(messagePosition);
            // A recycled view lacking message_text is a loading or divider row, so a message row
            // is inflated instead of reusing it.
            if (convertView == null || convertView.findViewById(R.id.message_text) == null) {
                viewToReturn = mInflater.inflate(R.layout.new_message_item, parent, false);
                // A new holder is made per inflated row and stored as the view's tag, so later
                // recycling can retrieve it instead of calling findViewById again.
                holder = new InboxMessageViewHolder();
                holder.msgTextView = viewToReturn.findViewById(R.id.message_text);
                holder.userIconView = viewToReturn.findViewById(R.id.user_icon_image_view);
                holder.msgUserName = viewToReturn.findViewById(R.id.message_username);
                holder.typeImageView = viewToReturn.findViewById(R.id.message_type_image_view);
                holder.dateView = viewToReturn.findViewById(R.id.message_date);
                holder.convoIndicator = viewToReturn.findViewById(R.id.message_indicator_convo);
                holder.bottomLine = viewToReturn.findViewById(R.id.message_bottom_line);
                holder.messageItemWrapper = viewToReturn.findViewById(R.id.message_item_wrapper);
                holder.messageItemContainer = viewToReturn.findViewById(R.id.message_item_container);
                holder.bottomLine = viewToReturn.findViewById(R.id.message_bottom_line);
                holder.influentialBar = viewToReturn.findViewById(R.id.influence_bar);
                holder.inlineActionsView = viewToReturn.findViewById(R.id.inline_actions_view);
                holder.multiImageView = viewToReturn.findViewById(R.id.multi_image_view);
                holder.videoView = viewToReturn.findViewById(R.id.video_view);

                viewToReturn.setTag(holder);

            } else {
                viewToReturn = convertView;
                holder = (InboxMessageViewHolder) convertView.getTag();
            }

            // The row background is reset on every bind, since a recycled view may carry another
            // row's state.
            updateBackgroundResourceWithRetainedPadding(viewToReturn, R.drawable.selectable_background_nordetia);

            // If the item is in long press move mode then change the background color
            if (message.isInLongPress) {
                holder.messageItemContainer.setBackgroundResource(R.color.sprout_translucent_green);
            } else {
                holder.messageItemContainer.setBackgroundResource(R.drawable.selectable_background_nordetia);
            }

            //If the item has been selected for a reply, then change the userIconImageView background color
            if (message != null && message.isItemBeingRepliedTo) {
                holder.userIconView.setBackgroundResource(R.color.sprout_translucent_green);
            } else {
                holder.userIconView.setBackgroundResource(R.color.white);
            }

            if (holder.msgUserName != null) {
                holder.msgUserName.setIncludeFontPadding(false);
            }

            // set User Avatar
            String mediaUrl = message.getAvatarImageUrl(authorizedUser.token);
            displayAttachedImage(message, context);
            if (holder.userIconView != null) {
                if (mediaUrl != null) {
                    // The literal value "svgz" is treated as a private avatar and shown as a local
                    // drawable without loading.
                    if (mediaUrl.equals("svgz")) {
                        holder.userIconView.setImageResource(R.drawable.ic_avatar_private);
                    } else {
                        Uri mediaUri = StringExtensions.toMediaUri(mediaUrl);
                        // Loading is skipped when the url does not convert to a Uri or no loader
                        // was given, and no image is set in that case.
                        if (mediaUri != null && imageLoader != null) {
                            imageLoader.loadImage(holder.userIconView, mediaUri, R.color.neutral_200, false);
                        }
                    }
                } else {
                    holder.userIconView.setImageResource(R.drawable.ic_facebook_avatar);
                }
            }

            String messageText = message.getMessageText(currentGroup, context);
            // A null text leaves the text view as it was.
            if (messageText != null) {
                holder.msgTextView.setText(messageText);
            }
            holder.msgUserName.setText(message.getUsername(context));

            // Notes hide the network icon; every other type shows it, and the branches below pick
            // its drawable.
            if (NOTE_TXT_MSG_TYPE.equals(message.type)) {
                holder.typeImageView.setVisibility(View.GONE);
            } else {
                holder.typeImageView.setVisibility(View.VISIBLE);
            }

            // X network
            if (X_TXT_NETWORK_TYPE.equals(message.network)) {
                if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(message.type)) {
                    // Follower Alert
                    holder.typeImageView.setImageResource(R.drawable.ic_user_add_filled);
                } else {
                    holder.typeImageView.setImageResource(R.drawable.ic_network_x_legacy);
                }
            } else if (BUSINESS_MENTION_TXT_NETWORK_TYPE.equals(message.network)) {
                // Mention
                if (POST_TXT_MSG_TYPE.equals(message.type)) {
                    // X Post
                    holder.typeImageView.setImageResource(R.drawable.ic_network_x);
                } else {
                    // Facebook Post
                    holder.typeImageView.setImageResource(R.drawable.ic_facebook_circle_no_padding);
                }
            } else if (FACEBOOK_TXT_NETWORK_TYPE.equals(message.network)) {
                holder.typeImageView.setImageResource(R.drawable.ic_facebook_circle);
            } else if (LINKEDIN_TXT_NETWORK_TYPE.equals(message.network)) {
                holder.typeImageView.setImageResource(R.drawable.ic_linkedin);
            }

            holder.dateView.setText(textFormatter.formatMessageDate(message.date, false));

            // Facebook conversations always show the filled comment icon; on other networks the
            // icon is filled only when has_reply is set.
            if (message.hasConversation()) {
                holder.convoIndicator.setVisibility(View.VISIBLE);
                if (FACEBOOK_TXT_NETWORK_TYPE.equals(message.network)) {
                    holder.convoIndicator.setImageResource(R.drawable.ic_comment_filled);
                } else {
                    if (message.has_reply) {
                        holder.convoIndicator.setImageResource(R.drawable.ic_comment_filled);
                    } else {
                        holder.convoIndicator.setImageResource(R.drawable.ic_comment_unfilled);
                    }
                }
            } else {
                holder.convoIndicator.setVisibility(View.GONE);
            }

            // Setup influence bar
            InfluenceUtil.setupInfluentialViews(message.from, message.type,
                    holder.influentialBar);

            // Branches are tried in order and the first match wins, so a sent message with a known
            // team member shows the sender line even when it is a repost, DM or note.
            if (message.sent
                    && message.sent_by_team_member != null
                    && !message.sent_by_team_member.isUnknown()) {
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setText(context.getString(R.string.sent_by_name,
                        message.sent_by_team_member.getDisplayName(context)));
            } else if (REPOST_TXT_MSG_TYPE.equals(message.type)) {
                holder.bottomLine.setVisibility(View.VISIBLE);
                String bottomText;

                // Location is added only when this adapter shows locations and the location is
                // non-empty; otherwise just the screen name is shown.
                if (showLocation && message.from.location != null && !message.from.location.equals("")) {
                    bottomText = context.getString(R.string.reposted_by_sn_in_location, message.from.screenname, message.from.location);
                } else {
                    bottomText = context.getString(R.string.reposted_by_sn, message.from.screenname);
                }
                holder.bottomLine.setText(bottomText);
            } else if (DM_TXT_MSG_TYPE.equals(message.type)) {
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setText(context.getString(R.string.dm_for, message.message.for_user.screenname));
            } else if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(message.type) && message.from != null) {
                // The number format follows the default locale, so 12345 followers is written as
                // 12,345 in an English locale.
                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setText(messageBuilder.append(
                        context.getString(R.string.followers_count, numberFormat.format(message.from.followerCount())))
                        .append(" / ")
                        .append(context.getString(R.string.following_count, numberFormat.format(message.from.followingCount())))
                );
                // Cleared after setText so the next follower alert starts from an empty buffer.
                messageBuilder.setLength(0);
            } else if (NOTE_TXT_MSG_TYPE.equals(message.type)) {
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setText(context.getString(R.string.note));
            } else if (POST_TXT_MSG_TYPE.equals(message.type) && showLocation && message.from != null
                    && message.from.location != null && !"".equals(message.from.location)) {
                String text = context.getResources().getString(R.string.discovered_on_x_in, message.from.location);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setText(text);
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }

            // Runs after displayAttachedImage, and can hide the image grid again when there is no
            // click listener or no media.
            handleVideoSetup(context, holder, message, mediaClickListener);
            return viewToReturn;
        }
    }

    /**
     * Replaces the authorized user whose token is used for avatar urls
     */
    public void setAuthorizedUser(AuthorizedUser authorizedUser) {
        this.authorizedUser = authorizedUser;
    }

    @Override
    public void onImageFetchComplete(final String url, final ImageView imageView, final URLImageResponse response) {
        // Only image views tagged with an InboxMessage are handled; any other tag, or none, is
        // ignored.
        Object tag = imageView.getTag();
        if (tag != null && tag instanceof InboxMessage) {
            InboxMessage message = (InboxMessage) tag;
            String latestAvatarUrl = message.getAvatarImageUrl(authorizedUser.token);
            // If the fetched url no longer matches the message's avatar url, the image view was recycled
            // for another message, so load the current avatar instead
            if (latestAvatarUrl != null && !latestAvatarUrl.equals(url)) {

                Uri mediaUri = StringExtensions.toMediaUri(latestAvatarUrl);
                if (mediaUri != null && imageLoader != null) {
                    // The replacement load uses a different placeholder color from the one getView
                    // uses.
                    imageLoader.loadImage(imageView, mediaUri, R.color.message_detail_attach_image_placeholder, false);
                }
            }
        }
    }

    /**
     * Sets up the video view from the first extended media item. With no listener or no media,
     * both media views are hidden; an image leaves the grid to displayAttachedImage; GIF and video
     * show a thumbnail whose tap opens the smallest variant's url.
     */
    private void handleVideoSetup(Context context, InboxMessageViewHolder holder,
                                  InboxMessage message,
                                  MediaItemClickListener mediaClickListener) {
        MessageMedia video = null;
        if (message.getMessage().extended_entities != null &&
                message.getMessage().extended_entities.getMedia() != null && !message.getMessage().extended_entities.getMedia().isEmpty()) {
            video = message.getMessage().extended_entities.getMedia().get(0);
        }

        if (mediaClickListener == null || video == null) {
            holder.multiImageView.setVisibility(View.GONE);
            holder.videoView.setVisibility(View.GONE);
        } else {
            if (video.getTypeEnum() == MessageMedia.Type.IMAGE) {
                holder.videoView.setVisibility(View.GONE);
            } else if (video.getTypeEnum() == MessageMedia.Type.GIF) {
                // setup gif ui
                holder.videoView.setVisibility(View.VISIBLE);
                holder.videoView.resetState();
                // The lambda needs an effectively final copy, because video is reassigned above.
                MessageMedia clickedMedia = video;
                holder.videoView.setThumbnailImage(video.getMediaUrl())
                        .showGifType()
                        .setClickListener(view -> mediaClickListener.onVideoClicked(view,
                                null,
                                clickedMedia.getVideoInfo().getSmallestVideo().getUrl()));
            } else if (video.getTypeEnum() == MessageMedia.Type.VIDEO) {
                // setup video ui
                holder.videoView.setVisibility(View.VISIBLE);
                holder.videoView.resetState();
                // A zero duration leaves the duration text as resetState set it.
                if (video.getVideoInfo().getDuration() != 0) {
                    holder.videoView.setVideoTypeText(video.getVideoInfo().getDuration());
                }
                MessageMedia clickedMedia = video;
                holder.videoView.setThumbnailImage(video.getMediaUrl())
                        .showVideoType()
                        .setClickListener(view -> mediaClickListener.onVideoClicked(view,
                                null,
                                clickedMedia.getVideoInfo().getSmallestVideo().getUrl()));
            } else {
                // Media of any other type hide both views, overriding what displayAttachedImage
                // did.
                holder.multiImageView.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.GONE);
            }
        }
    }
}
