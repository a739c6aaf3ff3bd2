/*
 * Each onChanged call passes the value straight to the wrapped function, which is exposed as the
 * delegate so two wrappers can be compared.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData [Observer]; equality follows the wrapped function.
 */
internal class InboxConfigRepositorySamAndroidxLifecycleObserverClosure0(
    private val observer: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(data: Any?) {
        observer(data)
    }

    override fun getFunctionDelegate(): Function<*> = observer

    /**
     * Only another Observer that is also a FunctionAdapter with an equal delegate matches, so a
     * new wrapper around the same function equals an existing one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
