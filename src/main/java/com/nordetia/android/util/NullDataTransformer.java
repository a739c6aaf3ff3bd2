/*
 * Returns non-null data unchanged; for null it logs and substitutes a fresh no-argument instance
 * of className, and if construction fails it reports the exception to Crashlytics and returns
 * null.
 */
package com.nordetia.android.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class NullDataTransformer {
    public static <T> T getData(T data, Class<T> className) {
        if (data != null) {
            return data;
        }

        Timber.e("Null value passed to @NonNullable variable: " + className.getSimpleName());
        try {
            return className.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            Timber.e(e, "Unable to instantiate dummy object");
            FirebaseCrashlytics.getInstance().recordException(e);
            return data;
        }
    }
}
