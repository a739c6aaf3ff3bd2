/*
 * Builds and drives the contextual action bar shown for a long-pressed message row.
 * onCreateActionMode inflates a menu chosen by the message's network and reveals items based on
 * the actions the message carries and the group's permissions. onActionItemClicked ends the mode
 * and runs the chosen action, mostly through MessageActionUtility with a result handler.
 * onDestroyActionMode clears the row's long-press state and calls the optional finish hook. The
 * fragment, bus, message and row position given to the constructor are shared by all three steps.
 */
package com.nordetia.android.legacy.actionmode.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.BaseAdapter;

import androidx.appcompat.view.ActionMode;

import com.nordetia.android.R;
import com.nordetia.android.core.permissions.sprout.PermissionCheckUtil;
import com.nordetia.android.legacy.action.actionhandler.MessageHideResultHandler;
import com.nordetia.android.legacy.action.actionhandler.MessageMarkCompleteResultHandler;
import com.nordetia.android.legacy.action.actionhandler.MessageMarkIncompleteResultHandler;
import com.nordetia.android.legacy.activities.SproutFragmentActivity;
import com.nordetia.android.legacy.adapters.InboxItemActionAdapter;
import com.nordetia.android.legacy.api.handlers.MessageActionLikeHandler;
import com.nordetia.android.legacy.api.handlers.MessageSavedResultHandler;
import com.nordetia.android.legacy.enums.permissions.PermSet;
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.otto.events.MessageDeletedEvent;
import com.nordetia.android.legacy.otto.events.MessageStatusChangedEvent;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.legacy.util.MessageActionUtility;
import com.nordetia.android.legacy.util.ReplyActionUtility;
import com.nordetia.android.legacy.util.email.EmailUtils;
import com.squareup.otto.Bus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * NOTE - this class should not longer be used.
 * Please create a more specific callback implementation, e.g. Facebook, MessageItemActionModeCallback.
 */
@kotlin.Deprecated(message =  "This generic class should not longer be used. Create specific callback implementations for each use case.")
public class MessageItemActionModeCallback<T> implements ActionMode.Callback {
    protected SproutFragmentActivity sproutFragmentActivity;
    protected AuthorizedUser authorizedUser;
    protected PermissionsResult currentPermissions;
    protected Group currentGroup;
    protected AbstractConfigurableMessagesFragment<T> fragment;
    protected Bus bus;
    /**
     * This is the message the bar acts on, and every visibility check and click reads its actions.
     */
    protected InboxMessage msg;
    protected MessageActionUtility actionUtility;
    private PublishingManager publishingManager;
    /**
     * This is the adapter row of msg. Result handlers and onDestroyActionMode use it to find and
     * refresh that row.
     */
    protected int position;
    protected InboxItemActionAdapter itemActionAdapter;
    /**
     * This optional hook runs at the end of onDestroyActionMode; when it is null, nothing extra
     * runs.
     */
    private Function0<Unit> onFinishActionMode;
    /**
     * This is the fragment's activity at construction time. It may be null, and getString allows
     * for that.
     */
    protected final Context context;

    public MessageItemActionModeCallback(
            AbstractConfigurableMessagesFragment<T> fragment,
            InboxItemActionAdapter inboxItemActionAdapter,
            Bus bus,
            InboxMessage msg,
            PublishingManager publishingManager,
            int position
    ) {
        // User, permissions and group are read from the fragment once, here, and later changes to
        // those fragment fields are not seen by this callback.
        authorizedUser = fragment.authorizedUser;
        currentPermissions = fragment.currentPermissions;
        currentGroup = fragment.currentGroup;
        this.fragment = fragment;
        this.bus = bus;
        this.msg = msg;
        actionUtility = new MessageActionUtility(fragment, publishingManager);
        this.publishingManager = publishingManager;
        this.position = position;
        this.itemActionAdapter = inboxItemActionAdapter;
        this.context = fragment.getActivity();

    }

    /**
     * The hook can be set any time before the mode is destroyed, and a later call replaces the
     * earlier hook.
     */
    public void setOnFinishActionMode (Function0<Unit> onFinishActionMode){
        this.onFinishActionMode = onFinishActionMode;
    }

    /**
     * This only ever makes an item visible, never hides one. An id missing from the inflated menu
     * is ignored, so the same helper works for every menu layout.
     */
    private void showMenuItem(Menu menu, int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            item.setVisible(true);
        }
    }

    /**
     * The Action is only tested for null; its contents are not used here.
     */
    protected void showAction(Menu menu, final Action action, final int menu_item) {
        if (action != null) {
            showMenuItem(menu, menu_item);
        }
    }

    //Used for showing more complex action grouped by action
    private void showLinkedActions(Menu menu, final Action action, final List<Integer> menuItems) {
        if (action != null) {
            for (Integer menu_item : menuItems) {
                showMenuItem(menu, menu_item);
            }
        }
    }

    private void showFacebookActions(Menu menu) {
        // Reply is gated by canReplyToMessage alone. Delete, like/unlike, hide/unhide and
        // save/unsave also need CAN_REPLY_OR_PUBLISH on Facebook in the current group.
        boolean allowActions = currentPermissions.hasSocialWithPerms(currentGroup, PermSet.CAN_REPLY_OR_PUBLISH, SocialEnum.FACEBOOK);
        if (canReplyToMessage(msg)) {
            showAction(menu, msg.actions.reply, R.id.menu_reply_action);
        }
        if (allowActions) {
            showAction(menu, msg.actions.delete, R.id.menu_delete_action);
            // Only liked == 1 counts as liked, so a value of null, 0 or 2 offers Like instead of
            // Unlike.
            if (msg.liked != null && msg.liked == 1) {
                showAction(menu, msg.actions.unlike, R.id.menu_unlike_action);
            } else {
                showAction(menu, msg.actions.like, R.id.menu_like_action);
            }
            // Hide wins when both checks hold; unhide is offered only when hiding is not.
            if (msg.isHidable()) {
                showAction(menu, msg.actions.hide, R.id.menu_hide_action);
            } else if (msg.isUnhidable()) {
                showAction(menu, msg.actions.unhide, R.id.menu_unhide_action);
            }
            if (msg.isSaved()) {
                showAction(menu, msg.actions.unsave_message, R.id.menu_unsave_item_action);
            } else {
                showAction(menu, msg.actions.save_message, R.id.menu_save_item_action);
            }
        }
    }

    private void showInstagramActions(Menu menu) {
        // Permission on either Instagram or Instagram Business is enough.
        boolean allowActions = (currentPermissions.hasSocialWithPerms(currentGroup, PermSet.CAN_REPLY_OR_PUBLISH, SocialEnum.INSTAGRAM)
                || currentPermissions.hasSocialWithPerms(currentGroup, PermSet.CAN_REPLY_OR_PUBLISH, SocialEnum.INSTAGRAM_BUSINESS));
        if (allowActions) {
            showAction(menu, msg.actions.delete, R.id.menu_delete_action);
            // Like is shown only when liked is null or 0. This menu never offers Unlike, so a
            // liked post, for example liked = 1, shows neither item.
            if (!(msg.liked != null && msg.liked != 0)) {
                showAction(menu, msg.actions.like, R.id.menu_like_action);
            }
            if (msg.isSaved()) {
                showAction(menu, msg.actions.unsave_message, R.id.menu_unsave_item_action);
            } else {
                showAction(menu, msg.actions.save_message, R.id.menu_save_item_action);
            }

            // Unlike in the Facebook and X helpers, reply here also requires allowActions.
            if (canReplyToMessage(msg)) {
                showAction(menu, msg.actions.reply, R.id.menu_reply_action);
            }
        }
    }

    private boolean canReplyToMessage(InboxMessage msg) {
        return PermissionCheckUtil.canReplyToMessage(msg, currentGroup, currentPermissions);
    }

    private void showXActions(Menu menu) {
        boolean allowActions = currentPermissions.hasSocialWithPerms(currentGroup, PermSet.CAN_REPLY_OR_PUBLISH, SocialEnum.X);
        if (allowActions) {
            showAction(menu, msg.actions.delete, R.id.menu_delete_action);
            showAction(menu, msg.actions.favorite, R.id.menu_favorite_action);
            if (msg.isSaved()) {
                showAction(menu, msg.actions.unsave_message, R.id.menu_unsave_item_action);
            } else {
                showAction(menu, msg.actions.save_message, R.id.menu_save_item_action);
            }
        }

        // Reply sits outside the permission check, between the two gated blocks.
        if (canReplyToMessage(msg)) {
            showAction(menu, msg.actions.reply, R.id.menu_reply_action);
        }
        if (allowActions) {
            // Quote and repost are both driven by the retweet action, so they appear or stay
            // hidden together.
            showAction(menu, msg.actions.retweet, R.id.menu_quote_action);
            showAction(menu, msg.actions.retweet, R.id.menu_repost_action);
        }
    }


    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        MenuInflater menuInflater = actionMode.getMenuInflater();
        SocialEnum socialEnum = msg.getSocialEnum();
        // LinkedIn and unsupported networks use the generic menu and run both the Facebook and the
        // X pass, so any item either pass can reveal may show. Any other value inflates no menu,
        // and the later showMenuItem calls find nothing.
        switch (socialEnum) {
            case LINKEDIN_COMPANY:
            case LINKEDIN:
            case UNSUPPORTED:
                menuInflater.inflate(R.menu.generic_message_action_mode, menu);
                showFacebookActions(menu);
                showXActions(menu);
                break;
            case FACEBOOK:
                menuInflater.inflate(R.menu.facebook_message_action_mode, menu);
                showFacebookActions(menu);
                break;
            case X:
                menuInflater.inflate(R.menu.x_message_action_mode, menu);
                showXActions(menu);
                break;
            case INSTAGRAM:
            case INSTAGRAM_BUSINESS:
                menuInflater.inflate(R.menu.instagram_keyword_action_mode, menu);
                showInstagramActions(menu);
                break;
        }
        // At most one of complete and uncomplete appears. The choice follows the message's current
        // state, and the item shows only when the user may dismiss and the message carries the
        // matching action.
        if (currentPermissions.canDismiss()) {
            if (msg.isComplete() && msg.actions.uncomplete != null) {
                showMenuItem(menu, R.id.menu_uncomplete_action);
            } else if (!msg.isComplete() && msg.actions.complete != null) {
                showMenuItem(menu, R.id.menu_complete_action);
            }
        }
        // This always returns true, so the mode starts even if no item became visible.
        return true;
    }

    /**
     * Returning false tells the framework the menu was not changed; all visibility is settled once
     * in onCreateActionMode.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // The mode ends before the action runs, which leads to onDestroyActionMode resetting the
        // row's long-press state. The handling below relies only on fields and menuItem.
        actionMode.finish();
        int itemId = menuItem.getItemId();
        // Reply, delete and repost fall through to the final return false, while the other handled
        // items return true.
        if (itemId == R.id.menu_email_action) {
            EmailUtils.sendEmail(context, msg);
            return true;
        } else if (itemId == R.id.menu_reply_action) {
            new ReplyActionUtility(context).runReply(msg);
        } else if (itemId == R.id.menu_delete_action) {
            // The dialog is shown before the delete command starts, and MessageHideResultHandler
            // receives it along with the adapter and position. MessageDeletedEvent is posted right
            // after the command is started, without waiting for its result.
            ProgressDialog loadingDialog = new ProgressDialog(context);
            loadingDialog.setTitle(getString(R.string.deleting_message));
            loadingDialog.setMessage(getString(R.string.deleting_ellipses));
            loadingDialog.show();
            MessageHideResultHandler resultHandler = new MessageHideResultHandler(context, loadingDialog, itemActionAdapter, position);
            actionUtility.runDeleteCommand(msg.actions.delete, resultHandler);
            bus.post(new MessageDeletedEvent(msg));
        } else if (itemId == R.id.menu_repost_action) {
            actionUtility.promptNetworkDialogForMessageItem(msg.actions.retweet, getString(R.string.repost), context);
        } else if (itemId == R.id.menu_favorite_action) {
            actionUtility.networkSelectorPopup(msg, msg.actions, context, menuItem.getActionView(), null, "", "");
            return true;
        } else if (itemId == R.id.menu_direct_message_action) {
            Action actionDM = msg.getMessageUser().actions.dm;
            context.startActivity(actionUtility.buildDMIntent(context, msg));
            return true;
        } else if (itemId == R.id.menu_like_action) {
            // Instagram brand-keyword posts go through the network selection prompt instead of a
            // direct like command.
            if (msg.isInstagramBrandKeyword()) {
                new MessageActionLikeHandler(context, msg, false, menuItem.getActionView(), fragment.inboxMessageDataActionEmitter, () -> {
                    menuItem.setVisible(false);
                });
                actionUtility.promptNetworkDialogForMessageItem(msg.actions.like, getString(R.string.like), context);
                return true;

            } else {
                // The like command runs with a progress dialog handed to its result handler. The
                // Like item is hidden at once, before the result arrives.
                ProgressDialog loadingDialog = ProgressDialog.show(context, getString(R.string.like),
                        getString(R.string.liking_ellipses), true);
                MessageActionLikeHandler resultHandler = new MessageActionLikeHandler(context, loadingDialog, msg, menuItem.getActionView());
                actionUtility.runCommand(msg.actions.like, resultHandler);
                menuItem.setVisible(false);
            }
            return true;
        } else if (itemId == R.id.menu_unlike_action) {
            // Unlike follows the same pattern as Like: a dialog goes to the handler, and the item
            // is hidden immediately.
            ProgressDialog loadingDialog = ProgressDialog.show(context, getString(R.string.unlike),
                    getString(R.string.unliking_ellipses), true);
            MessageActionLikeHandler resultHandler = new MessageActionLikeHandler(context, loadingDialog, msg, menuItem.getActionView());
            actionUtility.runCommand(msg.actions.unlike, resultHandler);
            menuItem.setVisible(false);
            return true;
        } else if (itemId == R.id.menu_hide_action) {
            return true;
        } else if (itemId == R.id.menu_unhide_action) {
            return true;
        } else if (itemId == R.id.menu_complete_action) {
            // Status 1 and a COMPLETE event go out before the command runs, so listeners see the
            // new state immediately.
            MessageMarkCompleteResultHandler resultHandler = new MessageMarkCompleteResultHandler(context, bus, msg);
            msg.status = 1;
            bus.post(new MessageStatusChangedEvent(msg, Action.Type.COMPLETE));
            actionUtility.runCommand(msg.actions.complete, resultHandler);
            return true;
        } else if (itemId == R.id.menu_uncomplete_action) {
            // The same pattern runs in reverse: status 0 and an UNCOMPLETE event go out first. If
            // the command fails, MessageMarkIncompleteResultHandler sets status back to 1 and
            // marks the message complete.
            MessageMarkIncompleteResultHandler resultHandler = new MessageMarkIncompleteResultHandler(context, bus, msg);
            msg.status = 0;
            bus.post(new MessageStatusChangedEvent(msg, Action.Type.UNCOMPLETE));
            actionUtility.runCommand(msg.actions.uncomplete, resultHandler);
            return true;
        } else if (itemId == R.id.menu_save_item_action) {
            // Boolean.TRUE tells MessageSavedResultHandler this is a save; the unsave branch
            // passes FALSE.
            ProgressDialog loadingDialog = ProgressDialog.show(context, getString(R.string.save_message),
                    getString(R.string.saving_message_ellipses), true);
            MessageSavedResultHandler resultHandler = new MessageSavedResultHandler(Boolean.TRUE, context, itemActionAdapter,
                    position, loadingDialog);
            actionUtility.runCommand(msg.actions.save_message, resultHandler);
            return true;
        } else if (itemId == R.id.menu_unsave_item_action) {
            ProgressDialog loadingDialog = ProgressDialog.show(context, getString(R.string.unsave_message),
                    getString(R.string.unsaving_message_ellipses), true);
            MessageSavedResultHandler resultHandler = new MessageSavedResultHandler<>(Boolean.FALSE, context, itemActionAdapter,
                    position, loadingDialog);
            actionUtility.runCommand(msg.actions.unsave_message, resultHandler);
            return true;
        }
        return false;
    }

    /**
     * This returns an empty string instead of calling into a null context when the fragment had no
     * activity at construction.
     */
    protected String getString(int resourceId) {
        if (context != null) {
            return context.getString(resourceId);
        }
        return "";
    }

    /**
     * The long-press marker is cleared only when the adapter has an item at position, while the
     * finish hook runs in every case.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        if (itemActionAdapter != null) {
            // The adapter is cast to BaseAdapter to read the item at the position stored at
            // construction.
            InboxMessage inboxMessage = (InboxMessage) ((BaseAdapter) itemActionAdapter).getItem(position);
            if (inboxMessage != null) {
                inboxMessage.isInLongPress = false;
                // -1 means no row is long-pressed.
                itemActionAdapter.setLongPressItemPosition(-1);
                ((BaseAdapter) itemActionAdapter).notifyDataSetChanged();
            }
        }
        if(onFinishActionMode!= null ) {
            onFinishActionMode.invoke();
        }
    }
}
