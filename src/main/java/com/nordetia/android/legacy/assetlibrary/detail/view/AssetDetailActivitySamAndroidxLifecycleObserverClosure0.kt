/*
 * Wraps a plain Kotlin function so it can be registered as a LiveData Observer, handing each
 * onChanged value to that function unchanged and without any filtering or null check.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * SAM Observer for AssetDetailActivity
 *
 * Adapts a function to [Observer]
 *
 */
internal class AssetDetailActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        return function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Equal to other adapters wrapping the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * hashCode uses only the delegate, which keeps it consistent with equals when adapters sit in
     * hashed collections.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
