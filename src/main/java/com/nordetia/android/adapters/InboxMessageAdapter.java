/*
 * Binds inbox messages to list rows. Each row shows an avatar, text, network icon, date,
 * conversation and task markers, a context bottom line, attached images or video, and inline
 * actions. getView picks one of three row kinds: a loading row at the end while more may come, a
 * divider before the first old message, or a message row whose data index is shifted past that
 * divider. Message rows keep their view holder in the view's tag and also in a static field, which
 * displayAttachedImage reads. Avatars load through the optional image loader, and
 * onImageFetchComplete reloads one when a finished URL no longer matches its tagged message.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nordetia.android.R;
import com.nordetia.android.action.actionhandler.InlineActionHandler;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.fragments.AbstractMessagesFragment;
import com.nordetia.android.holders.InboxMessageViewHolder;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.MessageAttachment;
import com.nordetia.android.models.MessageMedia;
import com.nordetia.android.navigation.MainNavigationItem;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.three20.network.URLImageResponse;
import com.nordetia.android.util.DrawableManager;
import com.nordetia.android.util.InfluenceUtil;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.VideoView;
import com.nordetia.android.views.inlineactions.InlineActionsView;

import io.reactivex.Observable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@Deprecated
public class InboxMessageAdapter extends MessageListAdapter implements DrawableManager.OnImageFetchCompleteHandler {

    /**
     * Network and message-type keys are compared as constant.equals(field), so a null network or
     * type on a message matches nothing instead of throwing.
     */
    private static final String TWITTER_TXT_NETWORK_TYPE = "twitter";
    private static final String BUSINESS_MENTION_TXT_NETWORK_TYPE = "business_mention";
    private static final String FACEBOOK_TXT_NETWORK_TYPE = "facebook";
    private static final String LINKEDIN_TXT_NETWORK_TYPE = "linkedin";

    private static final String RETWEET_TXT_MSG_TYPE = "retweet";
    private static final String DM_TXT_MSG_TYPE = "dm";
    private static final String NOTE_TXT_MSG_TYPE = "note";
    private static final String TWEET_TXT_MSG_TYPE = "tweet";
    private static final String FOLLOWER_ALERT_TXT_MSG_TYPE = "follower_alert";
    /**
     * Shared by every adapter instance and replaced on each message row in getView;
     * displayAttachedImage uses this field rather than a parameter, so it must be called after
     * getView has assigned the holder for the current row.
     */
    private static InboxMessageViewHolder holder = new InboxMessageViewHolder();
    /**
     * When false, the retweet and tweet bottom lines leave out the sender's location; only the
     * first constructor can set it to true.
     */
    private final boolean showLocation;
    private AuthRepository authRepository;
    /**
     * Supplies the token used to build avatar URLs and the user id compared with a task's
     * assignee; setAuthorizedUser can swap it later.
     */
    private AuthorizedUser authorizedUser;
    @Nullable
    private ImageLoader imageLoader;
    /**
     * Only the first constructor sets this; with the other two it stays null, and handleVideoSetup
     * then hides both the image grid and the video view on every row.
     */
    private MediaItemClickListener mediaClickListener;
    /**
     * Passed to getMessageText for each row; the first constructor leaves it null, the others copy
     * the fragment's group once at construction.
     */
    private Group currentGroup;
    /**
     * Both of these must be non-null, along with the holder's inline actions view, before
     * setupInlineActions does anything.
     */
    private MainNavigationItem currentScreen;
    private InlineActionHandler inlineActionHandler;
    /**
     * Reused for the follower-alert bottom line and emptied after each use, so text from one row
     * never carries into the next.
     */
    private final StringBuilder messageBuilder = new StringBuilder();

    /**
     * Media-capable constructor: it stores the click listener and the location flag but sets no
     * current group.
     */
    public InboxMessageAdapter(Fragment mFragment, AuthRepository authRepository, AuthorizedUser authorizedUser, @Nullable ImageLoader imageLoader, boolean showLocation, MediaItemClickListener mediaClickListener) {
        super(mFragment.getContext());
        this.authRepository = authRepository;
        this.authorizedUser = authorizedUser;
        this.imageLoader = imageLoader;
        this.showLocation = showLocation;
        this.mediaClickListener = mediaClickListener;
    }

    /**
     * Copies the fragment's current group at construction, so a later group change on the fragment
     * is not seen here; location text is off and no media listener is set.
     */
    public InboxMessageAdapter(AbstractConfigurableMessagesFragment f, AuthorizedUser user, AuthRepository authRepository, @Nullable ImageLoader imageLoader) {
        super(f.getContext());
        this.authorizedUser = user;
        this.authRepository = authRepository;
        this.imageLoader = imageLoader;
        this.showLocation = false;
        currentGroup = f.currentGroup;
    }

    /**
     * Same setup as the configurable-fragment constructor, taking the group from this fragment
     * type instead.
     */
    public InboxMessageAdapter(AbstractMessagesFragment f, AuthorizedUser user, AuthRepository authRepository, @Nullable ImageLoader imageLoader) {
        super(f.getContext());
        this.authorizedUser = user;
        this.authRepository = authRepository;
        this.imageLoader = imageLoader;
        this.showLocation = false;
        currentGroup = f.currentGroup;
    }

    /**
     * Setting a background resource can replace a view's padding with the drawable's own, so the
     * four padding values are read first and put back after the swap.
     */
    @Override
    public void updateBackgroundResourceWithRetainedPadding(View view, int resourceId) {
        int bottom = view.getPaddingBottom();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int left = view.getPaddingLeft();
        view.setBackgroundResource(resourceId);
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Only the first media entry's type decides the layout: an image first entry shows the grid,
     * and any other type or no media hides it. The context argument is not read.
     */
    private void displayAttachedImage(InboxMessage message, Context context) {

        if (message != null) {
            // A message with no extended entities yields null here, which falls to the branch that
            // hides the grid.
            List<MessageMedia> extendedEntitiesMedia = message.getMessage().extended_entities != null ? message.getMessage().extended_entities.getMedia() : null;

            if (extendedEntitiesMedia != null && !extendedEntitiesMedia.isEmpty()) {
                //noinspection ConstantConditions
                final MessageMedia.Type type = extendedEntitiesMedia.get(0).getTypeEnum();
                if (type == MessageMedia.Type.IMAGE) {
                    holder.multiImageView.setVisibility(View.VISIBLE);

                    final List<String> imageUrls = message.getMessage().extended_entities.getMediaUrls();
                    if (imageUrls.isEmpty()) {
                        // When the media entries give no URLs, attachment image URLs are appended
                        // to the same list here, before setImages and fetchImages below, so the
                        // grid and its click listeners get them.
                        Observable.fromIterable(message.getMessage().hasAttachments() ? message.getMessage().attachments : new ArrayList<MessageAttachment>())
                                .doOnNext(attachment -> {
                                    if (attachment.hasImage()) {
                                        imageUrls.add(attachment.getImageUrl());
                                    }
                                })
                                .subscribe();
                    }
                    // Each of the four tile listeners passes the same URL list with its own index,
                    // 0 to 3, so a tap on the third tile reports index 2.
                    holder.multiImageView.setImages(imageUrls)
                            .setClickListenerOne(v -> mediaClickListener.onMultiImagesClicked(v, imageUrls, 0))
                            .setClickListenerTwo(v -> mediaClickListener.onMultiImagesClicked(v, imageUrls, 1))
                            .setClickListenerThree(v -> mediaClickListener.onMultiImagesClicked(v, imageUrls, 2))
                            .setClickListenerFour(v -> mediaClickListener.onMultiImagesClicked(v, imageUrls, 3))
                            .fetchImages();

                } else {
                    holder.multiImageView.setVisibility(View.GONE);
                }
            } else {
                // Hidden here, but handleVideoSetup runs later for the same row and can hide the
                // grid again, so its result is the one that stays.
                holder.multiImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context ctx = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int messagePosition = position;

        // The last position becomes a loading row only while more messages may arrive; otherwise
        // it is a normal message row.
        if (position == getCount() - 1 && mightHaveMore) {
            return inflater.inflate(R.layout.loading_row_item, null);
        } else if (position == firstOldMessageIndex) {
            View v = inflater.inflate(R.layout.messages_divide, null);
            // The divider's count equals its position, because every row above it is a new
            // message: with the divider at position 3, rows 0 to 2 are new and the text reads
            // three new messages.
            String newMessageString = ctx.getResources().getQuantityString(R.plurals.new_messages_count, position, position);
            TextView tv = (TextView) v.findViewById(R.id.message_divide_text);
            tv.setText(" " + newMessageString);
            return v;
        } else {
            // Rows below the divider are shifted by one to skip it: with the divider at 3,
            // position 4 reads messageData index 3. When the index is 0 or negative, no shift is
            // made.
            if (firstOldMessageIndex > 0 && firstOldMessageIndex <= position) {
                messagePosition--;
            }

            InboxMessage message = messageData.get(messagePosition);
            // A recycled view without the message text view, such as an old loading or divider
            // row, is not reused and a fresh message layout is inflated instead.
            if (convertView == null || convertView.findViewById(R.id.message_text) == null) {
                holder = new InboxMessageViewHolder();
                convertView = inflater.inflate(R.layout.new_message_item, parent, false);
                holder.msgTextView = (TextView) convertView.findViewById(R.id.message_text);
                holder.userIconView = (ImageView) convertView.findViewById(R.id.user_icon_image_view);
                holder.msgUserName = (TextView) convertView.findViewById(R.id.message_username);
                holder.typeImageView = (ImageView) convertView.findViewById(R.id.message_type_image_view);
                holder.dateView = (TextView) convertView.findViewById(R.id.message_date);
                holder.convoIndicator = (ImageView) convertView.findViewById(R.id.message_indicator_convo);
                holder.taskIndicator = (ImageView) convertView.findViewById(R.id.message_indicator_task);
                holder.bottomLine = (TextView) convertView.findViewById(R.id.message_bottom_line);
                holder.messageItemWrapper = convertView.findViewById(R.id.message_item_wrapper);
                holder.messageItemContainer = convertView.findViewById(R.id.message_item_container);
                holder.bottomLine = (TextView) convertView.findViewById(R.id.message_bottom_line);
                holder.influentialBar = convertView.findViewById(R.id.influence_bar);
                holder.inlineActionsView = (InlineActionsView) convertView.findViewById(R.id.inline_actions_msg_list);
                holder.multiImageView = (MultiImageView) convertView.findViewById(R.id.multiimage_view);
                holder.videoView = (VideoView) convertView.findViewById(R.id.video_view);
                // The holder is stored in the tag so the else branch can get it back without
                // repeating the lookups.
                convertView.setTag(holder);
            } else {
                holder = (InboxMessageViewHolder) convertView.getTag();
            }

            // DM rows get the DM background on both the outer view and the container; every other
            // type gets the default one.
            if (DM_TXT_MSG_TYPE.equals(message.type)) {
                updateBackgroundResourceWithRetainedPadding(convertView, R.drawable.selectable_background_sproutsocialdm);
            } else {
                updateBackgroundResourceWithRetainedPadding(convertView, R.drawable.selectable_background_nordetia);
            }

            // Long-press highlighting takes priority over the type-based container background.
            if (message.isInLongPress) {
                holder.messageItemContainer.setBackgroundResource(R.color.sprout_translucent_green);
            } else if (DM_TXT_MSG_TYPE.equals(message.type)) {
                holder.messageItemContainer.setBackgroundResource(R.drawable.selectable_background_sproutsocialdm);
            } else {
                holder.messageItemContainer.setBackgroundResource(R.drawable.selectable_background_nordetia);
            }


            // Marks the avatar of the message currently being replied to; other rows reset to
            // white, so recycled views lose an old highlight.
            if (message != null && message.isItemBeingRepliedTo) {
                holder.userIconView.setBackgroundResource(R.color.sprout_translucent_green);
            } else {
                holder.userIconView.setBackgroundResource(R.color.white);
            }

            if (holder.msgUserName != null) {
                holder.msgUserName.setIncludeFontPadding(false);
            }

            if (message != null) {
                // The avatar URL depends on the current user's token.
                String imgUrl = message.getAvatarImageUrl(authorizedUser.token);
                displayAttachedImage(message, ctx);
                if (holder.userIconView != null) {
                    if (imgUrl != null) {
                        // The literal value svgz is treated as a marker for a private avatar and
                        // shows a bundled image instead of loading a URL.
                        if (imgUrl.equals("svgz")) {
                            holder.userIconView.setImageResource(R.drawable.avatar_private);
                        } else {
                            Uri imgUri = StringExtensions.toMediaUri(imgUrl);
                            // Without an image loader, or when the URL does not convert to a URI,
                            // no load starts and the view keeps its current image.
                            if (imgUri != null && imageLoader != null) {
                                imageLoader.loadImage(holder.userIconView, imgUri, R.color.neutral_200, false);
                            }
                        }
                    } else {
                        // no avatar URL available: fall back to the generic avatar
                        holder.userIconView.setImageResource(R.drawable.facebook_avatar);
                    }
                }

                String msgText = message.getMessageText(currentGroup, ctx);
                // A null text leaves whatever text the recycled view already held.
                if (msgText != null) {
                    holder.msgTextView.setText(msgText);
                }

                holder.msgUserName.setText(message.getUsername(ctx));

                // Notes hide the network icon; every other type shows it, and the network checks
                // below choose its image.
                if (NOTE_TXT_MSG_TYPE.equals(message.type)) {
                    holder.typeImageView.setVisibility(View.GONE);
                } else {
                    holder.typeImageView.setVisibility(View.VISIBLE);
                }

                if (TWITTER_TXT_NETWORK_TYPE.equals(message.network)) {
                    if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(message.type)) {
                        holder.typeImageView.setImageResource(R.drawable.new_follower_alert);
                    } else {
                        holder.typeImageView.setImageResource(R.drawable.twitter18);
                    }
                } else if (BUSINESS_MENTION_TXT_NETWORK_TYPE.equals(message.network)) {
                    // Business mentions show the Twitter mention icon for tweets and the Facebook
                    // one for any other type.
                    if (TWEET_TXT_MSG_TYPE.equals(message.type)) {
                        holder.typeImageView.setImageResource(R.drawable.bizmention_twitter);
                    } else {
                        holder.typeImageView.setImageResource(R.drawable.bizmention_facebook);
                    }
                } else if (FACEBOOK_TXT_NETWORK_TYPE.equals(message.network)) {
                    holder.typeImageView.setImageResource(R.drawable.facebook18);
                } else if (LINKEDIN_TXT_NETWORK_TYPE.equals(message.network)) {
                    holder.typeImageView.setImageResource(R.drawable.linkedin18);
                }

                holder.dateView.setText(textFormatter.formatMessageDate(message.date.longValue(), false));

                // Facebook conversations always use the Facebook marker, whether or not has_reply
                // is set; other networks pick between the reply marker and the Twitter marker.
                if (message.hasConversation()) {
                    holder.convoIndicator.setVisibility(View.VISIBLE);
                    if (FACEBOOK_TXT_NETWORK_TYPE.equals(message.network)) {
                        holder.convoIndicator.setImageResource(R.drawable.indicators_convo_fb);
                    } else if (message.has_reply) {
                        holder.convoIndicator.setImageResource(R.drawable.indicators_convo_hasreply);
                    } else {
                        holder.convoIndicator.setImageResource(R.drawable.indicators_convo_tw);
                    }
                } else {
                    holder.convoIndicator.setVisibility(View.GONE);
                }
                if (message.isTask()) {
                    holder.taskIndicator.setVisibility(View.VISIBLE);
                    // Task pin colour, in order: green once a closed date exists, blue when the
                    // task is assigned to the signed-in user, gray otherwise, including unassigned
                    // tasks.
                    if (message.task.closed_date != null) {
                        holder.taskIndicator.setImageResource(R.drawable.indicators_pin_green);
                    } else if (message.task.tasked_for != null && authorizedUser.user_id.equals(message.task.tasked_for.getId())) {
                        holder.taskIndicator.setImageResource(R.drawable.indicators_pin_blue);
                    } else {
                        holder.taskIndicator.setImageResource(R.drawable.indicators_pin_gray);
                    }
                } else {
                    holder.taskIndicator.setVisibility(View.GONE);
                }

                InfluenceUtil.setupInfluentialViews(message.from, message.type, holder.influentialBar);

                // Only the first matching case sets the bottom line, so a sent message with a
                // known team member shows sent-by text even if it is also a retweet or DM.
                if (message.sent && message.sent_by_team_member != null && !message.sent_by_team_member.isUnknown()) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                    holder.bottomLine.setText(ctx.getString(R.string.sent_by_name, message.sent_by_team_member.getDisplayName(ctx)));
                } else if (RETWEET_TXT_MSG_TYPE.equals(message.type)) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                    String retweetedByText;
                    // The location is added only when showLocation is on and the location is
                    // neither null nor empty; otherwise the plain retweeted-by text is used.
                    if (showLocation && message.from.location != null && !message.from.location.equals("")) {
                        retweetedByText = ctx.getString(R.string.retweeted_by_sn_in_location, message.from.screenname, message.from.location);
                    } else {
                        retweetedByText = ctx.getString(R.string.retweeted_by_sn, message.from.screenname);
                    }
                    holder.bottomLine.setText(retweetedByText);
                } else if (DM_TXT_MSG_TYPE.equals(message.type)) {

                    holder.bottomLine.setVisibility(View.VISIBLE);
                    holder.bottomLine.setText(ctx.getString(R.string.dm_for, message.message.for_user.screenname));

                } else if (FOLLOWER_ALERT_TXT_MSG_TYPE.equals(message.type) && message.from != null) {
                    // Counts are formatted with the default locale's grouping, so in a US locale
                    // 12345 followers would read 12,345.
                    NumberFormat nf = NumberFormat.getNumberInstance();

                    holder.bottomLine.setVisibility(View.VISIBLE);
                    holder.bottomLine.setText(messageBuilder.append(ctx.getString(R.string.followers_count, nf.format(message.from.followerCount()))).append(" / ").append(ctx.getString(R.string.following_count, nf.format(message.from.followingCount()))));
                    // Cleared only after setText has been given the built text, ready for the next
                    // follower row.
                    messageBuilder.setLength(0);
                } else if (NOTE_TXT_MSG_TYPE.equals(message.type)) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                    holder.bottomLine.setText(ctx.getString(R.string.note));

                } else if (TWEET_TXT_MSG_TYPE.equals(message.type) && showLocation && message.from != null && message.from.location != null && !"".equals(message.from.location)) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                    holder.bottomLine.setText(ctx.getResources().getString(R.string.discovered_on_twitter_in, message.from.location));
                } else {
                    holder.bottomLine.setVisibility(View.GONE);
                }

                // These run after displayAttachedImage, so handleVideoSetup's visibility choices
                // for the grid decide what is shown.
                handleVideoSetup(ctx, holder, message, mediaClickListener);
                setupInlineActions(message, holder);
            }
            return convertView;
        }
    }

    /**
     * Rows bound after this call use the new token and user id; rows already on screen change only
     * when they are bound again.
     */
    public void setAuthorizedUser(AuthorizedUser authorizedUser) {
        this.authorizedUser = authorizedUser;
    }

    @Override
    public void onImageFetchComplete(String url, ImageView iv, URLImageResponse response) {
        // Acts only when the image view's tag is an InboxMessage; any other tag, or none, leaves
        // the view as it is.
        Object obj = iv.getTag();
        if (obj != null && obj instanceof InboxMessage) {
            // reload when the message's avatar URL differs from the one just fetched
            InboxMessage m = (InboxMessage) obj;
            String imgUrl = m.getAvatarImageUrl(authorizedUser.token);

            // A null fetched URL also counts as different, so it too starts a load of the
            // message's current avatar.
            if (imgUrl != null && !imgUrl.equals(url)) {
                Uri imgUri = StringExtensions.toMediaUri(imgUrl);
                if (imgUri != null && imageLoader != null) {
                    imageLoader.loadImage(iv, imgUri, R.color.message_detail_attach_image_placeholder, false);
                }
            }
        }
    }

    /**
     * Reads only the first media entry. A null listener, a missing entry, or an unknown type hides
     * both the grid and the video view, while an image entry hides just the video and leaves the
     * grid as displayAttachedImage set it.
     */
    private void handleVideoSetup(Context ctx, InboxMessageViewHolder holder, InboxMessage message, MediaItemClickListener listener) {
        final List<MessageMedia> extendedEntitiesMedia = (message.getMessage().extended_entities != null && message.getMessage().extended_entities.getMedia() != null
                && !message.getMessage().extended_entities.getMedia().isEmpty()) ? message.getMessage().extended_entities.getMedia() : null;
        final MessageMedia item = extendedEntitiesMedia != null ? extendedEntitiesMedia.get(0) : null;
        if (listener == null || item == null) {
            holder.multiImageView.setVisibility(View.GONE);
            holder.videoView.setVisibility(View.GONE);
        } else if (item.getTypeEnum() == MessageMedia.Type.IMAGE) {
            holder.videoView.setVisibility(View.GONE);
        } else if (item.getTypeEnum() == MessageMedia.Type.GIF) {
            holder.videoView.setVisibility(View.VISIBLE);
            holder.videoView.resetState();
            // Tapping opens the smallest available video URL; the click lambda uses the
            // mediaClickListener field, which getView also passes in as listener.
            holder.videoView.setThumbnailImage(item.getMediaUrl())
                    .showGifType()
                    .setClickListener(view -> mediaClickListener.onVideoClicked(view, null, item.getVideoInfo().getSmallestVideo().getUrl()));
        } else if (item.getTypeEnum() == MessageMedia.Type.VIDEO) {
            holder.videoView.setVisibility(View.VISIBLE);
            holder.videoView.resetState();
            // A duration of zero leaves the duration label untouched after resetState.
            if (item.getVideoInfo().getDuration() != 0) {
                holder.videoView.setVideoTypeText(item.getVideoInfo().getDuration());
            }
            holder.videoView.setThumbnailImage(item.getMediaUrl())
                    .showVideoType()
                    .setClickListener(view -> mediaClickListener.onVideoClicked(view, null, item.getVideoInfo().getSmallestVideo().getUrl()));
        } else {
            holder.multiImageView.setVisibility(View.GONE);
            holder.videoView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the inline actions view and binds it to this message, filling in the handler's
     * analytics screen name the first time it is empty.
     */
    private void setupInlineActions(InboxMessage message, InboxMessageViewHolder holder) {
        if (inlineActionHandler != null && holder.inlineActionsView != null && currentScreen != null) {
            InlineActionsView inlineActionsView = holder.inlineActionsView;
            inlineActionsView.resetState();
            if (TextUtils.isEmpty(inlineActionHandler.getAnalyticsScreenName())) {
                String analyticsScreenName = "";
                // On the feeds screen, Twitter messages are named Twitter Feed and every other
                // network Linkedin Feed; on any other screen the name stays empty, so the check
                // runs again for the next row.
                if (currentScreen == MainNavigationItem.FEEDS) {
                    analyticsScreenName = message.getSocial() == Social.TWITTER ? "Twitter Feed" : "Linkedin Feed";
                }
                inlineActionHandler.setAnalyticsScreenName(analyticsScreenName);
            }
            inlineActionsView.setupInlineActions(message, inlineActionHandler, authRepository);
        }
    }
}
