/*
 * Renders the body of one chat message inside a rounded bubble. Depending on the message type and
 * its shares, the body is text, a multi-image grid, a video or GIF thumbnail, or an attachments
 * panel. Construction inflates a view-binding layout and caches its children. reset hides every
 * child and the container itself, and setup reveals only what the message needs, so a recycled
 * container should be reset before each setup. Taps on media go to the MediaItemClickListener, and
 * setup never changes the container's own visibility.
 */
package com.nordetia.android.legacy.chat.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordetia.android.R;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.databinding.ChatMessageContentContainerBinding;
import com.nordetia.android.legacy.api.commands.XReplyGetImageCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener;
import com.nordetia.android.legacy.inbox.MessageType;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.Attachments;
import com.nordetia.android.legacy.models.MessageMedia;
import com.nordetia.android.legacy.models.chat.ChatMessage;
import com.nordetia.android.legacy.models.chat.Share;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.nordetia.android.legacy.util.VideoUtils;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.components.GifView;
import com.nordetia.android.legacy.views.components.VideoView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class ChatMessageContentContainer extends LinearLayout {
    /**
     * Kept after inflation; its child views are copied into the protected fields below so
     * subclasses can reach them directly.
     */
    private ChatMessageContentContainerBinding binding;
    protected TextView chatMessageText;
    protected FrameLayout mediaContainer;
    protected MultiImageView chatMessageImage;
    protected VideoView chatMessageVideo;
    protected GifView chatMessageGif;
    protected ChatAttachmentsView chatOtherAttachments;
    /**
     * Every click lambda reads this field when the tap happens, not when setup runs, so a listener
     * set after setup still receives the clicks.
     */
    private MediaItemClickListener mediaItemClickListener;

    /**
     * Each constructor calls initialize right after super, so the child fields are filled before
     * any setter or setup can touch them.
     */
    public ChatMessageContentContainer(Context context) {
        super(context);
        initialize();
    }

    public ChatMessageContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ChatMessageContentContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Inflating with a null parent and attach set to false means the layout root's XML params are
     * not applied; wrap-content params replace them before the root is added as the only child.
     */
    private void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ChatMessageContentContainerBinding.inflate(inflater, null, false);
        View view = binding.getRoot();
        // Must run after binding is assigned, because it reads the binding's child fields.
        initializeViews();
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    private void initializeViews() {
        chatMessageText = binding.chatMessageContentText;
        mediaContainer = binding.chatContentMediaContainer;
        chatMessageImage = binding.chatMessageImage;
        chatMessageVideo = binding.chatMessageVideo;
        chatMessageGif = binding.chatMessageGif;
        chatOtherAttachments = binding.chatAttachments;
    }

    public void setMediaItemClickListener(MediaItemClickListener mediaItemClickListener) {
        this.mediaItemClickListener = mediaItemClickListener;
    }

    /**
     * mediaContainer stays visible while each media child goes GONE, so only the children that
     * setup later reveals take up space.
     */
    public void reset() {
        mediaContainer.setVisibility(VISIBLE);
        chatMessageImage.setVisibility(GONE);
        chatMessageVideo.setVisibility(GONE);
        chatMessageGif.setVisibility(GONE);
        chatMessageText.setVisibility(GONE);
        chatOtherAttachments.setVisibility(GONE);
        setVisibility(GONE);
        setSelected(false);
    }

    public void setup(ChatMessage chatMessage, boolean isSelected, final ChatMessage.Type type, String accessToken, AuthRepository authRepository,
                      ImageLoader imageLoader, VideoUtils videoUtils) {
        // The body follows the older tree's ChatMessageContentContainer.setup, on the legacy models.
        setSelected(isSelected);
        // A non-empty message shows its text. Null or empty text leaves the text view as it was,
        // so it stays hidden only if reset ran first.
        chatMessageText.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (!TextUtils.isEmpty(chatMessage.getText())) {
            chatMessageText.setVisibility(VISIBLE);
            chatMessageText.setText(chatMessage.getText());
        }

        // Only LOCAL gets the local bubble; every other type, including null, falls to the remote
        // drawable.
        if (type == ChatMessage.Type.LOCAL) {
            setBackgroundResource(R.drawable.rounded_corner_chat_item_local);
        } else {
            setBackgroundResource(R.drawable.rounded_corner_chat_item_remote);
        }

        // Portrait scaling is cleared on each setup; only a live story attachment turns it back on.
        chatMessageImage.setPortraitScaleType(false);
        // The branches are tried in order and only one runs: Instagram types, then image shares,
        // then X direct messages, then other Facebook shares. A message matching none shows just
        // its text.
        MessageType messageType = chatMessage.getMessageType();
        if (messageType == MessageType.INSTAGRAM_DIRECT_MESSAGE || messageType == MessageType.INSTAGRAM_STORY_MENTION) {
            chatMessageImage.setVisibility(VISIBLE);
            List<String> urls = new ArrayList<>();
            // Null attachments hide the grid, but showImages still runs below with the empty list.
            if (chatMessage.attachments != null) {
                for (Attachments attachment : chatMessage.attachments) {
                    if (attachment != null && attachment.getMedia() != null) {
                        for (MessageMedia media : attachment.getMedia()) {
                            // Sent replies to a story show "unavailable", stories older than 24 hours
                            // "expired", all others a portrait image.
                            if ("story".equals(attachment.getAttachmentType())) {
                                // For example, a sent direct message with a story attachment shows
                                // "unavailable", and a received story mention from 30 hours ago
                                // shows "expired". In both cases break leaves the media loop
                                // without adding a URL, and the next attachment is still examined.
                                if (messageType == MessageType.INSTAGRAM_DIRECT_MESSAGE && chatMessage.isSent()) {
                                    chatOtherAttachments.configureStoryUnavailable();
                                    chatOtherAttachments.setVisibility(VISIBLE);
                                    chatMessageImage.setVisibility(GONE);
                                    break;
                                } else if (new DateTimeUtils().isOver24Hours(chatMessage.created_time)) {
                                    chatOtherAttachments.configureStoryExpired();
                                    chatOtherAttachments.setVisibility(VISIBLE);
                                    chatMessageImage.setVisibility(GONE);
                                    break;
                                } else {
                                    chatOtherAttachments.setVisibility(GONE);
                                    chatMessageImage.setVisibility(VISIBLE);
                                    chatMessageImage.setPortraitScaleType(true);
                                }
                            }
                            // A null media entry is skipped and the next media of the same
                            // attachment is tried. Media [null, a, b] therefore adds only a.
                            if (media != null) {
                                String url = media.getUrl();
                                // URLs that isDILLUrl accepts are rewritten through toMediaUri
                                // before display; all others pass through unchanged.
                                if (StringExtensions.isDILLUrl(url)) {
                                    url = StringExtensions.toMediaUri(url).toString();
                                }
                                urls.add(url);
                                // Only the first media of each attachment
                                break;
                            }
                        }
                    }
                }
            } else {
                chatMessageImage.setVisibility(GONE);
            }
            // This runs even after a story hid the grid, using whatever URLs the other attachments
            // contributed.
            showImages(urls, imageLoader);
        } else if (chatMessage.hasShare(Share.Type.IMAGE)) {
            chatMessageImage.setVisibility(VISIBLE);
            // Facebook private messages put every IMAGE share into the grid. Other networks show
            // only the single share that getShare returns, loaded through a request command.
            if (messageType == MessageType.FACEBOOK_PRIVATE_MESSAGE) {
                List<String> urls = new ArrayList<>();
                for (Share share : chatMessage.shares) {
                    if (share.getType() == Share.Type.IMAGE) {
                        urls.add(share.getMediaUrl());
                    }
                }
                showImages(urls, imageLoader);
            } else {
                // Other networks' images are fetched through an authenticated request URL.
                XReplyGetImageCommand command = new XReplyGetImageCommand(
                        getContext(), authRepository, chatMessage.getShare(Share.Type.IMAGE).getMediaUrl());
                // The token is set before getRequestUrl is read, both here and again inside the
                // click lambda.
                command.setAccessToken(accessToken);
                // A tap on this single image passes the same request URL to onSingleImageClicked.
                chatMessageImage.setImage(command.getRequestUrl(), null)
                        .setEncoding(true)
                        .setClickListenerOne(v -> mediaItemClickListener.onSingleImageClicked(v, command.getRequestUrl()));
                chatMessageImage.fetchImages(imageLoader);
            }
        } else if (messageType == MessageType.X_DIRECT_MESSAGE) {
            // Videos and animated GIFs both use the video view, differing in the type badge.
            if (chatMessage.hasShare(Share.Type.VIDEO)) {
                // The play URL is looked up from the message inside the lambda at tap time,
                // together with the video view's progress bar.
                chatMessageVideo.setVisibility(View.VISIBLE);
                chatMessageVideo.setThumbnailImage(chatMessage.getShare(Share.Type.VIDEO).getThumbUrl())
                        .showVideoType()
                        .setClickListener(v -> mediaItemClickListener.onVideoClicked(
                                v, chatMessageVideo.getSproutProgressBar(), chatMessage.getShare(Share.Type.VIDEO).getPlayUrl()));
            } else if (chatMessage.hasShare(Share.Type.ANIMATED_GIF)) {
                // This uses the same video view as a video share, with the GIF badge and the GIF
                // share's thumbnail and play URL.
                chatMessageVideo.setVisibility(View.VISIBLE);
                chatMessageVideo.setThumbnailImage(chatMessage.getShare(Share.Type.ANIMATED_GIF).getThumbUrl())
                        .showGifType()
                        .setClickListener(v -> mediaItemClickListener.onVideoClicked(
                                v, chatMessageVideo.getSproutProgressBar(), chatMessage.getShare(Share.Type.ANIMATED_GIF).getPlayUrl()));
            }
        } else if (chatMessage.hasOtherFacebookShares()) {
            // The attachments view needs the video helper before setup.
            chatOtherAttachments.setVisibility(VISIBLE);
            // This branch is reached only when the message is not an Instagram or X message and
            // carries no image share.
            chatOtherAttachments.setVideoUtils(videoUtils);
            chatOtherAttachments.setup(chatMessage);
        }
    }

    /**
     * Each of the first four images opens the full list at its own position.
     */
    private void showImages(List<String> urls, ImageLoader imageLoader) {
        // setImages receives a copy, while the lambdas keep the original list. With urls [a, b,
        // c], tapping the second tile calls onMultiImagesClicked with that three-item list and
        // index 1.
        chatMessageImage.setImages(new ArrayList<>(urls))
                .setClickListenerOne(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 0))
                .setClickListenerTwo(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 1))
                .setClickListenerThree(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 2))
                .setClickListenerFour(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 3));
        // Loading starts only after the URLs and click listeners are in place.
        chatMessageImage.fetchImages(imageLoader);
    }
}
