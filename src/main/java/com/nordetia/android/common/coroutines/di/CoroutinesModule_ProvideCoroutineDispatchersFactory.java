/*
 * Factory for the module's CoroutineDispatchers. get delegates to the static
 * provideCoroutineDispatchers, which calls CoroutinesModule and rejects a null result. The factory
 * keeps no cache, so each get builds a new dispatchers object.
 */
package com.nordetia.android.common.coroutines.di;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
    public CoroutineDispatchers get() {
        return provideCoroutineDispatchers();
    }

    public static CoroutinesModule_ProvideCoroutineDispatchersFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatchers provideCoroutineDispatchers() {
        // checkNotNull throws a NullPointerException carrying this message if the module method
        // ever returns null.
        return Preconditions.checkNotNull(CoroutinesModule.provideCoroutineDispatchers(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The JVM initialises this holder, and with it the shared stateless instance, only on the
     * first call to create, and does so exactly once across threads.
     */
    private static final class InstanceHolder {
        private static final CoroutinesModule_ProvideCoroutineDispatchersFactory INSTANCE = new CoroutinesModule_ProvideCoroutineDispatchersFactory();
    }
}
