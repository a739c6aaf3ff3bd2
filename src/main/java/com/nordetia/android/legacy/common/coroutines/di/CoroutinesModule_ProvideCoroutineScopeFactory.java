/*
 * Dagger factory for the general CoroutineScope. create() wraps a CoroutineDispatchers provider,
 * and each get() fetches dispatchers from it and passes them to provideCoroutineScope on the
 * module's INSTANCE object, rejecting a null result. Nothing is cached here, so each get() asks
 * the module again.
 */
package com.nordetia.android.legacy.common.coroutines.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public CoroutinesModule_ProvideCoroutineScopeFactory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(dispatchersProvider.get());
  }

  public static CoroutinesModule_ProvideCoroutineScopeFactory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CoroutinesModule_ProvideCoroutineScopeFactory(dispatchersProvider);
  }

  /**
   * Static entry point for generated code that already holds dispatchers, so it can build the
   * scope without going through the provider.
   */
  public static CoroutineScope provideCoroutineScope(CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideCoroutineScope(dispatchers));
  }
}
