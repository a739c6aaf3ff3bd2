/*
 * Dagger factory that builds a new MainViewModel from thirteen providers. get asks every provider
 * for a value and passes the values to newInstance, which calls the constructor. create wraps
 * providers into a factory, and newInstance lets callers supply ready-made dependencies. Arguments
 * pass positionally through the constructor, create and newInstance, so the same order must hold
 * in all of them.
 */
package com.nordetia.android.main2.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.main2.repository.MainRepository;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.regram.util.RegramUtil;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.settings.notificationpreferences.repository.NotificationPreferencesRepository;
import com.nordetia.android.util.ClipboardUtil;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<RegramUtil> regramUtilProvider;

  private final Provider<ClipboardUtil> clipboardUtilProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Both scheduler providers have the same type Provider<Scheduler>, so only their position tells
   * the I/O scheduler from the main-thread scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Swapping this with ioSchedulerProvider in any call would still compile but would run work on
   * the wrong scheduler.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<RegramUtil> regramUtilProvider, Provider<ClipboardUtil> clipboardUtilProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.notificationPreferencesRepositoryProvider = notificationPreferencesRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.regramUtilProvider = regramUtilProvider;
    this.clipboardUtilProvider = clipboardUtilProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public MainViewModel get() {
    // Every get call asks each provider again, in constructor order, and returns a separate
    // MainViewModel; whether dependencies are shared depends on how each provider is scoped.
    return newInstance(repositoryProvider.get(), globalDataRepositoryProvider.get(), groupRepositoryProvider.get(), authRepositoryProvider.get(), notificationPreferencesRepositoryProvider.get(), disposableManagerProvider.get(), analyticsProvider.get(), publishingManagerProvider.get(), regramUtilProvider.get(), clipboardUtilProvider.get(), dispatchersProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Returns a plain factory with no caching, so each get on it still builds a new view model.
   */
  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<RegramUtil> regramUtilProvider, Provider<ClipboardUtil> clipboardUtilProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    return new MainViewModel_Factory(repositoryProvider, globalDataRepositoryProvider, groupRepositoryProvider, authRepositoryProvider, notificationPreferencesRepositoryProvider, disposableManagerProvider, analyticsProvider, publishingManagerProvider, regramUtilProvider, clipboardUtilProvider, dispatchersProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Skips the providers entirely; the arguments go to the MainViewModel constructor in the same
   * order, including the two Scheduler parameters, which the compiler cannot tell apart.
   */
  public static MainViewModel newInstance(MainRepository repository,
      GlobalDataRepository globalDataRepository, GroupRepository groupRepository,
      AuthRepository authRepository,
      NotificationPreferencesRepository notificationPreferencesRepository,
      SproutDisposableManager disposableManager, Analytics.AnalyticsProvider analyticsProvider,
      PublishingManager publishingManager, RegramUtil regramUtil, ClipboardUtil clipboardUtil,
      CoroutineDispatchers dispatchers, Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new MainViewModel(repository, globalDataRepository, groupRepository, authRepository, notificationPreferencesRepository, disposableManager, analyticsProvider, publishingManager, regramUtil, clipboardUtil, dispatchers, ioScheduler, mainThreadScheduler);
  }
}
