/*
 * Decides which inline action buttons an inbox message row shows, and whether each one works. It
 * uses the message's own capabilities and the current group's permissions. Every flag is computed
 * once in the constructor. The add methods then apply those flags to the buttons passed in and
 * return this, so calls can be chained. An unusable button stays visible at 0.3 alpha with its
 * click listener removed, while a missing action is set to GONE. The complete and repost methods
 * read the same two flags, so exactly one of those two buttons ends up visible.
 */
package com.nordetia.android.legacy.action;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.nordetia.android.core.permissions.sprout.PermissionCheckUtil;
import com.nordetia.android.core.permissions.sprout.PermissionHelper;
import com.nordetia.android.legacy.enums.permissions.PermSet;
import com.nordetia.android.legacy.inbox.MessageType;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.legacy.views.inlineactions.FacebookReactionsView;

/**
 * This class configures the inlineActions bar in the Inbox.
 * Handles disabling or hiding buttons based on permissions, message type, etc.
 */
@Deprecated
public class InlineActionsComposer {

    private InboxMessage inboxMessage;
    private Group currentGroup;
    private PermissionsResult currentPermissions;
    private PermissionHelper permsHelper;
    /**
     * Alpha for a visible but unusable button; ENABLED restores full opacity.
     */
    private static final float DISABLED = 0.3f;
    private static final float ENABLED = 1.0f;
    private boolean showXLikeAction;
    private boolean showFacebookLikeAction;
    /**
     * Gates repost and both like actions; the constructor always overwrites this default.
     */
    private boolean hasReplyOrPublishPermission = true;
    private boolean showCompleteAction;
    private boolean showTagAction;
    private boolean canReply = true;
    private boolean canRepost;
    private boolean canQuote;
    private boolean canTask;
    private boolean isCompleted = true;


    /**
     * Because every flag is fixed here, later changes to the message or permissions only show up
     * in a newly built composer.
     */
    public InlineActionsComposer(InboxMessage inboxMessage, Group currentGroup, PermissionsResult currentPermissions) {
        this.inboxMessage = inboxMessage;
        this.currentGroup = currentGroup;
        this.currentPermissions = currentPermissions;
        permsHelper = new PermissionHelper(currentGroup, currentPermissions);
        // Checked against the message's own social network, then reused by the repost and like
        // flags below.
        this.hasReplyOrPublishPermission = currentPermissions.hasSocialWithPerms(currentGroup, PermSet.CAN_REPLY_OR_PUBLISH, inboxMessage.getSocialEnum());

        this.canReply = PermissionCheckUtil.canReplyToMessage(inboxMessage, currentGroup, currentPermissions) && inboxMessage.isReplyable();
        // Existing tags keep the button usable without tagging permission; e.g. a message with one
        // tag and canTagInbox() false still gets an enabled tag button.
        this.showTagAction =  inboxMessage.hasTags() ||
                    (inboxMessage.isTaggable() && currentPermissions.canTagInbox());
        // A personal group may complete messages even without dismiss permission.
        this.showCompleteAction = inboxMessage.canActOnComplete() && (currentPermissions.canDismiss() || currentGroup.is_personal);
        this.isCompleted = inboxMessage.isComplete();
        this.canRepost = inboxMessage.canRepost() && hasReplyOrPublishPermission;
        // The two like flags test different networks, so at most one of them can be true.
        this.showXLikeAction = inboxMessage.isFavoritable() && hasReplyOrPublishPermission && inboxMessage.getSocialEnum() == SocialEnum.X;
        this.showFacebookLikeAction = inboxMessage.isLikeable() && hasReplyOrPublishPermission && inboxMessage.getSocialEnum() == SocialEnum.FACEBOOK;
        this.canTask = false;
        // Quoting requires a repostable message
        // and permission to draft
        this.canQuote = inboxMessage.canRepost() && permsHelper.canDraft();
    }

    /**
     * Always visible. A message where isTripadvisorReview() is true stays enabled even when
     * canReply is false. In both branches, the selected state marks an existing conversation.
     */
    public InlineActionsComposer addReply(ImageButton button) {
        button.setVisibility(View.VISIBLE);
        if (this.canReply || inboxMessage.isTripadvisorReview()) {
            button.setAlpha(ENABLED);
            button.setSelected(inboxMessage.hasConversation());
        } else {
            button.setAlpha(DISABLED);
            button.setSelected(inboxMessage.hasConversation());
            // Clearing the listener stops a dimmed button from reacting to taps.
            button.setOnClickListener(null);
        }
        return this;
    }

    /**
     * Three cases: showCompleteAction true shows an enabled button selected when completed;
     * otherwise canRepost true hides it so repost takes the slot; with both false it stays visible
     * but disabled at 0.3 alpha.
     */
    public InlineActionsComposer addComplete(ImageButton completeButton) {

        inboxMessage.getMessageText(currentGroup, completeButton.getContext());
        if (showCompleteAction) {
            completeButton.setEnabled(true);
            completeButton.setVisibility(View.VISIBLE);
            completeButton.setAlpha(ENABLED);
            completeButton.setSelected(isCompleted);
        } else if (canRepost) {
            completeButton.setVisibility(View.GONE);
        } else {
            completeButton.setVisibility(View.VISIBLE);
            completeButton.setEnabled(false);
            completeButton.setAlpha(DISABLED);
        }
        return this;
    }

    public InlineActionsComposer addRepost(ImageButton repostButton) {
        // Mirrors addComplete: e.g. showCompleteAction false and canRepost true gives repost
        // VISIBLE and complete GONE; any other combination hides repost.
        if (canRepost && !showCompleteAction) {
            repostButton.setVisibility(View.VISIBLE);
        } else {
            repostButton.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * The X branch uses a fixed icon. The Facebook branch starts from the message's current
     * reaction and adds tap and long-press behaviour. With neither flag set, the button is hidden.
     */
    public InlineActionsComposer addLike(ImageButton button) {
        if (showXLikeAction) {
            setButtonImageResource(button, Reaction.X_LIKE.getResId());
            button.setVisibility(View.VISIBLE);
            button.setSelected(inboxMessage.hasReaction());
        } else if (showFacebookLikeAction) {
            setButtonImageResource(button, inboxMessage.getReaction().getResId());
            button.setVisibility(View.VISIBLE);
            button.setSelected(inboxMessage.hasReaction());
            // A tap only swaps the icon to the plain like image.
            button.setOnClickListener(view -> setButtonImageResource(button, Reaction.FB_LIKE.getResId()));
            // The long-press reaction picker is attached only to Facebook posts whose actions
            // carry a reactions list.
            if (inboxMessage.getTypeOfMessage() == MessageType.FACEBOOK_POST && inboxMessage.actions.reactions != null) {
                button.setOnLongClickListener(view -> {
                    new FacebookReactionsView(button.getContext()).showPopupAtAnchor(button);
                    return true;
                });
            }
        } else {
            button.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Always visible; when disabled it is never shown as selected, even if the message has tags.
     */
    public InlineActionsComposer addTag(ImageButton button) {
        button.setVisibility(View.VISIBLE);
        if (showTagAction) {
            button.setAlpha(ENABLED);
            button.setSelected(inboxMessage.hasTags());
        } else {
            button.setAlpha(DISABLED);
            button.setSelected(false);
            button.setOnClickListener(null);
        }
        return this;
    }

    /**
     * Static so other code can set icons the same way; the image is set through
     * InstrumentInjector.Resources_setImageResource.
     */
    public static void setButtonImageResource(ImageButton imageButton, int resId) {
        if (imageButton instanceof ImageView) {
            InstrumentInjector.Resources_setImageResource(((ImageView) imageButton), resId);
        } else {
            imageButton.setImageResource(resId);
        }
    }
}
