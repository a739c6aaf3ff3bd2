/*
 * Builds QueueViewModel instances for Dagger from three providers that the factory holds for its
 * whole lifetime. create wraps the providers in a factory, and get resolves all three and hands
 * them to newInstance. newInstance calls the constructor directly, so code that has no providers
 * can still build a view model.
 */
package com.nordetia.android.queue.viewmodel;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.queue.filter.repository.QueueConfigRepository;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueViewModel_Factory implements Factory<QueueViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<QueueConfigRepository> filterRepositoryProvider;

  public QueueViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<QueueConfigRepository> filterRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public QueueViewModel get() {
    // The providers are resolved left to right, once per call, and a new QueueViewModel is built
    // each time even when the providers return shared objects.
    return newInstance(publishingManagerProvider.get(), globalDataRepositoryProvider.get(), filterRepositoryProvider.get());
  }

  public static QueueViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<QueueConfigRepository> filterRepositoryProvider) {
    return new QueueViewModel_Factory(publishingManagerProvider, globalDataRepositoryProvider, filterRepositoryProvider);
  }

  /**
   * The argument order must match the QueueViewModel constructor: manager first, then the global
   * data repository, then the config repository.
   */
  public static QueueViewModel newInstance(PublishingManager publishingManager,
      GlobalDataRepository globalDataRepository, QueueConfigRepository filterRepository) {
    return new QueueViewModel(publishingManager, globalDataRepository, filterRepository);
  }
}
