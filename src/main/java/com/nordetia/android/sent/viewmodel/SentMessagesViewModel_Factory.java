/*
 * Creates SentMessagesViewModel objects for Dagger from a GlobalDataRepository provider and a
 * SentConfigRepository provider. get() resolves both and forwards them to newInstance, which
 * invokes the constructor with the global repository first and the config repository second.
 * create offers a static way to build the factory from the two providers.
 */
package com.nordetia.android.sent.viewmodel;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.sent.filter.repository.SentConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessagesViewModel_Factory implements Factory<SentMessagesViewModel> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The config repository comes in through the filterRepository parameter of both newInstance and
   * the view model constructor.
   */
  private final Provider<SentConfigRepository> filterRepositoryProvider;

  public SentMessagesViewModel_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SentConfigRepository> filterRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public SentMessagesViewModel get() {
    return newInstance(globalDataRepositoryProvider.get(), filterRepositoryProvider.get());
  }

  public static SentMessagesViewModel_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SentConfigRepository> filterRepositoryProvider) {
    return new SentMessagesViewModel_Factory(globalDataRepositoryProvider, filterRepositoryProvider);
  }

  public static SentMessagesViewModel newInstance(GlobalDataRepository globalDataRepository,
      SentConfigRepository filterRepository) {
    return new SentMessagesViewModel(globalDataRepository, filterRepository);
  }
}
