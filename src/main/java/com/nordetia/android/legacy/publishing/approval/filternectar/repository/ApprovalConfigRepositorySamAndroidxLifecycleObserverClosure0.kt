/*
 * Adapts a Kotlin function to an androidx Observer by passing each onChanged value to it. Equality
 * and hash code are taken from the wrapped function, so two adapters around equal functions
 * compare equal and hash alike.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ApprovalConfigRepositorySamAndroidxLifecycleObserverClosure0<T>(
    private val function: Function1<@ParameterName("t") T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equal only to another object that is both an Observer and a FunctionAdapter and whose
     * wrapped function equals this one's.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
