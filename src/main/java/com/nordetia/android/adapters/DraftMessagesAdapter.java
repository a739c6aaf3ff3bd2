/*
 * List adapter built on MessageListAdapter that draws each Draft as a publishing cell. Each call
 * to getView either returns a loading row or fills a reused or newly inflated cell with media,
 * avatar, text, author, date, action buttons and a Google My Business event section. The draft's
 * network is looked up through NetworkProvider. Media taps go to MediaItemClickListener and edit
 * or more taps to ActionItemClickListener.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.models.Draft;
import com.nordetia.android.models.ImageWrapper;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.DrawableManager;
import com.nordetia.android.util.TextFormatter;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.VideoView;

import java.util.List;

import javax.annotation.Nullable;

public class DraftMessagesAdapter extends MessageListAdapter {

    private Context context;
    private MediaItemClickListener mediaItemClickListener;
    private final ActionItemClickListener actionItemClickListener;
    private TextFormatter textFormatter;
    private NetworkProvider networkProvider;

    public DraftMessagesAdapter(Context context, MediaItemClickListener mediaItemClickListener, ActionItemClickListener actionItemClickListener, NetworkProvider networkProvider) {
        super(context);
        this.context = context;
        this.mediaItemClickListener = mediaItemClickListener;
        this.textFormatter = new TextFormatter(context, new DateTimeUtils());
        this.actionItemClickListener = actionItemClickListener;
        this.networkProvider = networkProvider;
    }

    // Inflates publishing_message_item_cell unless convertView already holds a message cell
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The loading row replaces the last position only while mightHaveMore is set; with
        // getCount() at 6, position 5 is a spinner and messageData.get(5) is never read. The
        // spinner is inflated fresh each time.
        boolean isLoadingCell = ((position == getCount() - 1) && mightHaveMore);
        if (isLoadingCell) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return vi.inflate(R.layout.loading_row_item, null);
        }

        View v = convertView;
        // A recycled loading row has no message_text view, so its absence forces a new cell to be
        // inflated instead of reusing the wrong layout.
        if (v == null || v.findViewById(R.id.message_text) == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.publishing_message_item_cell, parent, false);
        }

        Draft message = messageData.get(position);
        ImageView icon = (ImageView) v.findViewById(R.id.UserIconImageView);
        Network network = networkProvider.getNetwork(message.getNetworksOrCpId());

        MultiImageView multiMediaView = v.findViewById(R.id.ig_media_container);
        VideoView videoView = v.findViewById(R.id.video_view);
        // Both media views are hidden first, because a recycled cell may still show the previous
        // draft's media.
        multiMediaView.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);

        ImageWrapper imageContainer = message.getImageHref();
        // An attachment counts only when the wrapper is non-null and holds at least one reference.
        boolean hasImage = imageContainer != null && imageContainer.getCount() > 0;
        v.findViewById(R.id.message_attachment_panel).setVisibility(hasImage ? View.VISIBLE : View.GONE);
        // Without a media listener the attachment panel still shows, but both media views stay
        // hidden.
        if (hasImage && mediaItemClickListener != null) {
            String videoKey = message.data.getVideoKey();
            List<String> videoReferences = message.data.getMediaUrls();
            String url = imageContainer.getFirstReference();
            // A non-empty video key selects the video view, with the first image reference as its
            // thumbnail; otherwise images are shown.
            if (!TextUtils.isEmpty(videoKey)) {
                videoView.setThumbnailImage(url)
                        .setVideoTitle(message.getVideoAttachmentTitle())
                        .showVideoType()
                        .setClickListener(view -> mediaItemClickListener.onVideoClicked(videoView.getPlayIconView(), videoView.getSproutProgressBar(), videoKey))
                        .setVisibility(View.VISIBLE);
            } else {
                multiMediaView.setVisibility(View.VISIBLE);
                // getMediaUrls must be non-null. Each of the four tiles reports its own index, 0
                // to 3; with no media URLs the first reference is shown as one image.
                if (!videoReferences.isEmpty()) {
                    multiMediaView.setImages(videoReferences)
                            .setClickListenerOne(view -> mediaItemClickListener.onMultiImagesClicked(view, videoReferences, 0))
                            .setClickListenerTwo(view -> mediaItemClickListener.onMultiImagesClicked(view, videoReferences, 1))
                            .setClickListenerThree(view -> mediaItemClickListener.onMultiImagesClicked(view, videoReferences, 2))
                            .setClickListenerFour(view -> mediaItemClickListener.onMultiImagesClicked(view, videoReferences, 3))
                            .fetchImages();
                } else {
                    multiMediaView.setImage(url, view -> mediaItemClickListener.onSingleImageClicked(view, url)).fetchImages();
                }
            }
        }

        // The default icon is set before the fetch so a recycled cell never shows the previous
        // row's avatar, and this adapter is passed as the completion handler.
        icon.setImageResource(R.drawable.user_icon_default);
        icon.setTag(message);
        String imageUrl = network == null ? null : network.getImageUrl();
        if (imageUrl != null) {
            DrawableManager.fetchDrawable(v.getContext(), imageUrl, icon, this);
        }

        TextView messageTextTextView = (TextView) v.findViewById(R.id.message_text);
        formatMessage(messageTextTextView, message.getTextData());

        TextView detailsTextView = (TextView) v.findViewById(R.id.message_detail);
        TextView usernameTextView = (TextView) v.findViewById(R.id.message_username);
        if (network != null) {
            usernameTextView.setText(network.getName());
        } else {
            // Clears any name left over from a recycled cell when the network cannot be found.
            usernameTextView.setText("");
        }

        if (message.created_at != null) {
            // created_at is in seconds and is turned into milliseconds, for example 90 becomes
            // 90000.
            long createdAtMillis = message.created_at * 1000L;
            TextView dateTextView = (TextView) v.findViewById(R.id.message_date);
            dateTextView.setText(textFormatter.formatScheduledDateTime(createdAtMillis));
        }

        SproutUser createdByUser = message.created_by;
        if (createdByUser != null) {
            detailsTextView.setText(context.getString(R.string.scheduled_by_name, createdByUser.getDisplayName(context)));
        }

        View actionEdit = v.findViewById(R.id.action_edit);
        // The listeners are set on every bind and capture the current draft, so a recycled cell
        // reports the row it shows now.
        actionEdit.setOnClickListener(view -> actionItemClickListener.onEditActionClicked(message));

        View actionMore = v.findViewById(R.id.action_more);
        actionMore.setOnClickListener(view -> actionItemClickListener.onMoreActionClicked(message, view));


        // A new holder wraps the event container on every bind.
        GoogleMyBusinessEventDetailsViewHolder gmbEventHolder = new GoogleMyBusinessEventDetailsViewHolder(v.findViewById(R.id.my_business_event_container));
        styleGoogleMyBusinessEvent(gmbEventHolder, message.getGoogleMyBusinessOptions());

        // Only reached when the last position is a real draft, because a loading row returns
        // earlier.
        if (position == getCount() - 1) setLastItemPadding(convertView);
        return v;
    }

    /**
     * Receives the draft of the tapped row; for the more action the tapped view is passed as the
     * anchor.
     */
    public interface ActionItemClickListener {
        void onEditActionClicked(Draft message);
        void onMoreActionClicked(Draft message, View anchorView);
    }

    /**
     * May return null when no network matches; the cell then keeps the default icon and shows an
     * empty username.
     */
    public interface NetworkProvider {
        @Nullable
        Network getNetwork(List<Integer> networksOrCpId);
    }
}
