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

/**
 * Compound view that inflates its layout into itself as one wrapped child and exposes the text,
 * media and attachment views to subclasses.
 */
public class ChatMessageContentContainer extends LinearLayout {
    private ChatMessageContentContainerBinding binding;
    protected TextView chatMessageText;
    protected FrameLayout mediaContainer;
    protected MultiImageView chatMessageImage;
    protected VideoView chatMessageVideo;
    protected GifView chatMessageGif;
    protected ChatAttachmentsView chatOtherAttachments;
    private MediaItemClickListener mediaItemClickListener;

    /**
     * Every constructor calls initialize, so the child views exist however the view is created.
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

    private void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with no parent gives the root no layout params from the XML, which is why they
        // are set by hand before it is added.
        binding = ChatMessageContentContainerBinding.inflate(inflater, null, false);
        View view = binding.getRoot();
        // Must run before anything reads the protected view fields; until then they are null.
        initializeViews();
        // Wrap-content in both directions, so the container sizes to its content rather than
        // filling the row.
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
     * Returns the view to a blank state with every content view and the container itself hidden,
     * so a reused view shows nothing from its previous message until content is made visible
     * again.
     */
    public void reset() {
        // The media frame stays visible, so only the individual image, video or gif view needs
        // turning on later.
        mediaContainer.setVisibility(VISIBLE);
        chatMessageImage.setVisibility(GONE);
        chatMessageVideo.setVisibility(GONE);
        chatMessageGif.setVisibility(GONE);
        chatMessageText.setVisibility(GONE);
        chatOtherAttachments.setVisibility(GONE);
        setVisibility(GONE);
        // Clears any selection carried over from the previous use of this view.
        setSelected(false);
    }

    public void setup(ChatMessage chatMessage, boolean isSelected, final ChatMessage.Type type, String accessToken, AuthRepository authRepository,
                      ImageLoader imageLoader, VideoVideoUtilsPlaceholder videoUtils) {
    }
}
