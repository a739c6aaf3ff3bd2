/*
 * Wraps a function as an androidx lifecycle Observer that passes each onChanged value straight to
 * it. Equality and hashing follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.instagram

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FeedInstagramConfigRepositorySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not both an Observer and a FunctionAdapter is never equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
