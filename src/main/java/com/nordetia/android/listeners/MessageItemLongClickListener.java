/*
 * Starts a contextual action mode when a row in a message list is long-pressed. It turns the
 * adapter position into an index in the adapter's message data and branches on the item's type. It
 * builds the matching action-mode callback, keeps it in msgItemCallBack, and hands it to the
 * hosting SproutFragmentActivity. Inbox messages and reminders get an isInLongPress flag set here,
 * and further presses are ignored while the flag is set. Queue messages get an action mode only
 * after setAuthorizedUser has supplied a user that FeatureFlags whitelists.
 */
package com.nordetia.android.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.nordetia.android.actionmode.callbacks.MessageItemActionModeCallback;
import com.nordetia.android.actionmode.callbacks.PublishingActionModeCallback;
import com.nordetia.android.actionmode.callbacks.ReminderActionModeCallback;
import com.nordetia.android.activities.SproutFragmentActivity;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.auth.FeatureFlags;
import com.nordetia.android.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Draft;
import com.nordetia.android.models.GenericMessage;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.QueueMessage;
import com.nordetia.android.models.reminders.Reminder;
import com.nordetia.android.publishing.repository.PublishingManager;

@kotlin.Deprecated(message = "Will be removed after nectar integration")
public class MessageItemLongClickListener<T> implements AdapterView.OnItemLongClickListener {

    protected static final String TAG = "MessageItemLongClickListener";

    private AbstractConfigurableMessagesFragment<T> fragment;
    private PublishingManager publishingManager;
    private AuthorizedUser authorizedUser;

    /**
     * Holds the most recently started callback; it is replaced on each long press that starts an
     * action mode.
     */
    public MessageItemActionModeCallback<T> msgItemCallBack;

    public MessageItemLongClickListener(
            AbstractConfigurableMessagesFragment<T> fragment,
            PublishingManager publishingManager) {
        this.fragment = fragment;
        this.publishingManager = publishingManager;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id
    ) {
        // When the host is not a SproutFragmentActivity, returning false leaves the long press
        // unconsumed.
        if (fragment.getActivity() instanceof SproutFragmentActivity) {
            SproutFragmentActivity sproutFragmentActivity = (SproutFragmentActivity) fragment.getActivity();
            MessageListAdapter<T> messageAdapter = fragment.getMessageListAdapter();
            int firstOld = messageAdapter.getFirstOldMessageIndex();
            // A press on the first-old-message row is consumed without starting an action mode.
            if (firstOld == position) {
                return true;
            }

            // positions after the first-old-message row are shifted by one
            if (firstOld > 0) {
                if (firstOld < position) {
                    --position;
                }
            }

            T msgItem = messageAdapter.getMessageData().get(position);
            InboxMessage instagramMessage = null;
            Reminder reminder = null;
            GenericMessage genericMessage = null;
            Draft draft = null;
            // The checks run in this order, so an item matching more than one type takes the first
            // branch. An item matching none starts nothing, but the press is still consumed.
            if (msgItem instanceof InboxMessage) {
                InboxMessage message = (InboxMessage) msgItem;
                instagramMessage = message;
            } else if (msgItem instanceof Reminder) {
                reminder = (Reminder) msgItem;
            } else if (msgItem instanceof Draft) {
                draft = (Draft) msgItem;
            } else if (msgItem instanceof GenericMessage) {
                genericMessage = (GenericMessage) msgItem;
            }

            if (instagramMessage != null || reminder != null || draft != null || genericMessage != null) {
                // escape long press
                if (instagramMessage != null) {
                    // A repeated press on an already flagged message is consumed without opening a
                    // second action mode.
                    if (instagramMessage.isInLongPress) {
                        return true;
                    }
                    instagramMessage.isInLongPress = true;

                    // The callback receives the adjusted data index, not the raw adapter position.
                    msgItemCallBack = new MessageItemActionModeCallback<T>(fragment, messageAdapter, fragment.bus,
                            instagramMessage, publishingManager, position);
                    sproutFragmentActivity.startSupportActionMode(msgItemCallBack);

                } else if (reminder != null) {
                    if (reminder.isInLongPress) {
                        return true;
                    }

                    reminder.isInLongPress = true;
                    // The fragment must implement ReminderChangedCallback, or this cast throws.
                    msgItemCallBack = new ReminderActionModeCallback(fragment,
                            messageAdapter, publishingManager, position, reminder,
                            (ReminderActionModeCallback.ReminderChangedCallback) fragment);
                    sproutFragmentActivity.startSupportActionMode(msgItemCallBack);
                } else if (((msgItem instanceof QueueMessage))) {
                    // authorizedUser stays null until setAuthorizedUser is called; until then no
                    // queue action mode starts. The fragment must also implement
                    // ComposeItemChangedCallback, or the cast below throws.
                    if (authorizedUser != null && FeatureFlags.isWhiteListedUser(authorizedUser)) {
                        msgItemCallBack = new PublishingActionModeCallback(fragment,
                                messageAdapter, publishingManager, position, null, genericMessage,
                                (PublishingActionModeCallback.ComposeItemChangedCallback) fragment);
                        sproutFragmentActivity.startSupportActionMode(msgItemCallBack);
                    }
                }
            }
            // Once the host check passes, the press is consumed even when no action mode was
            // started.
            return true;
        }
        return false;
    }

    public void setAuthorizedUser(AuthorizedUser authorizedUser) {
        this.authorizedUser = authorizedUser;
    }
}
