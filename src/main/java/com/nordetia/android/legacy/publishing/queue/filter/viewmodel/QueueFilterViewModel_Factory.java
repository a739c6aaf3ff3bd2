/*
 * Builds QueueFilterViewModel instances for Dagger: get() asks the stored provider for a
 * QueueConfigRepository on each call and passes it to newInstance, which calls the constructor.
 * Neither the constructor nor create() reads the provider, so no repository is resolved until
 * get() runs.
 */
package com.nordetia.android.legacy.publishing.queue.filter.viewmodel;

import com.nordetia.android.legacy.publishing.queue.filter.repository.QueueConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueFilterViewModel_Factory implements Factory<QueueFilterViewModel> {
  private final Provider<QueueConfigRepository> repositoryProvider;

  public QueueFilterViewModel_Factory(Provider<QueueConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueueFilterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QueueFilterViewModel_Factory create(
      Provider<QueueConfigRepository> repositoryProvider) {
    return new QueueFilterViewModel_Factory(repositoryProvider);
  }

  public static QueueFilterViewModel newInstance(QueueConfigRepository repository) {
    return new QueueFilterViewModel(repository);
  }
}
