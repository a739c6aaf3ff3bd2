package com.nordetia.android.legacy.common.livedata

/**
 * [Event] can be used to hold a single value that may be consumed by a LiveData observer only once.
 * Content can be accessed with [getContentIfNotHandled], which returns the content of the unhandled event or null if it has already been handled.
 * Alternatively, you can [getContentIfNotHandled] to provide a function to consume the unhandled content inside, if present.
 * [peekContent] can be used to retrieve the (handled or not) internal content without marking the event as handled.
 */

open class Event<out T>(private val content: T) {
    /**
     * Once set true it never returns to false, so content is delivered at most once per instance.
     */
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled.not()) {
        hasBeenHandled = true
        content
    } else {
        null
    }

    /**
     * The consumer runs only on the first call; later calls do nothing.
     */
    fun getContentIfNotHandled(consumer: (content: T) -> Unit) {
        if(hasBeenHandled.not()) {
            hasBeenHandled = true
           consumer.invoke(content)
        }
    }

    fun peekContent() = content

    /**
     * Produces a fresh unhandled event with the same content, whatever the state of this one.
     */
    fun copy(): Event<T> = Event(peekContent())
}
