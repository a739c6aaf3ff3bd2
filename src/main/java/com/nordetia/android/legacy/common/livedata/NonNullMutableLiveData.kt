package com.nordetia.android.legacy.common.livedata

/**
 * A basic [MutableLiveData] variant which only carries non null-values
 */
open class NonNullMutableLiveData<T: Any>(initValue : T)
    : NonNullLiveData<T>(initValue) {

    /**
     * Widened to public so callers can update the value, as with MutableLiveData.
     */
    public override fun postValue(value: T) {
        super.postValue(value)
    }

    public override fun setValue(value: T) {
        super.setValue(value)
    }
}
