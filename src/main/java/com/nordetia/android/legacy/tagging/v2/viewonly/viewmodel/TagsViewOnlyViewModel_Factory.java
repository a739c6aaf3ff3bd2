/*
 * Creates TagsViewOnlyViewModel objects for dependency injection, wiring in a
 * TagsViewOnlySelectionRepository taken from a provider.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.viewmodel;

import com.nordetia.android.legacy.tagging.v2.viewonly.repository.TagsViewOnlySelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsViewOnlyViewModel_Factory implements Factory<TagsViewOnlyViewModel> {
  private final Provider<TagsViewOnlySelectionRepository> repositoryProvider;

  public TagsViewOnlyViewModel_Factory(
      Provider<TagsViewOnlySelectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagsViewOnlyViewModel get() {
    // The repository is fetched from the provider on each call and a new view model is built every
    // time, so two calls never share a view model through this factory.
    return newInstance(repositoryProvider.get());
  }

  public static TagsViewOnlyViewModel_Factory create(
      Provider<TagsViewOnlySelectionRepository> repositoryProvider) {
    return new TagsViewOnlyViewModel_Factory(repositoryProvider);
  }

  public static TagsViewOnlyViewModel newInstance(TagsViewOnlySelectionRepository repository) {
    return new TagsViewOnlyViewModel(repository);
  }
}
