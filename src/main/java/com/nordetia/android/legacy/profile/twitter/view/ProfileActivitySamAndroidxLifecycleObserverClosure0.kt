/*
 * Wraps a function as a LiveData Observer and passes each value to it. Equality and hash code
 * follow the wrapped function, so two wrappers around one function count as the same observer.
 */
package com.nordetia.android.legacy.profile.twitter.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProfileActivitySamAndroidxLifecycleObserverClosure0<T:Any>(private val function: (T?) -> Unit): Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other !is Observer<*> || other !is FunctionAdapter ) {
            false
        } else getFunctionDelegate() ==(other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
