package com.nordetia.android.legacy.publishing.draft.filter.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DraftConfigRepositorySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    FunctionAdapter,
    Observer<Any?> {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality compares the wrapped function, so two adapters around the same function are equal
     * and removeObserver can match a different wrapper instance.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
