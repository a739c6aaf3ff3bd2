/*
 * Binds the new_message_item layout into one object whose 26 public fields reference the views of
 * a message row, including custom text, multi-image, video and inline-action views from the legacy
 * views packages. bind checks 25 of those fields by id, in field order, and throws
 * NullPointerException naming the first one absent. The 26th, messageFlashContainer, is the
 * FrameLayout root itself, so it and getRoot() return the same view. Both inflate overloads create
 * the layout and pass its root to bind, so any binding that exists has every field non-null.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.MessageItemEntityTextView;
import com.nordetia.android.legacy.views.MultiImageView;
import com.nordetia.android.legacy.views.components.VideoView;
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView;

/**
 * A view binding implementation for <code>new_message_item.xml</code>.
 */
public final class NewMessageItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView commentReplyCount;

    @NonNull
    public final ImageView commentReplyImage;

    /**
     * Declared as plain View, so any view with the influence_bar id satisfies the lookup, and
     * callers get only View methods on it.
     */
    @NonNull
    public final View influenceBar;

    /**
     * findChildViewById returns this with a generic cast, so a view of another class under this id
     * fails with ClassCastException at the assignment in bind rather than at the null check.
     */
    @NonNull
    public final InlineActionsView inlineActionsView;

    @NonNull
    public final ImageView instagramImage;

    @NonNull
    public final TextView lastCommentReplyTime;

    @NonNull
    public final TextView messageBottomLine;

    @NonNull
    public final TextView messageDate;

    @NonNull
    public final FrameLayout messageFlashContainer;

    @NonNull
    public final ImageView messageIndicatorConvo;

    @NonNull
    public final ImageView messageIndicatorInfluential;

    @NonNull
    public final ImageView messageIndicatorStatus;

    /**
     * Containers are exposed as well as the views inside them. Each container is still required by
     * bind, so removing one from the layout breaks binding even if no code reads the field.
     */
    @NonNull
    public final RelativeLayout messageItemContainer;

    @NonNull
    public final LinearLayout messageItemDetails;

    /**
     * Its resource id is messageItemIconContainer, in camel case unlike the other ids here, so the
     * layout must keep that exact spelling for the lookup to match.
     */
    @NonNull
    public final RelativeLayout messageItemIconContainer;

    @NonNull
    public final RelativeLayout messageItemWrapper;

    @NonNull
    public final MessageItemEntityTextView messageText;

    @NonNull
    public final ImageView messageTypeImageView;

    @NonNull
    public final TextView messageUsername;

    /**
     * multiImageView and topMultiImageView are separate MultiImageView instances found under
     * different ids, and both must be present.
     */
    @NonNull
    public final MultiImageView multiImageView;

    @NonNull
    public final RelativeLayout replyCountWrapper;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView subTextHeading;

    @NonNull
    public final MultiImageView topMultiImageView;

    @NonNull
    public final ImageView userIconImageView;

    /**
     * This is the VideoView from the legacy components package, not android.widget.VideoView; the
     * import decides which class the video_view id must resolve to.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private NewMessageItemBinding(@NonNull FrameLayout rootView,
                                  @NonNull TextView commentReplyCount, @NonNull ImageView commentReplyImage,
                                  @NonNull View influenceBar, @NonNull InlineActionsView inlineActionsView,
                                  @NonNull ImageView instagramImage, @NonNull TextView lastCommentReplyTime,
                                  @NonNull TextView messageBottomLine, @NonNull TextView messageDate,
                                  @NonNull FrameLayout messageFlashContainer,
                                  @NonNull ImageView messageIndicatorConvo, @NonNull ImageView messageIndicatorInfluential,
                                  @NonNull ImageView messageIndicatorStatus, @NonNull RelativeLayout messageItemContainer,
                                  @NonNull LinearLayout messageItemDetails,
                                  @NonNull RelativeLayout messageItemIconContainer,
                                  @NonNull RelativeLayout messageItemWrapper,
                                  @NonNull MessageItemEntityTextView messageText,
                                  @NonNull ImageView messageTypeImageView, @NonNull TextView messageUsername,
                                  @NonNull MultiImageView multiImageView,
                                  @NonNull RelativeLayout replyCountWrapper, @NonNull TextView subText,
                                  @NonNull TextView subTextHeading, @NonNull MultiImageView topMultiImageView,
                                  @NonNull ImageView userIconImageView, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.commentReplyCount = commentReplyCount;
        this.commentReplyImage = commentReplyImage;
        this.influenceBar = influenceBar;
        this.inlineActionsView = inlineActionsView;
        this.instagramImage = instagramImage;
        this.lastCommentReplyTime = lastCommentReplyTime;
        this.messageBottomLine = messageBottomLine;
        this.messageDate = messageDate;
        this.messageFlashContainer = messageFlashContainer;
        this.messageIndicatorConvo = messageIndicatorConvo;
        this.messageIndicatorInfluential = messageIndicatorInfluential;
        this.messageIndicatorStatus = messageIndicatorStatus;
        this.messageItemContainer = messageItemContainer;
        this.messageItemDetails = messageItemDetails;
        this.messageItemIconContainer = messageItemIconContainer;
        this.messageItemWrapper = messageItemWrapper;
        this.messageText = messageText;
        this.messageTypeImageView = messageTypeImageView;
        this.messageUsername = messageUsername;
        this.multiImageView = multiImageView;
        this.replyCountWrapper = replyCountWrapper;
        this.subText = subText;
        this.subTextHeading = subTextHeading;
        this.topMultiImageView = topMultiImageView;
        this.userIconImageView = userIconImageView;
        this.videoView = videoView;
    }

    /**
     * Returns the same FrameLayout stored as messageFlashContainer; the covariant FrameLayout
     * return type spares callers a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the row unattached; the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static NewMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attachToRoot stays false, so the returned view is
        // the FrameLayout root that bind casts.
        View root = inflater.inflate(R.layout.new_message_item, parent, false);
        if (attachToParent) {
            // Adding happens after inflation; attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root inflated elsewhere as long as it is a FrameLayout containing all 25 ids; it
     * inflates nothing itself.
     */
    @NonNull
    public static NewMessageItemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // Every lookup sets id before searching, so a break leaves id on the first missing view.
        // For example, with the first eight found and message_indicator_convo absent, the message
        // ends with the resource name for message_indicator_convo.
        missingId: {
            id = R.id.comment_reply_count;
            TextView commentReplyCount = ViewBindings.findChildViewById(rootView, R.id.comment_reply_count);
            if (commentReplyCount == null) {
                break missingId;
            }
            id = R.id.comment_reply_image;
            ImageView commentReplyImage = ViewBindings.findChildViewById(rootView, R.id.comment_reply_image);
            if (commentReplyImage == null) {
                break missingId;
            }
            id = R.id.influence_bar;
            View influenceBar = ViewBindings.findChildViewById(rootView, R.id.influence_bar);
            if (influenceBar == null) {
                break missingId;
            }
            id = R.id.inline_actions_view;
            InlineActionsView inlineActionsView = ViewBindings.findChildViewById(rootView, R.id.inline_actions_view);
            if (inlineActionsView == null) {
                break missingId;
            }
            id = R.id.instagram_image;
            ImageView instagramImage = ViewBindings.findChildViewById(rootView, R.id.instagram_image);
            if (instagramImage == null) {
                break missingId;
            }
            id = R.id.last_comment_reply_time;
            TextView lastCommentReplyTime = ViewBindings.findChildViewById(rootView, R.id.last_comment_reply_time);
            if (lastCommentReplyTime == null) {
                break missingId;
            }
            id = R.id.message_bottom_line;
            TextView messageBottomLine = ViewBindings.findChildViewById(rootView, R.id.message_bottom_line);
            if (messageBottomLine == null) {
                break missingId;
            }
            id = R.id.message_date;
            TextView messageDate = ViewBindings.findChildViewById(rootView, R.id.message_date);
            if (messageDate == null) {
                break missingId;
            }
            // The root view itself is the flash container.
            FrameLayout messageFlashContainer = (FrameLayout) rootView;
            // The cast just above runs before the remaining lookups. A root that is not a
            // FrameLayout therefore throws ClassCastException there, even when a later id is also
            // missing.
            id = R.id.message_indicator_convo;
            ImageView messageIndicatorConvo = ViewBindings.findChildViewById(rootView, R.id.message_indicator_convo);
            if (messageIndicatorConvo == null) {
                break missingId;
            }
            id = R.id.message_indicator_influential;
            ImageView messageIndicatorInfluential = ViewBindings.findChildViewById(rootView, R.id.message_indicator_influential);
            if (messageIndicatorInfluential == null) {
                break missingId;
            }
            id = R.id.message_indicator_status;
            ImageView messageIndicatorStatus = ViewBindings.findChildViewById(rootView, R.id.message_indicator_status);
            if (messageIndicatorStatus == null) {
                break missingId;
            }
            id = R.id.message_item_container;
            RelativeLayout messageItemContainer = ViewBindings.findChildViewById(rootView, R.id.message_item_container);
            if (messageItemContainer == null) {
                break missingId;
            }
            id = R.id.message_item_details;
            LinearLayout messageItemDetails = ViewBindings.findChildViewById(rootView, R.id.message_item_details);
            if (messageItemDetails == null) {
                break missingId;
            }
            id = R.id.messageItemIconContainer;
            RelativeLayout messageItemIconContainer = ViewBindings.findChildViewById(rootView, R.id.messageItemIconContainer);
            if (messageItemIconContainer == null) {
                break missingId;
            }
            id = R.id.message_item_wrapper;
            RelativeLayout messageItemWrapper = ViewBindings.findChildViewById(rootView, R.id.message_item_wrapper);
            if (messageItemWrapper == null) {
                break missingId;
            }
            id = R.id.message_text;
            MessageItemEntityTextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.message_type_image_view;
            ImageView messageTypeImageView = ViewBindings.findChildViewById(rootView, R.id.message_type_image_view);
            if (messageTypeImageView == null) {
                break missingId;
            }
            id = R.id.message_username;
            TextView messageUsername = ViewBindings.findChildViewById(rootView, R.id.message_username);
            if (messageUsername == null) {
                break missingId;
            }
            id = R.id.multi_image_view;
            MultiImageView multiImageView = ViewBindings.findChildViewById(rootView, R.id.multi_image_view);
            if (multiImageView == null) {
                break missingId;
            }
            id = R.id.reply_count_wrapper;
            RelativeLayout replyCountWrapper = ViewBindings.findChildViewById(rootView, R.id.reply_count_wrapper);
            if (replyCountWrapper == null) {
                break missingId;
            }
            // sub_text is checked before sub_text_heading, so if both are absent only sub_text is
            // reported.
            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, R.id.sub_text);
            if (subText == null) {
                break missingId;
            }
            id = R.id.sub_text_heading;
            TextView subTextHeading = ViewBindings.findChildViewById(rootView, R.id.sub_text_heading);
            if (subTextHeading == null) {
                break missingId;
            }
            id = R.id.top_multi_image_view;
            MultiImageView topMultiImageView = ViewBindings.findChildViewById(rootView, R.id.top_multi_image_view);
            if (topMultiImageView == null) {
                break missingId;
            }
            id = R.id.user_icon_image_view;
            ImageView userIconImageView = ViewBindings.findChildViewById(rootView, R.id.user_icon_image_view);
            if (userIconImageView == null) {
                break missingId;
            }
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
            if (videoView == null) {
                break missingId;
            }

            // Reached only after all 25 lookups return non-null. The arguments must follow the
            // constructor's parameter order, since many neighbours share a type and a swap would
            // still compile.
            return new NewMessageItemBinding((FrameLayout) rootView, commentReplyCount, commentReplyImage,
                    influenceBar, inlineActionsView, instagramImage, lastCommentReplyTime, messageBottomLine,
                    messageDate, messageFlashContainer, messageIndicatorConvo, messageIndicatorInfluential,
                    messageIndicatorStatus, messageItemContainer, messageItemDetails, messageItemIconContainer,
                    messageItemWrapper, messageText, messageTypeImageView, messageUsername, multiImageView,
                    replyCountWrapper, subText, subTextHeading, topMultiImageView, userIconImageView,
                    videoView);
        }
        // Resolves the int id to a name of the form package:id/entry. An id absent from the
        // resources would make getResourceName throw Resources.NotFoundException instead.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
