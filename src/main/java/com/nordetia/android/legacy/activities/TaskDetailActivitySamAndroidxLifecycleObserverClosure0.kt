/*
 * Adapts a plain function into a LiveData Observer that forwards each value to it.
 */
package com.nordetia.android.legacy.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TaskDetailActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters wrapping the same function compare equal and hash alike, which keeps equals and
     * hashCode consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
