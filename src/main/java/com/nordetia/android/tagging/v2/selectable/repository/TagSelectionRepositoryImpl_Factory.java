/*
 * Builds TagSelectionRepositoryImpl instances from a tags repository, Android Resources and an I/O
 * scheduler. The providers are stored at construction and resolved only inside get(), and every
 * get() call constructs a new repository through newInstance.
 */
package com.nordetia.android.tagging.v2.selectable.repository;

import android.content.res.Resources;

import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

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

  /**
   * Resolves the three providers in argument order and passes the values to newInstance. A
   * provider that throws aborts construction.
   */
  @Override
  public TagSelectionRepositoryImpl get() {
    return newInstance(tagsRepositoryProvider.get(), resourcesProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them, so dependencies are
   * fetched only when get() runs.
   */
  public static TagSelectionRepositoryImpl_Factory create(
      Provider<TagsRepository> tagsRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new TagSelectionRepositoryImpl_Factory(tagsRepositoryProvider, resourcesProvider, ioSchedulerProvider);
  }

  /**
   * Calls the constructor directly without providers; the arguments follow the constructor's
   * order.
   */
  public static TagSelectionRepositoryImpl newInstance(TagsRepository tagsRepository,
      Resources resources, Scheduler ioScheduler) {
    return new TagSelectionRepositoryImpl(tagsRepository, resources, ioScheduler);
  }
}
