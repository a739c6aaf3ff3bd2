/*
 * Adapts a plain Kotlin function to the LiveData Observer interface and calls it with each changed
 * value. It exposes that function as its delegate, so equality and hashing follow the wrapped
 * function and two adapters around one function count as the same observer.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FeedRssConfigRepositorySamAndroidxLifecycleObserverClosure0(

    private val function: (Any?) -> Unit

) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
