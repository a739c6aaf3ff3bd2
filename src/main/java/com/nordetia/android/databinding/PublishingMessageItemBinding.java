/*
 * Wraps the R.layout.publishing_message_item layout, whose root is a ConstraintLayout, in one
 * object that holds typed references to its child views. Either inflate overload loads the layout
 * and passes the root to bind. bind finds sixteen required children by id, one of which it wraps
 * in a nested binding, then passes them and the root to the private constructor. If any lookup
 * finds nothing, bind stops at that id and throws a NullPointerException naming it. Once the
 * object is built, its fields are final, so callers read views from the public fields and getRoot
 * returns the bound root.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class PublishingMessageItemBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It holds the same object bind received, cast to
     * ConstraintLayout.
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
     * Not a view but a nested binding built over the included sub-layout's root view, so the views
     * inside it are reached through that binding.
     */
    @NonNull
    public final GoogleMyBusinessEventDetailsLayoutBinding gmbEventDetails;

    @NonNull
    public final LinkMetaDataView linkMetaDataView;

    @NonNull
    public final TextView messageDate;

    @NonNull
    public final TextView messageDetail;

    @NonNull
    public final TextView messageMoreNetworks;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout messageTextContainer;

    @NonNull
    public final TextView messageUsername;

    @NonNull
    public final MultiImageView multiImageView;

    @NonNull
    public final LinearLayout scheduledMessageIconContainer;

    @NonNull
    public final ScrollableMediaView scrollableMediaView;

    @NonNull
    public final ImageView socialIcon;

    @NonNull
    public final VideoView videoView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself checks nothing and only stores references.
     */
    private PublishingMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView UserIconImageView, @NonNull ImageView actionEdit,
            @NonNull ImageView actionMore,
            @NonNull GoogleMyBusinessEventDetailsLayoutBinding gmbEventDetails,
            @NonNull LinkMetaDataView linkMetaDataView, @NonNull TextView messageDate,
            @NonNull TextView messageDetail, @NonNull TextView messageMoreNetworks,
            @NonNull TextView messageText, @NonNull LinearLayout messageTextContainer,
            @NonNull TextView messageUsername, @NonNull MultiImageView multiImageView,
            @NonNull LinearLayout scheduledMessageIconContainer,
            @NonNull ScrollableMediaView scrollableMediaView, @NonNull ImageView socialIcon,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.UserIconImageView = UserIconImageView;
        this.actionEdit = actionEdit;
        this.actionMore = actionMore;
        this.gmbEventDetails = gmbEventDetails;
        this.linkMetaDataView = linkMetaDataView;
        this.messageDate = messageDate;
        this.messageDetail = messageDetail;
        this.messageMoreNetworks = messageMoreNetworks;
        this.messageText = messageText;
        this.messageTextContainer = messageTextContainer;
        this.messageUsername = messageUsername;
        this.multiImageView = multiImageView;
        this.scheduledMessageIconContainer = scheduledMessageIconContainer;
        this.scrollableMediaView = scrollableMediaView;
        this.socialIcon = socialIcon;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated with no parent layout params and
     * stays detached. The caller must add it to a hierarchy itself.
     */
    @NonNull
    public static PublishingMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params, while
        // attachToRoot stays false. That keeps the return value as the layout's own root rather
        // than the parent, which bind needs because it casts that view to ConstraintLayout.
        View root = inflater.inflate(R.layout.publishing_message_item, parent, false);
        // Attaching is done by hand after inflation. A true flag therefore needs a non-null
        // parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a root that is already inflated, for example from a RecyclerView view holder. Lookups
     * search below rootView in the order written, so only the first missing id is ever reported
     * and later views are not checked.
     */
    @NonNull
    public static PublishingMessageItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every break out of this labeled block skips the return and lands on the throw below,
        // with id still set to the lookup that failed.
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

            // Looked up as a plain View because the included layout's root is then handed to its
            // own binding class rather than kept as a view.
            id = R.id.gmb_event_details;
            View gmbEventDetails = ViewBindings.findChildViewById(rootView, id);
            if (gmbEventDetails == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null. Its result
            // replaces the raw view as the field value.
            GoogleMyBusinessEventDetailsLayoutBinding binding_gmbEventDetails = GoogleMyBusinessEventDetailsLayoutBinding.bind(gmbEventDetails);

            id = R.id.link_meta_data_view;
            LinkMetaDataView linkMetaDataView = ViewBindings.findChildViewById(rootView, id);
            if (linkMetaDataView == null) {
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

            id = R.id.message_more_networks;
            TextView messageMoreNetworks = ViewBindings.findChildViewById(rootView, id);
            if (messageMoreNetworks == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message_text_container;
            LinearLayout messageTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageTextContainer == null) {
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

            id = R.id.scheduled_message_icon_container;
            LinearLayout scheduledMessageIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (scheduledMessageIconContainer == null) {
                break missingId;
            }

            id = R.id.scrollable_media_view;
            ScrollableMediaView scrollableMediaView = ViewBindings.findChildViewById(rootView, id);
            if (scrollableMediaView == null) {
                break missingId;
            }

            id = R.id.socialIcon;
            ImageView socialIcon = ViewBindings.findChildViewById(rootView, id);
            if (socialIcon == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The root is cast only here, so a
            // root that is not a ConstraintLayout fails with ClassCastException after the lookups
            // rather than with the missing-id error.
            return new PublishingMessageItemBinding((ConstraintLayout) rootView, UserIconImageView,
                    actionEdit, actionMore, binding_gmbEventDetails, linkMetaDataView, messageDate,
                    messageDetail, messageMoreNetworks, messageText, messageTextContainer,
                    messageUsername, multiImageView, scheduledMessageIconContainer,
                    scrollableMediaView, socialIcon, videoView);
        }
        // Turns the numeric id into its full resource name. For example, if action_edit is absent,
        // id still holds R.id.action_edit, and the message ends with that resource's
        // package:id/action_edit name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, not a custom type, so callers catching binding
        // errors must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
