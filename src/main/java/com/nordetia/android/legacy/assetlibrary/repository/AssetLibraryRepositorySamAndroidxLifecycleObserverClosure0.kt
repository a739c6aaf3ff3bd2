package com.nordetia.android.legacy.assetlibrary.repository

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an Observer; equality follows the wrapped function, so two wrappers around
 * one function count as the same observer.
 */
internal class AssetLibraryRepositorySamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any, Unit>,
    ):Observer<Any>,FunctionAdapter {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: Any){
        function(t)
    }

    /**
     * The function wrapped by this FunctionAdapter.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other != null){
            // Compares only with other function-backed observers, using their delegates.
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override  fun hashCode(): Int {
        // Matches equals, which compares delegates.
        return getFunctionDelegate().hashCode()
    }
}
