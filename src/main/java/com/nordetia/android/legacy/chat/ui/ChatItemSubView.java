package com.nordetia.android.legacy.chat.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.databinding.ChatItemSubviewBinding;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.chat.ChatDisplayItem;
import com.nordetia.android.legacy.models.chat.ChatMessage;
import com.nordetia.android.legacy.util.ResourceUtil;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.legacy.util.VideoUtils;

import java.text.SimpleDateFormat;

/**
 * One chat row showing a remote or local message, or a full-width header for a day or a handover.
 */
public class ChatItemSubView extends LinearLayout {

    private ChatItemSubviewBinding binding;
    private String accessToken;
    protected LinearLayout chatItemView;
    protected TextView chatItemHeader;
    protected RelativeLayout chatItemViewContent;
    protected ChatMessageContentContainer chatMessageContentContainer;
    protected ImageView remoteProfileImage;
    protected RelativeLayout remoteAttribution;
    protected TextView remoteMessageTime;
    protected ImageView remoteMessageLiked;
    protected ImageView remoteMessageComplete;
    protected ImageView localProfileImage;
    protected RelativeLayout localAttribution;
    protected TextView localSentBy;
    protected TextView localMessageTime;
    protected ImageView localMessageLiked;
    protected TextView storyMentionByline;

    //Constructors
    public ChatItemSubView(Context context) {
        super(context);
        init();
    }

    public ChatItemSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatItemSubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Initialize the view.
     */
    private void init() {
        // Inflated without a parent and then added, so this LinearLayout wraps the layout root.
        binding = ChatItemSubviewBinding.inflate(LayoutInflater.from(getContext()), null, false);
        LinearLayout chatItemLayout = binding.getRoot();
        initializeViews();
        addView(chatItemLayout);
    }

    /**
     * Assign the interface elements from the layout to the corresponding internal variables.
     */
    private void initializeViews() {
        chatItemView = binding.chatItemView;
        chatItemViewContent = binding.chatListItemView.chatItemViewContent;
        chatItemHeader = binding.chatItemHeader;
        chatMessageContentContainer = binding.chatListItemView.chatMessageContent;
        remoteProfileImage = binding.chatListItemView.chatUserProfileThumbRemote;
        remoteAttribution = binding.chatListItemView.chatAttributionRemote;
        remoteMessageTime = binding.chatListItemView.chatMessageTimeRemote;
        remoteMessageLiked = binding.chatListItemView.chatMessageLikedRemote;
        remoteMessageComplete = binding.chatListItemView.chatMessageCompleteRemote;
        localProfileImage = binding.chatListItemView.chatUserProfileThumbLocal;
        localAttribution = binding.chatListItemView.chatAttributionLocal;
        localSentBy = binding.chatListItemView.chatMessageSentByLocal;
        localMessageTime = binding.chatListItemView.chatMessageTimeLocal;
        localMessageLiked = binding.chatListItemView.chatMessageLikedLocal;
        storyMentionByline = binding.chatListItemView.storyMentionByline;
    }

    /**
     * Setup the listener for interactions with media.
     *
     * @param mediaItemClickListener The listener; null to disable.
     */
    public void setMediaItemClickListener(MediaItemClickListener mediaItemClickListener) {
        chatMessageContentContainer.setMediaItemClickListener(mediaItemClickListener);
    }

    private void configureChatMessageByline(ChatDisplayItem message) {
        // Hidden first, so a recycled view never keeps an older byline.
        storyMentionByline.setVisibility(GONE);

        ChatMessage chatMessage = message.getMessage();

        if (chatMessage != null) {
            switch(chatMessage.getMessageType()) {
                case INSTAGRAM_DIRECT_MESSAGE:
                    // A direct message gets a byline only when it replies to a story; other direct
                    // messages show none.
                    if (chatMessage.hasStoryAttachment()) {
                        // Both sender and recipient names are read, so each must be present for
                        // these message types.
                        Object[] handles = {"@" + chatMessage.getFrom().getName(), "@" + chatMessage.getTo().getName()};

                        String replied = getResources().getString(R.string.x_replied_to_a_story_by_x, handles);
                        storyMentionByline.setText(replied);
                        storyMentionByline.setVisibility(VISIBLE);
                    }
                    break;
                case INSTAGRAM_STORY_MENTION:
                    Object[] handles = {"@" + chatMessage.getFrom().getName(), "@" + chatMessage.getTo().getName()};
                    String mentioned = getResources().getString(R.string.x_mentioned_x_in_a_story, handles);
                    storyMentionByline.setText(mentioned);
                    storyMentionByline.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    /**
     * Initialize the view based on the data provided.
     *
     * @param displayItem    ChatDisplayItem which defines the item to display: a timestamp or a message
     * @param accessToken    The access token to be used for downloading media (if necessary)
     * @param authRepository The repository to access the current session data.
     * @param imageLoader    The utility for loading network images.
     * @param videoUtils     Convenience accessor for common video functions.
     */
    public void setupView(ChatDisplayItem displayItem, String accessToken, AuthRepository authRepository,
                          ImageLoader imageLoader, VideoUtils videoUtils) {
        // Stored before the setup calls, which pass it to the content container.
        this.accessToken = accessToken;

        // Clears a recycled row before the new item decides what to show.
        resetElements();

        configureChatMessageByline(displayItem);

        // Only MESSAGE items have a message body; other types go to the header branch.
        if (displayItem.getType() == ChatDisplayItem.Type.MESSAGE) {
            if (displayItem.isRemote())
                setupRemote(displayItem, authRepository, imageLoader, videoUtils);
            else
                setupLocal(displayItem, authRepository, imageLoader, videoUtils);
        } else {
            // Setup full-width linear layout for dates and handovers
            chatItemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            // Setup day header
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", ResourceUtil.getCurrentLocale(getContext()));
            // Timestamps are in seconds and are multiplied by 1000 for milliseconds; e.g.
            // 1700000000 becomes 1700000000000.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", ResourceUtil.getCurrentLocale(getContext()));
            StringBuilder headerBuilder = new StringBuilder();
            // Handover headers read "-- <hop text> • <relative time> --"; day headers read "Today"
            // or a weekday, then "• MMM d, yyyy".
            if (displayItem.getType() == ChatDisplayItem.Type.HANDOVER) {
                headerBuilder.append("-- ").append(getResources().getString(R.string.hop_msg));
                headerBuilder.append(" \u2022 ").append(DateUtils.getRelativeTimeSpanString(displayItem.getTimestamp() * 1000));
                headerBuilder.append(" --");
            } else {
                if (DateUtils.isToday(displayItem.getTimestamp() * 1000)) {
                    headerBuilder.append(getContext().getString(R.string.today));
                } else {
                    headerBuilder.append(dayFormat.format(displayItem.getTimestamp() * 1000));
                }
                headerBuilder.append(" \u2022 ").append(dateFormat.format(displayItem.getTimestamp() * 1000));
            }
            chatItemHeader.setText(headerBuilder.toString());
            chatItemHeader.setVisibility(VISIBLE);
        }
    }

    /**
     * Reset the elements.
     */
    private void resetElements() {
        // Profile images use INVISIBLE so they keep their space; attribution uses GONE.
        chatItemViewContent.setVisibility(GONE);
        chatItemHeader.setVisibility(GONE);
        chatMessageContentContainer.reset();
        remoteAttribution.setVisibility(GONE);
        remoteProfileImage.setVisibility(INVISIBLE);
        localAttribution.setVisibility(GONE);
        localProfileImage.setVisibility(INVISIBLE);
    }

    /**
     * Setup the body of a local message.
     *
     * @param displayItem    The ChatDisplayItem for this ChatItemSubView.
     * @param authRepository The repository to access the current session data.
     * @param imageLoader    The utility for loading network images.
     * @param videoUtils     Convenience accessor for common video functions.
     */
    private void setupLocal(ChatDisplayItem displayItem, AuthRepository authRepository,
                            ImageLoader imageLoader, VideoUtils videoUtils) {
        ChatMessage message = displayItem.getMessage();

        // Prepare the view
        chatItemViewContent.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Local messages sit to the start of the local avatar with end margin; remote messages
        // mirror this.
        contentLayoutParams.addRule(RelativeLayout.START_OF, R.id.chat_user_profile_thumb_local);
        contentLayoutParams.setMargins(0, 0, (int) getResources().getDimension(R.dimen.padding_medium), 0);
        chatMessageContentContainer.setLayoutParams(contentLayoutParams);

        // Setup the chat message container.
        chatMessageContentContainer.setVisibility(VISIBLE);
        chatMessageContentContainer.setup(message, displayItem.isSelected(), ChatMessage.Type.LOCAL, accessToken,
                authRepository, imageLoader, videoUtils);

        // Setup the liked indicator.
        localMessageLiked.setVisibility(message.hasInstagramLikes() ? VISIBLE : GONE);

        // Setup the sender info.
        localMessageTime.setText("");
        if (displayItem.showAuthor() && message.getSenderName() != null) {
            showProfileImage(message, localProfileImage, true, imageLoader);
            localAttribution.setVisibility(VISIBLE);
            StringBuilder builder = new StringBuilder();
            String senderNameTemplate = getContext().getString(R.string.sent_by_name, message.getSenderName());
            builder.append(senderNameTemplate).append(" \u2022");
            localSentBy.setText(builder.toString());
        } else {
            localSentBy.setText("");
        }

        // Setup the send time.
        if (displayItem.showTime()) {
            // Either the sender line or the time alone makes the attribution row visible.
            localAttribution.setVisibility(VISIBLE);
            localMessageTime.setText(getFormattedTime(message.getTime()));
        }
    }

    /**
     * Setup the body of a remote message.
     *
     * @param displayItem    The ChatDisplayItem for this ChatItemSubView.
     * @param authRepository The repository to access the current session data.
     * @param imageLoader    The utility for loading network images.
     * @param videoUtils     Convenience accessor for common video functions.
     */
    private void setupRemote(ChatDisplayItem displayItem, AuthRepository authRepository,
                             ImageLoader imageLoader, VideoUtils videoUtils) {
        ChatMessage message = displayItem.getMessage();

        // Prepare the view.
        chatItemViewContent.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.addRule(RelativeLayout.END_OF, R.id.chat_user_profile_thumb_remote);
        contentLayoutParams.setMargins((int) getResources().getDimension(R.dimen.padding_medium), 0, 0, 0);
        chatMessageContentContainer.setLayoutParams(contentLayoutParams);

        // Setup the chat message container.
        chatMessageContentContainer.setVisibility(VISIBLE);
        chatMessageContentContainer.setup(message, displayItem.isSelected(), ChatMessage.Type.REMOTE, accessToken,
                authRepository, imageLoader, videoUtils);

        // Setup the profile image.
        if (displayItem.showAuthor())
            showProfileImage(message, remoteProfileImage, false, imageLoader);

        boolean complete = message.isComplete();
        // Remote attribution also shows for completed messages so the complete mark is visible
        // without the time.
        remoteAttribution.setVisibility((complete || displayItem.showTime()) ? VISIBLE : GONE);

        // Setup the time, liked and complete indicators.
        remoteMessageTime.setText(getFormattedTime(message.getTime()));
        remoteMessageLiked.setVisibility(message.hasInstagramLikes() ? VISIBLE : GONE);
        remoteMessageComplete.setVisibility(message.isComplete() ? VISIBLE : GONE);
    }

    /**
     * Show the user's profile thumbnail image.
     *
     * @param message      The message to display thumbnail for
     * @param avatarView   The ImageView containing the image
     * @param isFromClient Whether the source is local (client user) or remote (other user)
     * @param imageLoader  The utility for loading network images.
     */
    private void showProfileImage(ChatMessage message, ImageView avatarView, boolean isFromClient, ImageLoader imageLoader) {
        String senderProfileUrl = message.getSenderProfile();
        // Without a profile URL a generic user icon is shown; a URL that does not parse leaves the
        // image unchanged.
        if (!TextUtils.isEmpty(senderProfileUrl)) {
            Uri senderProfileUri = StringExtensions.toMediaUri(senderProfileUrl);
            if (senderProfileUri != null)
                imageLoader.loadNetworkProfileImage(avatarView, senderProfileUri, R.color.neutral_200);
        } else
            avatarView.setImageDrawable(ResourceUtil.getDrawable(getContext(), R.drawable.ic_user_filled));
        // Shown in every case, undoing the INVISIBLE set in resetElements.
        avatarView.setVisibility(VISIBLE);
    }

    /**
     * Get a date/time string for the message creation (send/received).
     *
     * @param createdTime The created time.
     * @return The formatted date/time.
     */
    private CharSequence getFormattedTime(Long createdTime) {
        return TextFormatter.newInstance(getContext()).formatMessageDate(createdTime, true);
    }
}
