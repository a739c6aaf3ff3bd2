/*
 * A compact card that shows a tweet's author name, handle, text and optional image, filled from
 * either an InboxMessage or a RetweetMetaData. Each constructor inflates the bound layout and
 * caches its views. setImageLoader has to be called before setup, because image loading is skipped
 * while no loader is set. A click opens the engagement detail screen for an inbox message when
 * requested, or the attachment URL for retweet metadata.
 */
package com.nordetia.android.legacy.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.databinding.TweetForCommentBinding;
import com.nordetia.android.legacy.compose.repository.domain.RetweetMetaData;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.extensions.StringExtensions;
import com.nordetia.android.legacy.inbox.MessageType;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.InboxMessage;

@SuppressWarnings("Duplicates")
public class TweetForComment extends FrameLayout {
    protected TextView twitterName;
    protected TextView twitterScreenname;
    protected ImageView tweetImage;
    protected TextView tweetContent;
    private ImageLoader imageLoader;

    public TweetForComment(Context context) {
        super(context);
        init(context);
    }

    public TweetForComment(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TweetForComment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and added below with addView, so its root
        // becomes this frame's child.
        TweetForCommentBinding per = TweetForCommentBinding.inflate(inflater, null, false);

        twitterName = per.twitterName;
        twitterScreenname = per.twitterScreenname;
        tweetImage = per.tweetImage;
        tweetContent = per.tweetContent;

        addView(per.getRoot());

    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Deprecated
    public void setupView(final InboxMessage inboxMessage) {
        setupView(inboxMessage, false);
    }

    @Deprecated
    public void setupView(final InboxMessage inboxMessage, boolean withClickListener) {
        InboxMessage message = inboxMessage;
        // For a quote tweet whose quoted message is present, the card shows the quoted tweet, and
        // the click opens it, instead of the outer one.
        if (inboxMessage.type.equals(MessageType.QUOTE_TWEET.getApiValue()) && inboxMessage.quoted != null) {
            message = inboxMessage.quoted;
        }
        if (withClickListener) {
            // The lambda needs an effectively final copy because message may be reassigned above.
            final InboxMessage messageToUse = message;
            this.setOnClickListener((View v) -> {
                Intent intent = EngagementDetailActivity.getLauncherIntent(getContext().getApplicationContext(), messageToUse, false, "Inbox",
                        "Navigation");
                getContext().startActivity(intent);
            });
        }

        String imageUrl = message.getImageUrl();
        twitterName.setText(message.from.name);
        twitterScreenname.setText("@" + message.from.screenname);
        tweetContent.setText(message.getMessageText(null, getContext()));

        tweetContent.setVisibility(VISIBLE);
        // A non-empty URL makes the image visible even when it cannot be turned into a URI or no
        // loader is set, and in that case no load is started.
        if (!TextUtils.isEmpty(imageUrl)) {
            tweetImage.setVisibility(VISIBLE);
            Uri uri = StringExtensions.toMediaUri(imageUrl);
            if (uri != null && imageLoader != null) {
                imageLoader.loadImage(tweetImage, uri, R.color.neutral_200, false);
            }
        } else {
            tweetImage.setVisibility(GONE);
        }
    }

    public void addMetaData(RetweetMetaData retweetMetaData) {
        twitterName.setText(retweetMetaData.getName());
        // The screen name is shown as given, without the "@" prefix that setupView adds.
        twitterScreenname.setText(retweetMetaData.getScreenName());
        tweetContent.setText(retweetMetaData.getText());
        tweetContent.setVisibility(VISIBLE);

        String imageUrl = retweetMetaData.getProfilePictureUrl();
        // Here the profile picture goes into tweetImage, which is made visible only once a load
        // has started and is never hidden, so an earlier visibility state stays.
        if (imageLoader != null && !TextUtils.isEmpty(imageUrl)) {
            Uri uri = StringExtensions.toMediaUri(imageUrl);
            if (uri != null) {
                imageLoader.loadImage(tweetImage, uri, R.color.neutral_200, false);
                tweetImage.setVisibility(VISIBLE);
            }
        }

        String attachmentUrl = retweetMetaData.getAttachmentUrl();
        // The listener is installed even without an attachment URL; the check runs at click time,
        // so a click then does nothing.
        this.setOnClickListener((View v) -> {
            if (!TextUtils.isEmpty(attachmentUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(attachmentUrl));
                getContext().startActivity(intent);
            }
        });
    }
}
