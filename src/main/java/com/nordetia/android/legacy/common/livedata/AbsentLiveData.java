/*
 * LiveData that already holds a value when it is created, so observers get it at once; create()
 * with no argument starts with null.
 */
package com.nordetia.android.legacy.common.livedata;

import androidx.lifecycle.LiveData;

public class AbsentLiveData<T> extends LiveData{
    /**
     * Because this calls setValue, the object must be created on the main thread.
     */
    private AbsentLiveData(final T defaultValue) {
        this.setValue(defaultValue);
    }

    public static <T> LiveData<T> create(final T defaultValue) {
        return new AbsentLiveData<T>(defaultValue);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<T>(null);
    }
}
