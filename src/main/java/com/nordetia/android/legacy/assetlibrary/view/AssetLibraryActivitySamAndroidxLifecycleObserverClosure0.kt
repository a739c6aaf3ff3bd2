package com.nordetia.android.legacy.assetlibrary.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equality and hashing follow the wrapped function
internal class AssetLibraryActivitySamAndroidxLifecycleObserverClosure0(private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function(t)

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer adapter wrapping an equal function, so removing an
        // observer by a fresh wrapper of the same function still matches.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
