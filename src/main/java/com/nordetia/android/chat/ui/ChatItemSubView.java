/*
 * Renders one row of a chat list: either a message bubble placed on the local or remote side, or a
 * full-width header line for a day change or a HANDOVER item. A caller binds data through
 * setupView. It first hides the optional parts through resetElements and then turns on only what
 * the given ChatDisplayItem needs, so a reused row does not show leftovers from its previous item.
 * The message body is drawn by the nested ChatMessageContentContainer, which receives the access
 * token, loaders and click listener passed in here. This view adds the bubble's placement, avatar,
 * selection marker, byline, time and status icons.
 */
package com.nordetia.android.chat.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.chat.ChatDisplayItem;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.android.util.ResourceUtil;
import com.nordetia.android.util.TextFormatter;
import com.nordetia.android.util.VideoUtils;

import java.text.SimpleDateFormat;

/**
 * View that wraps the chat display item on the left and right side.
 */

public class ChatItemSubView extends LinearLayout {
    /**
     * These views are bound from the inflated chat_item_subview layout by init, so they are null
     * until a constructor has finished.
     */
    @BindView(R.id.chat_item_view) protected LinearLayout chatItemView;
    @BindView(R.id.chat_item_view_content) protected RelativeLayout chatItemViewContent;
    @BindView(R.id.chat_item_header) protected TextView chatItemHeader;
    @BindView(R.id.chat_message_content) protected ChatMessageContentContainer chatMessageContentContainer;
    @BindView(R.id.chat_message_selected_remote) protected TextView chatMessageSelectedRemote;
    @BindView(R.id.chat_message_selected_local) protected TextView chatMessageSelectedLocal;
    @BindView(R.id.chat_user_profile_thumb_remote) protected ImageView remoteProfileImage;
    @BindView(R.id.chat_attribution_remote) protected RelativeLayout remoteAttribution;
    @BindView(R.id.chat_message_time_remote) protected TextView remoteMessageTime;
    @BindView(R.id.chat_message_liked_remote) protected ImageView remoteMessageLiked;
    @BindView(R.id.chat_message_tasked_remote) protected ImageView remoteMessageTasked;
    @BindView(R.id.chat_message_complete_remote) protected ImageView remoteMessageComplete;
    @BindView(R.id.chat_user_profile_thumb_local) protected ImageView localProfileImage;
    @BindView(R.id.chat_attribution_local) protected RelativeLayout localAttribution;
    @BindView(R.id.chat_message_sent_by_local) protected TextView localSentBy;
    @BindView(R.id.chat_message_time_local) protected TextView localMessageTime;
    @BindView(R.id.chat_message_liked_local) protected ImageView localMessageLiked;
    @BindView(R.id.story_mention_byline) protected TextView storyMentionByline;

    private View container;
    /**
     * Holds the token from the latest setupView call, and is passed on to the content container
     * when a message is laid out.
     */
    private String accessToken;

    public ChatItemSubView(Context context) {
        super(context);
        init();
    }

    public ChatItemSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatItemSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with a null root gives the layout's root no parent to apply its size attributes
     * to, so addView then gives the container this LinearLayout's default params. Binding runs
     * against the inflated container, so every bound id must exist in that layout, and
     * construction fails if one is missing.
     */
    private void init() {
        container = inflate(getContext(), R.layout.chat_item_subview, null);
        ButterKnife.bind(this, container);
        addView(container);
    }

    /**
     * The container reads the listener only when a media item is clicked, not when it is set, so
     * setting it after setupView still takes effect.
     */
    public void setMediaItemClickListener(MediaItemClickListener mediaItemClickListener) {
        chatMessageContentContainer.setMediaItemClickListener(mediaItemClickListener);
    }

    /**
     * The byline is hidden first so a reused row does not keep the previous item's text. It is
     * then shown for two message types only: a direct message when it carries a story attachment,
     * and a story mention always. Sender and recipient names both get an '@' prefix before going
     * into the chosen string resource. A null message, as on header items, and any other type
     * leave the byline hidden.
     */
    private void configureChatMessageByline(ChatDisplayItem item) {
        storyMentionByline.setVisibility(GONE);

        ChatMessage message = item.getMessage();
        if (message == null) {
            return;
        }

        switch (message.getType()) {
            case INSTAGRAM_DIRECT_MESSAGE:
                if (message.hasStoryAttachment()) {
                    String username = "@" + message.getFrom().getName();
                    String recipient = "@" + message.getTo().getName();
                    String text = getResources().getString(R.string.x_replied_to_a_story_by_x, username, recipient);
                    storyMentionByline.setText(text);
                    storyMentionByline.setVisibility(VISIBLE);
                }
                break;
            case INSTAGRAM_STORY_MENTION:
                String username = "@" + message.getFrom().getName();
                String recipient = "@" + message.getTo().getName();
                String text = getResources().getString(R.string.x_mentioned_x_in_a_story, username, recipient);
                storyMentionByline.setText(text);
                storyMentionByline.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Call this on every bind, because it is what clears the previous state. The token is stored
     * before setupLocal or setupRemote read it. resetElements runs before either of them because
     * they mostly only switch parts on. MESSAGE items go to the local or remote layout according
     * to isRemote, and every other type becomes a header line.
     */
    public void setupView(ChatDisplayItem item,
                          String accessToken,
                          AuthRepository authRepository,
                          ImageLoader imageLoader,
                          VideoUtils videoUtils) {
        this.accessToken = accessToken;
        resetElements();
        configureChatMessageByline(item);

        if (item.getType() == ChatDisplayItem.Type.MESSAGE) {
            if (item.isRemote()) {
                setupRemote(item, authRepository, imageLoader, videoUtils);
            } else {
                setupLocal(item, authRepository, imageLoader, videoUtils);
            }
        } else {
            // Day/Time message to go before the messages
            chatItemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            // Both formatters use the app's current locale, so weekday and month names follow it.
            SimpleDateFormat dayDateFormat = new SimpleDateFormat("EEEE", ResourceUtil.getCurrentLocale(getContext()));
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", ResourceUtil.getCurrentLocale(getContext()));
            StringBuilder headerTextBuilder = new StringBuilder();
            // A HANDOVER header reads '-- ', the hop_msg string, a bullet, the time relative to
            // now, then ' --'. Each timestamp is multiplied by 1000 to give the milliseconds that
            // DateUtils and SimpleDateFormat work with.
            if (item.getType() == ChatDisplayItem.Type.HANDOVER) {
                headerTextBuilder.append("-- ")
                        .append(getResources().getString(R.string.hop_msg))
                        .append(" \u2022 ")
                        .append(DateUtils.getRelativeTimeSpanString(item.getTimestamp() * 1000))
                        .append(" --");
            } else {
                // Other headers start with the today string when the time falls on the current
                // day, and with the full weekday name otherwise. Both forms end with a bullet and
                // the full date, for example in pattern form 'EEEE • MMM d, yyyy'.
                if (DateUtils.isToday(item.getTimestamp() * 1000)) {
                    headerTextBuilder.append(getContext().getString(R.string.today));
                } else {
                    headerTextBuilder.append(dayDateFormat.format(item.getTimestamp() * 1000));
                }
                headerTextBuilder.append(" ")
                        .append((char) 8226) // bullet point
                        .append(" ")
                        .append(dateFormat.format(item.getTimestamp() * 1000));
            }
            chatItemHeader.setText(headerTextBuilder.toString());
            chatItemHeader.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the bubble, header, selection markers and attribution rows, and resets the content
     * container. The thumbnails become INVISIBLE rather than GONE so they keep their size, which
     * keeps the bubble anchored beside them at the same indent whether or not an avatar is shown.
     */
    private void resetElements() {
        chatItemViewContent.setVisibility(GONE);
        chatItemHeader.setVisibility(GONE);
        chatMessageContentContainer.reset();
        chatMessageSelectedRemote.setVisibility(GONE);
        chatMessageSelectedLocal.setVisibility(GONE);

        remoteAttribution.setVisibility(GONE);
        remoteProfileImage.setVisibility(INVISIBLE);

        localAttribution.setVisibility(GONE);
        localProfileImage.setVisibility(INVISIBLE);
    }

    /**
     * The bubble sits at the start of the local thumbnail with a padding_medium gap at its end.
     * New layout params are built on each call, so the END_OF rule from an earlier remote setup of
     * the same view does not carry over.
     */
    private void setupLocal(ChatDisplayItem item,
                            AuthRepository authRepository,
                            ImageLoader imageLoader,
                            VideoUtils videoUtils) {

        ChatMessage message = item.getMessage();
        chatItemViewContent.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams chatMessageContentLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        chatMessageContentLP.addRule(RelativeLayout.START_OF, R.id.chat_user_profile_thumb_local);
        chatMessageContentLP.setMargins(0, 0, (int) getResources().getDimension((R.dimen.padding_medium)), 0);
        chatMessageContentContainer.setLayoutParams(chatMessageContentLP);
        chatMessageContentContainer.setVisibility(VISIBLE);
        chatMessageContentContainer.setup(message, ChatMessage.Type.LOCAL, accessToken, authRepository, imageLoader, videoUtils);

        chatMessageSelectedLocal.setVisibility(item.isSelected() ? VISIBLE : GONE);

        if (message.hasInstagramLikes()) {
            localMessageLiked.setVisibility(VISIBLE);
        } else {
            localMessageLiked.setVisibility(GONE);
        }

        // The attribution row appears when either the author or the time is shown. With the author
        // shown, the text is the sent_by_name string filled with the sender name, followed by '
        // •'. Otherwise the text is emptied so a reused row does not show the previous sender.
        if (item.showAuthor()) {
            showProfileImage(message, localProfileImage, true, imageLoader);
            localAttribution.setVisibility(VISIBLE);

            String sentBy = getContext().getString(R.string.sent_by_name, message.getSenderName());
            localSentBy.setText(sentBy + " \u2022");
        } else {
            localSentBy.setText("");
        }

        // Cleared before the check so a row without a time never shows an older one.
        localMessageTime.setText("");
        if (item.showTime()) {
            localAttribution.setVisibility(VISIBLE);
            localMessageTime.setText(getFormattedTime(message.getTime()));
        }
    }

    /**
     * Mirrors setupLocal: the bubble is anchored at the end of the remote thumbnail with a
     * padding_medium gap at its start and gets the remote background. The avatar is loaded only
     * when the item shows the author; otherwise resetElements has left it INVISIBLE.
     */
    private void setupRemote(ChatDisplayItem item,
                             AuthRepository authRepository,
                             ImageLoader imageLoader,
                             VideoUtils videoUtils) {
        ChatMessage message = item.getMessage();
        chatItemViewContent.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams chatMessageContentLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        chatMessageContentLP.addRule(RelativeLayout.END_OF, R.id.chat_user_profile_thumb_remote);
        chatMessageContentLP.setMargins((int) getResources().getDimension((R.dimen.padding_medium)), 0, 0, 0);
        chatMessageContentContainer.setLayoutParams(chatMessageContentLP);
        chatMessageContentContainer.setVisibility(VISIBLE);
        chatMessageContentContainer.setup(message, ChatMessage.Type.REMOTE, accessToken, authRepository, imageLoader, videoUtils);
        chatMessageSelectedRemote.setVisibility(item.isSelected() ? VISIBLE : GONE);

        if (item.showAuthor()) {
            showProfileImage(message, remoteProfileImage, false, imageLoader);
        }

        // Example: showTime false with a message marked as a task gives a visible row with the
        // tasked icon, while showTime false with neither flag hides the row.
        boolean displayAttribution = false;

        // Hide attribution view unless we have assign or complete
        if (message.isTask() || message.isComplete()) {
            displayAttribution = true;
        }

        if (item.showTime()) {
            displayAttribution = true;
        }

        remoteAttribution.setVisibility(displayAttribution ? VISIBLE : GONE);
        // The time text and all three icons are set on every call, even when the row is hidden, so
        // their state never depends on an earlier message.
        remoteMessageTime.setText(getFormattedTime(message.getTime()));
        remoteMessageLiked.setVisibility(message.hasInstagramLikes() ? VISIBLE : GONE);
        remoteMessageTasked.setVisibility(message.isTask() ? VISIBLE : GONE);
        remoteMessageComplete.setVisibility(message.isComplete() ? VISIBLE : GONE);
    }

    /**
     * A local message takes its avatar from the message's sender profile lookup, and a remote one
     * from the sender's profile picture URL. A null or empty URL shows the neutral placeholder
     * drawable. A non-empty URL is turned into a media Uri and loaded with a neutral colour
     * placeholder; if that conversion returns null, nothing is loaded and the view keeps its
     * current drawable. The view is made visible in every case.
     */
    private void showProfileImage(ChatMessage message, ImageView profileImage, boolean local, ImageLoader imageLoader) {
        String url;
        if (local) {
            url = message.getSenderProfile("");
        } else {
            url = message.getFrom().getProfilePictureUrl();
        }

        if (!TextUtils.isEmpty(url)) {
            Uri uri = StringExtensions.toMediaUri(url);
            if (uri != null) {
                imageLoader.loadNetworkProfileImage(profileImage, uri, R.color.neutral_200);
            }
        } else {
            profileImage.setImageDrawable(ResourceUtil.getDrawable(getContext(), R.drawable.placeholder_neutral_200));
        }

        profileImage.setVisibility(VISIBLE);
    }

    private CharSequence getFormattedTime(Long messageTime) {
        return TextFormatter.newInstance(getContext()).formatMessageDate(messageTime, true);
    }
}
