package com.nordetia.android.legacy.feeds.view.inboxmessage

/**
 * Called when data is added to the top of the adapter
 *
 */
internal object FeedInboxMessageAdapterOnListAddedToTopClosure : () -> Unit {
    /**
     * Default that does nothing when items are prepended.
     */
    override fun invoke() {
        // no op
    }
}
