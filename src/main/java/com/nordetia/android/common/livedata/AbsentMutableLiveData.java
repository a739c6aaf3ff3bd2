/*
 * MutableLiveData that starts out holding the given value, which callers can later replace. Create
 * it on the main thread, as setValue requires.
 */
package com.nordetia.android.common.livedata;

import androidx.lifecycle.MutableLiveData;

public class AbsentMutableLiveData<T> extends MutableLiveData {

    private AbsentMutableLiveData(T value) {
        setValue(value);
    }

    public static <T> MutableLiveData<T> create(T value) {
        return new AbsentMutableLiveData<T>(value);
    }
}
