/*
 * Creates QueueFilterViewModel objects, each bound to a QueueConfigRepository taken from the
 * stored provider at the moment get() runs.
 */
package com.nordetia.android.publishing.queue.filter.viewmodel;

import com.nordetia.android.publishing.queue.filter.repository.QueueConfigRepository;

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

  /**
   * Lets callers that already hold a repository build the view model directly, bypassing the
   * provider; the factory's own get() also goes through here.
   */
  public static QueueFilterViewModel newInstance(QueueConfigRepository repository) {
    return new QueueFilterViewModel(repository);
  }
}
