/*
 * Builds InboxRecentSearchViewModel for Dagger from two providers. One is for the recent-search
 * repository and the other is for the config repository, stored as filterRepositoryProvider. get()
 * resolves both on every call and forwards them to newInstance, which invokes the view model
 * constructor with no extra logic.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel;

import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.legacy.inbox.filter.repository.InboxRecentSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxRecentSearchViewModel_Factory implements Factory<InboxRecentSearchViewModel> {
  private final Provider<InboxRecentSearchRepository> repositoryProvider;

  /**
   * The config repository is held here under the name filterRepositoryProvider.
   */
  private final Provider<InboxConfigRepository> filterRepositoryProvider;

  public InboxRecentSearchViewModel_Factory(
      Provider<InboxRecentSearchRepository> repositoryProvider,
      Provider<InboxConfigRepository> filterRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public InboxRecentSearchViewModel get() {
    // Order matters here: the recent-search repository goes first and the config repository
    // second, matching newInstance's parameters.
    return newInstance(repositoryProvider.get(), filterRepositoryProvider.get());
  }

  public static InboxRecentSearchViewModel_Factory create(
      Provider<InboxRecentSearchRepository> repositoryProvider,
      Provider<InboxConfigRepository> filterRepositoryProvider) {
    return new InboxRecentSearchViewModel_Factory(repositoryProvider, filterRepositoryProvider);
  }

  /**
   * Both parameters are passed straight to the constructor unchanged.
   */
  public static InboxRecentSearchViewModel newInstance(InboxRecentSearchRepository repository,
      InboxConfigRepository filterRepository) {
    return new InboxRecentSearchViewModel(repository, filterRepository);
  }
}
