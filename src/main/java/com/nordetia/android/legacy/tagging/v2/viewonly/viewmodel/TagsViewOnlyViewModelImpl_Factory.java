/*
 * Builds TagsViewOnlyViewModelImpl for Dagger from a single TagsViewOnlySelectionRepository
 * provider; get resolves the repository and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.viewmodel;

import com.nordetia.android.legacy.tagging.v2.viewonly.repository.TagsViewOnlySelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsViewOnlyViewModelImpl_Factory implements Factory<TagsViewOnlyViewModelImpl> {
  private final Provider<TagsViewOnlySelectionRepository> repositoryProvider;

  public TagsViewOnlyViewModelImpl_Factory(
      Provider<TagsViewOnlySelectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagsViewOnlyViewModelImpl get() {
    // The repository provider is asked again on each call, and a new view model is built every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static TagsViewOnlyViewModelImpl_Factory create(
      Provider<TagsViewOnlySelectionRepository> repositoryProvider) {
    return new TagsViewOnlyViewModelImpl_Factory(repositoryProvider);
  }

  public static TagsViewOnlyViewModelImpl newInstance(
      TagsViewOnlySelectionRepository repository) {
    return new TagsViewOnlyViewModelImpl(repository);
  }
}
