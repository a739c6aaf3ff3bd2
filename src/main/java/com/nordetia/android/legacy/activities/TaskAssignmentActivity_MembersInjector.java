/*
 * Fills the globalDataRepository and imageLoaderFactory fields of a TaskAssignmentActivity from
 * two providers held by this injector. The constructor, or create, stores the providers.
 * injectMembers then calls get() on each provider and passes the result to a static setter. Each
 * setter writes straight to the activity's field, so those fields cannot be private.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskAssignmentActivity_MembersInjector implements MembersInjector<TaskAssignmentActivity> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public TaskAssignmentActivity_MembersInjector(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  public static MembersInjector<TaskAssignmentActivity> create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new TaskAssignmentActivity_MembersInjector(globalDataRepositoryProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(TaskAssignmentActivity instance) {
    // Both providers are asked again on every call. If the repository setter succeeds and the
    // image loader provider then throws, the repository field stays set.
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  public static void injectGlobalDataRepository(TaskAssignmentActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  /**
   * Sets this one field without touching any provider.
   */
  public static void injectImageLoaderFactory(TaskAssignmentActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
