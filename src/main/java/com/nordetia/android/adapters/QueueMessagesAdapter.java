/*
 * Builds rows for a group's queued messages, resolving each message's network through the group's
 * customer-profile sparse array. getView returns a loading row for the last position while
 * mightHaveMore is set. Otherwise it looks up each child with findViewById and binds media,
 * avatar, text, username, send time, publisher line, Google My Business details and the edit and
 * more buttons. swapItems moves one message to a new position while each position keeps its send
 * time, then refreshes the list.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.extensions.ViewExtensions;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.ImageWrapper;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.QueueMessage;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.util.DrawableManager;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.VideoView;

import java.util.ArrayList;
import java.util.List;

public class QueueMessagesAdapter extends MessageListAdapter<QueueMessage> {

	/**
	 * Callbacks for a row's edit and more buttons; the more callback also receives the tapped view
	 * to use as an anchor.
	 */
	public interface ActionItemClickListener {
		void onEditActionClicked(QueueMessage queueMessage);
		void onMoreActionClicked(QueueMessage queueMessage, View anchorView);
	}

	private final ActionItemClickListener actionItemClickListener;

	private MediaItemClickListener mediaItemClickListener;

	private Group currentGroup;
	/**
	 * Maps a customer profile id to its network; filled from the group in the constructor.
	 */
	private SparseArray<Network> networkCpArray;



	public QueueMessagesAdapter(Group group, Context context,
				MediaItemClickListener mediaItemClickListener,
				ActionItemClickListener actionItemClickListener) {
		super(context);
		this.currentGroup=group;
		this.actionItemClickListener = actionItemClickListener;
		this.mediaItemClickListener = mediaItemClickListener;
		this.networkCpArray=group.getNetworkCpSparseArray();

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (position == (getCount() - 1) && mightHaveMore) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated against the parent without attaching, so the list can lay the row out with
			// the parent's parameters.
			View view = inflater.inflate(R.layout.loading_row_item, parent, false);
			return view;
		} else {
			Context context = parent.getContext();
			// A recycled view with no message_text child, as from a different layout, is replaced
			// by a fresh publishing_message_item row.
			if (convertView == null || convertView.findViewById(R.id.message_text) == null) {
				LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.publishing_message_item, parent, false);
			}

			QueueMessage qMessage = messageData.get(position);

			ImageView icon = (ImageView) convertView.findViewById(R.id.UserIconImageView);
			// A profile id missing from the array yields null, which leaves the default avatar and
			// an empty username below.
			Network network = networkCpArray.get(qMessage.customer_profile_id.intValue());
			MultiImageView multiImageView = convertView.findViewById(R.id.multi_image_view);
			VideoView videoView = convertView.findViewById(R.id.video_view);
			multiImageView.setVisibility(View.GONE);
			videoView.setVisibility(View.GONE);

			// set the media
			ImageWrapper imageHref = qMessage.getImageHref();
			// A video key or URL counts as media even with no images; firstReference then falls
			// back to an empty string used as the thumbnail.
			boolean hasMedia = (imageHref != null && imageHref.getCount() > 0) || !TextUtils.isEmpty(qMessage.getVideoKeyOrUrl());
			if (hasMedia && mediaItemClickListener != null) {
				String videoKeyOrUrl = qMessage.getVideoKeyOrUrl();
				final List<String> mediaUrls = qMessage.message.getMediaUrls();
				String firstReference = imageHref != null ? imageHref.getFirstReference() : "";
				if (!TextUtils.isEmpty(videoKeyOrUrl)) {
					videoView.setThumbnailImage(firstReference)
							.setVideoTitle(qMessage.getVideoAttachmentTitle())
							.showVideoType()
							.setClickListener(v -> {
								mediaItemClickListener.onVideoClicked(videoView.getPlayIconView(), videoView.getSproutProgressBar(), videoKeyOrUrl);
							})
							.setVisibility(View.VISIBLE);
				} else {
					multiImageView.setVisibility(View.VISIBLE);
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
								.fetchImages();
					} else {
						String imageReference = firstReference;
						multiImageView.setImage(firstReference, v -> {
							mediaItemClickListener.onSingleImageClicked(v, imageReference);
						}).fetchImages();
					}
				}
			}

			// The default avatar and the row's message tag are set before any fetch, so rows with
			// no network or no image URL still show the default icon.
			icon.setImageResource(R.drawable.user_icon_default);
			icon.setTag(qMessage);
			if (network != null) {
				String url = network.getImageUrl();
				if (url != null)
					DrawableManager.fetchDrawable(convertView.getContext(), url, icon, this);
			}

			TextView text = (TextView) convertView.findViewById(R.id.message_text);
			ViewExtensions.setTextWithMentions(text, qMessage.getTextData());

			TextView usernameText = (TextView) convertView.findViewById(R.id.message_username);
			if (network != null)
				usernameText.setText(network.name);
			else
				usernameText.setText("");

			// The send time is stored in seconds and converted to milliseconds for the formatter,
			// for example 90 becomes 90000.
			long time = qMessage.getMessageSendTime() * 1000L;
			TextView dateText = (TextView) convertView.findViewById(R.id.message_date);
			dateText.setText(textFormatter.formatScheduledDateTime(time));

			TextView detailText = (TextView) convertView.findViewById(R.id.message_detail);
			SproutUser publisher = qMessage.getPublisher();
			// Without a publisher the detail text is cleared so a recycled row's value is not
			// kept.
			if (publisher != null) {
				String detailString = context.getString(R.string.scheduled_by_name, publisher.getDisplayName(context));
				detailText.setText(detailString);
			} else {
				// Clearing the text stops a recycled row from showing the previous message's
				// publisher.
				detailText.setText("");
			}

			// google my business
			GoogleMyBusinessEventDetailsViewHolder googleMyBusinessEventDetailsViewHolder = new GoogleMyBusinessEventDetailsViewHolder(convertView.findViewById(R.id.google_my_business_event_container));
			styleGoogleMyBusinessEvent(googleMyBusinessEventDetailsViewHolder, qMessage.getGoogleMyBusinessOptions());

			if (position == (getCount() - 1))
				setLastItemPadding(convertView);

			// Listeners are set again on every bind so they capture the message currently shown in
			// this row.
			convertView.findViewById(R.id.action_edit).setOnClickListener(v -> actionItemClickListener.onEditActionClicked(qMessage));
			convertView.findViewById(R.id.action_more).setOnClickListener(v -> actionItemClickListener.onMoreActionClicked(qMessage, v));

			return convertView;
		}
	}

	/**
	 * Positions must be valid list indexes, or remove and add throw. For example, with send times
	 * [10, 20, 30] for A, B, C, moving 0 to 2 gives B, C, A, and the times are reassigned in place
	 * so B gets 10, C gets 20 and A gets 30.
	 */
	public void swapItems(int startPos, int endPos) {
		// move the item, while each position keeps its original send time

		List<Long> sendTimes = new ArrayList<>(messageData.size());
		for(QueueMessage msg : messageData) {
			sendTimes.add(msg.getMessageSendTime());
		}

		QueueMessage message = messageData.remove(startPos);
		messageData.add(endPos, message);

		// set the times
		for(int i=0; i < messageData.size(); i++) {
			messageData.get(i).send_time = sendTimes.get(i);
		}
		notifyDataSetChanged();
	}
}
