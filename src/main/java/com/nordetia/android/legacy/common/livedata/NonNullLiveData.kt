package com.nordetia.android.legacy.common.livedata

import androidx.lifecycle.LiveData

/**
 * A basic non null variation of LiveData.
 */
open class NonNullLiveData<T: Any>(initValue : T): LiveData<T>() {
    init {
        value = initValue
    }

    /**
     * Throws if a null was ever stored, which the non-null type parameter is meant to prevent.
     */
    override fun getValue(): T {
        return super.getValue()!!
    }
}
