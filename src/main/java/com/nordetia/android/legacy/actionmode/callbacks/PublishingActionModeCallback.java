/*
 * Provides a contextual action bar for a publishing list row that offers only Duplicate, reporting
 * the row position to a ComposeItemChangedCallback. It reuses the base class's fragment, adapter
 * and position setup. It passes null for bus and message and overrides every base method that
 * reads them.
 */
package com.nordetia.android.legacy.actionmode.callbacks;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.BaseAdapter;

import androidx.appcompat.view.ActionMode;

import com.nordetia.android.R;
import com.nordetia.android.legacy.adapters.InboxItemActionAdapter;
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage;

public class PublishingActionModeCallback extends MessageItemActionModeCallback {
    private ComposeItemChangedCallback listener;
    private PublishingMessage publishingMessage;

    public PublishingActionModeCallback(
            AbstractConfigurableMessagesFragment fragment,
            InboxItemActionAdapter itemActionAdapter,
            PublishingManager publishingManager,
            int position,
            PublishingMessage data,
            ComposeItemChangedCallback listener) {
        super(fragment, itemActionAdapter, null, null, publishingManager, position);
        this.listener = listener;
        this.publishingMessage = data;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        MenuInflater menuInflater = actionMode.getMenuInflater();
        menuInflater.inflate(R.menu.duplicate_message_action_mode, menu);
        showDuplicateAction(menu);

        return true;
    }


    private void showDuplicateAction(Menu menu) {
        // showAction reveals an item only for a non-null action, so this call leaves the duplicate
        // item as the inflated menu defines it.
        showAction(menu, null, R.id.menu_duplicate_action);
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // The mode ends first, and then the listener gets the row position rather than the
        // message.
        actionMode.finish();
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_duplicate_action) {
            listener.onItemDuplicated(position);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        if (itemActionAdapter != null) {
            // The stored message is refreshed from the adapter only if one was supplied. The
            // long-press reset below runs either way, and unlike in the base class, no finish hook
            // is invoked.
            if (publishingMessage != null) {
                publishingMessage = (PublishingMessage) ((BaseAdapter) itemActionAdapter).getItem(position);
            }

            itemActionAdapter.setLongPressItemPosition(-1);
            ((BaseAdapter) itemActionAdapter).notifyDataSetChanged();

        }
    }

    /**
     * The implementer receives only the adapter position of the row chosen for duplication.
     */
    public interface ComposeItemChangedCallback {
        void onItemDuplicated(int position);
    }
}
