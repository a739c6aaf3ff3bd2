package com.nordetia.android.legacy.common.livedata

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, will receive the one-time handled content of the event if not null.
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>?> {

    /**
     * A null event or one already handled leaves the callback uncalled.
     */
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { content ->
            onEventUnhandledContent(content)
        }
    }
}
