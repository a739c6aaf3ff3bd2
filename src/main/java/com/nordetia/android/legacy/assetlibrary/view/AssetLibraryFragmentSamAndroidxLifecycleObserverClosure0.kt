/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value from onChanged on to that
 * function.
 */
package com.nordetia.android.legacy.assetlibrary.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AssetLibraryFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)
    /**
     * Two wrappers compare equal when they wrap the same function, and hashCode follows the same
     * delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
