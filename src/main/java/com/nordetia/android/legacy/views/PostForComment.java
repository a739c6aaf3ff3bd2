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
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.databinding.PostForCommentBinding;
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.inbox.MessageType;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.InboxMessage;

/**
 * Shows a compact preview of a post with author name, screen name, text and one image. The preview
 * is filled either from an inbox message by the deprecated setupView methods or from repost
 * metadata by addMetaData. setImageLoader must be called first or no image loads. setupView can
 * make a tap open the engagement detail screen for the post, while addMetaData makes a tap open
 * the attachment URL in an external viewer.
 */
public class PostForComment extends FrameLayout {
	protected TextView xName;
	protected TextView xScreenname;
	protected ImageView postImage;
	protected TextView postContent;
	private ImageLoader imageLoader;

	public PostForComment(Context context) {
		super(context);
		init(context);
	}

	public PostForComment(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PostForComment(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and then added as a child, so this FrameLayout wraps the post
		// layout.
		PostForCommentBinding binding = PostForCommentBinding.inflate(inflater, null, false);

		xName = binding.xName;
		xScreenname = binding.xScreenname;
		postImage = binding.postImage;
		postContent = binding.postContent;

		addView(binding.getRoot());
	}

	public void setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	@Deprecated
	public void setupView(InboxMessage inboxMessage) {
		setupView(inboxMessage, false);
	}

	@Deprecated
	public void setupView(InboxMessage xPost, boolean makeClickable) {
		// For an X quote that has a quoted message, the quoted post supplies the name, text, image
		// and click target.
		if (xPost.type.equals(MessageType.X_QUOTE.getApiValue()) && xPost.quoted != null) {
			//For a quote show the quoted message
			xPost = xPost.quoted;
		}

		// When makeClickable is false no listener is set, so one from an earlier call stays in
		// place.
		if (makeClickable) {
			// Copied into an effectively final local because the lambda cannot capture xPost,
			// which is reassigned above.
			InboxMessage clickPost = xPost;
			setOnClickListener(v -> {
				Intent intent = EngagementDetailActivity.getLauncherIntent(getContext().getApplicationContext(), clickPost, false, "Inbox", "Navigation", null, null);
				getContext().startActivity(intent);
			});
		}

		String messageImageUrl = xPost.getImageUrl();
		xName.setText(xPost.from.name);
		// The @ is prefixed here, while addMetaData shows the screen name as given.
		xScreenname.setText("@" + xPost.from.screenname);
		postContent.setText(xPost.getMessageText(null, getContext()));
		postContent.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(messageImageUrl)) {
			postImage.setVisibility(View.VISIBLE);
			Uri mediaUri = StringExtensions.toMediaUri(messageImageUrl);

			// The image view stays visible even when no URI is parsed or no loader is set.
			if (mediaUri != null && imageLoader != null) {
				imageLoader.loadImage(postImage, mediaUri, R.color.neutral_200, false);
			}
		} else {
			postImage.setVisibility(View.GONE);
		}
	}

	public void addMetaData(RepostMetaData repostMetaData) {
		xName.setText(repostMetaData.getName());
		xScreenname.setText(repostMetaData.getScreenName());
		postContent.setText(repostMetaData.getText());
		postContent.setVisibility(View.VISIBLE);

		String profileImageUrl = repostMetaData.getProfilePictureUrl();
		// The profile picture, not the attachment, fills the image slot; when it is missing, the
		// image's visibility is left unchanged.
		if (imageLoader != null && !TextUtils.isEmpty(profileImageUrl)) {
			Uri mediaUri = StringExtensions.toMediaUri(profileImageUrl);
			if (mediaUri != null) {
				imageLoader.loadImage(postImage, mediaUri, R.color.neutral_200, false);
				postImage.setVisibility(View.VISIBLE);
			}
		}

		String pictureUrl = repostMetaData.getAttachmentUrl();
		// The listener is set even without an attachment URL, and a tap then does nothing.
		setOnClickListener(view -> {
			if (!TextUtils.isEmpty(pictureUrl)) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(pictureUrl));
				getContext().startActivity(intent);
			}
		});
	}
}
