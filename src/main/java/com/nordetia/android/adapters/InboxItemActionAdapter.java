package com.nordetia.android.adapters;

/**
 * InboxItemActionAdapter includes methods that can be used for passing
 * removal of items in an adapter.
 *
 */
public interface InboxItemActionAdapter {

    /**
     * Set the long press position for the item that needs removal from the list.
     */
    void setLongPressItemPosition(int position);

    /**
     * Remove item given only the string identifier {@code msgId}
     */
    void removeItem(int position, String msgId);

    /**
     * Remove an item from the list.
     */
    void removeItem(Object item);
}
