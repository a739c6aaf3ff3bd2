package com.nordetia.android.legacy.findcontent.list.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an `Observer`; instances compare equal when they wrap the same function.
 */
internal class FindContentListFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(it: Any?) = function(it)

    override fun equals(other: Any?): Boolean {
        // Equality must match any Observer that is also a FunctionAdapter, so removing an observer
        // by a fresh wrapper of the same function finds the registered one.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Kept consistent with equals: equal wrappers share the same delegate, hence the same hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
