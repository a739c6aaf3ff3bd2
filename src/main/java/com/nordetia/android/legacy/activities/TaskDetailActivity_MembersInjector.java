/*
 * Supplies a TaskDetailActivity with eight dependencies: an image loader factory, analytics, a
 * PlayStoreReviewHelper, an inbox action emitter, a task detail command, auth and global data
 * repositories, and coroutine dispatchers. The constructor, or create, keeps one provider for each
 * dependency. injectMembers calls each provider once and passes the value to the matching static
 * setter. That setter assigns the activity field directly, so those fields must be reachable from
 * this package. Nothing is cached between calls, so injecting twice fetches every value again.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.appreview.PlayStoreReviewHelper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.tasks.api.TaskDetailCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  /**
   * Holds a provider whose value is itself an Analytics.AnalyticsProvider. The name matches the
   * activity field it fills, not the Provider wrapper.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<TaskDetailCommand> taskDetailCommandProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Takes the providers in the same order as create. Each parameter is a Provider of a different
   * type, so swapping two of them fails to compile.
   */
  public TaskDetailActivity_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<TaskDetailCommand> taskDetailCommandProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.playStoreReviewHelperProvider = playStoreReviewHelperProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.taskDetailCommandProvider = taskDetailCommandProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Forwards all eight providers to the constructor and keeps no state of its own.
   */
  public static MembersInjector<TaskDetailActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<TaskDetailCommand> taskDetailCommandProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new TaskDetailActivity_MembersInjector(imageLoaderFactoryProvider, analyticsProvider, playStoreReviewHelperProvider, inboxMessageDataActionEmitterProvider, taskDetailCommandProvider, authRepositoryProvider, globalDataRepositoryProvider, coroutineDispatchersProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectPlayStoreReviewHelper(instance, playStoreReviewHelperProvider.get());
    injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    injectTaskDetailCommand(instance, taskDetailCommandProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectCoroutineDispatchers(instance, coroutineDispatchersProvider.get());
  }

  public static void injectImageLoaderFactory(TaskDetailActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAnalyticsProvider(TaskDetailActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    // Writes the analytics value straight to the activity field, replacing any earlier value
    // without checks.
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectPlayStoreReviewHelper(TaskDetailActivity instance,
      PlayStoreReviewHelper playStoreReviewHelper) {
    instance.playStoreReviewHelper = playStoreReviewHelper;
  }

  public static void injectInboxMessageDataActionEmitter(TaskDetailActivity instance,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
    instance.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
  }

  public static void injectTaskDetailCommand(TaskDetailActivity instance,
      TaskDetailCommand taskDetailCommand) {
    // Like every setter here, it accepts null and stores it as given.
    instance.taskDetailCommand = taskDetailCommand;
  }

  public static void injectAuthRepository(TaskDetailActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGlobalDataRepository(TaskDetailActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  public static void injectCoroutineDispatchers(TaskDetailActivity instance,
      CoroutineDispatchers coroutineDispatchers) {
    // This is the last field injectMembers sets, so it only gets its value once every earlier
    // provider has returned.
    instance.coroutineDispatchers = coroutineDispatchers;
  }
}
