/*
 * Builds TwoFactorBackupCodeViewManager objects from five providers: a login use case, an
 * analytics provider, a disposable manager and two Schedulers. The constructor stores the
 * providers and never calls them. Each get() call pulls one value from every provider and passes
 * them to newInstance, which calls the view manager's constructor. create is a static route to the
 * same constructor and takes its arguments in the same order.
 */
package com.nordetia.android.auth.twofactor.viewmanager;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.auth.repository.LoginUseCase;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TwoFactorBackupCodeViewManager_Factory implements Factory<TwoFactorBackupCodeViewManager> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells the I/O scheduler
   * from the main-thread one; swapping them in any call would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public TwoFactorBackupCodeViewManager_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new manager. Whether two managers share a use
   * case or disposable manager depends only on what the providers return.
   */
  @Override
  public TwoFactorBackupCodeViewManager get() {
    return newInstance(loginUseCaseProvider.get(), analyticsProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static TwoFactorBackupCodeViewManager_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new TwoFactorBackupCodeViewManager_Factory(loginUseCaseProvider, analyticsProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Lets code that already holds the five values build a manager without providers. The argument
   * order must match the constructor's, and the two Scheduler arguments are the easiest to mix up.
   */
  public static TwoFactorBackupCodeViewManager newInstance(LoginUseCase loginUseCase,
      Analytics.AnalyticsProvider analyticsProvider, SproutDisposableManager disposableManager,
      Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new TwoFactorBackupCodeViewManager(loginUseCase, analyticsProvider, disposableManager, ioScheduler, mainThreadScheduler);
  }
}
