/*
 * Lets a one-argument Kotlin function act as an androidx Observer, passing on every emitted value
 * and ignoring what the function returns.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData observer; equality follows the wrapped function.
internal class NotificationCenterActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Any?>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not only
     * instances of this class. hashCode hashes the same delegate to stay consistent with this.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
