/*
 * Same shape as PublishingMessageItemBinding, but for R.layout.publishing_message_item_cell. It
 * binds thirteen children: a FrameLayout mediaContainer and no messageMoreNetworks,
 * messageTextContainer, scheduledMessageIconContainer or socialIcon. inflate feeds the inflated
 * root to bind, which resolves each id in order, wraps gmbEventDetails in its nested binding and
 * either builds the object or throws a NullPointerException naming the first id not found. The
 * root must be a ConstraintLayout, because bind casts it once every lookup has passed.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.ScrollableMediaView;
import com.nordetia.android.legacy.publishing.view.LinkMetaDataView;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.components.VideoView;

public final class PublishingMessageItemCellBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and the same instance that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView UserIconImageView;

    @NonNull
    public final ImageView actionEdit;

    @NonNull
    public final ImageView actionMore;

    /**
     * Holds the nested binding for the included sub-layout, not the raw view that bind found under
     * gmb_event_details.
     */
    @NonNull
    public final GoogleMyBusinessEventDetailsLayoutBinding gmbEventDetails;

    @NonNull
    public final LinkMetaDataView linkMetaDataView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView messageDate;

    @NonNull
    public final TextView messageDetail;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView messageUsername;

    @NonNull
    public final MultiImageView multiImageView;

    @NonNull
    public final ScrollableMediaView scrollableMediaView;

    @NonNull
    public final VideoView videoView;

    /**
     * Only bind calls this, after confirming each view is non-null. Nothing here validates the
     * arguments again.
     */
    private PublishingMessageItemCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView UserIconImageView, @NonNull ImageView actionEdit,
            @NonNull ImageView actionMore,
            @NonNull GoogleMyBusinessEventDetailsLayoutBinding gmbEventDetails,
            @NonNull LinkMetaDataView linkMetaDataView, @NonNull FrameLayout mediaContainer,
            @NonNull TextView messageDate, @NonNull TextView messageDetail,
            @NonNull TextView messageText, @NonNull TextView messageUsername,
            @NonNull MultiImageView multiImageView, @NonNull ScrollableMediaView scrollableMediaView,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.UserIconImageView = UserIconImageView;
        this.actionEdit = actionEdit;
        this.actionMore = actionMore;
        this.gmbEventDetails = gmbEventDetails;
        this.linkMetaDataView = linkMetaDataView;
        this.mediaContainer = mediaContainer;
        this.messageDate = messageDate;
        this.messageDetail = messageDetail;
        this.messageText = messageText;
        this.messageUsername = messageUsername;
        this.multiImageView = multiImageView;
        this.scrollableMediaView = scrollableMediaView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no parent layout params. Use the three-argument overload when
     * the layout should be sized for a known parent.
     */
    @NonNull
    public static PublishingMessageItemCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishingMessageItemCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns this layout's own root, which bind
        // can cast, rather than the parent.
        View root = inflater.inflate(R.layout.publishing_message_item_cell, parent, false);
        // The manual addView means attachToParent true with a null parent fails here, before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated root. Ids are checked top to bottom and the first absent one
     * ends the search, so fixing one missing view can reveal the next on a later run.
     */
    @NonNull
    public static PublishingMessageItemCellBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Breaking out of this block bypasses the constructor call and falls through to the error
        // path with id pointing at the failed lookup.
        missingId: {
            id = R.id.UserIconImageView;
            ImageView UserIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (UserIconImageView == null) {
                break missingId;
            }

            id = R.id.action_edit;
            ImageView actionEdit = ViewBindings.findChildViewById(rootView, id);
            if (actionEdit == null) {
                break missingId;
            }

            id = R.id.action_more;
            ImageView actionMore = ViewBindings.findChildViewById(rootView, id);
            if (actionMore == null) {
                break missingId;
            }

            // Fetched as a plain View and converted below, because the field type is the nested
            // binding rather than a widget.
            id = R.id.gmb_event_details;
            View gmbEventDetails = ViewBindings.findChildViewById(rootView, id);
            if (gmbEventDetails == null) {
                break missingId;
            }
            // Placed after the null check so the nested binding is only created from a view that
            // exists.
            GoogleMyBusinessEventDetailsLayoutBinding binding_gmbEventDetails = GoogleMyBusinessEventDetailsLayoutBinding.bind(gmbEventDetails);

            id = R.id.link_meta_data_view;
            LinkMetaDataView linkMetaDataView = ViewBindings.findChildViewById(rootView, id);
            if (linkMetaDataView == null) {
                break missingId;
            }

            id = R.id.media_container;
            FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaContainer == null) {
                break missingId;
            }

            id = R.id.message_date;
            TextView messageDate = ViewBindings.findChildViewById(rootView, id);
            if (messageDate == null) {
                break missingId;
            }

            id = R.id.message_detail;
            TextView messageDetail = ViewBindings.findChildViewById(rootView, id);
            if (messageDetail == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message_username;
            TextView messageUsername = ViewBindings.findChildViewById(rootView, id);
            if (messageUsername == null) {
                break missingId;
            }

            id = R.id.multi_image_view;
            MultiImageView multiImageView = ViewBindings.findChildViewById(rootView, id);
            if (multiImageView == null) {
                break missingId;
            }

            id = R.id.scrollable_media_view;
            ScrollableMediaView scrollableMediaView = ViewBindings.findChildViewById(rootView, id);
            if (scrollableMediaView == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only here, after every lookup, so a root of
            // another type throws ClassCastException instead of the missing-view error.
            return new PublishingMessageItemCellBinding((ConstraintLayout) rootView,
                    UserIconImageView, actionEdit, actionMore, binding_gmbEventDetails,
                    linkMetaDataView, mediaContainer, messageDate, messageDetail, messageText,
                    messageUsername, multiImageView, scrollableMediaView, videoView);
        }
        // Uses the id left by the failing lookup. If media_container were absent, the message
        // would end with the resource name for R.id.media_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
