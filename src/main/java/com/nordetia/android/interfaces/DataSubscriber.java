/*
 * Callback for data changes. The ChangeType argument tells subscribers which kind of change
 * occurred, including NO_CHANGE.
 */
package com.nordetia.android.interfaces;

public interface DataSubscriber {
    enum ChangeType{
        NO_CHANGE,
        FIRST_MESSAGE,
        OLD_MESSAGES,
        NEW_MESSAGES,
        MESSAGE_SELECTED,
        MESSAGE_DELETED,
        MESSAGE_REPLIED_TO,
        MESSAGE_ALL_COMPLETED,
        MESSAGE_TAGGED,
        MESSAGE_TASKED,
    }

    void onDataChanged(ChangeType changeType);
}
