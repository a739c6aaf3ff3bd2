package com.nordetia.android.inbox.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs errors thrown while handling a long click on an inbox message.
 */
internal object InboxViewModelOnInboxMessageLongClickedDisposableClosure3 : Consumer<Throwable> {
    /**
     * Errors are only logged, so a failed long click does not reach the user.
     */
    override fun accept(e: Throwable) {
        Timber.e(e, "Error in long clicking Inbox Message...")
    }
}
