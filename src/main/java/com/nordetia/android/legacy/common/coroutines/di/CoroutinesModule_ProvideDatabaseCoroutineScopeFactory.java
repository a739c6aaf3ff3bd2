/*
 * Supplies the CoroutineScope that CoroutinesModule builds for database work. Each get() reads
 * CoroutineDispatchers from the provider passed to create() or to the constructor, then hands them
 * to provideDatabaseCoroutineScope on the module's INSTANCE object. Dagger's null check throws if
 * the module returns null.
 */
package com.nordetia.android.legacy.common.coroutines.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvideDatabaseCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * Read on every get() and never stored, so whether the dispatchers are reused depends on the
   * provider itself.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public CoroutinesModule_ProvideDatabaseCoroutineScopeFactory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideDatabaseCoroutineScope(dispatchersProvider.get());
  }

  public static CoroutinesModule_ProvideDatabaseCoroutineScopeFactory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CoroutinesModule_ProvideDatabaseCoroutineScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope provideDatabaseCoroutineScope(CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideDatabaseCoroutineScope(dispatchers));
  }
}
