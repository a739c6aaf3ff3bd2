/*
 * Supplies FetchTimesUtil objects through one shared factory. create hands out the single instance
 * kept in the nested holder, which the JVM builds once on first use, and get builds a new
 * FetchTimesUtil on every call.
 */
package com.nordetia.android.legacy.adapters.util;

import dagger.internal.Factory;

public final class FetchTimesUtil_Factory implements Factory<FetchTimesUtil> {
    @Override
    public FetchTimesUtil get() {
        return newInstance();
    }

    public static FetchTimesUtil_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FetchTimesUtil newInstance() {
        return new FetchTimesUtil();
    }

    private static final class InstanceHolder {
        private static final FetchTimesUtil_Factory INSTANCE = new FetchTimesUtil_Factory();
    }
}
