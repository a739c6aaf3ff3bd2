/*
 * Builds the list rows for publishing messages: media, target profile, message text, type, author,
 * an optional scheduled date, and colors that depend on workflow state. getView returns a loading
 * row for the last position while mightHaveMore is set. Otherwise it reuses or inflates a row and
 * its PendingMessageViewHolder, then fills the row from messageData. setImageLoader has to be
 * called before rows with media or a profile icon are bound, because the loader is only assigned
 * there. Clicks on the username area of rows with several profiles go through onClick to the
 * extra-networks listener.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.compose.domain.TextData;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.holders.PendingMessageViewHolder;
import com.nordetia.android.interfaces.approval.ExtraNetworksClickListener;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.ImageWrapper;
import com.nordetia.android.models.Network;
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState;
import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigAPIParamsMapper;
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.publishing.repository.PublishingNetworkFactory;
import com.nordetia.android.publishing.repository.domain.PublishingMessage;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.ResourceUtil;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.VideoView;

import java.util.List;

import kotlin.Unit;

public class PendingMessageAdapter extends MessageListAdapter implements View.OnClickListener {

	private final PublishingNetworkFactory networkFactory;
	private ExtraNetworksClickListener networksClickedListener;
	/**
	 * When true, rejected and expired messages are drawn with grey text instead of the normal
	 * colors.
	 */
	private boolean useLightTextForRejected;
	/**
	 * Chooses which of the holder's text views shows the message, and whether entity text with
	 * networkId is also set.
	 */
	private boolean showLinkifiedContent;
	private ImageLoader imageLoader;
	private MediaItemClickListener mediaItemClickListener;
	private DateTimeUtils dateTimeUtils;
    /**
     * Only read when showLinkifiedContent is true, and the constructor never sets it, so callers
     * assign it before rows are bound.
     */
    public Integer networkId;

    public PendingMessageAdapter(
			Context context,
			PublishingNetworkFactory networkFactory,
			boolean useLightTextForRejected,
			boolean showLinkifiedContent,
			ExtraNetworksClickListener networksClickedListener,
			MediaItemClickListener mediaItemClickListener,
			DateTimeUtils dateTimeUtils
	) {
		super(context);
		this.networkFactory = networkFactory;
		this.networksClickedListener = networksClickedListener;
		this.useLightTextForRejected = useLightTextForRejected;
		this.showLinkifiedContent = showLinkifiedContent;
		this.mediaItemClickListener = mediaItemClickListener;
		this.dateTimeUtils = dateTimeUtils;
	}

	public void setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		boolean isLastMessage = (position == (getCount() - 1));
		// The last position becomes a spinner while more data may come, so the message at that
		// index is not bound in that case.
		boolean showLoadingRow = isLastMessage && mightHaveMore;
		Context context = parent.getContext();
		if (showLoadingRow) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The loading row is inflated fresh with no parent and no tag. When it later comes
			// back as convertView, getTag returns null and a new message row is inflated in its
			// place.
			convertView = inflater.inflate(R.layout.loading_row_item, null);
			return convertView;
		} else {
			// A recycled view is reused only when it carries a PendingMessageViewHolder as its
			// tag.
			PendingMessageViewHolder holder = convertView == null ? null : (PendingMessageViewHolder) convertView.getTag();
			if (holder == null) {
				LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = layoutInflater.inflate(R.layout.pending_message, parent, false);
				holder = new PendingMessageViewHolder(convertView);
				convertView.setTag(holder);
			}
			PublishingMessage message = messageData.get(position);
			MultiImageView multiImageView = holder.multiImageView;
			VideoView videoView = holder.videoView;
			// Both media views are hidden first so a recycled row does not keep its previous
			// message's media; at most one is shown again below.
			multiImageView.setVisibility(View.GONE);
			videoView.setVisibility(View.GONE);

			// set the media
			ImageWrapper images = message.getDetails().getImages();
			boolean hasMedia = images != null && images.getCount() > 0;
			holder.mediaContainer.setVisibility(hasMedia ? View.VISIBLE : View.GONE);

			// Without a media listener the container still becomes visible for messages with
			// images, but both media views stay hidden.
			if (hasMedia && mediaItemClickListener != null) {
				String videoKey = message.getDetails().getVideoKey();
				final List<String> mediaUrls = message.getDetails().getMediaUrls();
				String firstReference = images.getFirstReference();
				// A non-empty video key takes precedence over images; the first image reference
				// serves as the thumbnail, and a click passes the key with 0L.
				if (!TextUtils.isEmpty(videoKey)) {
					videoView.setImageLoader(imageLoader);
					videoView.setThumbnailImage(firstReference)
							.setVideoTitle(message.getDetails().getVideoTitle())
							.showVideoType()
							.setVideoClickListener(() -> {
								mediaItemClickListener.onVideoClicked(videoView.getPlayIconView(), videoView.getSproutProgressBar(), videoKey, FullScreenImageActivity.MediaType.VIDEO, 0L);
								return Unit.INSTANCE;
							})
							.setVisibility(View.VISIBLE);
				} else {
					multiImageView.setVisibility(View.VISIBLE);
					// With media URLs, each of the four image slots reports its own index (0 to 3)
					// on click; otherwise only the first reference is shown as a single image.
					if (!mediaUrls.isEmpty()) {
						multiImageView.setImages(mediaUrls)
								.setClickListenerOne(v -> {
									mediaItemClickListener.onMultiImagesClicked(v, mediaUrls, 0);
								})
								.setClickListenerTwo(v -> {
									mediaItemClickListener.onMultiImagesClicked(v, mediaUrls, 1);
								})
								.setClickListenerThree(v -> {
									mediaItemClickListener.onMultiImagesClicked(v, mediaUrls, 2);
								})
								.setClickListenerFour(v -> {
									mediaItemClickListener.onMultiImagesClicked(v, mediaUrls, 3);
								})
								.fetchImages(imageLoader);
					} else {
						multiImageView.setImage(firstReference, v -> {
							mediaItemClickListener.onSingleImageClicked(v, firstReference);
						}).fetchImages(imageLoader);
					}
				}
			}
			int customerProfileCount = message.getCustomerProfileIds().size();
			Network network = networkFactory.getPreferredNetworkFrom(message.getCustomerProfileIds());

			// For example, three profile ids pass 2 to plus_a_number_more, and the username area
			// then opens the extra-networks callback through onClick.
			if(customerProfileCount >= 2) {
				holder.plusMoreText.setText(convertView.getResources().getString(R.string.plus_a_number_more, customerProfileCount-1));
				holder.usernameContainer.setOnClickListener(this);
			}
			else {
				holder.plusMoreText.setText(null);
			}

			// The profile icon loads only when the holder has an icon view and the URL converts to
			// a media Uri; neutral_200 is passed to the loader.
			if (network != null) {
				if (holder.icon != null) {
					Uri uri = StringExtensions.toMediaUri(network.getImageUrl());
					if (uri != null) {
						imageLoader.loadImage(holder.icon, uri, R.color.neutral_200, false);
					}
				}
				holder.userName.setText(network.getDisplayName());

				Drawable networkDrawable = ResourceUtil.getDrawable(context, network.getSocial().iconResourceId);
				holder.networkIcon.setImageDrawable(networkDrawable);
			}

			// showMessageText picks the visible text view, and formatMessage styles that same
			// view. The linkified view also receives the raw text with networkId.
			holder.showMessageText(showLinkifiedContent);
			TextView messageTextView = holder.getMessageTextView(showLinkifiedContent);
			TextData textData = message.getDetails().getTextData();
			formatMessage(messageTextView, textData);
            if(showLinkifiedContent) {
                holder.messageTextWithLinkifiedContent.setEntityText(textData.getText(), true, networkId);
            }

			// The message's type string is mapped to a PublishingMessageType, which supplies the
			// title and icon resources for the type label.
			PublishingMessageType publishingMessageType = CalendarConfigAPIParamsMapper.getPublishingTypeFromParam(message.getType());
			String typeTitle = context.getString(publishingMessageType.getTitleResId());
            holder.messageTypeTextView.setText(typeTitle);
			Drawable iconDrawable = context.getDrawable(publishingMessageType.getIconResId());
			holder.messageTypeIcon.setImageDrawable(iconDrawable);
			holder.authorText.setText(context.getString(R.string.by_author, message.getCreatedBy().getDisplayName(context)));

			// Only Scheduled messages show a date, formatted with an abbreviated month, the day,
			// the year, and 12-hour time with an am/pm marker.
			if(publishingMessageType instanceof PublishingMessageType.Scheduled) {
				long messageDate = message.getDetails().getMessageDate();
				String formattedDate = dateTimeUtils.getFormattedDate(messageDate, "MMM d',' y h:mma");
				holder.scheduledDate.setText(formattedDate);
				holder.scheduledDate.setVisibility(View.VISIBLE);
			} else {
				holder.scheduledDate.setVisibility(View.GONE);
			}

			// Both branches set all four text colors, so a recycled row never keeps the grey or
			// normal colors from the message it showed before.
			if (useLightTextForRejected && (message.getWorkflowState() == WorkflowState.REJECTED || message.getWorkflowState() == WorkflowState.EXPIRED)) {
				holder.userName.setTextColor(convertView.getResources().getColor(R.color.compose_grey));
				messageTextView.setTextColor(convertView.getResources().getColor(R.color.compose_grey));
				holder.authorText.setTextColor(convertView.getResources().getColor(R.color.compose_grey));
				holder.plusMoreText.setTextColor(convertView.getResources().getColor(R.color.compose_grey));
			} else {
				holder.userName.setTextColor(convertView.getResources().getColor(R.color.sprout_black_text));
				messageTextView.setTextColor(convertView.getResources().getColor(R.color.sprout_black_text));
				holder.plusMoreText.setTextColor(convertView.getResources().getColor(R.color.sprout_black_text));
				holder.authorText.setTextColor(convertView.getResources().getColor(R.color.middle_gray));
			}

			// google my business
			GoogleMyBusinessEventDetailsViewHolder googleMyBusinessEventDetailsViewHolder = holder.getGoogleMyBusinessEventDetailsViewHolder();
			// Google My Business event details are restyled from this message's options on every
			// bind.
			styleGoogleMyBusinessEvent(googleMyBusinessEventDetailsViewHolder, message.getDetails().getGoogleMyBusinessOptions());

			// Only the final row gets the extra padding from setLastItemPadding.
			if (position == (getCount() - 1)) {
				setLastItemPadding(convertView);
			}

			return convertView;
		}
	}

	@Override
	public void onClick(View v) {
		// The adapter registers itself only on the username container, so any click here means the
		// "more profiles" label was tapped.
		if(networksClickedListener != null) {
			networksClickedListener.onExtraNetworksButtonClicked();
		}
	}
}
