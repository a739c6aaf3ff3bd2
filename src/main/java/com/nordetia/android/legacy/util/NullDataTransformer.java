/*
 * Replaces a null value with a new instance of its class and logs the null; a non-null value is
 * returned unchanged.
 */
package com.nordetia.android.legacy.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class NullDataTransformer {
    public static <T> T getData(T data, Class<T> classType) {
        if(data == null){
            Timber.e("Null value passed to @NonNullable variable: " + classType.getSimpleName());
            // Calls the class's no-arg constructor by reflection; if that fails, the error is
            // logged and sent to Crashlytics, and null is returned.
            try {
                return classType.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                Timber.e(e, "Unable to instantiate dummy object");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return data;
    }
}
