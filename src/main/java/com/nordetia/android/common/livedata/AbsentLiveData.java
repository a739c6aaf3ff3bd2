/*
 * LiveData that already holds a value when created, or null with no argument. Call create on the
 * main thread, because setValue requires it.
 */
package com.nordetia.android.common.livedata;

import androidx.lifecycle.LiveData;

public class AbsentLiveData<T> extends LiveData {

    private AbsentLiveData(T value) {
        setValue(value);
    }

    public static <T> LiveData<T> create(T value) {
        return new AbsentLiveData<T>(value);
    }

    public static <T> LiveData<T> create() {
        return create(null);
    }
}
