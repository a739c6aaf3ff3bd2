/*
 * Draws the body of one chat bubble: the message text plus media chosen from the message type and
 * its shares. A caller first calls reset, which hides the text, every media view and this
 * container, then calls setup, then makes the container visible itself, as ChatItemSubView does.
 * Media branches are tried in a fixed order and only the first match runs: Instagram direct and
 * story messages, then image shares, then Twitter direct messages with video or GIF, then other
 * Facebook shares. Taps on media are forwarded to the MediaItemClickListener.
 */
package com.nordetia.android.chat.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.api.commands.TwitterReplyGetImageCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.Attachments;
import com.nordetia.android.models.MessageMedia;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.android.models.chat.Share;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.VideoUtils;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.GifView;
import com.nordetia.android.views.components.VideoView;
import com.nordetia.commons.guid.MessageType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageContentContainer extends LinearLayout {
    @BindView(R.id.chat_content_media_container) protected FrameLayout mediaContainer;
    @BindView(R.id.chat_message_content_text) protected TextView chatMessageText;
    @BindView(R.id.chat_message_video) protected VideoView chatMessageVideo;
    @BindView(R.id.chat_message_image) protected MultiImageView chatMessageImage;
    @BindView(R.id.chat_message_gif) protected GifView chatMessageGif;
    @BindView(R.id.chat_other_attachments) protected ChatAttachmentsView chatOtherAttachments;

    private View container;
    /**
     * Read inside the click lambdas at click time, so it must be set before the user taps a media
     * item, not necessarily before setup.
     */
    private MediaItemClickListener mediaItemClickListener;

    public ChatMessageContentContainer(Context context) {
        super(context);
        initialize();
    }

    public ChatMessageContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ChatMessageContentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * The inflated layout had no parent during inflation, so it gets explicit wrap-content params
     * before being added.
     */
    private void initialize() {
        container = inflate(getContext(), R.layout.chat_message_content_container, null);
        container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, container);
        addView(container);
    }

    public void setMediaItemClickListener(MediaItemClickListener mediaItemClickListener) {
        this.mediaItemClickListener = mediaItemClickListener;
    }

    /**
     * The media frame stays visible while every child inside it is hidden, so whichever child
     * setup turns on appears without touching the frame. This container stays hidden until the
     * caller shows it after setup.
     */
    public void reset() {
        mediaContainer.setVisibility(View.VISIBLE);
        chatMessageImage.setVisibility(View.GONE);
        chatMessageVideo.setVisibility(View.GONE);
        chatMessageGif.setVisibility(View.GONE);
        chatMessageText.setVisibility(View.GONE);
        chatOtherAttachments.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Mostly switches parts on, so it relies on reset having run first. For example, text is shown
     * only when non-empty, and otherwise stays hidden from reset. messageOrigin picks the local or
     * remote rounded background.
     */
    public void setup(ChatMessage message,
                      ChatMessage.Type messageOrigin,
                      String accessToken,
                      AuthRepository authRepository,
                      ImageLoader imageLoader,
                      VideoUtils videoUtils) {

        chatMessageText.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (!TextUtils.isEmpty(message.getText())) {
            chatMessageText.setVisibility(VISIBLE);
            chatMessageText.setText(message.getText());
        }

        if (messageOrigin == ChatMessage.Type.LOCAL) {
            setBackgroundResource(R.drawable.rounded_corner_chat_item_local);
        } else {
            setBackgroundResource(R.drawable.rounded_corner_chat_item_remote);
        }

        // Portrait scaling is turned off on every call and turned back on only for a story that
        // can still be shown, so a reused view does not keep it.
        chatMessageImage.setPortraitScaleType(false);
        // Each attachment contributes at most the URL of its first non-null media item. A story
        // attachment is checked first. A sent direct message shows the story-unavailable state,
        // and a message that isOver24Hours reports as over 24 hours shows the expired state.
        // Either case breaks out before any URL is added for that attachment. Otherwise the image
        // is shown in portrait scaling and the URL is kept.
        if (message.getType() == MessageType.INSTAGRAM_DIRECT_MESSAGE || message.getType() == MessageType.INSTAGRAM_STORY_MENTION) {
            chatMessageImage.setVisibility(VISIBLE);
            ArrayList<String> urls = new ArrayList<>();
            if (message.attachments != null) {
                for (Attachments attachment : message.attachments) {
                    if (attachment != null && attachment.getMedia() != null) {
                        for (MessageMedia media : attachment.getMedia()) {
                            if (attachment.getAttachmentType().equals("story")) {
                                DateTimeUtils dateTimeUtils = new DateTimeUtils();
                                if (message.getType() == MessageType.INSTAGRAM_DIRECT_MESSAGE && message.isSent()) {
                                    chatOtherAttachments.configureStoryUnavailable();
                                    chatOtherAttachments.setVisibility(VISIBLE);
                                    chatMessageImage.setVisibility(GONE);
                                    break;
                                } else if (dateTimeUtils.isOver24Hours(message.created_time)) {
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
                            if (media != null) {
                                String url = media.getUrl();
                                // URLs recognised by isDILLUrl are rewritten through toMediaUri;
                                // other URLs are kept as given.
                                if (StringExtensions.isDILLUrl(url)) {
                                    url = StringExtensions.toMediaUri(url).toString();
                                }

                                urls.add(url);
                                break; // We only need the first media item
                            }
                        }
                    }
                }
            } else {
                // With no attachments list the image view is hidden, though setImages below still
                // runs with the empty list.
                chatMessageImage.setVisibility(GONE);
            }

            // The four listeners share the url list and pass the tapped position, 0 to 3, so the
            // listener knows which of up to four images was tapped.
            chatMessageImage.setImages(urls)
                    .setClickListenerOne(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 0))
                    .setClickListenerTwo(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 1))
                    .setClickListenerThree(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 2))
                    .setClickListenerFour(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 3))
                    .fetchImages(imageLoader);

        } else if (message.hasShare(Share.Type.IMAGE)) {
            chatMessageImage.setVisibility(VISIBLE);
            // Messenger messages show every image share with a non-null media URL, in order. For
            // any other type, only the share returned by getShare is used.
            if (message.getType() == MessageType.FACEBOOK_MESSENGER_PM) {
                // Gathers the image shares' media URLs in order; blockingGet runs synchronously
                // here because the source is an in-memory list.
                List<String> urls = Observable.fromIterable(message.shares)
                        .filter(share -> share.getType() == Share.Type.IMAGE && share.getMediaUrl() != null)
                        .map(Share::getMediaUrl)
                        .toList()
                        .blockingGet();

                chatMessageImage.setImages(urls)
                        .setClickListenerOne(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 0))
                        .setClickListenerTwo(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 1))
                        .setClickListenerThree(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 2))
                        .setClickListenerFour(v -> mediaItemClickListener.onMultiImagesClicked(v, urls, 3))
                        .fetchImages(imageLoader);
            } else {
                // The access token is set on the command before getRequestUrl is called. That
                // request URL is used both to load the image and as the argument for the click.
                TwitterReplyGetImageCommand command = new TwitterReplyGetImageCommand(
                        getContext(), authRepository, message.getShare(Share.Type.IMAGE).getMediaUrl());
                command.setAccessToken(accessToken);
                chatMessageImage.setImage(command.getRequestUrl(), null)
                        .setEncoding(true)
                        .setClickListenerOne(v -> mediaItemClickListener.onSingleImageClicked(v, command.getRequestUrl()))
                        .fetchImages(imageLoader);
            }
        } else if (message.getType() == MessageType.TWITTER_DIRECT_MESSAGE) {
            // Twitter direct messages with an image share were already handled by the branch
            // above. Here a video share takes precedence over an animated GIF. Both show the
            // share's thumbnail, and on a tap the share is looked up again and its play URL goes
            // to onVideoClicked with the video view's progress bar. With neither share, only the
            // text is shown.
            if (message.hasShare(Share.Type.VIDEO)) {
                chatMessageVideo.setVisibility(View.VISIBLE);
                chatMessageVideo.setThumbnailImage(message.getShare(Share.Type.VIDEO).getThumbUrl())
                        .showVideoType()
                        .setClickListener(v -> mediaItemClickListener.onVideoClicked(
                                v, chatMessageVideo.getSproutProgressBar(), message.getShare(Share.Type.VIDEO).getPlayUrl()));
            } else if (message.hasShare(Share.Type.ANIMATED_GIF)) {
                chatMessageVideo.setVisibility(View.VISIBLE);
                chatMessageVideo.setThumbnailImage(message.getShare(Share.Type.ANIMATED_GIF).getThumbUrl())
                        .showGifType()
                        .setClickListener(v -> mediaItemClickListener.onVideoClicked(
                                v, chatMessageVideo.getSproutProgressBar(), message.getShare(Share.Type.ANIMATED_GIF).getPlayUrl()));
            }
        } else if (message.hasOtherFacebookShares()) {
            // Runs only when no earlier branch matched. VideoUtils is handed to the attachments
            // view before setup configures it from the message.
            chatOtherAttachments.setVisibility(VISIBLE);
            chatOtherAttachments.setVideoUtils(videoUtils);
            chatOtherAttachments.setup(message);
        }
    }
}
