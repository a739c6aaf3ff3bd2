/*
 * Supplies TagsViewOnlySelectionRepositoryImpl objects for dependency injection, each built from
 * Android Resources obtained through a provider.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.repository;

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
    // Asks the provider for Resources on every call and returns a new repository through
    // newInstance, the same path callers use when they already hold Resources.
    return newInstance(resourcesProvider.get());
  }

  public static TagsViewOnlySelectionRepositoryImpl_Factory create(
      Provider<Resources> resourcesProvider) {
    return new TagsViewOnlySelectionRepositoryImpl_Factory(resourcesProvider);
  }

  public static TagsViewOnlySelectionRepositoryImpl newInstance(Resources resources) {
    return new TagsViewOnlySelectionRepositoryImpl(resources);
  }
}
