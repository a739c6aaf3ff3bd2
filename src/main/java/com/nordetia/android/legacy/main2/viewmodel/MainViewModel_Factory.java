/*
 * Creates MainViewModel instances from fourteen dependencies, including repositories, two
 * schedulers, analytics and remote configuration. create stores one provider per dependency, get()
 * resolves all fourteen and forwards them to newInstance, and newInstance calls the MainViewModel
 * constructor with the same argument order. Every argument is matched by position, so the
 * constructor signature, the field list, create and newInstance have to change together.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.domain.GetIsHostingRegionEUUseCase;
import com.nordetia.android.core.featureflags.data.RemoteConfigManager;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.fullstory.FullstoryManager;
import com.nordetia.android.legacy.intercom.api.IntercomManager;
import com.nordetia.android.legacy.main2.repository.MainRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.settings.notificationpreferences.data.NotificationPreferencesRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * This field is a Provider whose value is itself an Analytics.AnalyticsProvider. get() passes
   * that resolved value, not this Provider, into the view model.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * The I/O scheduler and the main thread scheduler share the type Provider<Scheduler>, so the
   * compiler cannot catch them being swapped. Only their position in create, the constructor and
   * newInstance tells them apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<FullstoryManager> fullstoryManagerProvider;

  /**
   * Like every provider here, it is read only inside get(), so its binding must resolve whenever a
   * view model is requested, not when the factory is built.
   */
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider;

  private final Provider<IntercomManager> intercomManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public MainViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<FullstoryManager> fullstoryManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider,
      Provider<IntercomManager> intercomManagerProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.notificationPreferencesRepositoryProvider = notificationPreferencesRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.fullstoryManagerProvider = fullstoryManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.getIsHostingRegionEUUseCaseProvider = getIsHostingRegionEUUseCaseProvider;
    this.intercomManagerProvider = intercomManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call queries all fourteen providers in parameter order and builds a new MainViewModel;
    // nothing is cached here. An exception from any provider stops creation before the constructor
    // runs.
    return newInstance(mainRepositoryProvider.get(), globalDataRepositoryProvider.get(), groupRepositoryProvider.get(), authRepositoryProvider.get(), notificationPreferencesRepositoryProvider.get(), disposableManagerProvider.get(), analyticsProvider.get(), publishingManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), fullstoryManagerProvider.get(), remoteConfigManagerProvider.get(), getIsHostingRegionEUUseCaseProvider.get(), intercomManagerProvider.get());
  }

  /**
   * Returns a new factory per call. Its parameter order must match the constructor's, with
   * ioSchedulerProvider ninth and mainThreadSchedulerProvider tenth.
   */
  public static MainViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<FullstoryManager> fullstoryManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider,
      Provider<IntercomManager> intercomManagerProvider) {
    return new MainViewModel_Factory(mainRepositoryProvider, globalDataRepositoryProvider, groupRepositoryProvider, authRepositoryProvider, notificationPreferencesRepositoryProvider, disposableManagerProvider, analyticsProvider, publishingManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider, fullstoryManagerProvider, remoteConfigManagerProvider, getIsHostingRegionEUUseCaseProvider, intercomManagerProvider);
  }

  /**
   * A plain constructor call with no provider lookup, usable when all dependencies are already
   * built. Here analyticsProvider is the resolved Analytics.AnalyticsProvider value.
   */
  public static MainViewModel newInstance(MainRepository mainRepository,
      GlobalDataRepository globalDataRepository, GroupRepository groupRepository,
      AuthRepository authRepository,
      NotificationPreferencesRepository notificationPreferencesRepository,
      SproutDisposableManager disposableManager, Analytics.AnalyticsProvider analyticsProvider,
      PublishingManager publishingManager, Scheduler ioScheduler, Scheduler mainThreadScheduler,
      FullstoryManager fullstoryManager, RemoteConfigManager remoteConfigManager,
      GetIsHostingRegionEUUseCase getIsHostingRegionEUUseCase, IntercomManager intercomManager) {
    // Arguments go to MainViewModel in the exact order received, so ioScheduler must stay before
    // mainThreadScheduler.
    return new MainViewModel(mainRepository, globalDataRepository, groupRepository, authRepository, notificationPreferencesRepository, disposableManager, analyticsProvider, publishingManager, ioScheduler, mainThreadScheduler, fullstoryManager, remoteConfigManager, getIsHostingRegionEUUseCase, intercomManager);
  }
}
