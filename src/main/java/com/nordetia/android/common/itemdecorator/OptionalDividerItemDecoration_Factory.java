/*
 * Factory for OptionalDividerItemDecoration. get pulls a Context from the provider and passes it
 * to newInstance, which invokes the constructor. No instance is retained, so every get creates a
 * fresh decoration.
 */
package com.nordetia.android.common.itemdecorator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionalDividerItemDecoration_Factory implements Factory<OptionalDividerItemDecoration> {
    private final Provider<Context> contextProvider;

    public OptionalDividerItemDecoration_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public OptionalDividerItemDecoration get() {
        // The Context is obtained from the provider on every call rather than stored at
        // construction.
        return newInstance(contextProvider.get());
    }

    public static OptionalDividerItemDecoration_Factory create(Provider<Context> contextProvider) {
        return new OptionalDividerItemDecoration_Factory(contextProvider);
    }

    public static OptionalDividerItemDecoration newInstance(Context context) {
        // Static so callers with a Context in hand can construct the decoration directly.
        return new OptionalDividerItemDecoration(context);
    }
}
