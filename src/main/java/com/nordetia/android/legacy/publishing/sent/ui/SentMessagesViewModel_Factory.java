/*
 * Builds SentMessagesViewModel instances from a global data repository provider and a filter
 * config repository provider. The constructor and create only keep the providers. Each get call
 * fetches both dependencies and passes them to newInstance, which calls the view model's
 * constructor, so every get returns a new view model.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessagesViewModel_Factory implements Factory<SentMessagesViewModel> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SentConfigRepository> filterRepositoryProvider;

  public SentMessagesViewModel_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SentConfigRepository> filterRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public SentMessagesViewModel get() {
    // Arguments are fetched in the order of the view model's constructor parameters: global data
    // first, then filter repository.
    return newInstance(globalDataRepositoryProvider.get(), filterRepositoryProvider.get());
  }

  public static SentMessagesViewModel_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SentConfigRepository> filterRepositoryProvider) {
    return new SentMessagesViewModel_Factory(globalDataRepositoryProvider, filterRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any providers.
   */
  public static SentMessagesViewModel newInstance(GlobalDataRepository globalDataRepository,
      SentConfigRepository filterRepository) {
    return new SentMessagesViewModel(globalDataRepository, filterRepository);
  }
}
