/*
 * Decides which inline action buttons a message row shows and how they behave, from the message,
 * the handler's group and the user's permissions. The constructor computes every permission flag
 * once; each add* method then configures one ImageButton from those flags and returns this, so
 * calls can be chained. Clicks go to ActionHandler.takeAction with an Action.Type, and the
 * overflow button opens a dialog whose entries are built per social network. Buttons depend on
 * each other's flags: the complete and retweet buttons are never both visible, and the task button
 * gives way to a like button, with the displaced action moving into the overflow menu.
 */
package com.nordetia.android.action;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;

import com.nordetia.android.R;
import com.nordetia.android.action.actionhandler.InlineActionHandler;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.interfaces.ActionHandler;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.permissions.sprout.PermissionCheckUtil;
import com.nordetia.android.permissions.sprout.PermissionHelper;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.views.inlineactions.FacebookReactionsView;

import java.util.ArrayList;

import timber.log.Timber;

public class InlineActionsComposer {
    /**
     * Alpha levels for active and dimmed buttons. For reply and tag, dimming is visual only; those
     * buttons stay enabled and lose their listener instead.
     */
    private static final float ENABLED = 1.0f;
    private static final float DISABLED = 0.3f;

    /**
     * The constructor assigns every one of these flags, so these initial values never reach the
     * add* methods.
     */
    private boolean hasReplyOrPublishPermission = true;
    private boolean canReply = true;
    private boolean showTwitterLikeAction = true;
    private boolean showFacebookLikeAction = true;
    private boolean canTask = true;
    private boolean canRetweet =true;
    private boolean canRetweetAdvanced = true;
    private boolean showTagAction = false;
    private boolean isCompleted = true;
    private boolean showCompleteAction = true;
    /**
     * Group and permissions are read from the handler once at construction and never refreshed, so
     * a composer reflects the permissions in effect when it was built.
     */
    private Group currentGroup;
    private PermissionsResult currentPermissions;
    private InboxMessage inboxMessage;
    private ActionHandler actionHandler;
    private AuthRepository authRepository;
    private PermissionHelper permsHelper;

    /**
     * Order matters here: group and permissions must be read before permsHelper and the flags
     * built from them, and hasReplyOrPublishPermission is computed before canRetweet and both like
     * flags, which require it. Example: a favoritable Twitter message with publish permission
     * gives showTwitterLikeAction true and showFacebookLikeAction false.
     */
    public InlineActionsComposer(InboxMessage inboxMessage, ActionHandler actionHandler, AuthRepository authRepository) {
        if (actionHandler == null) {
            Timber.e("Null handler!");
        }
        this.authRepository = authRepository;
        this.inboxMessage = inboxMessage;
        this.currentGroup = actionHandler.getGroup();
        this.currentPermissions = actionHandler.getPermissions();
        this.actionHandler = actionHandler;
        this.permsHelper = new PermissionHelper(currentGroup, currentPermissions, null);
        hasReplyOrPublishPermission = currentPermissions.hasSocialWithPerms(currentGroup, PermSet.CAN_REPLY_OR_PUBLISH, inboxMessage.getSocial());
        canReply = PermissionCheckUtil.canReplyToMessage(inboxMessage, currentGroup, currentPermissions) && inboxMessage.isReplyable();
        // A message that already has tags enables the tag action regardless of tag permission;
        // otherwise it needs both a taggable message and canTagInbox.
        showTagAction = this.inboxMessage.hasTags() || (this.inboxMessage.isTaggable() && currentPermissions.canTagInbox());
        // Members of a personal group can complete messages without dismiss permission.
        showCompleteAction = this.inboxMessage.canActOnComplete() && (currentPermissions.canDismiss() || currentGroup.is_personal);
        isCompleted = this.inboxMessage.isComplete();
        canRetweet = this.inboxMessage.canRetweet() && hasReplyOrPublishPermission;
        showTwitterLikeAction = this.inboxMessage.isFavoritable() && hasReplyOrPublishPermission && this.inboxMessage.getSocial() == Social.TWITTER;
        showFacebookLikeAction = this.inboxMessage.isLikeable() && hasReplyOrPublishPermission && this.inboxMessage.getSocial() == Social.FACEBOOK;
        canTask = this.inboxMessage.hasTaskAction();
        // Advanced retweet is gated by draft permission rather than publish permission, so it can
        // be offered when canRetweet is false.
        canRetweetAdvanced = this.inboxMessage.canRetweet() && permsHelper.canDraft();
    }

    /**
     * The reply button is always visible. Tripadvisor reviews enable it even when canReply is
     * false. The selected state marks an existing conversation in both branches, and the disabled
     * branch clears the listener so a reused view does not keep an old one.
     */
    public InlineActionsComposer addReply(final ImageButton replyButton) {
        replyButton.setVisibility(View.VISIBLE);
        if (canReply || inboxMessage.isTripadvisorReview()) {
            replyButton.setAlpha(ENABLED);
            replyButton.setSelected(inboxMessage.hasConversation());
            replyButton.setOnClickListener(view -> actionHandler.takeAction(view, inboxMessage, Action.Type.REPLY));
        } else {
            replyButton.setAlpha(DISABLED);
            replyButton.setSelected(inboxMessage.hasConversation());
            replyButton.setOnClickListener(null);
        }

        return this;
    }

    /**
     * The complete button has three outcomes: shown and enabled, hidden when the retweet button
     * takes its place (canRetweet without showCompleteAction, the same test addRetweet uses), or
     * shown but disabled.
     */
    public InlineActionsComposer addComplete(final ImageButton dismissButton) {
        inboxMessage.getMessageText(currentGroup, dismissButton.getContext());
        if (showCompleteAction) {
            dismissButton.setEnabled(true);
            dismissButton.setVisibility(View.VISIBLE);
            dismissButton.setAlpha(ENABLED);
            dismissButton.setSelected(isCompleted);
            // The click reads isComplete() at tap time to choose COMPLETE or UNCOMPLETE, whereas
            // the selected state uses the value cached at construction.
            dismissButton.setOnClickListener(view -> actionHandler.takeAction(view, inboxMessage, inboxMessage.isComplete()? Action.Type.UNCOMPLETE : Action.Type.COMPLETE));
        }
        else if (canRetweet) {
            dismissButton.setVisibility(View.GONE);
        } else {
            dismissButton.setVisibility(View.VISIBLE);
            dismissButton.setEnabled(false);
            dismissButton.setAlpha(DISABLED);
        }
        return this;
    }

    /**
     * Retweet appears inline only where addComplete hides the complete button. When both actions
     * are allowed, retweet is offered in the Twitter overflow menu instead.
     */
    public InlineActionsComposer addRetweet(final ImageButton retweetButton) {
        if (canRetweet && !showCompleteAction) {
            retweetButton.setVisibility(View.VISIBLE);
            retweetButton.setOnClickListener(view -> actionHandler.takeAction(view, inboxMessage, Action.Type.RETWEET));
        } else {
            retweetButton.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Twitter is checked first, but the two like flags test different networks, so at most one
     * branch applies. Facebook shows the message's current reaction icon, and a tap resets it to
     * the plain like icon before sending LIKE.
     */
    public InlineActionsComposer addLike(final ImageButton likeButton) {
        if (showTwitterLikeAction) {
            likeButton.setImageResource(Reaction.TW_LIKE.getResId());
            likeButton.setVisibility(View.VISIBLE);
            likeButton.setSelected(inboxMessage.hasReaction());
            likeButton.setOnClickListener(view -> actionHandler.takeAction(view, inboxMessage, Action.Type.FAVORITE));
        } else if (showFacebookLikeAction) {
            likeButton.setImageResource(inboxMessage.getReaction().getResId());
            likeButton.setVisibility(View.VISIBLE);
            likeButton.setSelected(inboxMessage.hasReaction());
            likeButton.setOnClickListener(view -> {
                likeButton.setImageResource(Reaction.FB_LIKE.getResId());
                actionHandler.takeAction(view, inboxMessage, Action.Type.LIKE);
            });
            // The long-press reaction picker is attached only to Facebook posts that carry
            // reaction data. Here the handler must be an InlineActionHandler, or the cast throws
            // on long press.
            if (inboxMessage.getType() == InboxType.FB_POST && inboxMessage.actions.reactions != null) {
                likeButton.setOnLongClickListener(view -> {
                    FacebookReactionsView facebookReactionsView = new FacebookReactionsView(likeButton.getContext());
                    facebookReactionsView.setEventSection(actionHandler.getAnalyticsSection());
                    facebookReactionsView.setEventScreenName(actionHandler.getAnalyticsScreenName());
                    facebookReactionsView.setClickListeners(authRepository, inboxMessage, (InlineActionHandler) actionHandler, likeButton);
                        facebookReactionsView.showPopupAtAnchor(likeButton);
                    return true;
                });
            }
        } else {
            likeButton.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * The task button is hidden whenever a like button is shown. The Twitter and Facebook overflow
     * menus then offer the task action when canTask holds.
     */
    public InlineActionsComposer addTask(final ImageButton taskButton) {
        if (showTwitterLikeAction || showFacebookLikeAction) {
            taskButton.setVisibility(View.GONE);
        } else {
            taskButton.setVisibility(View.VISIBLE);
            // Unlike the other buttons, the disabled branch leaves any earlier listener in place;
            // the enabled branch restores enabled state and alpha for a reused view.
            if (canTask && currentPermissions != null) {
                taskButton.setEnabled(true);
                taskButton.setAlpha(ENABLED);
                taskButton.setSelected(inboxMessage.isTask());
                taskButton.setOnClickListener(view -> actionHandler.takeAction(view, inboxMessage, Action.Type.CREATE_ENHANCED_TASK));
            } else {
                taskButton.setEnabled(false);
                taskButton.setAlpha(DISABLED);
            }
        }
        return this;
    }

    /**
     * The tag button is always visible. The disabled branch also clears the selected state and the
     * listener, so a reused view shows neither old tags nor an old action.
     */
    public InlineActionsComposer addTag(final ImageButton tagButton) {
        tagButton.setVisibility(View.VISIBLE);
        if (showTagAction) {
            tagButton.setAlpha(ENABLED);
            tagButton.setSelected(inboxMessage.hasTags());
            tagButton.setOnClickListener(view -> actionHandler.takeAction(view, inboxMessage, Action.Type.TAG));
        } else {
            tagButton.setAlpha(DISABLED);
            tagButton.setSelected(false);
            tagButton.setOnClickListener(null);
        }
        return this;
    }

    /**
     * The dialog is rebuilt on every tap, so entries such as save versus unsave reflect the
     * message state at that moment.
     */
    public InlineActionsComposer addOverflowMenu(final ImageButton overflowButton) {
        overflowButton.setVisibility(View.VISIBLE);
        overflowButton.setOnClickListener(view -> buildOverflowMenuDialog());
        return this;
    }

    /**
     * The menu is chosen by the message's network; networks not listed get an empty list, and the
     * dialog then shows no entries. The tapped index maps back into the same list to find the
     * Action.Type, which is sent with a null view.
     */
    private void buildOverflowMenuDialog() {
        final ArrayList<Pair<CharSequence, Action.Type>> menuItems;
        AlertDialog.Builder builder = new AlertDialog.Builder(actionHandler.getContext());
        Social social = inboxMessage.getSocial();
        switch (social) {
            case FACEBOOK:
                menuItems = makeFacebookOverflowMenu();
                break;
            case TWITTER:
                menuItems = makeTwitterOverflowMenu();
                break;
            case LINKED_IN:
            case LINKED_IN_COMPANY:
                menuItems = makeLinkedInOverflowMenu();
                break;
            case INSTAGRAM:
            case INSTAGRAM_BUSINESS:
                menuItems = makeInstagramOverflowMenu();
                break;
            case GOOGLE_MY_BUSINESS:
                menuItems = makeGoogleMyBusinessOverflowMenu();
                break;
            case TRIPADVISOR:
                menuItems = makeTripadvisorOverflowMenu();
                break;
            default:
                menuItems = new ArrayList<>();
        }
        int menuSize = menuItems.size();
        CharSequence[] listItems = new CharSequence[menuSize];
        for (int i = 0; i < menuSize; i++) {
            listItems[i] = menuItems.get(i).first;
        }
        builder.setItems(listItems,
            (dialog, which) -> actionHandler.takeAction(null, inboxMessage, menuItems.get(which).second));
        builder.create().show();
    }

    /**
     * Retweet is listed here only when the complete button took its inline slot, and task only
     * when a like button displaced the task button. Hide is preferred over unhide and save over
     * unsave; Email is always last. Example: a completable, retweetable tweet that cannot be saved
     * or hidden yields Retweet first and Email last.
     */
    private ArrayList<Pair<CharSequence, Action.Type>> makeTwitterOverflowMenu() {
        Context context = actionHandler.getContext();
        ArrayList<Pair<CharSequence, Action.Type>> menuItems = new ArrayList<>();
        if (canRetweet && showCompleteAction) {
            menuItems.add(new Pair<>(context.getString(R.string.retweet), Action.Type.RETWEET));
        }

        if (showTwitterLikeAction && canTask) {
            menuItems.add(new Pair<>(context.getString(R.string.task), Action.Type.CREATE_ENHANCED_TASK));
        }

        if (inboxMessage.isHidable()) {
            menuItems.add(new Pair<>(context.getString(R.string.hide_on_network, context.getString(R.string.twitter_name)), Action.Type.HIDE));
        } else if (inboxMessage.isUnhidable()) {
            menuItems.add(new Pair<>(context.getString(R.string.unhide_on_network, context.getString(R.string.twitter_name)), Action.Type.UNHIDE));
        }

        // Reply by direct message is offered only for messages that are not themselves direct
        // messages.
        if (canReply && !inboxMessage.isTwitterDirectMessage() && inboxMessage.canReplyWithDm(currentGroup, currentPermissions)) {
            menuItems.add(new Pair<>(context.getString(R.string.reply_with_dm), Action.Type.REPLY_WITH_DM));
        }

        if (canRetweetAdvanced) {
            menuItems.add(new Pair<>(context.getString(R.string.advanced_retweet), Action.Type.RETWEET_WITH_COMMENT));
        }

        if (hasReplyOrPublishPermission && inboxMessage.isDeletable()) {
            menuItems.add(new Pair<>(context.getString(R.string.delete_message), Action.Type.DELETE));
        }

        if (inboxMessage.canSave()) {
            menuItems.add(new Pair<>(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE));
        } else if (inboxMessage.canUnsave()) {
            menuItems.add(new Pair<>(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE));
        }

        menuItems.add(new Pair<>(context.getString(R.string.email), Action.Type.EMAIL));
        return menuItems;
    }

    /**
     * Task, hide and delete require reply-or-publish permission, while save, block and Email do
     * not. Share follows Email and appears only for ratings that have a non-empty permalink.
     */
    private ArrayList<Pair<CharSequence, Action.Type>> makeFacebookOverflowMenu() {
        Context context = actionHandler.getContext();
        ArrayList<Pair<CharSequence, Action.Type>> menuItems = new ArrayList<>();
        if (hasReplyOrPublishPermission) {
            if (showFacebookLikeAction && canTask) {
                menuItems.add(new Pair<>(context.getString(R.string.task), Action.Type.CREATE_ENHANCED_TASK));
            }

            if (inboxMessage.isHidable()) {
                menuItems.add(new Pair<>(context.getString(R.string.hide_on_network, context.getString(R.string.fb_name)), Action.Type.HIDE));
            } else if (inboxMessage.isUnhidable()) {
                menuItems.add(new Pair<>(context.getString(R.string.unhide_on_network, context.getString(R.string.fb_name)), Action.Type.UNHIDE));
            }

            if (inboxMessage.isDeletable()) {
                menuItems.add(new Pair<>(context.getString(R.string.delete_message), Action.Type.DELETE));
            }
        }

        if (inboxMessage.canSave()) {
            menuItems.add(new Pair<>(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE));
        } else if (inboxMessage.canUnsave()) {
            menuItems.add(new Pair<>(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE));
        }

        if (inboxMessage.isBlockable()) {
            menuItems.add(new Pair<>(context.getString(R.string.block), Action.Type.BLOCK));
        }

        menuItems.add(new Pair<>(context.getString(R.string.email), Action.Type.EMAIL));

        if (inboxMessage.isFbRating() && !TextUtils.isEmpty(inboxMessage.message.permalink)) {
            menuItems.add(new Pair<>(context.getString(R.string.share), Action.Type.SHARE));
        }

        return menuItems;
    }

    /**
     * Hide and delete require reply-or-publish permission. Open in Instagram is added only for
     * media tags, and repost comes last when allowed.
     */
    private ArrayList<Pair<CharSequence, Action.Type>> makeInstagramOverflowMenu() {
        Context context = actionHandler.getContext();
        ArrayList<Pair<CharSequence, Action.Type>> menuItems = new ArrayList<>();
        if (hasReplyOrPublishPermission) {
            if (inboxMessage.isHidable()) {
                menuItems.add(new Pair<>(context.getString(R.string.hide_on_network, context.getString(R.string.instagram_name)), Action.Type.HIDE));
            } else if (inboxMessage.isUnhidable()) {
                menuItems.add(new Pair<>(context.getString(R.string.unhide_on_network, context.getString(R.string.instagram_name)), Action.Type.UNHIDE));
            }

            if (inboxMessage.isDeletable()) {
                menuItems.add(new Pair<>(context.getString(R.string.delete_message), Action.Type.DELETE));
            }
        }

        if (inboxMessage.canSave()) {
            menuItems.add(new Pair<>(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE));
        } else if (inboxMessage.canUnsave()) {
            menuItems.add(new Pair<>(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE));
        }

        menuItems.add(new Pair<>(context.getString(R.string.email), Action.Type.EMAIL));

        if (inboxMessage.getType() == InboxType.IG_MEDIA_TAG) {
            menuItems.add(new Pair<>(context.getString(R.string.open_in_instagram), Action.Type.OPEN_IN_INSTAGRAM));
        }

        if (inboxMessage.canInstagramRepost()) {
            menuItems.add(new Pair<>(context.getString(R.string.instagram_repost), Action.Type.INSTAGRAM_REPOST));
        }

        return menuItems;
    }

    /**
     * LinkedIn messages offer only save or unsave, plus Email.
     */
    private ArrayList<Pair<CharSequence, Action.Type>> makeLinkedInOverflowMenu() {
        Context context = actionHandler.getContext();
        ArrayList<Pair<CharSequence, Action.Type>> menuItems = new ArrayList<>();
        if (inboxMessage.canSave()) {
            menuItems.add(new Pair<>(context.getString(R.string.save_message), Action.Type.SAVE_MESSAGE));
        } else if (inboxMessage.canUnsave()) {
            menuItems.add(new Pair<>(context.getString(R.string.unsave_message), Action.Type.UNSAVE_MESSAGE));
        }

        menuItems.add(new Pair<>(context.getString(R.string.email), Action.Type.EMAIL));

        return menuItems;
    }

    /**
     * Delete is offered only for sent messages the user may publish to. Share needs a permalink;
     * TextUtils.isEmpty treats both null and "" as missing.
     */
    private ArrayList<Pair<CharSequence, Action.Type>> makeGoogleMyBusinessOverflowMenu() {
        Context context = actionHandler.getContext();
        ArrayList<Pair<CharSequence, Action.Type>> menuItems = new ArrayList<>();
        if (inboxMessage.isSent() && hasReplyOrPublishPermission && inboxMessage.isDeletable()) {
            menuItems.add(new Pair<>(context.getString(R.string.delete_message), Action.Type.DELETE));
        }
        menuItems.add(new Pair<>(context.getString(R.string.email), Action.Type.EMAIL));

        if (!TextUtils.isEmpty(inboxMessage.message.permalink)) {
            menuItems.add(new Pair<>(context.getString(R.string.share), Action.Type.SHARE));
        }

        return menuItems;
    }

    /**
     * Tripadvisor offers only Email and, when a permalink is present, Share.
     */
    private ArrayList<Pair<CharSequence, Action.Type>> makeTripadvisorOverflowMenu() {
        Context context = actionHandler.getContext();
        ArrayList<Pair<CharSequence, Action.Type>> menuItems = new ArrayList<>();
        menuItems.add(new Pair<>(context.getString(R.string.email), Action.Type.EMAIL));

        if (!TextUtils.isEmpty(inboxMessage.message.permalink)) {
            menuItems.add(new Pair<>(context.getString(R.string.share), Action.Type.SHARE));
        }

        return menuItems;
    }
}
