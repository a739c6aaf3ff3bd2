/*
 * Shows a Facebook review inside a frame: the page's display name, a rating icon and the review
 * body, all taken from an InboxMessage. The constructors inflate the layout once. setupView looks
 * up the child views on first use, then fills each one only when its part of the nested message
 * chain is present.
 */
package com.nordetia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.android.util.fbrating.FbRatingUtil;

public class FbCommentSubview extends FrameLayout {

    private View subview;
    private TextView venueName;
    private ImageView ratingIcon;
    private TextView reviewText;

    public FbCommentSubview(Context context) {
        super(context);
        init(context);
    }

    public FbCommentSubview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FbCommentSubview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout root's own layout attributes are ignored and
        // addView gives it default FrameLayout parameters.
        subview = inflater.inflate(R.layout.fb_comment_subview, null);
        addView(subview);

    }

    public void setupView(InboxMessage inboxMessage, Group group) {
        // Child lookups are cached in fields, so repeated setupView calls skip findViewById.
        if (venueName == null) {
            venueName = subview.findViewById(R.id.venue_text);
        }
        if (ratingIcon == null) {
            ratingIcon = subview.findViewById(R.id.rating_icon);
        }
        if(reviewText == null)
        {
            reviewText = subview.findViewById(R.id.review_text);
        }

        if (inboxMessage.message != null && inboxMessage.message.post != null) {
            // group is dereferenced here whenever the message has a post, so it must be non-null
            // then; an unknown network id leaves the venue text unchanged.
            Network network = group.getNetwork(inboxMessage.message.post.network_id);
            if (network != null) {
                venueName.setText(network.getDisplayName());
            }
        }

        // When any link in the chain is missing, the views keep whatever an earlier setupView call
        // put in them.
        if (inboxMessage.message != null &&
                inboxMessage.message.post != null &&
                inboxMessage.message.post.message != null &&
                inboxMessage.message.post.message.rating != null &&
                inboxMessage.message.post.message.rating.value != null) {
            FbRatingUtil.setupFbRatingIcon(ratingIcon, inboxMessage.message.post.message.rating.value);
        }

        if (inboxMessage.message != null && inboxMessage.message.post != null && inboxMessage.message.post.message != null) {
            reviewText.setText(inboxMessage.message.post.message.message);
        }
    }
}
