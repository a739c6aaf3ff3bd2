/*
 * Holds the views of one pending message row, bound by ButterKnife from the annotated fields, plus
 * a nested holder for the event-details section. Callers choose between a plain and a linkified
 * message text view by passing a flag to getMessageTextView and showMessageText. Passing the same
 * flag to both keeps the view that is written to the same as the view that is shown.
 */
package com.nordetia.android.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.views.EntityTextView;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.components.VideoView;

public class PendingMessageViewHolder {

    /**
     * This id and the video_view id come from io.intercom.android.R, while every other field uses
     * the app's own R.
     */
    @BindView(io.intercom.android.R.id.content)
    public TextView messageText;
    @BindView(R.id.message_text_with_linkfied_content)
    public EntityTextView messageTextWithLinkifiedContent;
    @BindView(R.id.message_author_text)
    public TextView authorText;
    @BindView(R.id.scheduled_date)
    public TextView scheduledDate;
    @BindView(R.id.message_type)
    public TextView messageTypeTextView;
    @BindView(R.id.username_container)
    public View usernameContainer;
    @BindView(R.id.plus_more_networks_text)
    public TextView plusMoreText;
    @BindView(R.id.message_type_icon)
    public ImageView messageTypeIcon;
    @BindView(R.id.message_type_image_view)
    public ImageView networkIcon;
    @BindView(R.id.user_icon_image_view)
    public ImageView icon;
    @BindView(R.id.attached_image_layout_container)
    public FrameLayout mediaContainer;
    @BindView(R.id.multi_image_view)
    public MultiImageView multiImageView;
    @BindView(io.intercom.android.R.id.video_view)
    public VideoView videoView;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.gmb_details)
    public LinearLayout gmbEventDetails;

    private final MessageListAdapter.GoogleMyBusinessEventDetailsViewHolder googleMyBusinessEventDetailsViewHolder;

    public PendingMessageViewHolder(View view) {
        // Binding has to come first, because gmbEventDetails is null until bind runs and the
        // nested holder is built from it.
        ButterKnife.bind(this, view);
        googleMyBusinessEventDetailsViewHolder = new MessageListAdapter.GoogleMyBusinessEventDetailsViewHolder(gmbEventDetails);
    }

    public TextView getMessageTextView(boolean linkifiedActive) {
        return linkifiedActive ? messageTextWithLinkifiedContent : messageText;
    }

    /**
     * Exactly one of the two text views is left visible: true shows the linkified view and hides
     * the plain one, and false does the reverse.
     */
    public void showMessageText(boolean linkifiedActive) {
        messageTextWithLinkifiedContent.setVisibility(linkifiedActive ? View.VISIBLE : View.GONE);
        messageText.setVisibility(linkifiedActive ? View.GONE : View.VISIBLE);
    }

    public MessageListAdapter.GoogleMyBusinessEventDetailsViewHolder getGoogleMyBusinessEventDetailsViewHolder() {
        return googleMyBusinessEventDetailsViewHolder;
    }
}
