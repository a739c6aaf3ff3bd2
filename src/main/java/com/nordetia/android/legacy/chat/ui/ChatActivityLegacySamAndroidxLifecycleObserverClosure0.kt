/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each change to it.
 */
package com.nordetia.android.legacy.chat.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ChatActivityLegacySamAndroidxLifecycleObserverClosure0(private val function : (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Two wrappers of the same function compare equal and share a hash, so one observer can be
     * matched against another.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
