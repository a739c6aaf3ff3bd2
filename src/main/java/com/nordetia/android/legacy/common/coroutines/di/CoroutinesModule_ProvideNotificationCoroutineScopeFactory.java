/*
 * Supplies the CoroutineScope that CoroutinesModule builds for notification work. create() or the
 * constructor stores a CoroutineDispatchers provider, and each get() fetches dispatchers from it
 * and passes them to provideNotificationCoroutineScope on the module's INSTANCE object, throwing
 * if that returns null.
 */
package com.nordetia.android.legacy.common.coroutines.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvideNotificationCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * Queried on each get(). This factory keeps no dispatchers or scope of its own.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public CoroutinesModule_ProvideNotificationCoroutineScopeFactory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideNotificationCoroutineScope(dispatchersProvider.get());
  }

  public static CoroutinesModule_ProvideNotificationCoroutineScopeFactory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CoroutinesModule_ProvideNotificationCoroutineScopeFactory(dispatchersProvider);
  }

  /**
   * Lets generated code that already holds dispatchers build the scope directly, with the same
   * null check as get().
   */
  public static CoroutineScope provideNotificationCoroutineScope(CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideNotificationCoroutineScope(dispatchers));
  }
}
