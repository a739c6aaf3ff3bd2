/*
 * Creates TagSelectionRepositoryImpl for Dagger from a tags repository, Android Resources and an
 * I/O scheduler. get pulls one value from each stored provider in constructor order and passes
 * them to newInstance. create wraps the constructor, and newInstance builds the repository
 * directly when the caller already holds the three dependencies.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.repository;

import android.content.res.Resources;

import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TagSelectionRepositoryImpl_Factory implements Factory<TagSelectionRepositoryImpl> {
  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public TagSelectionRepositoryImpl_Factory(Provider<TagsRepository> tagsRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public TagSelectionRepositoryImpl get() {
    // Providers are read on every call rather than at construction, so each get may return a new
    // repository unless its binding is scoped.
    return newInstance(tagsRepositoryProvider.get(), resourcesProvider.get(), ioSchedulerProvider.get());
  }

  public static TagSelectionRepositoryImpl_Factory create(
      Provider<TagsRepository> tagsRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new TagSelectionRepositoryImpl_Factory(tagsRepositoryProvider, resourcesProvider, ioSchedulerProvider);
  }

  public static TagSelectionRepositoryImpl newInstance(TagsRepository tagsRepository,
      Resources resources, Scheduler ioScheduler) {
    return new TagSelectionRepositoryImpl(tagsRepository, resources, ioScheduler);
  }
}
