/*
 * Builds InboxFilterTagsViewModel instances for Dagger: get() asks the stored provider for a
 * repository on each call and passes it to newInstance, which calls the view model constructor
 * directly.
 */
package com.nordetia.android.inbox.filter.view.tags.viewmodel;

import com.nordetia.android.inbox.filter.repository.InboxConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterTagsViewModel_Factory implements Factory<InboxFilterTagsViewModel> {
  private final Provider<InboxConfigRepository> repositoryProvider;

  public InboxFilterTagsViewModel_Factory(Provider<InboxConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InboxFilterTagsViewModel get() {
    // A new view model is made on every get(); whether the repository is shared between them
    // depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static InboxFilterTagsViewModel_Factory create(
      Provider<InboxConfigRepository> repositoryProvider) {
    return new InboxFilterTagsViewModel_Factory(repositoryProvider);
  }

  public static InboxFilterTagsViewModel newInstance(InboxConfigRepository repository) {
    return new InboxFilterTagsViewModel(repository);
  }
}
