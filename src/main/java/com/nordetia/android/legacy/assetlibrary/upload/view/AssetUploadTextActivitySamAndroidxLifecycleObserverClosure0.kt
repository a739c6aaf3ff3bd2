/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it. Two wrappers are
 * equal when their delegate functions are equal, and hashCode follows that function, so removal
 * works with any wrapper of the same function.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function

internal class AssetUploadTextActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
