/*
 * Adapts a Kotlin function to an androidx Observer. Equality and hash follow the wrapped function,
 * so two wrappers around one function count as the same observer.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import androidx.lifecycle.Observer

internal class FeedTwitterConfigRepositorySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is FeedTwitterConfigRepositorySamAndroidxLifecycleObserverClosure0<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
