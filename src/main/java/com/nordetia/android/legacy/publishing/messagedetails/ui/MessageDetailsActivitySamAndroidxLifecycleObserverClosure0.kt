/*
 * Wraps a one-argument function as a LiveData Observer that passes every value to it. Equality and
 * hash code follow the wrapped function, so two wrappers of one function compare equal.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MessageDetailsActivitySamAndroidxLifecycleObserverClosure0(private val function: ((Any?) -> Unit)) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
