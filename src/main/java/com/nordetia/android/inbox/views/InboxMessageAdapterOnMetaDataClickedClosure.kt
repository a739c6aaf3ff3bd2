package com.nordetia.android.inbox.views

import com.nordetia.android.models.InboxMessage

// Default metadata click handler; does nothing.
internal object InboxMessageAdapterOnMetaDataClickedClosure : (InboxMessage) -> Unit {
    /**
     * Accepts any message and ignores it, so callers can invoke it without a null check.
     */
    override fun invoke(message: InboxMessage) {
    }

}
