/*
 * Supplies the CoroutineScope that CoroutinesModule builds for validator work. Each get() takes
 * CoroutineDispatchers from the stored provider and passes them to provideValidatorCoroutineScope
 * on the module's INSTANCE object. Dagger's null check turns a null result into an exception
 * instead of handing it to callers.
 */
package com.nordetia.android.legacy.common.coroutines.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvideValidatorCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * Read afresh on every get(). The factory caches neither the dispatchers nor the scope.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public CoroutinesModule_ProvideValidatorCoroutineScopeFactory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideValidatorCoroutineScope(dispatchersProvider.get());
  }

  public static CoroutinesModule_ProvideValidatorCoroutineScopeFactory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CoroutinesModule_ProvideValidatorCoroutineScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope provideValidatorCoroutineScope(CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideValidatorCoroutineScope(dispatchers));
  }
}
