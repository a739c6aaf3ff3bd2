/*
 * Builds TagsViewOnlySelectionRepositoryImpl instances from a Resources provider. Each get()
 * fetches Resources and passes them to newInstance, so every call returns a new repository.
 */
package com.nordetia.android.tagging.v2.viewonly.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsViewOnlySelectionRepositoryImpl_Factory implements Factory<TagsViewOnlySelectionRepositoryImpl> {
  private final Provider<Resources> resourcesProvider;

  public TagsViewOnlySelectionRepositoryImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TagsViewOnlySelectionRepositoryImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static  TagsViewOnlySelectionRepositoryImpl_Factory create(Provider<Resources> resourcesProvider) {
    return new  TagsViewOnlySelectionRepositoryImpl_Factory (resourcesProvider);
  }

  /**
   * Static, so a caller that already holds a Resources can construct the repository without a
   * provider.
   */
  public static TagsViewOnlySelectionRepositoryImpl newInstance(Resources resources) {
    return new TagsViewOnlySelectionRepositoryImpl(resources);
  }
}
