/*
 * Creates InboxTimeRangeViewModel for Dagger from a single InboxConfigRepository provider. get()
 * resolves the provider on each call and passes the repository to newInstance, which calls the
 * constructor directly.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel;

import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxTimeRangeViewModel_Factory implements Factory<InboxTimeRangeViewModel> {
  private final Provider<InboxConfigRepository> repositoryProvider;

  public InboxTimeRangeViewModel_Factory(Provider<InboxConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InboxTimeRangeViewModel get() {
    // Each get() yields a new view model; whether the repository is shared depends on how its
    // binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static InboxTimeRangeViewModel_Factory create(
      Provider<InboxConfigRepository> repositoryProvider) {
    return new InboxTimeRangeViewModel_Factory(repositoryProvider);
  }

  public static InboxTimeRangeViewModel newInstance(InboxConfigRepository repository) {
    return new InboxTimeRangeViewModel(repository);
  }
}
