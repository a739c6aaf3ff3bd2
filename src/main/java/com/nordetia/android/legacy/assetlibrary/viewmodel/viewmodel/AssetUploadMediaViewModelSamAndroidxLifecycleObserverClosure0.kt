/*
 * Adapts a plain function into a LiveData Observer by forwarding each changed value to it. It
 * bases equality and hashing on the wrapped function rather than on wrapper identity.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Defines equality by comparing the underlying function delegate.
 */
internal class AssetUploadMediaViewModelSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {

        // Any Observer that also implements FunctionAdapter can match here, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers get equal hash codes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
