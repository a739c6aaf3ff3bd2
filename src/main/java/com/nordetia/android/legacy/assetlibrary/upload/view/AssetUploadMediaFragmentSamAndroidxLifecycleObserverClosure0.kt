/*
 * Adapts a Kotlin function to LiveData's Observer by passing each changed value straight to it.
 * getFunctionDelegate exposes that function, so equality and hashing depend on the function and
 * not on the wrapper instance.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AssetUploadMediaFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // A plain Observer that is not a FunctionAdapter is never equal to this wrapper.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
