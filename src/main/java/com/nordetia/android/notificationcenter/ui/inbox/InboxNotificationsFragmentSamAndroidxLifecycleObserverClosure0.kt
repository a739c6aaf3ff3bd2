/*
 * Adapts a Kotlin function into an androidx Observer that passes each emitted value to it.
 * Equality and hash code defer to the wrapped function, so two adapters of the same function
 * compare equal.
 */
package com.nordetia.android.notificationcenter.ui.inbox

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class InboxNotificationsFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
