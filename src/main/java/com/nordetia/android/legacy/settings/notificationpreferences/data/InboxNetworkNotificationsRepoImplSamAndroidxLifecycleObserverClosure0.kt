/*
 * Wraps a plain Kotlin function as a LiveData `Observer`, with each change passed straight to that
 * function.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InboxNetworkNotificationsRepoImplSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate() = function

    /**
     * Equality and the hash code depend only on the wrapped function, so two wrappers around the
     * same function match, for example when an observer is removed.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
