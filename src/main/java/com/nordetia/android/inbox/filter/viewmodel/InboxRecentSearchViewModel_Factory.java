/*
 * Supplies InboxRecentSearchViewModel objects to Dagger from a recent-search repository provider
 * and an inbox config repository provider. get() resolves both providers and hands them to
 * newInstance, which calls the view model constructor. create is a static wrapper around this
 * class's constructor.
 */
package com.nordetia.android.inbox.filter.viewmodel;

import com.nordetia.android.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.inbox.filter.repository.InboxRecentSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxRecentSearchViewModel_Factory implements Factory<InboxRecentSearchViewModel> {
  private final Provider<InboxRecentSearchRepository> repositoryProvider;

  // Named filterRepositoryProvider but typed for InboxConfigRepository; it feeds the view model's
  // second constructor argument.
  private final Provider<InboxConfigRepository> filterRepositoryProvider;

  public InboxRecentSearchViewModel_Factory(
      Provider<InboxRecentSearchRepository> repositoryProvider,
      Provider<InboxConfigRepository> filterRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public InboxRecentSearchViewModel get() {
    // Resolves the recent-search repository first and the config repository second, matching
    // newInstance's parameter order, and builds a new view model on every call.
    return newInstance(repositoryProvider.get(), filterRepositoryProvider.get());
  }

  public static InboxRecentSearchViewModel_Factory create(
      Provider<InboxRecentSearchRepository> repositoryProvider,
      Provider<InboxConfigRepository> filterRepositoryProvider) {
    return new InboxRecentSearchViewModel_Factory(repositoryProvider, filterRepositoryProvider);
  }

  public static InboxRecentSearchViewModel newInstance(InboxRecentSearchRepository repository,
      InboxConfigRepository filterRepository) {
    return new InboxRecentSearchViewModel(repository, filterRepository);
  }
}
