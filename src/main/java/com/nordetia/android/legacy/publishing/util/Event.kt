package com.nordetia.android.legacy.publishing.util

/**
 * Wrapper for data that represents an event which should be consumed only once.
 */
open class Event<out T>(private val content: T) {

    /**
     * Only the first call to getContentIfNotHandled reaches its consumer; peekContent ignores this
     * flag.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(consumer: (data: T?) -> Unit) {
        // The flag is set before the consumer runs, so a consumer that throws still marks the
        // event handled.
        if (!hasBeenHandled) {
            hasBeenHandled = true
            consumer(content)
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
