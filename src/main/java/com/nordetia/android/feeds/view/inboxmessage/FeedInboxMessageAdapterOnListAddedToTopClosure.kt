package com.nordetia.android.feeds.view.inboxmessage

/**
 * Callback that does nothing when invoked, so it can serve as an empty no-argument callback.
 */
internal object FeedInboxMessageAdapterOnListAddedToTopClosure : () -> Unit {
    override fun invoke() {

    }
}
