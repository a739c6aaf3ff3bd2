/*
 * Renders an advertisement attached to an inbox message in one of two layouts from the ads snippet
 * binding: an image-only block with a header, or a text block with thumbnail, title and content.
 * setupView picks the layout. setImageOnly then toggles the two blocks and either fills the image
 * block or leaves the text block for setAdComment or setAdContent to fill. setImageLoader must be
 * called before setupView or images are skipped. In detail view, taps open the ad link or the
 * video source through an ACTION_VIEW intent.
 */
package com.nordetia.android.legacy.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.databinding.AdsSnippetBinding;
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener;
import com.nordetia.android.legacy.inbox.MessageType;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.Advertisement;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.Message;
import com.nordetia.android.legacy.util.SproutSnackbar;

import timber.log.Timber;

public class AdsSubview extends LinearLayout {
	protected TextView header;
	protected FrameLayout imageOnlyContainer;
	protected ImageView adImage, videoPlay, videoPlayThumb;
	protected TextView learnMoreImageOnly;
	protected LinearLayout adDetailsContainer;
	protected FrameLayout adThumbContainer;
	protected ImageView adThumbnail;
	protected TextView adTitle, adContent, learnMore;
	private ImageLoader imageLoader;
	private AdsSnippetBinding binding;
	/**
	 * Set on each setupView call and read by setImageOnly and setAdContent to decide whether tap
	 * targets and learn-more buttons are shown.
	 */
	private boolean isDetailView = false;

	public AdsSubview(Context context) {
		super(context);
		init(context);
	}

	public AdsSubview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AdsSubview(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public void setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent so the root can be given explicit layout params below before
		// it is added to this layout.
		binding = AdsSnippetBinding.inflate(inflater, null, false);

		View rootView = binding.getRoot();
		// Caches the bound views in fields before the root is attached; all later methods work
		// through these fields.
		initializeViews();
		rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		addView(rootView);
	}

	private void initializeViews() {
		header = binding.adHeader;
		imageOnlyContainer = binding.imageOnlyContainer;
		adImage = binding.adImageOnly;
		videoPlay = binding.videoPlayIcon;
		learnMoreImageOnly = binding.learnMoreButtonImageOnly;
		adDetailsContainer = binding.adImageTextContainer;
		adThumbContainer = binding.adThumbContainer;
		adThumbnail = binding.adThumbnail;
		videoPlayThumb = binding.playIcon;
		adTitle = binding.adTitle;
		adContent = binding.adContent;
		learnMore = binding.learnMoreButton;
	}

	/**
	 * Ads with neither title nor content, and Instagram ads without content,
	 * are shown as image only. Ad comments always use the text layout.
	 */
	public void setupView(InboxMessage inboxMessage, boolean isDetailView, MediaItemClickListener mediaItemClickListener) {
		Advertisement adMetadata = inboxMessage.getAdvertisement();

		// An Instagram ad with no content counts as image-only even when it has a title.
		boolean isAdCommentWithOutContent = inboxMessage.getTypeOfMessage()
		                                                .equals(MessageType.INSTAGRAM_AD) && TextUtils.isEmpty(adMetadata.getContent());
		// Example: empty title and empty content gives image-only; a title with empty content
		// gives the text layout unless the message is an Instagram ad.
		boolean showImageOnly = ((TextUtils.isEmpty(adMetadata.getTitle()) && TextUtils.isEmpty(adMetadata.getContent())) || isAdCommentWithOutContent);

		// Stored before the layout methods below run, since they read it.
		this.isDetailView = isDetailView;

		if (inboxMessage.isAdComment()) {
			setImageOnly(false, inboxMessage);
			setAdComment(inboxMessage);
		} else if (showImageOnly) {
			setImageOnly(true, inboxMessage);
		} else {
			setImageOnly(false, inboxMessage);
			setAdContent(inboxMessage);
		}

		// Image taps go to the media listener only for non-video messages that have an image URL.
		if (!TextUtils.isEmpty(inboxMessage.getImageUrl()) && !inboxMessage.getMessage()
		                                                                   .isVideo()) {
			adThumbnail.setOnClickListener(view -> mediaItemClickListener.onSingleImageClicked(view, inboxMessage.getImageUrl()));
			adImage.setOnClickListener(view -> mediaItemClickListener.onSingleImageClicked(view, inboxMessage.getImageUrl()));
		} else {
			// Clears listeners so that one set by an earlier setupView call does not remain on
			// either image view.
			adThumbnail.setOnClickListener(null);
			adImage.setOnClickListener(null);
			adThumbnail.setClickable(false);
			adImage.setClickable(false);
		}
	}

	private void setImageOnly(boolean imageOnlyPost, InboxMessage inboxMessage) {
		Message message = inboxMessage.getMessage();
		Advertisement adMetadata = inboxMessage.getAdvertisement();

		if (imageOnlyPost) {
			header.setVisibility(View.VISIBLE);
			buildAdHeader(adMetadata);
			adDetailsContainer.setVisibility(View.GONE);

			imageOnlyContainer.setVisibility(View.VISIBLE);
			adImage.setVisibility(View.VISIBLE);

			// Without an image loader, or when the URL yields no URI, the image view is left as it
			// is.
			if (imageLoader != null) {
				Uri mediaUri = StringExtensions.toMediaUri(inboxMessage.getImageUrl());
				if (mediaUri != null) {
					imageLoader.loadImage(adImage, mediaUri, R.color.neutral_200, false);
				}
			}

			if (message.isVideo()) {
				videoPlay.setVisibility(View.VISIBLE);

				// Only the detail view makes the video tappable; elsewhere the play icon is shown
				// with no click action.
				if (isDetailView) {
					imageOnlyContainer.setOnClickListener(v -> {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						try {
							intent.setDataAndType(Uri.parse(message.getSource()), "video/*");
							getContext().startActivity(intent);
						} catch (ActivityNotFoundException | NullPointerException e) {
							Timber.e(e, "Cannot play video at %s", message.getSource());
							SproutSnackbar.showWithFallback(getContext(), R.string.cannot_play_video);
						}
					});
					learnMoreImageOnly.setVisibility(View.VISIBLE);
					// For videos the learn-more button opens the ad link while the container plays
					// the video.
					makeClickable(learnMoreImageOnly, inboxMessage.getAdvertisement());
				}
			} else {
				videoPlay.setVisibility(View.GONE);
				if (isDetailView) {
					learnMoreImageOnly.setVisibility(View.VISIBLE);
					// For images the whole container opens the ad link.
					makeClickable(imageOnlyContainer, inboxMessage.getAdvertisement());
				}
			}
		} else {
			// Text layout: hides the header and the image block with its learn-more button, and
			// shows the details container for the caller to fill.
			header.setVisibility(View.GONE);
			learnMoreImageOnly.setVisibility(View.GONE);
			imageOnlyContainer.setVisibility(View.GONE);
			adDetailsContainer.setVisibility(View.VISIBLE);
		}
	}

	private void setAdComment(InboxMessage inboxMessage) {
		Advertisement adMetadata = inboxMessage.getAdvertisement();

		String title = makeTitle(adMetadata.getAdType(), adMetadata.getTitle());
		String content = adMetadata.getContent();

		// Ad comments show no thumbnail or learn-more button, and the ad icon goes on the title
		// since the header is hidden.
		adThumbContainer.setVisibility(View.GONE);
		learnMore.setVisibility(View.GONE);

		addAdIcon(adTitle);
		setTitleAndContent(title, content);
	}

	private void setAdContent(InboxMessage inboxMessage) {
		Message message = inboxMessage.getMessage();
		Advertisement adMetadata = inboxMessage.getAdvertisement();

		String title = makeTitle(adMetadata.getAdType(), adMetadata.getTitle());
		String content = adMetadata.getContent();

		header.setVisibility(View.VISIBLE);
		buildAdHeader(adMetadata);

		adThumbContainer.setVisibility(View.VISIBLE);
		// Removes any ad icon that an earlier ad-comment bind put on the title.
		adTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		if (imageLoader != null) {
			Uri mediaUri = StringExtensions.toMediaUri(inboxMessage.getImageUrl());
			if (mediaUri != null) {
				imageLoader.loadImage(adThumbnail, mediaUri, R.color.neutral_200, false);
			}
		}


		// INVISIBLE rather than GONE keeps the play icon's space inside the thumbnail container.
		videoPlayThumb.setVisibility(message.isVideo() ? View.VISIBLE : View.INVISIBLE);

		if (isDetailView) {
			learnMore.setVisibility(View.VISIBLE);
			makeClickable(adDetailsContainer, adMetadata);
		}

		setTitleAndContent(title, content);
	}

	private void setTitleAndContent(String title, String content) {
		adTitle.setText(title);

		// Null or empty content hides the content line entirely.
		if (TextUtils.isEmpty(content)) {
			adContent.setVisibility(View.GONE);
		} else {
			adContent.setVisibility(View.VISIBLE);
			adContent.setText(content);
		}
	}

	private String makeTitle(Advertisement.AdType type, String title) {
		// Ad comments and replies wrap the title in a format string; every other type returns the
		// title unchanged.
		switch (type) {
			case AD_COMMENT:
				return getContext().getString(R.string.ad_comment_on_post, title);
			case AD_COMMENT_REPLY:
				return getContext().getString(R.string.ad_reply_on_comment, title);

			default:
				return title;
		}
	}

	private void buildAdHeader(Advertisement adMetadata) {
		StringBuilder adText = new StringBuilder();
		addAdIcon(header);
		adText.append(getContext().getString(R.string.ad_sponsored));

		// Example: with dates the header reads the sponsored label, a bullet, then the dates; with
		// none, only the sponsored label.
		if (adMetadata.hasCampaignDates()) {
			String dates = adMetadata.getDates(getContext());
			if (!TextUtils.isEmpty(dates)) {
				adText.append(" \u2022 ");
				adText.append(dates);
			}
		}

		header.setText(adText.toString());
	}

	private void addAdIcon(TextView view) {
		view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ads_filled, 0, 0, 0);
		// Padding is in pixels, so the icon gap does not scale with screen density.
		view.setCompoundDrawablePadding(5);
	}

	private void makeClickable(View view, Advertisement adMetadata) {
		view.setOnClickListener(view1 -> {
			// The link comes straight from the ad metadata; if no activity can start, the tap has
			// no effect.
			Intent linkIntent = new Intent(Intent.ACTION_VIEW, adMetadata.getLink());
			try {
				getContext().startActivity(linkIntent);
			} catch (Exception e) {
				// Suppressed exception
			}
		});
	}

}
