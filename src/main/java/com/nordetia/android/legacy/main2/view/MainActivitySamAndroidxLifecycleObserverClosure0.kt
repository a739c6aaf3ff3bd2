/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer and passes each onChanged value straight
 * to it.
 */
package com.nordetia.android.legacy.main2.view

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    /**
     * Two wrappers count as equal when they hold the same function, so removing an observer
     * through a new wrapper around the same lambda still matches; hashCode uses the same delegate.
     */
    override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
