/*
 * MutableLiveData seeded with a value at construction, so the first observer gets it at once and
 * callers can still change it.
 */
package com.nordetia.android.legacy.common.livedata;

import androidx.lifecycle.MutableLiveData;

public class AbsentMutableLiveData<T> extends MutableLiveData{
    private AbsentMutableLiveData(final T defaultValue) {
        this.setValue(defaultValue);
    }

    public static <T> MutableLiveData<T> create(final T defaultValue) {
        return new AbsentMutableLiveData<T>(defaultValue);
    }
}
