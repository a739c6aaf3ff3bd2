/*
 * Builds SSOViewModel objects from eleven providers, four of which supply view managers of the
 * kinds the viewmanager-package factories produce. The constructor and create only hold the
 * providers; get reads every provider once per call and passes the results to newInstance, which
 * calls the view model's constructor in the same order. Because get asks the view-manager
 * providers first, those managers are obtained before the repositories, analytics and schedulers
 * are fetched.
 */
package com.nordetia.android.auth.sso.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.auth.sso.repository.SSORepository;
import com.nordetia.android.auth.sso.viewmanager.SSOErrorViewManager;
import com.nordetia.android.auth.sso.viewmanager.SSOIdpAuthViewManager;
import com.nordetia.android.auth.sso.viewmanager.SSOInterruptViewManager;
import com.nordetia.android.auth.sso.viewmanager.SSOLoginViewManager;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.user.UserRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SSOViewModel_Factory implements Factory<SSOViewModel> {
  /**
   * These are the four view-manager providers, and each get call of this factory asks every one of
   * them for an instance. With an unscoped binding, every view model therefore gets its own
   * managers rather than sharing them with other view models.
   */
  private final Provider<SSOLoginViewManager> loginViewManagerProvider;

  private final Provider<SSOIdpAuthViewManager> idpViewManagerProvider;

  private final Provider<SSOInterruptViewManager> interruptViewManagerProvider;

  private final Provider<SSOErrorViewManager> errorViewManagerProvider;

  private final Provider<SSORepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Holds a javax.inject.Provider of Analytics.AnalyticsProvider; its get yields the analytics
   * object itself, not another Provider to unwrap.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The I/O and main-thread schedulers share the Scheduler type, so only argument position
   * separates them here, in create and in newInstance; a swap compiles silently.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * No argument is checked for null, so a null provider surfaces as a NullPointerException the
   * first time get runs.
   */
  public SSOViewModel_Factory(Provider<SSOLoginViewManager> loginViewManagerProvider,
      Provider<SSOIdpAuthViewManager> idpViewManagerProvider,
      Provider<SSOInterruptViewManager> interruptViewManagerProvider,
      Provider<SSOErrorViewManager> errorViewManagerProvider,
      Provider<SSORepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.loginViewManagerProvider = loginViewManagerProvider;
    this.idpViewManagerProvider = idpViewManagerProvider;
    this.interruptViewManagerProvider = interruptViewManagerProvider;
    this.errorViewManagerProvider = errorViewManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public SSOViewModel get() {
    // Arguments are evaluated left to right. If any provider throws, the ones after it are not
    // read and no view model is built; managers already obtained are not handed to any view model.
    return newInstance(loginViewManagerProvider.get(), idpViewManagerProvider.get(), interruptViewManagerProvider.get(), errorViewManagerProvider.get(), repositoryProvider.get(), disposableManagerProvider.get(), globalDataRepositoryProvider.get(), analyticsProvider.get(), userRepositoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static SSOViewModel_Factory create(Provider<SSOLoginViewManager> loginViewManagerProvider,
      Provider<SSOIdpAuthViewManager> idpViewManagerProvider,
      Provider<SSOInterruptViewManager> interruptViewManagerProvider,
      Provider<SSOErrorViewManager> errorViewManagerProvider,
      Provider<SSORepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new SSOViewModel_Factory(loginViewManagerProvider, idpViewManagerProvider, interruptViewManagerProvider, errorViewManagerProvider, repositoryProvider, disposableManagerProvider, globalDataRepositoryProvider, analyticsProvider, userRepositoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * This static entry point skips the providers entirely. Callers that already have the managers,
   * repositories and schedulers can build a view model directly by passing them in the
   * constructor's order.
   */
  public static SSOViewModel newInstance(SSOLoginViewManager loginViewManager,
      SSOIdpAuthViewManager idpViewManager, SSOInterruptViewManager interruptViewManager,
      SSOErrorViewManager errorViewManager, SSORepository repository,
      SproutDisposableManager disposableManager, GlobalDataRepository globalDataRepository,
      Analytics.AnalyticsProvider analyticsProvider, UserRepository userRepository,
      Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new SSOViewModel(loginViewManager, idpViewManager, interruptViewManager, errorViewManager, repository, disposableManager, globalDataRepository, analyticsProvider, userRepository, ioScheduler, mainThreadScheduler);
  }
}
