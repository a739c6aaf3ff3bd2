/*
 * Runs the contextual action bar for one reminder. It inflates the reminder menu and passes only
 * one toggle action to showAction: uncomplete if the reminder is completed, otherwise complete. A
 * tapped item becomes an analytics event, a progress notice to the ReminderChangedCallback, and
 * then a command run through actionUtility with a ReminderActionResultHandler. When the mode ends,
 * it clears the long-press flag on the adapter's item at the stored position and redraws the list.
 */
package com.nordetia.android.legacy.actionmode.callbacks;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.BaseAdapter;

import androidx.appcompat.view.ActionMode;

import com.nordetia.android.R;
import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.analytics.Event;
import com.nordetia.android.legacy.action.actionhandler.ReminderActionResultHandler;
import com.nordetia.android.legacy.adapters.InboxItemActionAdapter;
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.reminders.Reminder;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

public class ReminderActionModeCallback extends MessageItemActionModeCallback {
    private Reminder reminder;
    private ReminderChangedCallback listener;

    public ReminderActionModeCallback(
            AbstractConfigurableMessagesFragment fragment,
            InboxItemActionAdapter itemActionAdapter,
            PublishingManager publishingManager,
            int position,
            Reminder reminder,
            ReminderChangedCallback listener
    ) {
        // Two superclass constructor arguments are passed as null. The context, actionUtility,
        // position and itemActionAdapter used below are not declared in this class, so they come
        // from the superclass.
        super(fragment, itemActionAdapter, null, null, publishingManager, position);
        this.listener = listener;
        this.reminder = reminder;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater menuInflater = mode.getMenuInflater();
        menuInflater.inflate(R.menu.reminder_message_action_mode, menu);
        showReminderActions(menu);
        return true;
    }

    private void showReminderActions(Menu menu) {
        // The reminder's state at menu creation decides which of the two toggle actions is
        // offered, so the other one is never passed to showAction here.
        if (reminder.isCompleted())
            showAction(menu, reminder.actions.uncomplete, R.id.menu_uncomplete_action);
        else
            showAction(menu, reminder.actions.complete, R.id.menu_complete_action);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The mode is finished before the item id is checked, so it ends even for an unrecognised
        // item that returns false.
        mode.finish();
        int itemId = item.getItemId();
        if (itemId == R.id.menu_complete_action) {
            handleActionComplete();
            return true;
        } else if (itemId == R.id.menu_delete_action) {
            handleActionDelete();
            return true;
        } else if (itemId == R.id.menu_uncomplete_action) {
            handleActionUncomplete();
            return true;
        }
        // Returning false reports the item as not handled by this callback.
        return false;
    }

    /**
     * Shared path for all three actions. The listener first gets the resolved title and progress
     * text, then the command runs. The result handler receives the listener, the position and the
     * reminder's whole action set along with the chosen action. For example, delete passes
     * delete_message as the title and deleting_ellipses as the message.
     */
    private void handleAction(int actionNameResId, int actionProgressResId, Action action)
    {
        listener.onReminderActionRequestStarted(getString(actionNameResId), getString(actionProgressResId));
        ReminderActionResultHandler resultHandler = new ReminderActionResultHandler(context, listener, position, reminder.actions, action);
        actionUtility.runCommand(action, resultHandler);
    }
    private void handleActionDelete() {
        Analytics.log(Event.NOTIFICATION_DELETED_EVENT);
        handleAction(R.string.delete_message, R.string.deleting_ellipses, reminder.actions.delete);
    }

    private void handleActionComplete() {
        Analytics.log(Event.NOTIFICATION_COMPLETED_EVENT);
        handleAction(R.string.completing_message, R.string.completing_ellipses, reminder.actions.complete);
    }

    private void handleActionUncomplete() {
        Analytics.log(Event.NOTIFICATION_UNCOMPLETED_EVENT);
        handleAction(R.string.uncompleting_message, R.string.uncompleting_ellipses, reminder.actions.uncomplete);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode)
    {
        if(itemActionAdapter != null)
        {
            // The item is read back from the adapter at the stored position instead of using the
            // reminder field. The casts require the adapter to be a BaseAdapter whose item at that
            // position is a Reminder.
            Reminder reminder = (Reminder) ((BaseAdapter) itemActionAdapter).getItem(position);
            reminder.isInLongPress = false;
            // Resets the adapter's long-press position to -1. notifyDataSetChanged then redraws
            // the rows with the cleared flag.
            itemActionAdapter.setLongPressItemPosition(-1);
            ((BaseAdapter) itemActionAdapter).notifyDataSetChanged();
        }
    }

    /**
     * The host implements this. This class calls only onReminderActionRequestStarted itself and
     * hands the listener on to ReminderActionResultHandler.
     */
    public interface ReminderChangedCallback {
        void onReminderChanged(int position);
        void onReminderDeleted(int position);
        void onReminderActionRequestStarted(String progressTitle, String progressMessage);
        void onReminderActionRequestFailed();
    }
}
