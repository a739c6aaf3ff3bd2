/*
 * Builds TagsViewModel instances for Dagger from six dependencies held behind providers. The
 * constructor only stores the providers. Each get() call asks every provider for a value in a
 * fixed order and passes them to newInstance, which calls the TagsViewModel constructor. create is
 * a static shortcut for the constructor, and newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package com.nordetia.android.legacy.tagging;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TagsViewModel_Factory implements Factory<TagsViewModel> {
  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only argument position tells
   * the I/O one from the main-thread one; swapping them in create or the constructor still
   * compiles but gives the view model the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  public TagsViewModel_Factory(Provider<TagsRepository> tagsRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public TagsViewModel get() {
    // All six providers are asked again on every call, so whether two view models share a
    // repository or scheduler depends on how those providers are scoped, not on this factory.
    return newInstance(tagsRepositoryProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), globalDataRepositoryProvider.get(), publishingManagerProvider.get());
  }

  public static TagsViewModel_Factory create(
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    return new TagsViewModel_Factory(tagsRepositoryProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider, globalDataRepositoryProvider, publishingManagerProvider);
  }

  public static TagsViewModel newInstance(TagsRepository tagsRepository,
      SproutDisposableManager disposableManager, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, GlobalDataRepository globalDataRepository,
      PublishingManager publishingManager) {
    return new TagsViewModel(tagsRepository, disposableManager, ioScheduler, mainThreadScheduler, globalDataRepository, publishingManager);
  }
}
