/*
 * Wraps a function as a LiveData Observer that passes each value to it. Equality and hash code
 * come from the wrapped function, so two wrappers around equal functions compare equal.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MessageDetailsFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = functionDelegate
        // The other object must be both an Observer and a FunctionAdapter, and the two delegates
        // are compared with the function's own equals.
        return other is Observer<*>
                && other is FunctionAdapter
                && thisFunction == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
