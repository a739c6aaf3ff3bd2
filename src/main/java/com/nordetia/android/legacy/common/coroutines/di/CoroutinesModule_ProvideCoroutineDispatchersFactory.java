/*
 * Dagger factory for CoroutineDispatchers that needs no inputs. create() always returns one shared
 * factory instance, and each get() calls the module's static provider again, throwing if it
 * returns null.
 */
package com.nordetia.android.legacy.common.coroutines.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  @Override
  public CoroutineDispatchers get() {
    return provideCoroutineDispatchers();
  }

  public static CoroutinesModule_ProvideCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatchers provideCoroutineDispatchers() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.provideCoroutineDispatchers());
  }

  /**
   * The holder class delays building the shared instance until create() first reads it, relying on
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvideCoroutineDispatchersFactory INSTANCE = new CoroutinesModule_ProvideCoroutineDispatchersFactory();
  }
}
