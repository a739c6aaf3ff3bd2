/*
 * Adapts a Kotlin function to an androidx Observer, so each value passed to onChanged goes
 * straight to the wrapped function. Equality and hashCode both rest on that function, so two
 * wrappers around one function count as the same observer.
 */
package com.nordetia.android.legacy.inbox.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InboxFragmentSamAndroidxLifecycleObserverClosure0(private val function: kotlin.Function1<@kotlin.ParameterName(name = "value") kotlin.Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<Unit> {
        return function
    }
}
