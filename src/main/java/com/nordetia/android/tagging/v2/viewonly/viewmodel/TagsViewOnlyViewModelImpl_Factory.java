/*
 * Creates TagsViewOnlyViewModelImpl instances. Each get() asks the repository provider for a
 * repository, which the view-model module binds to TagsViewOnlySelectionRepositoryImpl, and hands
 * it to the constructor.
 */
package com.nordetia.android.tagging.v2.viewonly.viewmodel;

import com.nordetia.android.tagging.v2.viewonly.repository.TagsViewOnlySelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsViewOnlyViewModelImpl_Factory implements Factory<TagsViewOnlyViewModelImpl> {
  private final Provider<TagsViewOnlySelectionRepository> repositoryProvider;

  public TagsViewOnlyViewModelImpl_Factory(Provider<TagsViewOnlySelectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagsViewOnlyViewModelImpl get() {
    // The repository is resolved on each get() rather than in the constructor, so the provider
    // chain is only walked when a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static TagsViewOnlyViewModelImpl_Factory create(
      Provider<TagsViewOnlySelectionRepository> repositoryProvider) {
    return new TagsViewOnlyViewModelImpl_Factory(repositoryProvider);
  }

  public static TagsViewOnlyViewModelImpl newInstance(TagsViewOnlySelectionRepository repository) {
    return new TagsViewOnlyViewModelImpl(repository);
  }
}
