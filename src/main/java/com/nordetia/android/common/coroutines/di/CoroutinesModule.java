/*
 * Dagger module that supplies one CoroutineDispatchers object built from the kotlinx Dispatchers
 * singletons; @Singleton makes the component reuse that object instead of calling the method for
 * each injection.
 */
package com.nordetia.android.common.coroutines.di;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.common.coroutines.CoroutineDispatchersImpl;

import dagger.Provides;

import javax.inject.Singleton;

import kotlinx.coroutines.Dispatchers;

/**
 * Module that provides the {@link CoroutineDispatchers} to the app.
 */
@dagger.Module
public abstract class CoroutinesModule {

    @Singleton
    @Provides
    static CoroutineDispatchers provideCoroutineDispatchers() {
        // The four dispatchers are passed by position (default, IO, main, unconfined), so their
        // order must match the CoroutineDispatchersImpl constructor.
        return new CoroutineDispatchersImpl(
                Dispatchers.getDefault(),
                Dispatchers.getIO(),
                Dispatchers.getMain(),
                Dispatchers.getUnconfined()
        );
    }
}
