/*
 * Actions an inbox-style adapter supports: tracking the long-pressed position and removing items.
 */
package com.nordetia.android.legacy.adapters;

public interface InboxItemActionAdapter {

    void setLongPressItemPosition(int position);

    void removeItem(int position, String parentGuid);

    void removeItem(Object object);
}
