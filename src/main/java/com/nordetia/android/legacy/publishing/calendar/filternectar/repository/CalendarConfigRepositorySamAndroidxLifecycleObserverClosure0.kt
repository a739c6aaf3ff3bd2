/*
 * Adapts a Kotlin function into a lifecycle Observer, with onChanged passing each value to the
 * wrapped function. Equality and hash code follow that function, so collections comparing by
 * equals treat separate adapters around one function as the same observer.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CalendarConfigRepositorySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Exposes the wrapped function so equals can compare delegates across adapter instances.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Derived from the same delegate as equals, so hashed collections stay consistent with it.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
