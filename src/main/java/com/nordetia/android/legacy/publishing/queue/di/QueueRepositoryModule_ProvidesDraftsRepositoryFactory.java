/*
 * Supplies a QueueRepository by passing a data source and dispatchers to the module's
 * providesDraftsRepository method. Each get() pulls both inputs from their providers at call time
 * and hands them over together with the module instance. Nothing is cached here. The static method
 * lets callers supply the inputs without a factory instance, and it rejects a null result.
 */
package com.nordetia.android.legacy.publishing.queue.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.publishing.queue.data.source.QueueDataSource;
import com.nordetia.android.legacy.publishing.queue.domain.repository.QueueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueueRepositoryModule_ProvidesDraftsRepositoryFactory implements Factory<QueueRepository> {
  // The module whose method does the actual construction; stored so get() can call it on this
  // instance.
  private final QueueRepositoryModule module;
  private final Provider<QueueDataSource> queueDataSourceProvider;
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public QueueRepositoryModule_ProvidesDraftsRepositoryFactory(QueueRepositoryModule module, Provider<QueueDataSource> queueDataSourceProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.queueDataSourceProvider = queueDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public QueueRepository get() {
    // Both providers are read on every call, so any reuse of the repository depends on those
    // providers or on whatever wraps this factory.
    return providesDraftsRepository(module, queueDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static QueueRepositoryModule_ProvidesDraftsRepositoryFactory create(QueueRepositoryModule module, Provider<QueueDataSource> queueDataSourceProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new QueueRepositoryModule_ProvidesDraftsRepositoryFactory(module, queueDataSourceProvider, dispatchersProvider);
  }

  public static QueueRepository providesDraftsRepository(QueueRepositoryModule instance, QueueDataSource queueDataSource, CoroutineDispatchers dispatchers) {
    // Throws if the module method returns null, so callers of this binding never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesDraftsRepository(queueDataSource, dispatchers));
  }
}
